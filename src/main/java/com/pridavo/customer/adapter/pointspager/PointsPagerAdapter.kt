/*
 * Supplies the two tabs of a points screen to a fragment pager. Position 0 builds the redeem
 * fragment seeded with the points balance, and every other position builds the history fragment.
 * Tab titles come from a string-resource array indexed by the same position.
 */
package com.pridavo.customer.adapter.pointspager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridavo.customer.R
import com.pridavo.customer.view.main.fragment.point.PointsHistoryFragment
import com.pridavo.customer.view.main.fragment.point.RedeemPackagesFragment

/**
 * fm must be non-null, since the !! in the superclass call throws NullPointerException before the
 * adapter exists.
 */
class PointsPagerAdapter(
    private val mContext: Context,
    fm: FragmentManager?,
    val points: Double?
) :
    FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        if(position==0){
            // A null points value reaches the redeem fragment as 0.0.
            fragment=RedeemPackagesFragment.newInstance(points?:0.0)
        } else {
            fragment=PointsHistoryFragment.newInstance()
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mContext.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        // Show 2 total pages.
        return 2
    }

    companion object {
        /**
         * The order must match getItem (redeem first, history second), and getCount keeps
         * positions within these two entries.
         */
        private val TAB_TITLES = intArrayOf(R.string.redeem_tab, R.string.history_tab)
    }
}
