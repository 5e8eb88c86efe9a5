package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView of the dialogs' layouts whose text shrinks to fit its bounds.
 */
public class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
