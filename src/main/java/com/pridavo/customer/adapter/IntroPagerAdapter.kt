/*
 * Supplies the fixed three intro pages to a ViewPager, one new fragment per position.
 */
package com.pridavo.customer.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridavo.customer.view.intro.fragment.IntroFragment1
import com.pridavo.customer.view.intro.fragment.IntroFragment2
import com.pridavo.customer.view.intro.fragment.IntroFragment3

/**
 * fm!! throws NullPointerException at construction if no FragmentManager is passed.
 */
class IntroPagerAdapter(private val mContext: Context, fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        // Must match the number of branches handled in getItem.
        return 3
    }

    override fun getItem(position: Int): Fragment {
        // Any position outside 0..2 falls back to the first intro fragment.
        when (position) {
            0 -> return IntroFragment1.newInstance()
            1 -> return IntroFragment2.newInstance()
            2 -> return IntroFragment3.newInstance()
            else -> return IntroFragment1.newInstance()
        }
    }
}
