/*
 * Binds WebViewTestActivity's web view and linear layout fields and forwards clicks on the click
 * view to onViewClicked, which takes no argument; unbind clears all of it once.
 */
package com.test;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenretia.smartprint.R;

public class WebViewTestActivity_ViewBinding implements Unbinder {
  private WebViewTestActivity target;

  private View clickView;

  @UiThread
  public WebViewTestActivity_ViewBinding(WebViewTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewTestActivity_ViewBinding(final WebViewTestActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // No field receives this view; it is held in clickView only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTestActivity target = this.target;
    // Throws on a repeated unbind, as target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.linear = null;

    // Detaching the listener drops its captured reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
