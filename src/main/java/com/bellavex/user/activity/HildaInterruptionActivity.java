/*
 * Shows a Hilda promotion popup whose title and description come from a Parceler-wrapped message
 * in the launching intent. Its buttons close the popup, open the invitation questions (logged-in
 * users only), open the about-Hilda screen, or play a video. A broadcast receiver is registered in
 * onCreate and unregistered in onDestroy. Through the Listener callback, that receiver closes the
 * popup once the invitation flow reports it has finished.
 */
package com.bellavex.user.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.HildaInterruptionMessage;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.receiver.HildaInvitationBroadcastReceiver;
import com.bellavex.user.utils.SocialMedia;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.ViewHildaInterruption;
import com.google.inject.Inject;

import org.parceler.Parcels;

public class HildaInterruptionActivity extends BaseActivity implements HildaInvitationBroadcastReceiver.Listener {

    /**
     * Created and registered in onCreate, then unregistered in onDestroy; the same instance must
     * be kept so that unregisterReceiver gets the object that was registered.
     */
    private HildaInvitationBroadcastReceiver mHildaInvitationRequestBroadcastReceiver;
    private SocialMedia.Type mSocialMediaType;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private Progress mProgressBarDialog;

    @Inject
    private Navigator mNavigator;

    @Inject
    ViewHildaInterruption viewHildaInterruption;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private UserSession mUserSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hilda_interruption_layout);
        // Runs after setContentView, since the @OnClick handlers below refer to view ids in that
        // layout.
        mBellavexAnnotation.process(this);
        viewHildaInterruption.injectViewMembers();
        initHildaInvitationReceiver();
        // The extra is a Parceler wrapper, so it is unwrapped before the title and description are
        // read from the message.
        HildaInterruptionMessage hildaInterruptionMessage = Parcels.unwrap(getIntent()
                .getParcelableExtra("HILDA INTERRUPTION MESSAGE"));
        viewHildaInterruption.setTitleContent(hildaInterruptionMessage.getTitle());
        viewHildaInterruption.setContentDescription(hildaInterruptionMessage.getDescription());
    }

    private void initHildaInvitationReceiver() {
        mHildaInvitationRequestBroadcastReceiver = new HildaInvitationBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("requestFinish");
        filter.addAction("hilda page");
        // Either action reaches the receiver, which was built with this activity as its Listener
        // so it can call onInvitationFinished.
        registerReceiver(mHildaInvitationRequestBroadcastReceiver, filter);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.HILDA_POPUP;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        // getStringExtra returns null when the launcher did not pass a vendorSlug, so the
        // parameter may then be null.
        return eventBuilder
                .addParam(GTMEventParamKey.VENDOR_SLUG, getIntent().getStringExtra("vendorSlug"));
    }

    @OnClick(R.id.hilda_vendor_detail_interruption_close_button_left)
    public void closeButtonLeftClick(View view) {
        finish();
    }

    @OnClick(R.id.hilda_vendor_detail_interruption_request_invitation)
    public void requestInvitationClick(View v) {
        // Only a logged-in user can start the invitation flow; the origin tag is built from the
        // slug, so slug "abc" gives "vendor/abc".
        if (mUserSession.getUser() != null) {
            mNavigator
                    .withExtra("HILDA FROM", "vendor/" + getIntent().getStringExtra("vendorSlug"))
                    .withExtra("Hilda From Interruption", true)
                    .toHildaInvitationQuestionActivity();
        } else {
            Toast.makeText(getApplicationContext(), R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears any visible progress dialog when the base activity reports a connectivity failure.
     */
    @Override
    protected void onInternetError() {
        mProgressBarDialog.dismiss();
    }

    @OnClick(R.id.hilda_vendor_detail_interruption_find_more_about_hilda_tv)
    public void findMoreAboutHildaClick(View v) {
        mNavigator.withExtra("Hilda From Interruption", true).toAboutHildaActivity();
    }

    @OnClick(R.id.hilda_vendor_detail_interruption_video_view_layout)
    public void hildaPlayVideoClick(View view) {
        // The video address is fixed in code and passed to the player as an extra.
        mNavigator
                .withExtra("video uri", "http://media.example/video/upload/vc_auto/v1459331803/videos/subtitled-hilda-user.mp4")
                .toVideoPlayerActivity();
    }

    @Override
    public void onInvitationFinished(Intent intent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before clear() and before super.onDestroy(), so no broadcast reaches
        // the receiver after it is cleared.
        unregisterReceiver(mHildaInvitationRequestBroadcastReceiver);
        mHildaInvitationRequestBroadcastReceiver.clear();
        super.onDestroy();
    }
}
