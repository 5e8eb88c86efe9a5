package com.vr9.cv62.tvl.push.activity;

import com.vr9.cv62.tvl.UrlActivity;

/**
 * The page a notification opens, with the extras url and title it carries.
 */
public class BrowserUrlActivity extends UrlActivity {

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public String getPageTitle() {
        return getIntent().getStringExtra("title");
    }
}
