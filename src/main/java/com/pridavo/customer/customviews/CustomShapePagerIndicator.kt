package com.pridavo.customer.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Page indicator whose dots are views made by the caller: a row of "unselected" views and one
 * "highlighter" view drawn over them, which slides from dot to dot as the pager scrolls.
 * Set both delegates, then [updateIndicatorCounts], then feed [onPageScrolled].
 */
class CustomShapePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dotsLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private var highlighter: View? = null
    private var highlighterViewDelegate: ((parent: ViewGroup) -> View)? = null
    private var unselectedViewDelegate: ((parent: ViewGroup) -> View)? = null
    private var position = 0
    private var positionOffset = 0f
    private val dotSpacing = (DOT_SPACING_DP * resources.displayMetrics.density).toInt()

    init {
        addView(dotsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setHighlighterViewDelegate(delegate: (parent: ViewGroup) -> View) {
        highlighterViewDelegate = delegate
    }

    fun setUnselectedViewDelegate(delegate: (parent: ViewGroup) -> View) {
        unselectedViewDelegate = delegate
    }

    /** Rebuilds the row with [count] dots and the highlighter on the first one. */
    fun updateIndicatorCounts(count: Int) {
        dotsLayout.removeAllViews()
        highlighter?.let { removeView(it) }
        highlighter = null
        position = 0
        positionOffset = 0f
        val makeDot = unselectedViewDelegate ?: return
        for (i in 0 until count) {
            val dot = makeDot(dotsLayout)
            if (i > 0) (dot.layoutParams as? MarginLayoutParams)?.marginStart = dotSpacing
            dotsLayout.addView(dot)
        }
        val makeHighlighter = highlighterViewDelegate ?: return
        if (count > 0) {
            val view = makeHighlighter(this)
            (view.layoutParams as? LayoutParams)?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            addView(view)
            highlighter = view
        }
    }

    /**
     * Places the highlighter [positionOffset] (0..1) of the way from dot [position] to the next
     * dot; past the last dot the next one is the first (a looping pager).
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        this.positionOffset = positionOffset
        moveHighlighter()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        moveHighlighter()
    }

    private fun moveHighlighter() {
        val view = highlighter ?: return
        val count = dotsLayout.childCount
        if (count == 0) return
        val from = dotsLayout.getChildAt(position.coerceIn(0, count - 1))
        val to = dotsLayout.getChildAt((position + 1).mod(count))
        val fromX = dotsLayout.left + from.left + (from.width - view.width) / 2f
        val toX = dotsLayout.left + to.left + (to.width - view.width) / 2f
        view.translationX = fromX + (toX - fromX) * positionOffset - view.left
    }

    companion object {
        private const val DOT_SPACING_DP = 6
    }
}
