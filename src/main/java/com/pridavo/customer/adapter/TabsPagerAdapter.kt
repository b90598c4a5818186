/*
 * Supplies three fixed price-list tabs (wash, iron and dry clean fragments) to a
 * FragmentPagerAdapter, taking each tab title from string resources by the same index.
 */
package com.pridavo.customer.adapter

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridavo.customer.R
import com.pridavo.customer.view.pricelist.fragment.DryCleanPriceListFragment
import com.pridavo.customer.view.pricelist.fragment.IronPriceListFragment
import com.pridavo.customer.view.pricelist.fragment.WashPriceListFragment

// extends FragmentPagerAdapter
class TabsPagerAdapter(private val mContext: Context, fm: FragmentManager?) : FragmentPagerAdapter(
    fm!!
) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // Any position outside 0..2 falls back to the wash list, although getCount only ever
        // reports three pages.
        return when (position) {
            0 -> WashPriceListFragment.newInstance()
            1 -> IronPriceListFragment.newInstance()
            2 -> DryCleanPriceListFragment.newInstance()
            else -> WashPriceListFragment.newInstance()
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int = 3
    override fun getPageTitle(position: Int): CharSequence {
        // TAB_TITLES is indexed directly, so its order must match getItem, and a position above 2
        // would throw.
        return mContext.resources.getString(TAB_TITLES[position])
    }

    companion object {
        @StringRes
        private val TAB_TITLES = intArrayOf(
            R.string.wash_n_iron,
            R.string.iron,
            R.string.dry_clean
        )
    }
}
