/*
 * Wires a secret-list row to its holder. The constructor finds the required time text, time
 * container and reel image in the source view and stores them in the holder, and unbind clears
 * those three fields after dropping the holder.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class SecretAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SecretAdapter.ViewHolder target;

  @UiThread
  public SecretAdapter$ViewHolder_ViewBinding(SecretAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rtl_time = Utils.findRequiredViewAsType(source, R.id.rtl_time, "field 'rtl_time'", RelativeLayout.class);
    target.iv_reel = Utils.findRequiredViewAsType(source, R.id.iv_reel, "field 'iv_reel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.rtl_time = null;
    target.iv_reel = null;
  }
}
