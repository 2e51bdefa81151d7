/*
 * Shows three push-notification switches (message, review, inspiration) and keeps a boolean copy
 * of each switch's state. getNotificationInfo turns the int flags of a SettingsModel into those
 * booleans and sends them to the switches through the setters, so each field and its switch end up
 * matching. The setters act on the injected switches, so they need those views bound before they
 * are called. When the view loads, the toolbar title is set from a string resource.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.android.api.oldModel.SettingsModel;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewPushNotifications extends Presenter {
    @Inject
    Context mContext;

    @InjectView(R.id.push_notification_toggle_message)
    private SwitchCompat messageToggle;

    @InjectView(R.id.push_notification_toggle_review)
    private SwitchCompat reviewToggle;

    @InjectView(R.id.push_notification_toggle_inspiration)
    private SwitchCompat inspirationToggle;
    
    @InjectView(R.id.toolbar)
    private BToolbar toolbar;
    
    /**
     * These fields only change through the setters or getNotificationInfo. This class adds no
     * listener to the switches, so when the user flips a switch, the matching field does not
     * change.
     */
    private boolean messageToggleActive;
    private boolean reviewToggleActive;
    private boolean inspirationToggleActive;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        toolbar.setTitle(mContext.getString(R.string.notification_preferences_push_notifications_label));
    }

    public boolean isInspirationToggleActive() {
        return inspirationToggleActive;
    }

    public void setInspirationToggleActive(boolean inspirationToggleActive) {
        this.inspirationToggleActive = inspirationToggleActive;
        inspirationToggle.setChecked(this.inspirationToggleActive);
    }

    public boolean isMessageToggleActive() {
        return messageToggleActive;
    }

    public void setMessageToggleActive(boolean messageToggleActive) {
        this.messageToggleActive = messageToggleActive;
        messageToggle.setChecked(this.messageToggleActive);
    }

    public boolean isReviewToggleActive() {
        return reviewToggleActive;
    }

    public void setReviewToggleActive(boolean reviewToggleActive) {
        this.reviewToggleActive = reviewToggleActive;
        reviewToggle.setChecked(this.reviewToggleActive);
    }

    public void getNotificationInfo(SettingsModel settings) {
        // Any nonzero flag counts as on. A flag of 0 gives false, and 1 or 2 give true.
        messageToggleActive = !(settings.getMessagePushNotif()==0);
        reviewToggleActive = !(settings.getReviewsPushNotif()==0);
        inspirationToggleActive = !(settings.getInspirationCommentPushNotif()==0);
        // The setters write the same values to the fields again and also set the checked state of
        // each switch, which keeps the UI in step with the fields.
        setMessageToggleActive(messageToggleActive);
        setReviewToggleActive(reviewToggleActive);
        setInspirationToggleActive(inspirationToggleActive);
    }
}
