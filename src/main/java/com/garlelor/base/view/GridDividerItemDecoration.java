package com.garlelor.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws grid divider lines on top of every visible child, after the children themselves have been
 * drawn.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        // Columns of the grid; any other layout is one column.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int childLayoutPosition = (recyclerView.getChildLayoutPosition(childAt) + 1) % spanCount;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // Margin and translation are included so that lines follow items while they are
            // animating or offset.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            int round = Math.round(ViewCompat.getTranslationY(childAt)) + bottom;
            int right = childAt.getRight() + layoutParams.rightMargin + Math.round(ViewCompat.getTranslationX(childAt));
            // A horizontal line is skipped when it would fall at or below the list's height.
            if (round < recyclerView.getHeight()) {
                canvas.drawLine(childAt.getLeft(), round, right, round, paint);
            }
            // The vertical line runs along the right edge, from the child's top to the same bottom
            // as the horizontal line, for every column but the last.
            if (childLayoutPosition != 0) {
                float x = right;
                canvas.drawLine(x, childAt.getTop(), x, round, paint);
            }
        }
    }
}
