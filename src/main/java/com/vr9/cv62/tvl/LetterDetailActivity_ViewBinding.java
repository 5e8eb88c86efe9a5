/*
 * Connects LetterDetailActivity's image, time and name fields to their views in the layout, and
 * clears all three fields again on unbind.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LetterDetailActivity_ViewBinding implements Unbinder {
    private LetterDetailActivity target;

    @UiThread
    public LetterDetailActivity_ViewBinding(LetterDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in the source view with the given type; the quoted
        // field name is used to describe a failure.
        target.iv_text = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'iv_text'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LetterDetailActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_text = null;
        target.tv_time = null;
        target.tv_name = null;
    }
}
