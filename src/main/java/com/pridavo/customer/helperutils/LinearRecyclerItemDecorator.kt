package com.pridavo.customer.helperutils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing (in px) around the items of a linear list: [left], [top], [right] and [bottom] go round
 * every item; [firstItemSpace] is added before the first item and [lastItemSpace] after the last
 * one, on the list's axis ([orientation]: RecyclerView.HORIZONTAL = 0 or RecyclerView.VERTICAL = 1).
 */
class LinearRecyclerItemDecorator(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val firstItemSpace: Int,
    private val lastItemSpace: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(left, top, right, bottom)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        if (orientation == RecyclerView.VERTICAL) {
            if (isFirst) outRect.top += firstItemSpace
            if (isLast) outRect.bottom += lastItemSpace
        } else {
            if (isFirst) outRect.left += firstItemSpace
            if (isLast) outRect.right += lastItemSpace
        }
    }
}
