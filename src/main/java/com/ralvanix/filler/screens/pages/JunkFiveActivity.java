/*
 * Shows a single fixed layout when created and does nothing else: it keeps no state, reads no
 * extras and handles no clicks.
 */
package com.ralvanix.filler.screens.pages;

import android.app.Activity;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;

public class JunkFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_pmfpv_smuiy_tgrvt_zjbhgg6_activity_ooqpof5);
    }
}
