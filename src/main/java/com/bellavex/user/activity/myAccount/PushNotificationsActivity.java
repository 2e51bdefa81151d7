/*
 * Shows three push-notification switches (message, review, inspiration) and saves them to the
 * server whenever one is tapped. The current settings come from getCurrentUser("settings"), which
 * is called on create and again on retry, and on success they fill the view and a saved snapshot.
 * Each tap flips one flag in viewPushNotifications and then calls setToggle. setToggle sends all
 * three flags and, when the request succeeds, records them as the new snapshot. When it fails, it
 * puts the view back to the snapshot, so the saved fields always hold the last state the server
 * accepted or returned.
 */
package com.bellavex.user.activity.myAccount;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.PushNotificationsPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewPushNotifications;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PushNotificationsActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @Inject
    ViewPushNotifications viewPushNotifications;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator navigator;

    @Inject
    Alert mAlert;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    /**
     * The last toggle states confirmed by the server; setToggle restores these when a save fails.
     */
    private boolean savedMessageToggle;
    private boolean savedReviewToggle;
    private boolean savedInspirationToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notifications);
        setInternetErrorHandling(1);
        viewPushNotifications.injectViewMembers();
        bellavexAnnotation.process(this);
        // The dialog stays up until the settings load succeeds or fails, and both callbacks hide
        // it.
        mProgressBarDialog.show();

        mBellavexApiContentProvider.get().fromRepository()
                .getCurrentUser("settings")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchAccountableSuccess,
                        throwable -> {
                            throwable.printStackTrace();
                            onFetchAccountableFailed();
                        }
                );
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        mProgressBarDialog.dismiss();
    }

    @Override
    protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        mProgressBarDialog.show();

        // A retry repeats the same settings load as onCreate, including the snapshot of saved
        // toggles.
        mBellavexApiContentProvider.get().fromRepository()
                .getCurrentUser("settings")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchAccountableSuccess,
                        throwable -> {
                            throwable.printStackTrace();
                            onFetchAccountableFailed();
                        }
                );
    }

    @OnClick(R.id.rel_message_notification_push)
    public void onClickToggleMessage(View view) {
        // The switch is looked up inside the tapped row, so the row layout must contain this id.
        SwitchCompat switchCompat = view.findViewById(R.id.push_notification_toggle_message);

        // The switch and the view's flag are set to the same new value, so setToggle reads the
        // state the user sees.
        if (viewPushNotifications.isMessageToggleActive()) {
            switchCompat.setChecked(false);
            viewPushNotifications.setMessageToggleActive(false);
        } else {
            switchCompat.setChecked(true);
            viewPushNotifications.setMessageToggleActive(true);
        }

        setToggle();
    }

    @OnClick(R.id.rel_review_notification_push)
    public void onClickToggleReview(View view) {
        SwitchCompat switchCompat = view.findViewById(R.id.push_notification_toggle_review);

        // Flips the review flag held by viewPushNotifications before the full state is sent.
        viewPushNotifications.setReviewToggleActive(!viewPushNotifications.isReviewToggleActive());

        setToggle();
    }

    @OnClick(R.id.rel_inspiration_notification_push)
    public void onClickToggleInspiration(View view) {
        SwitchCompat switchCompat = view.findViewById(R.id.push_notification_toggle_inspiration);
        viewPushNotifications.setInspirationToggleActive(!viewPushNotifications.isInspirationToggleActive());

        setToggle();
    }

    @OnClick(R.id.customToolbarContent_imageButtonBack)
    public void onClickBackButton(View view) {
        super.onBackPressed();
    }

    public void onFetchAccountableSuccess(UserItem response) {
        // The saved toggles are snapshotted only after the view has been filled, so they match
        // what is shown.
        viewPushNotifications.getNotificationInfo(response.getData().getSettings().getData());
        savedMessageToggle = viewPushNotifications.isMessageToggleActive();
        savedReviewToggle = viewPushNotifications.isReviewToggleActive();
        savedInspirationToggle = viewPushNotifications.isInspirationToggleActive();
        mProgressBarDialog.hide();
    }

    public void onFetchAccountableFailed() {
        mProgressBarDialog.hide();
        // Shows the connection notice in its form without a refresh action, after the dialog has
        // been hidden.
        showInternetConnectionWithoutRefresh();
    }

    /**
     * Sends the full current state of all three toggles, not just the one that changed. The
     * response is not used. On error, the toggles return to the last saved state.
     */
    public void setToggle() {
        // The values are captured before the request, so a success records exactly what was sent
        // even if the user taps again while it is in flight.
        boolean message = viewPushNotifications.isMessageToggleActive();
        boolean review = viewPushNotifications.isReviewToggleActive();
        boolean inspiration = viewPushNotifications.isInspirationToggleActive();
        mBellavexApiContentProvider.get().fromRepository()
                .setNotification(new PushNotificationsPayloadBody(
                        message,
                        review,
                        inspiration
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aVoid -> {
                            // If two saves overlap, the save that finishes last sets the snapshot.
                            savedMessageToggle = message;
                            savedReviewToggle = review;
                            savedInspirationToggle = inspiration;
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Rolls back to the last confirmed state. If message was saved as true
                            // and this save of false fails, the flag returns to true.
                            viewPushNotifications.setMessageToggleActive(savedMessageToggle);
                            viewPushNotifications.setReviewToggleActive(savedReviewToggle);
                            viewPushNotifications.setInspirationToggleActive(savedInspirationToggle);
                        }
                );
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.PUSH_NOTIFICATION;
    }
}
