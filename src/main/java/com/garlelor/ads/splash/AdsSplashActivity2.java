/*
 * An abstract splash screen that loads its ad directly in onCreate, with subclasses supplying
 * window setup, slot setup and GDT setup. On API 24 and up it builds a CSJ slot sized to the
 * screen and loads it with a 3500 ms timeout through CsjSplashAdListener. Below API 24 it fetches
 * a GDT splash through GdtSplashAdListener and posts a 3000 ms fallback on timeoutHandler. The
 * resumed flag, shared by onPause, onResume and finishIfResumed, decides when the screen closes
 * with a fade. onDestroy clears both handlers and releases the CSJ mediation manager.
 */
package com.garlelor.ads.splash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.a_2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.garlelor.ads.R;
import com.qq.e.ads.splash.SplashAD;

import adcallback.CsjSplashAdListener;
import adcallback.GdtSplashAdListener;

import insets.WindowInsetsHelper;

@SuppressLint("CustomSplashScreen")
public abstract class AdsSplashActivity2 extends AppCompatActivity {

  public static final int defaultIndex = 0;
  public SplashAD gdtSplashAd;
  public CSJSplashAd csjSplashAd;
  public FrameLayout adContainer;
  public boolean splashShown;
  /**
   * onResume sets this and onPause clears it. finishIfResumed closes the screen only when it is
   * already true.
   */
  public boolean resumed;
  public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
  public final Handler jumpHandler = new Handler(Looper.getMainLooper());

  public abstract void prepareWindow();

  public abstract void initAdSlot();

  public abstract void initGdtAd();

  public abstract void loadSplashAd2();

  /**
   * Finishing here only closes this screen with a fade transition. A first call while the flag is
   * false just sets it.
   */
  public final void finishIfResumed() {
    if (resumed) {
      finish();
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    } else {
      resumed = true;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs before setContentView, so window setup is in place before the layout is inflated.
    prepareWindow();
    setContentView(R.layout.activity_splash);
    WindowInsetsHelper.applyInsets(this);
    adContainer = findViewById(R.id.fl_ad_container);
    TextView splashTitle = findViewById(R.id.splash_title);
    if (splashTitle != null) {
      splashTitle.setText(getApplicationInfo().labelRes);
    }
    ImageView splashIcon = findViewById(R.id.splash_icon);
    if (splashIcon != null) {
      splashIcon.setImageResource(getApplicationInfo().icon);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      initAdSlot();
      // The container fills the screen but is not measured yet during onCreate, so the ad is
      // asked at the screen's size in pixels.
      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      AdSlot.Builder builder = new AdSlot.Builder();
      initAdSlot();
      // The slot asks for an image at the full screen size and turns off the shake button on the
      // mediated splash.
      AdSlot adSlot = builder
        .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
        .setImageAcceptedSize(width, height)
        .setMediationAdSlot(new MediationAdSlot.Builder().setSplashShakeButton(false).build())
        .build();
      TTAdManager adManager = TTAdSdk.getAdManager();
      TTAdNative adNative = adManager.createAdNative(this);
      CsjSplashAdListener listener = new CsjSplashAdListener(this);
      // The last argument is the load timeout in milliseconds. Results arrive in
      // CsjSplashAdListener, which holds this activity.
      adNative.loadSplashAd(adSlot, listener, 3500);
    } else {
      initGdtAd();
      GdtSplashAdListener listener = new GdtSplashAdListener(this, 1);
      gdtSplashAd = new SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", listener);
      // fetchAdOnly loads the GDT ad without displaying it, so showing it needs a separate
      // request.
      gdtSplashAd.fetchAdOnly();
      // This is the 3000 ms fallback. onDestroy removes it if the screen is destroyed first.
      timeoutHandler.postDelayed(
        new a_2(4, this), 3000
      );
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Emptying both handlers stops the fallback runnable from running after destruction.
    jumpHandler.removeCallbacksAndMessages(null);
    timeoutHandler.removeCallbacksAndMessages(null);
    if (csjSplashAd != null) {
      MediationSplashManager mediationManager = csjSplashAd.getMediationManager();
      if (mediationManager != null) {
        mediationManager.destroy();
      }
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Back and Home presses are consumed, so the splash cannot be left with these keys.
    if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    } else {
      return super.onKeyDown(keyCode, keyEvent);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Clearing the flag means a resume right after a pause only re-arms it and does not close the
    // screen.
    resumed = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Example: a finishIfResumed call while paused sets resumed to true, so this check finds it
    // set and finishes. A plain pause and resume finds it false and only sets it again.
    if (resumed) {
      finishIfResumed();
    }
    resumed = true;
  }

}
