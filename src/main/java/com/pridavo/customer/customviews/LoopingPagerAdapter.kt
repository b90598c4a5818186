package com.pridavo.customer.customviews

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for [LoopingViewPager]. When [isInfinite] is set and there are at least two
 * items, the pages are laid out as [copy of last, item 0 … item n-1, copy of first]; the pager
 * jumps from a copy to the real page once a swipe settles, so swiping never reaches an end.
 * Subclasses only inflate and bind a page for a position in [itemList].
 */
abstract class LoopingPagerAdapter<T>(
    itemList: List<T>?,
    protected val isInfinite: Boolean
) : PagerAdapter() {

    protected var itemList: List<T>? = itemList

    /** Number of real items (the pages the indicator shows). */
    val listCount: Int
        get() = itemList?.size ?: 0

    /** Looping needs two items or more: with one there is nothing to loop to. */
    val isLooping: Boolean
        get() = isInfinite && listCount > 1

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    override fun getCount(): Int = if (isLooping) listCount + 2 else listCount

    /** Maps a pager position to the position of its item in [itemList]. */
    fun getListPosition(position: Int): Int {
        if (!isLooping) return position
        return when (position) {
            0 -> listCount - 1
            listCount + 1 -> 0
            else -> position - 1
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val view = inflateView(VIEW_TYPE, container, listPosition)
        bindView(view, listPosition, VIEW_TYPE)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    companion object {
        /** All pages share one layout type. */
        private const val VIEW_TYPE = 0
    }
}
