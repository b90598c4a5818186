/*
 * Item decoration that spaces grid items evenly: each item's column sets left and right offsets,
 * and either the first row or the later rows get top spacing.
 */
package com.pridavo.customer.helperutils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridRecyclerItemDecorator(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val onlyBottomSpace: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        // With spanCount 3 and spacing 30, the edge layout gives columns left/right offsets of
        // 30/10, 20/20 and 10/30, so every gap and both edges equal 30.
        val column = position % spanCount // item column
        if (includeEdge) {
            if (!onlyBottomSpace) {
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
            }
            outRect.bottom = spacing
        } else {
            // Without edges the columns get 0/20, 10/10 and 20/0, so only the inner gaps total 30.
            outRect.left = column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
