/*
 * Butter Knife binding for EveryDayLongActivity: the constructor fills its iv_screen and iv_src
 * fields from source and wires iv_back, and unbind clears all of it.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the status-bar spacer and the picture, and sends a tap on iv_back to onViewClicked.
 */
public class EveryDayLongActivity_ViewBinding implements Unbinder {
  public EveryDayLongActivity target;

  public View view_iv_back;

  @UiThread
  public EveryDayLongActivity_ViewBinding(final EveryDayLongActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
    // The string names the method in the error thrown when iv_back is absent from the layout.
    view_iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    EveryDayLongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so unbinding a second time hits the check above and throws.
    this.target = null;

    target.iv_screen = null;
    target.iv_src = null;

    // Removing the listener means the view no longer holds the activity through the click
    // callback.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
