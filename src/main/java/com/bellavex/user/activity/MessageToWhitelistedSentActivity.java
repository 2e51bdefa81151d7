/*
 * Confirmation screen that reads an email address from the launching intent, shows a fixed title
 * and an instruction text formatted with that address, and closes when either its close or its OK
 * button is clicked.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.view.ViewMessageToWhitelistedSent;
import com.google.inject.Inject;

public class MessageToWhitelistedSentActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the address shown in the instruction text.
     */
    public static final String EMAIL_KEY = "email";

    @Inject
    ViewMessageToWhitelistedSent mView;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    private String mEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_to_whitelisted_sent);
        mBellavexAnnotation.process(this);
        // initData must run before initView, because the instruction text is formatted with
        // mEmail.
        initData();
        initView();
    }

    private void initData() {
        mEmail = getIntent().getStringExtra(EMAIL_KEY);
    }

    private void initView() {
        mView.injectViewMembers();
        mView.setTitle(getString(R.string.message_to_whitelisted_sent_title));
        mView.setInstructionText(getString(R.string.message_to_whitelisted_sent_instruction, mEmail));
    }

    @OnClick(R.id.button_close)
    public void onClickCloseButton(View v) {
        finish();
    }

    @OnClick(R.id.button_ok)
    public void onClickOk(View v){
        finish();
    }
}
