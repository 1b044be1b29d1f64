/*
 * About screen that shows a line of text built from AppConfig and opens it in WebDetailActivity
 * when tapped. initPage binds the activity, sets the text and wires the click.
 */
package com.cyrilio.piano.ui.about;

import android.os.Bundle;
import android.view.View;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.WebDetailActivity;
import com.mera.piano.R;

import app.piano.config.AppConfig;

import app.databinding.AboutActivityBindingBase;

import app.config.StatusBarStyle;

@StatusBarStyle(statusBarColorString = "#121414")
public final class AboutActivity extends BaseNetworkCheckingActivity<AboutActivityBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initPage(Bundle bundle) {
        getBinding().setActivity(this);

        AboutActivityBindingBase binding = getBinding();
        AppConfig appConfig = AppConfig.INSTANCE;
        // The label is followed by whatever AppConfig.getSoundBankPath returns.
        binding.versionText.setText("ICP备案号: " + appConfig.getSoundBankPath());

        getBinding().versionText.setOnClickListener(v -> onIcpClick(this, v));
    }

    public static final void onIcpClick(AboutActivity this$0, View view) {
        // Opens the URL from AppConfig.getLastPath, not the text shown above.
        WebDetailActivity.Companion.start(this$0, "ICP/IP地址/域名信息备案管理系统", AppConfig.INSTANCE.getLastPath());
    }
}
