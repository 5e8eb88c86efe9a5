/*
 * ButterKnife binding for LetterTextView that looks up its four views by id in the inflated source
 * and assigns them to the target; unbind nulls the four fields and drops the target.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class LetterTextView_ViewBinding implements Unbinder {
  public LetterTextView target;

  @UiThread
  public LetterTextView_ViewBinding(LetterTextView target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has another view type; the quoted field name
    // appears in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_see_all = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tv_see_all'", TextView.class);
    target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterTextView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_see_all = null;
    target.iv_people = null;
    target.tv_text = null;
  }
}
