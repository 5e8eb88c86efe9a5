/*
 * Connects LetterActivity's llt_data field to its view in the layout and clears that link again on
 * unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LetterActivity_ViewBinding implements Unbinder {
    private LetterActivity target;

    @UiThread
    public LetterActivity_ViewBinding(LetterActivity target, View source) {
        this.target = target;

        target.llt_data = Utils.findRequiredViewAsType(source, R.id.llt_data, "field 'llt_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LetterActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the field is nulled, so this binding no longer
        // holds the activity.
        this.target = null;

        target.llt_data = null;
    }
}
