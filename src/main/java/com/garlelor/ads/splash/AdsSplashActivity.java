/*
 * An abstract splash screen that subclasses fill in with ad loading, load, timeout and close
 * handling, and the jump to the main screen. onCreate leaves at once when the activity is not the
 * task root; otherwise it inflates the splash layout, finds the ad container and calls
 * loadSplashAd. initAdSdk shows the app label and icon, then starts the CSJ SDK on API 24 and up
 * and the GDT SDK below that. finishIfResumed and the pause and resume hooks share the resumed
 * flag, which decides when the jump may happen.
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

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.garlelor.ads.R;
import com.garlelor.imagebatch.SplashActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;

import adcallback.GdtSdkInitCallback;
import adcallback.TtSdkInitCallback;

import insets.WindowInsetsHelper;

@SuppressLint("CustomSplashScreen")
public abstract class AdsSplashActivity extends AppCompatActivity {

  public static final int defaultIndex = 0;
  public SplashAD gdtSplashAd;
  public CSJSplashAd csjSplashAd;
  public FrameLayout adContainer;
  public boolean adShown;
  /**
   * This flag gates finishIfResumed: onPause clears it, a call to finishIfResumed while it is
   * false sets it, and the jump happens only when it is already true.
   */
  public boolean resumed;
  public long splashStartTime;
  public final int timeoutMillis = 2000;
  /**
   * Both handlers post to the main looper, so delayed callbacks run on the UI thread. onDestroy
   * empties both.
   */
  public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
  public final Handler jumpHandler = new Handler(Looper.getMainLooper());

  public abstract void jumpToMain();

  public abstract void loadSplashAd();

  public abstract void onAdLoaded();

  public abstract void onAdTimeout();

  public abstract void onAdClosed();

  /**
   * Example: the first onResume finds resumed false and only sets it. A later call with no pause
   * in between jumps to main and finishes. A call made while paused only sets the flag, so the
   * next onResume performs the jump.
   */
  public final void finishIfResumed() {
    // An activity that is already finishing or destroyed must not open the main screen again, so
    // extra calls do nothing.
    if (isFinishing() || isDestroyed()) return;
    if (resumed) {
      jumpToMain();
      finish();
    } else {
      resumed = true;
    }
  }

  public final void initAdSdk() {
    TextView splashTitle = findViewById(R.id.splash_title);
    if (splashTitle != null) {
      // labelRes is the string resource id of the app label, so setText loads that string.
      splashTitle.setText(getApplicationInfo().labelRes);
    }
    ImageView splashIcon = findViewById(R.id.splash_icon);
    if (splashIcon != null) {
      splashIcon.setImageResource(getApplicationInfo().icon);
    }
    // Both SDK callbacks receive this activity cast to SplashActivity, so this method may only run
    // on that subclass.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      TTAdSdk.start(new TtSdkInitCallback((SplashActivity) this));
    } else {
      GDTAdSdk.start(new GdtSdkInitCallback((SplashActivity) this));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the activity sits above others in its task, it finishes without showing the splash, and
    // the task's current screen stays in front.
    if (!isTaskRoot()) {
      finish();
      return;
    }
    setContentView(R.layout.activity_splash);
    WindowInsetsHelper.applyInsets(this);
    // The container is looked up before loadSplashAd, so it is already set when loading starts.
    adContainer = findViewById(R.id.fl_ad_container);
    loadSplashAd();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Dropping every pending post keeps a timeout or jump from running against a destroyed
    // activity.
    timeoutHandler.removeCallbacksAndMessages(null);
    jumpHandler.removeCallbacksAndMessages(null);
    if (csjSplashAd != null) {
      // This releases the mediated CSJ ad's resources when the screen goes away.
      MediationSplashManager mediationManager = csjSplashAd.getMediationManager();
      if (mediationManager != null) {
        mediationManager.destroy();
      }
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Back and Home presses are consumed by returning true, so they do not leave the splash.
    if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    } else {
      return super.onKeyDown(keyCode, keyEvent);
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // A finishIfResumed call made while paused only sets the flag, so the jump waits for the next
    // onResume.
    resumed = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    finishIfResumed();
  }
}
