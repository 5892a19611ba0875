/*
 * Extends AppCompatImageView, overriding touch handling and setImageDrawable; onTouchEvent first
 * requires a non-null event through Kotlin's Intrinsics, and setImageDrawable passes the drawable
 * to the superclass first.
 */
package com.garlelor.base.view;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomableImageView extends AppCompatImageView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        throw null;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        throw null;
    }

    protected ZoomableImageView() {
        super(null);
    }
}
