/*
 * Holds the browser layout's three views, each set once in the constructor and read through public
 * final fields. getRoot returns the same CoordinatorLayout that was passed in, typed as a plain
 * View as ViewBinding requires.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding of the browser layout: the root, its toolbar and its web view.
 */
public final class LayoutBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Toolbar toolbar;
    public final WebView webView;

    public LayoutBinding(CoordinatorLayout root, Toolbar toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
