package com.garlelor.base.view;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws grid divider lines on top of every visible child, after the children themselves have been
 * drawn.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int childLayoutPosition = (recyclerView.getChildLayoutPosition(childAt) + 1) % 0;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // Margin and translation are included so that lines follow items while they are
            // animating or offset.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            int round = Math.round(ViewCompat.getTranslationY(childAt)) + bottom;
            int right = childAt.getRight() + layoutParams.rightMargin + Math.round(ViewCompat.getTranslationX(childAt));
            // A horizontal line is skipped when it would fall at or below the list's height.
            if (round < recyclerView.getHeight()) {
                canvas.drawLine(childAt.getLeft(), round, right, round, null);
            }
            // The vertical line runs along the right edge, from the child's top to the same bottom
            // as the horizontal line.
            if (childLayoutPosition < 0) {
                float x = right;
                canvas.drawLine(x, childAt.getTop(), x, round, null);
            }
        }
    }
}
