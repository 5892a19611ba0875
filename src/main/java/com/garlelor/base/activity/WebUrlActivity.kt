/*
 * Shows a web page in a WebView under a toolbar and a progress bar, driven by the launching
 * intent's "url" and "script_enabled" extras. onCreate inflates the layout, checks that the
 * progress bar, toolbar and WebView children exist, then wires the toolbar arrow, the page clients
 * and a back callback. Back steps through WebView history before finishing the activity. If any
 * required child is absent, onCreate throws a NullPointerException naming that view's resource.
 */
package com.garlelor.base.activity

import androidx.viewbinding.ViewBindings

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import bindings.LayoutBinding

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.garlelor.base.R

import compat.WebSettingsApi33

import androidx.appcompat.app.AppCompatActivity

import support.WebSettingsApi29

/**
 * 默认浏览器
 */
class WebUrlActivity : AppCompatActivity() {
    /**
     * These three are assigned only on the successful path of onCreate, so reading them before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    lateinit var progressBar: LinearProgressIndicator
    lateinit var binding: LayoutBinding

    companion object {
        const val ZERO_VALUE = 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind its required child views
        val view = layoutInflater.inflate(R.layout.activity_web_url, null, false)
        val layout = view as CoordinatorLayout
        // missingId starts at the first lookup and is moved forward as each lookup succeeds, so on
        // fall-through it names the first absent view; with progress bar and toolbar found but no
        // WebView it ends as R.id.web_view.
        var missingId = R.id.progress_bar
        if (ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progress_bar) != null) {
            val toolbarView = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            if (toolbarView != null) {
                val webViewView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                if (webViewView != null) {
                    binding = LayoutBinding(layout, toolbarView, webViewView)
                    setContentView(layout)
                    val toolbar = binding.toolbar
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    toolbar.setNavigationOnClickListener {
                        // Routing through the dispatcher makes the arrow run the callback
                        // registered below, so it goes back in page history before finishing.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    progressBar = findViewById(R.id.progress_bar)
                    webView = binding.webView
                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String?) {
                            super.onPageFinished(view, url)
                            // The title becomes the finished page's URL, which may be null.
                            toolbar.title = url
                            progressBar.visibility = View.GONE
                        }
                    }
                    webView.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            when {
                                // Only exactly 100 hides the bar; any other value shows it with
                                // that percentage.
                                newProgress == 100 ->
                                    //加载完成
                                    progressBar.visibility = View.GONE
                                else -> {
                                    //加载中
                                    progressBar.visibility = View.VISIBLE
                                    progressBar.progress = newProgress
                                }
                            }
                            super.onProgressChanged(view, newProgress)
                        }
                    }
                    // JavaScript stays on unless the intent passes false.
                    webView.settings.javaScriptEnabled = intent.getBooleanExtra("script_enabled", true)
                    // API 33 and above uses the Api33 settings and API 29 to 32 the Api29 ones;
                    // lower levels get neither.
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> WebSettingsApi33.configure(webView.settings)
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> WebSettingsApi29.configure(webView.settings)
                    }
                    // With no "url" extra nothing is loaded and the WebView stays blank.
                    intent.getStringExtra("url")?.let { webView.loadUrl(it) }
                    onBackPressedDispatcher.addCallback {
                        when {
                            webView.canGoBack() -> webView.goBack()
                            else -> finish()
                        }
                    }
                    // Returning here skips the missing-view error below.
                    return
                }
                missingId = R.id.web_view
            } else {
                missingId = R.id.toolbar
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
