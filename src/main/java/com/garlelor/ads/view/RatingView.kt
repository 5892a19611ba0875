package com.garlelor.ads.view

import android.content.Context
import android.util.AttributeSet

import com.yandex.mobile.ads.nativeads.Rating

import n.H_2

/**
 * A simple implementation of [Rating].
 *
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class RatingView : H_2, Rating {
    /**
     * Both arguments pass unchanged to H_2, and attrs may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
