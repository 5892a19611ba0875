/*
 * Keeps an API 33 WebSettings call in its own class; callers must check the SDK level first, as
 * RequiresApi marks.
 */
package compat;

import android.webkit.WebSettings;

import androidx.annotation.RequiresApi;

/**
 * Dark page support from API 33: the page may be darkened when the app's theme is dark.
 */
@RequiresApi(33)
public final class WebSettingsApi33 {
    public static void configure(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
