/*
 * Shows the price-challenge information screen, with a link to the terms and a join button. For a
 * logged-in user, join opens the invitation questionnaire after a broadcast receiver is
 * registered. When that receiver reports the invitation flow finished, this screen closes. The
 * receiver is replaced on each join tap and unregistered in onDestroy.
 */
package com.bellavex.user.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.receiver.HildaInvitationBroadcastReceiver;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.SocialMedia;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

public class LearnMoreActivity extends BaseActivity implements HildaInvitationBroadcastReceiver.Listener {

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private Navigator mNavigator;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private Progress mProgressBarDialog;

    @Inject
    private UserSession mUserSession;

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    private SocialMedia.Type mSocialMediaType;

    private HildaInvitationBroadcastReceiver mHildaInvitationRequestBroadcastReceiver;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.price_challenge_learn_more_layout);

        // The toolbar field is injected explicitly here because it is used on the next lines.
        RoboGuice.getInjector(this).injectViewMembers(this);
        mBellavexAnnotation.process(this);

        this.mBToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
        this.mBToolbar.setTitle(getString(R.string.hilda_price_challenge_new_title));
    }

    @OnClick(R.id.navigateToTC)
    public void openTermAndConditionScreen(View view) {
        startActivity(new Intent(this, PriceChallengeTCActivity.class));
    }

    @OnClick(R.id.btnClose)
    public void closeScreen(View _v) {
        onBackPressed();
    }

    /**
     * Finishes directly and does not call super.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.wantToJoin)
    public void openInvitationQuestionnaire(View _v) {
        // Sent before the login check, so taps by logged-out users are counted too.
        sendClickEvent(ButtonNameTag.APPLY_HILDA);

        // Only a logged-in user can apply
        if (mUserSession.getUser() == null) {
            // Returns before a receiver is registered or the questionnaire opens.
            Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
            return;
        }

        initHildaInvitationReceiver();
        mNavigator.toHildaInvitationQuestionActivity();
    }

    private void initHildaInvitationReceiver() {
        // A repeated tap first unregisters and clears the earlier receiver, so only one instance
        // listens.
        if (mHildaInvitationRequestBroadcastReceiver != null) {
            unregisterReceiver(mHildaInvitationRequestBroadcastReceiver);
            mHildaInvitationRequestBroadcastReceiver.clear();
        }
        mHildaInvitationRequestBroadcastReceiver = new HildaInvitationBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are delivered to the same receiver instance.
        intentFilter.addAction("requestFinish");
        intentFilter.addAction("hilda page");
        this.registerReceiver(mHildaInvitationRequestBroadcastReceiver, intentFilter);
    }

    @Override
    public void onInvitationFinished(Intent resultIntent) {
        // Called through the receiver when the invitation flow ends; it closes this screen.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // A receiver exists only if a logged-in user tapped join, hence the null check before
        // unregistering.
        if (mHildaInvitationRequestBroadcastReceiver != null) {
            unregisterReceiver(mHildaInvitationRequestBroadcastReceiver);
            mHildaInvitationRequestBroadcastReceiver.clear();
        }
        super.onDestroy();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        // Tags this screen for tracking as the price challenge.
        return ScreenNameTag.PRICE_CHALLENGE;
    }
}
