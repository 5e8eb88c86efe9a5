/*
 * ButterKnife binding that HomePeopleItem's ButterKnife.bind call uses to assign its two views,
 * and unbind clears them.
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

public class HomePeopleItem_ViewBinding implements Unbinder {
  public HomePeopleItem target;

  @UiThread
  public HomePeopleItem_ViewBinding(HomePeopleItem target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the text labels the error.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_people = Utils.findRequiredViewAsType(source, R.id.iv_people, "field 'iv_people'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePeopleItem target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.iv_people = null;
  }
}
