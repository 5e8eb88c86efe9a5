/*
 * Binds HomeFragment's residents view, current-place text and letters mark into its fields, and
 * nulls them on unbind, which may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.HomePeopleView;

/**
 * Binds the residents' view, the current place and the letters mark.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.hpv_people = Utils.findRequiredViewAsType(source, R.id.hpv_people, "field 'hpv_people'", HomePeopleView.class);
    target.tv_current_place = Utils.findRequiredViewAsType(source, R.id.tv_current_place, "field 'tv_current_place'", TextView.class);
    // The mark is bound as a plain View because only its visibility is set.
    target.view_letter_mark = Utils.findRequiredView(source, R.id.view_letter_mark, "field 'view_letter_mark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hpv_people = null;
    // With tv_current_place null, HomeFragment.refreshPlace returns early, so a call that arrives
    // after unbind does nothing.
    target.tv_current_place = null;
    target.view_letter_mark = null;
  }
}
