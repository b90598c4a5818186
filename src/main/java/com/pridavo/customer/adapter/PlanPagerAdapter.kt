/*
 * Builds one plan fragment per Plan in itemList for a ViewPager. As a state adapter, it destroys
 * off-screen fragments and keeps only their saved state. Only the visible fragment reaches the
 * resumed state.
 */
package com.pridavo.customer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pridavo.customer.model.response.Plan
import com.pridavo.customer.view.choosepackage.PlanPagerFragment

class PlanPagerAdapter(fm: FragmentManager, val itemList: ArrayList<Plan>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return PlanPagerFragment.newInstance(itemList[position])
    }

    override fun getCount(): Int {
        return itemList.size
    }

    /**
     * Every page gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

}
