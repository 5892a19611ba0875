/*
 * Starts the web activity with different intent extras and inspects its WebView through
 * Robolectric's shadow, which records loads and lets a test fake back history. The start helper
 * binds the intent to the activity class and runs setup, so creation through resume have finished
 * before any assertion.
 */
package com.garlelor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebUrlActivityTest {
    private static WebUrlActivity start(Intent intent) {
        return Robolectric.buildActivity(WebUrlActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), WebUrlActivity.class)).setup().get();
    }

    @Test
    public void loadsTheGivenPage() {
        String url = "https://example.org/page";
        WebUrlActivity activity = start(new Intent().putExtra("url", url));
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals(url, webView.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // The test calls onPageFinished itself, and only after that call are the title and the
        // progress bar checked.
        webView.getWebViewClient().onPageFinished(activity.webView, url);
        assertEquals(url, activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void noUrlLoadsNothingAndScriptCanBeTurnedOff() {
        // Without a url extra nothing loads. script_enabled false turns JavaScript off, which the
        // first test shows is on when the extra is absent.
        WebUrlActivity activity = start(new Intent().putExtra("script_enabled", false));
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backGoesThroughHistoryThenCloses() {
        WebUrlActivity activity = start(new Intent().putExtra("url", "https://example.org/"));
        ShadowWebView webView = shadowOf(activity.webView);
        // With history faked, one back press goes back a page and the activity stays; with no
        // history, the next press finishes it.
        webView.setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView.setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
