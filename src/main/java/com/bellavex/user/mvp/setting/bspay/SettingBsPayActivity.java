/*
 * Settings screen with a back button and a button that opens the beneficiary bank account screen
 * through the navigator. Click handlers are bound by annotation processing, so the processing has
 * to run after setContentView, when the annotated view ids exist.
 */
package com.bellavex.user.mvp.setting.bspay;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

public class SettingBsPayActivity extends BaseActivity {

    @Inject
    private UserSession userSession;

    @Inject
    private BellavexAnnotation bellavexAnnotation;

    @Inject
    private Navigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bs_pay);
        // Binds the @OnClick methods below to views in the layout just set.
        bellavexAnnotation.process(this);
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.button_bank_account_setting)
    public void onClickBankAccountSettingButton(View view) {
        // Leaves this screen on the back stack and opens the beneficiary detail screen.
        navigator.toBeneficiaryDetail();
    }

}
