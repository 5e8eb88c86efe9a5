/*
 * Looks up the four views that EditActivity declares with BindView in the given root and assigns
 * them to its fields. Unbinding nulls those fields and the stored target. Every lookup uses
 * findRequiredViewAsType, so a view missing from the layout makes binding fail instead of leaving
 * a field null.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditActivity_ViewBinding implements Unbinder {
  public EditActivity target;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.et_text = null;
    target.iv_background = null;
    target.tv_tips = null;
  }
}
