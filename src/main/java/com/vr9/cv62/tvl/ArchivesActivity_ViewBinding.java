/*
 * Assigns the viewpager_2 field of an ArchivesActivity from the given root view, and clears that
 * field again when unbind is called.
 */
package com.vr9.cv62.tvl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArchivesActivity_ViewBinding implements Unbinder {
  public ArchivesActivity target;

  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target, View source) {
    this.target = target;

    target.viewpager_2 = Utils.findRequiredViewAsType(source, R.id.viewpager_2, "field 'viewpager_2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_2 = null;
  }
}
