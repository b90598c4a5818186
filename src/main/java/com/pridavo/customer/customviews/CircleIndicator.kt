/*
 * Draws a centred horizontal row of plain views as page dots for a ViewPager. A page-change
 * listener re-highlights the dot of the selected page. A data-set observer on the pager's adapter
 * rebuilds the whole row when the adapter reports a change. setViewPager moves both hooks to the
 * new pager and adapter and then builds the row.
 */
package com.pridavo.customer.customviews

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pridavo.customer.R

/**
 * A row of dots, one per page of the ViewPager given to [setViewPager]; the dot of the current
 * page is highlighted. The row follows page changes and changes of the adapter's page count.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Null until setViewPager; createDots then leaves the row empty.
     */
    private var viewPager: ViewPager? = null
    /**
     * Kept so the observer can be removed from this adapter when the pager's adapter is a
     * different one.
     */
    private var observedAdapter: PagerAdapter? = null

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = selectDot(position)
    }

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() = createDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Can be called again. The observer moves only when the adapter differs, because registering
     * the same observer twice on one adapter throws IllegalStateException.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        val adapter = viewPager.adapter
        if (adapter !== observedAdapter) {
            observedAdapter?.unregisterDataSetObserver(adapterObserver)
            adapter?.registerDataSetObserver(adapterObserver)
            observedAdapter = adapter
        }
        createDots()
    }

    private fun createDots() {
        // Cleared before the null check, so without a pager no stale dots remain.
        removeAllViews()
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        val density = resources.displayMetrics.density
        // Pixel sizes come from dp: at density 2.0 each dot is 14 px square with 8 px on either
        // side.
        val size = (DOT_SIZE_DP * density).toInt()
        val margin = (DOT_MARGIN_DP * density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) }
            addView(dot)
        }
        // New dots have no background yet, so the current page is applied at once.
        selectDot(pager.currentItem)
    }

    /**
     * A position outside 0 until childCount leaves every dot unselected.
     */
    private fun selectDot(position: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            if (i == position) {
                dot.setBackgroundResource(R.drawable.selected_indicator)
                dot.alpha = 1f
            } else {
                dot.setBackgroundResource(R.drawable.unselected_indicator)
                dot.alpha = UNSELECTED_ALPHA
            }
        }
    }

    companion object {
        private const val DOT_SIZE_DP = 7
        private const val DOT_MARGIN_DP = 4
        private const val UNSELECTED_ALPHA = 0.4f
    }
}
