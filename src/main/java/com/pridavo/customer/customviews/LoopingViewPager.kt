package com.pridavo.customer.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that loops endlessly when its adapter is a looping [LoopingPagerAdapter]; with any
 * other adapter it is a plain ViewPager. It reports scroll progress in item positions (copies
 * mapped to their real item) for a page indicator.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var indicatorProgressCallback: ((selectingPosition: Int, progress: Float) -> Unit)? = null

    /** Number of dots an indicator should show: the real items, without the looping copies. */
    val indicatorCount: Int
        get() {
            val currentAdapter = adapter
            return if (currentAdapter is LoopingPagerAdapter<*>) currentAdapter.listCount
            else currentAdapter?.count ?: 0
        }

    init {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicatorProgressCallback?.invoke(toListPosition(position), positionOffset)
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) jumpFromCopy()
            }
        })
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Start on the first real item, not on the copy of the last one.
        if (loopingAdapter() != null) setCurrentItem(1, false)
    }

    /**
     * callback(selectingPosition, progress): the item being left and how far (0..1) the swipe
     * has gone towards the next one.
     */
    fun setOnIndicatorProgress(callback: ((selectingPosition: Int, progress: Float) -> Unit)?) {
        indicatorProgressCallback = callback
    }

    private fun loopingAdapter(): LoopingPagerAdapter<*>? =
        (adapter as? LoopingPagerAdapter<*>)?.takeIf { it.isLooping }

    private fun toListPosition(position: Int): Int =
        (adapter as? LoopingPagerAdapter<*>)?.getListPosition(position) ?: position

    /** Once a swipe has settled on a copy, moves without animation to the item it copies. */
    private fun jumpFromCopy() {
        val looping = loopingAdapter() ?: return
        when (currentItem) {
            0 -> setCurrentItem(looping.count - 2, false)
            looping.count - 1 -> setCurrentItem(1, false)
        }
    }
}
