/*
 * Draws a small RecyclerView grid offscreen with real rasterising and checks where each item
 * decoration paints. The draw helper builds the list, a blank-cell adapter and a two-column layout
 * by hand. It measures and lays the list out at 100 x 200 without a window, then draws into a
 * bitmap whose pixels the tests read.
 */
package com.garlelor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.base.adapterUtils.DividerGirdViewItemDecoration;
import com.garlelor.base.view.GridDividerItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric render real pixels instead of only recording draw calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemDecorationsTest {
    /** Lays out four 50 px cells in two columns of a 100 x 200 list and draws it. */
    private static Bitmap draw(RecyclerView.ItemDecoration decoration) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Two columns in a 100 px list give 50 px wide cells, so before any decoration offsets the
        // cells span x 0-49 and 50-99.
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Cell views have no background, so any painted pixel comes from the decoration.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        list.addItemDecoration(decoration);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The list is never attached, so measure and layout are called by hand; without them it
        // would have no children.
        list.layout(0, 0, 100, 200);
        assertEquals(4, list.getChildCount());
        // A new ARGB_8888 bitmap starts fully transparent, so a pixel that is still 0 was painted
        // by nothing.
        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void gridDividerDrawsLinesBetweenCells() {
        Bitmap bitmap = draw(new GridDividerItemDecoration());
        // (25, 50) lies on the border between the two rows and (50, 25) between the two columns.
        // (25, 25) is inside the first cell and must stay unpainted.
        assertNotEquals(0, bitmap.getPixel(25, 50));
        assertNotEquals(0, bitmap.getPixel(50, 25));
        assertEquals(0, bitmap.getPixel(25, 25));
    }

    @Test
    public void dividerGridLaysOutAndDraws() {
        // Only requires that layout and drawing finish without throwing; no pixel is checked.
        draw(new DividerGirdViewItemDecoration());
    }
}
