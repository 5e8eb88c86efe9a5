// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: the base fragment with only the members this app calls.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getBaseLayoutId, binds ButterKnife on the view, then runs initBaseView.
 */
public abstract class BFYBaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getBaseLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initBaseView(savedInstanceState);
    }

    public abstract int getBaseLayoutId();

    public abstract void initBaseView(@Nullable Bundle savedInstanceState);
}
