package com.garlelor.ads.view

import android.content.Context
import android.util.AttributeSet

import com.yandex.mobile.ads.nativeads.Rating

import androidx.appcompat.widget.AppCompatRatingBar

/**
 * A simple implementation of [Rating].
 *
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class RatingView : AppCompatRatingBar, Rating {
    /**
     * Both arguments pass unchanged to AppCompatRatingBar, and attrs may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
