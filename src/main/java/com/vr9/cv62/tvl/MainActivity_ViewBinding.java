/*
 * Wires MainActivity's bottom bar. The constructor puts the four radio buttons, a tag view and an
 * update badge into the activity's fields, and makes four tab containers forward taps to
 * onViewClicked. The click views are kept in this object's fields so that unbind can detach their
 * listeners. unbind clears everything and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the tab buttons and the update badge, and sends a tap on any of the four tabs to
 * onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * These are held only so unbind can remove the listeners, each of which keeps a reference to the
   * activity.
   */
  public View view_rl_main_two;
  public View view_rl_main_three;
  public View view_rl_main_setting;
  public View view_rl_main_home;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_two = Utils.findRequiredViewAsType(source, R.id.rbt_main_two, "field 'rbt_main_two'", RadioButton.class);
    target.rbt_main_three = Utils.findRequiredViewAsType(source, R.id.rbt_main_three, "field 'rbt_main_three'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    view_rl_main_two = bindClick(target, source, R.id.rl_main_two);
    view_rl_main_three = bindClick(target, source, R.id.rl_main_three);
    view_rl_main_setting = bindClick(target, source, R.id.rl_main_setting);
    view_rl_main_home = bindClick(target, source, R.id.rl_main_home);
  }

  /**
   * Shared by the four tab containers. It finds the required view and attaches a listener that
   * passes the tapped view on, so onViewClicked tells the tabs apart by its id. It returns the
   * view for unbind.
   */
  private static View bindClick(final MainActivity target, View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops further taps until its posted re-enable has run on
    // the main thread, so a quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbt_main_home = null;
    target.rbt_main_two = null;
    target.rbt_main_three = null;
    target.rbt_main_setting = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Removing each listener drops its hold on the activity even if the container view outlives
    // this binding.
    view_rl_main_two.setOnClickListener(null);
    view_rl_main_two = null;
    view_rl_main_three.setOnClickListener(null);
    view_rl_main_three = null;
    view_rl_main_setting.setOnClickListener(null);
    view_rl_main_setting = null;
    view_rl_main_home.setOnClickListener(null);
    view_rl_main_home = null;
  }
}
