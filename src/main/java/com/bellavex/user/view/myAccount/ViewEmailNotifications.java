/*
 * Presenter for the email notification switches, keeping one boolean per switch (message, review,
 * newsletter) next to the SwitchCompat it mirrors. getNotificationInfo turns the integer flags of
 * a SettingsModel into these booleans, treating any nonzero value as on. Each setter writes the
 * field and the switch together so they stay in step. The getters return the stored booleans, not
 * the live switch state.
 */
package com.bellavex.user.view.myAccount;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.android.api.oldModel.SettingsModel;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewEmailNotifications extends Presenter {

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.email_notification_toggle_message)
    private SwitchCompat messageToggle;

    @InjectView(R.id.email_notification_toggle_review)
    private SwitchCompat reviewToggle;

    @InjectView(R.id.email_notification_toggle_newsletter)
    private SwitchCompat newsletterToggle;

    /**
     * Changed only through setMessageToggleActive or getNotificationInfo; a tap on the switch does
     * not update it from this class.
     */
    private boolean messageToggleActive;

    private boolean reviewToggleActive;

    private boolean newsletterToggleActive;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        toolbar.setTitle(getActivity().getString(R.string.notification_preferences_email_notifications_label));
    }

    public boolean isMessageToggleActive() {
        return messageToggleActive;
    }

    public void setMessageToggleActive(boolean messageToggleActive) {
        this.messageToggleActive = messageToggleActive;
        messageToggle.setChecked(messageToggleActive);
    }

    public boolean isReviewToggleActive() {
        return reviewToggleActive;
    }

    public void setReviewToggleActive(boolean reviewToggleActive) {
        this.reviewToggleActive = reviewToggleActive;
        reviewToggle.setChecked(reviewToggleActive);
    }

    public boolean isNewsletterToggleActive() {
        return newsletterToggleActive;
    }

    public void setNewsletterToggleActive(boolean newsletterToggleActive) {
        this.newsletterToggleActive = newsletterToggleActive;
        newsletterToggle.setChecked(newsletterToggleActive);
    }

    /**
     * Despite its name this only writes state. For example, a getReceiveNewMessage() of 2 gives
     * true and 0 gives false. The setters then push each value to its switch.
     */
    public void getNotificationInfo(SettingsModel settingsModel) {
        messageToggleActive = (settingsModel.getReceiveNewMessage() != 0) ? true : false;
        reviewToggleActive = (settingsModel.getReplyReview() != 0) ? true : false;
        newsletterToggleActive = (settingsModel.getPromotionalNewsletter() != 0) ? true : false;

        setMessageToggleActive(messageToggleActive);
        setReviewToggleActive(reviewToggleActive);
        setNewsletterToggleActive(newsletterToggleActive);
    }
}
