/*
 * Makes one static call. The annotation makes lint require an API 29 check at each caller.
 */
package support;

import android.webkit.WebSettings;

import androidx.annotation.RequiresApi;

/**
 * Dark page support on API 29 to 32: force-dark follows the app's theme.
 */
@RequiresApi(29)
public final class WebSettingsApi29 {
    /**
     * setForceDark is deprecated at higher API levels; the suppression covers that call.
     */
    @SuppressWarnings("deprecation")
    public static void configure(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_AUTO);
    }
}
