package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Shows a web page under a title bar with a back button. MainActivity hands the url over in the
 * "myUrl" preference.
 */
public class UrlActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.web_view)
    public WebView web_view;

    @Override
    public int getLayout() {
        return R.layout.activity_url;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        web_view.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of the system browser.
        web_view.setWebViewClient(new WebViewClient());
        tv_title.setText(getPageTitle());
        web_view.loadUrl(getUrl());
        addClick(new int[]{R.id.iv_back}, v -> {
            if (isFastClick()) return;
            finish();
        });
    }

    public String getUrl() {
        return PreferenceUtil.getString("myUrl", "");
    }

    public String getPageTitle() {
        return "";
    }
}
