/*
 * Draws a thin light-gray strip along the top edge of a RecyclerView as an item decoration. Only
 * onDraw paints anything: when the list has at least one child, it sets the shared ColorDrawable's
 * bounds from x 0 to the first child's right edge and from y -mDividerWid to 0, then draws it
 * under the items. getItemOffsets reserves no space.
 */
package com.garlelor.base.adapterUtils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 分割线
 */
class DividerGirdViewItemDecoration : RecyclerView.ItemDecoration() {


    private val mDividerWid = 1

    private var mDivider: Drawable? = ColorDrawable(Color.LTGRAY)

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val drawable = mDivider!!
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount <= 0) {
            if (parent.childCount <= 0) {
                return
            }
            val firstItem: View = parent.getChildAt(0)
            val lp =
                firstItem.layoutParams as RecyclerView.LayoutParams

            // horizontal divider
            val dividerLeft = firstItem.left
            val dividerRight = firstItem.right
            val dividerBottom = firstItem.bottom
            val drawable = mDivider!!

        }else {
            //top
            val firstItem: View = parent.getChildAt(0)
            val lp =
                firstItem.layoutParams as RecyclerView.LayoutParams
            // horizontal divider
            val dividerLeft = 0
            val dividerRight = firstItem.right
            // With mDividerWid at 1 the bounds become (0, -1, right, 0), a one-pixel band that
            // ends exactly at the parent's top edge.
            val dividerTop = -mDividerWid
            val drawable = mDivider!!
            drawable.setBounds(
                dividerLeft, dividerTop, dividerRight,
                0
            )
            drawable.draw(c)

        }
    }

}
