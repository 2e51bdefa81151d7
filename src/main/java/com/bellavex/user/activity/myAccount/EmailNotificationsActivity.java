/*
 * Shows three email notification switches, for messages, reviews and newsletter, and saves each
 * change to the server as soon as it is made. On creation and on retry it loads the current user
 * with settings, fills the view, and records the loaded states as the last saved ones. Each tap
 * flips one state in the view and then sends all three states. Success makes the sent states the
 * new saved ones, and failure writes the saved states back into the view. The saved fields are the
 * rollback point shared between loading and saving.
 */
package com.bellavex.user.activity.myAccount;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.payloadBody.EmailNotificationPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewEmailNotifications;
import com.google.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailNotificationsActivity extends BaseActivity {

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    Alert mAlert;

    @Inject
    ViewEmailNotifications viewEmailNotifications;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    Navigator navigator;

    /**
     * The last states the server is known to hold, set first by the load and then by each
     * successful save; the error path in setToggle restores the view from them.
     */
    private boolean savedMessageToggle;
    private boolean savedReviewToggle;
    private boolean savedNewsletterToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_notifications);
        // The error handling mode is set before the first load, and onTryAgainPressed repeats that
        // same load.
        setInternetErrorHandling(1);
        viewEmailNotifications.injectViewMembers();
        bellavexAnnotation.process(this);

        // Stays shown until the load ends; both the success and the failure handler hide it.
        mProgressBarDialog.show();

        BellavexApi apiWithoutCache = mBellavexApiContentProvider.get().fromRepository();

        // Only the settings include is requested, which is the part onFetchAccountableSuccess
        // reads.
        String includes = "settings";

        apiWithoutCache.getCurrentUser(includes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchAccountableSuccess,
                        (throwable) -> {
                            throwable.printStackTrace();
                            onFetchAccountableFailed();
                        }
                );
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.EMAIL_NOTIFICATION;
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

        BellavexApi apiWithoutCache = mBellavexApiContentProvider.get().fromRepository();

        String includes = "settings";

        apiWithoutCache.getCurrentUser(includes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchAccountableSuccess,
                        (throwable) -> {
                            throwable.printStackTrace();
                            onFetchAccountableFailed();
                        }
                );
    }

    @OnClick(R.id.button_messanging)
    public void onClickToggleMessage(View v) {
        SwitchCompat toggleMessage = v.findViewById(R.id.email_notification_toggle_message);

        // Example: with messages on, a tap unchecks the switch and sets the state to false, and
        // setToggle then sends message false with the other two unchanged.
        if(viewEmailNotifications.isMessageToggleActive()) {
            toggleMessage.setChecked(false);
            viewEmailNotifications.setMessageToggleActive(false);
        } else {
            toggleMessage.setChecked(true);
            viewEmailNotifications.setMessageToggleActive(true);
        }

        setToggle();
    }

    @OnClick(R.id.button_review)
    public void onClickToggleReview(View v) {
        SwitchCompat toggleReview = v.findViewById(R.id.email_notification_toggle_review);
        // Unlike the message handler, only the view's state is flipped here; the switch's checked
        // state is not set directly.
        viewEmailNotifications.setReviewToggleActive(!viewEmailNotifications.isReviewToggleActive());

        setToggle();
    }

    @OnClick(R.id.button_newsletter)
    public void onClickToggleNewsletter(View v) {
        SwitchCompat toggleMessage = v.findViewById(R.id.email_notification_toggle_newsletter);
        viewEmailNotifications.setNewsletterToggleActive(!viewEmailNotifications.isNewsletterToggleActive());

        setToggle();
    }

    @OnClick(R.id.settings_account_email_notifications_back)
    public void onClickBackButton(View view) {
        // Nothing more is saved on leaving, because each toggle was already sent when it was
        // tapped.
        super.onBackPressed();
    }

    public void onFetchAccountableSuccess(UserItem accountableItem) {
        // The view is filled first, and the saved states are then read back from the view so they
        // match what is displayed.
        viewEmailNotifications.getNotificationInfo(accountableItem.getData().getSettings().getData());
        savedMessageToggle = viewEmailNotifications.isMessageToggleActive();
        savedReviewToggle = viewEmailNotifications.isReviewToggleActive();
        savedNewsletterToggle = viewEmailNotifications.isNewsletterToggleActive();
        mProgressBarDialog.hide();
    }

    public void onFetchAccountableFailed() {
        mProgressBarDialog.hide();
        // A load failure hides the dialog and shows the connection message, and the saved states
        // are left as they were.
        showInternetConnectionWithoutRefresh();
    }

    /**
     * Sends the complete current state of all three toggles, not just the one that changed. The
     * reply is not used. On error, the toggles return to the last saved state.
     */
    public void setToggle(){
        BellavexApi apiWithoutCache = mBellavexApiContentProvider.get().fromRepository();

        // The three values are captured as locals so the success callback records exactly what was
        // sent, even if another tap changes the view before the reply arrives.
        boolean message = viewEmailNotifications.isMessageToggleActive();
        boolean review = viewEmailNotifications.isReviewToggleActive();
        boolean newsletter = viewEmailNotifications.isNewsletterToggleActive();

        EmailNotificationPayloadBody payloadBody = new EmailNotificationPayloadBody(
                message, review, newsletter);

        // Each tap sends its own request, and nothing waits for an earlier reply to finish.
        apiWithoutCache.setNotification(payloadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (v) -> {
                            savedMessageToggle = message;
                            savedReviewToggle = review;
                            savedNewsletterToggle = newsletter;
                        },
                        (throwable) -> {
                            throwable.printStackTrace();
                            // Example: saved states true, false, true and a tap that turns reviews
                            // on; if the request fails, reviews is set back to false and the other
                            // two stay true.
                            viewEmailNotifications.setMessageToggleActive(savedMessageToggle);
                            viewEmailNotifications.setReviewToggleActive(savedReviewToggle);
                            viewEmailNotifications.setNewsletterToggleActive(savedNewsletterToggle);
                        }
                );
    }
}
