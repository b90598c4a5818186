package com.pridavo.customer.helperutils

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import android.view.View

/**
 * Lifts the card in focus: while the pager scrolls, the card being left shrinks back and drops to
 * the base elevation as the next card grows (up to [SCALE_GAIN] larger) and rises (up to
 * CardAdapter.MAX_ELEVATION_FACTOR times the base). It follows onPageScrolled, which reports
 * positions independent of the pager's side padding, so transformPage has nothing to do.
 */
class ShadowTransformer(
    viewPager: ViewPager,
    private val adapter: CardAdapter
) : ViewPager.PageTransformer, ViewPager.OnPageChangeListener {

    init {
        viewPager.addOnPageChangeListener(this)
    }

    override fun transformPage(page: View, position: Float) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        focus(cardAt(position), 1f - positionOffset)
        focus(cardAt(position + 1), positionOffset)
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /** The card at [position], or null past either end of the list. */
    private fun cardAt(position: Int): CardView? =
        if (position in 0 until adapter.count) adapter.getCardViewAt(position) else null

    /** [focus] 1 = the card in focus, 0 = a card at rest. */
    private fun focus(card: CardView?, focus: Float) {
        if (card == null) return
        val baseElevation = adapter.baseElevation
        card.scaleX = 1f + SCALE_GAIN * focus
        card.scaleY = 1f + SCALE_GAIN * focus
        card.cardElevation = baseElevation + baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * focus
    }

    companion object {
        private const val SCALE_GAIN = 0.1f
    }
}
