/*
 * Shows a static screen with two buttons and a close control. The buttons open
 * terms-and-conditions pages in the in-app web view, and the close control finishes the activity.
 * The click handlers are wired by the annotation processor that runs in onCreate.
 */
package com.bellavex.user.mvp.terms;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class TermsAndConditionsActivity extends BaseActivity {
    @Inject
    private Navigator mNavigator;
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // This runs after setContentView, so the views it binds by id are already inflated.
        mBellavexAnnotation.process(this);
        // RoboGuice fills the @InjectView toolbar once the content view is set, so it can be used
        // here.
        mToolbar.setTitle(getString(R.string.setting_term_and_conditions_label));
    }

    @OnClick(R.id.btn_bstory_term_condition)
    public void openBellavexTermsAndConditions(View view) {
        // Both handlers send the same screen tag before navigating, so analytics cannot tell which
        // terms page was opened.
        sendScreenEvent(ScreenNameTag.TERM_CONDITIONS);
        String url = "https://www.wedding-app.example/terms-conditions";
        mNavigator.toWebViewActivity(url, true);
    }

    @OnClick(R.id.btn_hilda_term_condition)
    public void openHildaTemrsAndConditions(View view) {
        sendScreenEvent(ScreenNameTag.TERM_CONDITIONS);
        String url = "https://www.wedding-app.example/hilda_terms_conditions.html";
        mNavigator.toWebViewActivity(url, true);
    }

    @OnClick(R.id.iv_setting_close_info)
    public void closeScreen(View view) {
        finish();
    }
}
