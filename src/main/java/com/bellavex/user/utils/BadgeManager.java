package com.bellavex.user.utils;

import android.app.Application;

import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.events.request.hilda.UpdateBadgeEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeManager {
    private static final String MESSAGE_BADGE_KEY = "message_badge";
    private static final String NOTIFICATION_BADGE_KEY = "notification_badge";
    private static final String HILDA_TRANSACTION_BADGE_KEY = "hilda_transaction_badge";
    private static final String BS_PAY_BADGE_KEY = "bs_pay_badge";

    @Inject
    Application application;
    @Inject
    BasicStorage basicStorage;

    @Inject
    EventBus eventBus;

    /**
     * The value is written before updateShortcutBadge runs, because that method reads the counts
     * back from storage.
     */
    private void setBadge(String key, int badge) {
        basicStorage.writeObject(key, badge);
        updateShortcutBadge();
    }

    private int getBadge(String key) {
        // A missing key reads as 0.
        return basicStorage.getObject(key, Integer.class, 0);
    }

    /**
     * Storage is updated before the event is posted, so subscribers that call getMessageBadge see
     * the new count.
     */
    public void setChatBadge(int messageBadge) {
        setBadge(MESSAGE_BADGE_KEY, messageBadge);
        eventBus.post(new UpdateBadgeEvent(UpdateBadgeEvent.Type.MESSAGE, messageBadge));
    }

    public void setHildaTransactionBadge(int transactionBadge) {
        setBadge(HILDA_TRANSACTION_BADGE_KEY, transactionBadge);
        eventBus.post(new UpdateBadgeEvent(UpdateBadgeEvent.Type.HILDA_TRANSACTIONS, transactionBadge));
    }

    public void setNotificationBadge(int notificationBadge) {
        setBadge(NOTIFICATION_BADGE_KEY, notificationBadge);
        eventBus.post(new UpdateBadgeEvent(UpdateBadgeEvent.Type.NOTIFICATION, notificationBadge));
    }

    public void setBSPayBadge(int bsPyBadge) {
        setBadge(BS_PAY_BADGE_KEY, bsPyBadge);
        eventBus.post(new UpdateBadgeEvent(UpdateBadgeEvent.Type.BS_PAY, bsPyBadge));
    }

    /**
     * Adds a delta to the stored count, and negative values decrement it. For example, stored 3
     * with value -1 gives 2. Nothing clamps the result at zero.
     */
    public void updateNotificationBadge(int value) {
        int result = basicStorage.getObject(NOTIFICATION_BADGE_KEY, Integer.class, 0);
        result += value;
        setNotificationBadge(result);
    }

    public void updateMessageBadge(int value) {
        int result = basicStorage.getObject(MESSAGE_BADGE_KEY, Integer.class, 0);
        result += value;
        setChatBadge(result);
    }

    public void updateHildaTransactionBadge(int value) {
        int result = basicStorage.getObject(HILDA_TRANSACTION_BADGE_KEY, Integer.class, 0);
        result += value;
        setHildaTransactionBadge(result);
    }

    public void updateBSPayTransactionBadge(int value) {
        int result = basicStorage.getObject(BS_PAY_BADGE_KEY, Integer.class, 0);
        result += value;
        setBSPayBadge(result);
    }

    public int getMessageBadge() {
        return getBadge(MESSAGE_BADGE_KEY);
    }

    public int getHildaTransactionsBadge() {
        return getBadge(HILDA_TRANSACTION_BADGE_KEY);
    }

    public int getNotificationBadge() {
        return getBadge(NOTIFICATION_BADGE_KEY);
    }

    public int getBSPayBadge() {
        return getBadge(BS_PAY_BADGE_KEY);
    }

    // launcher icon badge counts only notifications and messages
    private void updateShortcutBadge() {
        // For example, 2 notifications and 3 messages show 5. A total of 0 or less, including from
        // negative counts, removes the badge instead.
        int totalBadge = getNotificationBadge() + getMessageBadge();

        if (totalBadge > 0) {
            ShortcutBadger.with(application).count(totalBadge);
        } else {
            ShortcutBadger.with(application).remove();
        }
    }
}
