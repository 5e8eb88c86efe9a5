/*
 * ButterKnife binding for LetterTopView that assigns its single tv_time view from the inflated
 * source; unbind nulls that field and drops the target.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class LetterTopView_ViewBinding implements Unbinder {
  public LetterTopView target;

  @UiThread
  public LetterTopView_ViewBinding(LetterTopView target, View source) {
    this.target = target;

    // Throws when tv_time is absent or is not a TextView; the quoted field name labels the error.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterTopView target = this.target;
    // Clearing the target first makes a second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
  }
}
