/*
 * Looks up the row's required image view in the source view and stores it in the holder's
 * iv_information field; unbind later drops both the holder and that field.
 */
package com.vr9.cv62.tvl.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class ArchivesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArchivesAdapter.ViewHolder target;

  @UiThread
  public ArchivesAdapter$ViewHolder_ViewBinding(ArchivesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_information = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'iv_information'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so the fields are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_information = null;
  }
}
