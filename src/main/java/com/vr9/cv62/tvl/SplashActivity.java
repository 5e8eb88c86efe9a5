package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ConstantData;
import com.vr9.cv62.tvl.bean.PeopleData;

import app.config.AppVersionUtil;
import app.helper.DialogHelper;

import java.util.Date;

/**
 * The launcher. Notes a notification's url for MainActivity, sets up the first run and the
 * residents, then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A notification's url is opened by MainActivity, which reads launchType 1 as such a
        // launch.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            PreferenceUtil.put("notifyUrl", url);
            App.launchType = 1;
        }
        // App.onCreate starts the SDKs only once "app_version" is set, so the first run starts
        // them here.
        boolean firstRun = PreferenceUtil.getString("app_version", "").equals("");
        PreferenceUtil.put("newUser", firstRun);
        if (firstRun) {
            PreferenceUtil.put("app_version", AppVersionUtil.getVersionName());
            App.getInstance().initSdks();
        }
        if (!PeopleData.haveData(realm)) {
            saveResidents();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Stores the residents of ConstantData.name, none with a secret, and the welcome letter.
     */
    private void saveResidents() {
        for (String name : ConstantData.name) {
            PeopleData.savePeopleInformation(realm, name, ConstantData.getPeopleLocation(name),
                    ConstantData.getPeopleDescription(name), ConstantData.getPeopleImage(name, false),
                    ConstantData.getPeopleImage(name, true), false);
        }
        PeopleData.saveLetterData(realm, DialogHelper.dateFormat.format(new Date()), "树屋村长");
    }
}
