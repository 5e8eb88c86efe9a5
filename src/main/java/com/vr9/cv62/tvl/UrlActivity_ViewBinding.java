/*
 * Fills UrlActivity's title and web view fields from the layout and nulls them on unbind, which
 * throws on a second call.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the title and the web view; BrowserUrlActivity is bound through this class too.
 */
public class UrlActivity_ViewBinding implements Unbinder {
  public UrlActivity target;

  @UiThread
  public UrlActivity_ViewBinding(UrlActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout that lacks either id fails when it is bound.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.web_view = null;
  }
}
