/*
 * A RecyclerView item decoration whose getItemOffsets leaves every offset rect untouched and whose
 * onDrawOver draws nothing over the list.
 */
package com.garlelor.base.adapterUtils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
