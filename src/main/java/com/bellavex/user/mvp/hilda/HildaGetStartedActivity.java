/*
 * Shows the Hilda get-started screen. The get-started button opens the invitation question screen,
 * and the back image acts as the system back. The activity closes itself when a broadcast with the
 * "requestFinish" action reaches its HildaInvitationBroadcastReceiver. The receiver is created and
 * registered in onResume only when none is held. It is unregistered, cleared and dropped in
 * onDestroy, so it stays registered while the activity is paused or stopped.
 */
package com.bellavex.user.mvp.hilda;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.receiver.HildaInvitationBroadcastReceiver;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

/**
 * Implements the receiver's Listener so that the receiver can call onInvitationFinished on this
 * activity.
 */
public class HildaGetStartedActivity extends BaseActivity
        implements HildaInvitationBroadcastReceiver.Listener {

    @InjectView(R.id.toolbar_title_text_view)
    TextView toolbarTitleTextView;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    Navigator mNavigator;

    private HildaInvitationBroadcastReceiver mHildaInvitationRequestBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hilda_get_started);
        // Runs after setContentView, so the layout is already inflated when the annotated click
        // methods are processed.
        mBellavexAnnotation.process(this);

        toolbarTitleTextView.setText(getString(R.string.hilda_get_started_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check keeps a repeated resume from registering a second receiver.
        if (mHildaInvitationRequestBroadcastReceiver == null) {
            initHildaInvitationReceiver();
        }
    }

    @Override
    public void onDestroy() {

        // The null check covers an activity destroyed before its first onResume; resetting the
        // field leaves no stale receiver behind.
        if (mHildaInvitationRequestBroadcastReceiver != null) {
            unregisterReceiver(mHildaInvitationRequestBroadcastReceiver);
            mHildaInvitationRequestBroadcastReceiver.clear();
            mHildaInvitationRequestBroadcastReceiver = null;
        }

        super.onDestroy();
    }

    @OnClick(R.id.button_get_started)
    public void onClickGetStartedButton(View view) {
        mNavigator.toHildaInvitationQuestionActivity();
    }

    @OnClick(R.id.image_back_btn)
    public void onClickBackButton(View view) {
        onBackPressed();
    }

    private void initHildaInvitationReceiver() {
        mHildaInvitationRequestBroadcastReceiver = new HildaInvitationBroadcastReceiver(this);
        registerReceiver(mHildaInvitationRequestBroadcastReceiver,
                new IntentFilter("requestFinish"));
    }

    @Override
    public void onInvitationFinished(Intent intent) {
        // Any intent matching the filter finishes the screen; its contents are not read.
        finish();
    }
}
