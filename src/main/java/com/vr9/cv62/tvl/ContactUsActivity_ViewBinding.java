/*
 * Butter Knife binding for ContactUsActivity: the constructor looks up the required views in
 * source and assigns them to the activity's fields, and unbind reverses that.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the status-bar spacer and the copyright line, and sends a tap on iv_back to
 * onViewClicked.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  public ContactUsActivity target;

  public View view_iv_back;

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view_iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops taps right after one it passed on, so a quick double tap on
    // back is handled once.
    view_iv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsActivity target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_copyright = null;
    target.iv_screen = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
