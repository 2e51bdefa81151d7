/*
 * Answers the chat engine's questions about the current person from UserSession, and keeps a few
 * chat settings in BasicStorage. Identity calls read the session's Hilda user model and pick guest
 * or user values by the session's guest flag. Settings are written as strings under fixed keys and
 * parsed back on read, with a default when nothing is stored. Only the three injected
 * collaborators are held here, so every read reflects the session and storage at the moment of the
 * call.
 */
package com.bellavex.user.hilda.chat.storage;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;

import org.javatuples.Pair;

public class ChatStorageImpl implements ChatStorage {

    /**
     * Storage keys for the saved settings. Each value is kept as text, so every getter parses it
     * back and supplies a default when the key is empty.
     */
    private static final String KEY_HILDA_BRIDE = "Hilda:Bride";
    private static final String KEY_KEYBOARD_HEIGHT = "Keyboard:height";
    private static final String KEY_LOCATION_CHAT = "Location:chat";
    private static final String KEY_TIME_DIFFERENCE = "TimeDifference:server";
    private static final String KEY_LAST_TIME_USER_SET_DEVICE_TIME = "last_time_user_set_device_time";
    private static final String KEY_ELAPSED_TIME_SINCE_BOOT_LAST_TIME_USER_SET_DEVICE_TIME = "elapsed_time_since_boot_last_time_user_set_device_time";
    private static final String MESSAGE_CHANNEL = "Message:channel";

    private final BasicStorage basicStorage;
    private final Context context;
    private final UserSession userSession;

    public ChatStorageImpl(Context context, UserSession userSession, BasicStorage basicStorage) {
        this.context = context;
        this.userSession = userSession;
        this.basicStorage = basicStorage;
    }

    @Override
    public long getId() {
        long id = userSession.getBwcUser().getId();
        return id;
    }

    @Override
    public long getGuestId() {
        // Returns -1 for a non-guest rather than reading the model's guest id.
        return isGuest() ? userSession.getBwcUser().getGuestId() : -1;
    }

    @Override
    public long getAccountId() {
        long id = userSession.getAccountId();
        return id;
    }

    @Override
    public long getHildaAccountId() {
        // Returns -1 when there is no Hilda user model. Otherwise a guest gets its guest id and
        // anyone else gets the model's user id, which is not the id returned by getId.
        if (userSession.getBwcUser() == null) {
            return -1;
        }

        if (isGuest()) {
            return userSession.getBwcUser().getGuestId();
        }

        return userSession.getBwcUser().getUserId();
    }

    @Override
    public String getName() {
        // Without a Hilda user model, the session's display name is used instead of the model's
        // full name.
        if (userSession.getBwcUser() == null) {
            return userSession.getDisplayName();
        }
        return userSession.getBwcUser().getFullName();
    }

    @Override
    public String getRole() {
        // Vendor is checked first, so a vendor who is also flagged as a guest reports "vendor".
        if (isVendor()) {
            return "vendor";
        }

        return isGuest() ? "guest" : "user";
    }

    @Override
    public Channel getHildaChannel() {

        if (!userSession.isExists()) {
            return null;
        }

        BwcUserModel bwcUserModel = userSession.getBwcUser();
        Channel c = null;
        // A null model or an empty channel gives null. Otherwise one client id yields three names;
        // for example "42" becomes user_42, action_42 and status_42.
        if (bwcUserModel != null && !TextUtils.isEmpty(bwcUserModel.getChannel())) {
            String clientId = bwcUserModel.getChannel();
            c = new Channel("user_" + clientId, "action_" + clientId, "status_" + clientId);
        }
        return c;
    }

    @Override
    public String getHildaToken() {

        if (userSession.getBwcUser() == null) {
            return null;
        }

        return userSession.getBwcUser().getToken();
    }

    @Override
    public boolean hasFullAccess() {

        boolean isFullAccess = userSession.hasHildaFullAccess();

        return isFullAccess;
    }

    @Override
    public boolean isInChatScreen() {

        String res = basicStorage.getString(KEY_LOCATION_CHAT);

        if (!TextUtils.isEmpty(res)) {
            // Boolean.valueOf is true only for "true" in any letter case, so any other stored text
            // reads as false.
            return Boolean.valueOf(res);
        }

        return false;
    }

    @Override
    public void setInChatScreen(boolean isInChatScreen) {

        basicStorage.writeString(KEY_LOCATION_CHAT, String.valueOf(isInChatScreen));
    }


    @Override
    public void setTimeDiffWithServer(long timestamp) {
        basicStorage.writeString(KEY_TIME_DIFFERENCE, String.valueOf(timestamp));
    }

    @Override
    public long getTimeDiffWithServer() {

        String res = basicStorage.getString(KEY_TIME_DIFFERENCE);

        if (!TextUtils.isEmpty(res)) {
            // Only setTimeDiffWithServer writes this key, so the text is a decimal long. When the
            // key is absent the difference is 0.
            return Long.valueOf(res);
        }

        return 0;
    }

    @Override
    public String getHildaUuid() {

        if (userSession.getBwcUser() == null) {
            return "";
        }

        String uuid = userSession.getBwcUser().getUuid();

        return uuid;
    }

    @Override
    public String getBellavexUuid() {

        // Returns an empty string rather than null when no session exists.
        if (!userSession.isExists()) {
            return "";
        }

        String uuid = userSession.getAccount().getData().getUuid();

        return uuid;
    }

    @Override
    public boolean isGuest() {

        boolean isEligible = userSession.isHildaGuest();

        return isEligible;
    }

    @Override
    public boolean isUser() {

        // This is only the negation of the guest flag, so vendors also count as users here.
        boolean isEligible = !userSession.isHildaGuest();

        return isEligible;
    }

    @Override
    public boolean isVendor() {
        return userSession.isVendor();
    }

    @Override
    public int getKeyboardHeight() {

        String value = basicStorage.getString(KEY_KEYBOARD_HEIGHT);
        if (!TextUtils.isEmpty(value)) {
            return Integer.valueOf(value);
        } else {
            // getDimension gives pixels as a float, and the cast drops the fraction; for example
            // 250.7 becomes 250.
            int defaultKeyboardHeight = (int) context.getResources().getDimension(R.dimen.default_keyboard_height);
            return defaultKeyboardHeight;
        }
    }

    @Override
    public void setKeyboardHeight(int height) {
        basicStorage.writeString(KEY_KEYBOARD_HEIGHT, String.valueOf(height));
    }

    @Override
    public void clear() {
        // Only the keyboard height is removed. Chat location, the server time difference, the
        // device time info and the push token stay stored.
        basicStorage.remove(KEY_KEYBOARD_HEIGHT);
    }

    @Override
    public boolean isEligibleForHilda() {

        // True only when a user exists and its Hilda eligibility flag is set.
        return !(userSession.getUser() == null || !userSession.getUser().isHildaEligibility());

    }

    @Override
    public void updateLastTimeDeviceTimeChangedInfo(Long lastTimeDeviceTime, Long elapsedTimeSinceBoot) {
        // Both values are written in the same call, so the pair read back by
        // getLastTimeDeviceTimeChangedInfo belongs together.
        basicStorage.writeString(KEY_LAST_TIME_USER_SET_DEVICE_TIME, String.valueOf(lastTimeDeviceTime));
        basicStorage.writeString(KEY_ELAPSED_TIME_SINCE_BOOT_LAST_TIME_USER_SET_DEVICE_TIME, String.valueOf(elapsedTimeSinceBoot));
    }

    @Override
    public Pair<Long, Long> getLastTimeDeviceTimeChangedInfo() {
        String lastTimeDeviceTime = basicStorage.getString(KEY_LAST_TIME_USER_SET_DEVICE_TIME);
        // A key that was never written reads as null and becomes -1, so the pair is (-1, -1)
        // before any update.
        lastTimeDeviceTime = lastTimeDeviceTime == null ? "-1" : lastTimeDeviceTime;
        String elapsedTimeSinceBoot = basicStorage.getString(KEY_ELAPSED_TIME_SINCE_BOOT_LAST_TIME_USER_SET_DEVICE_TIME);
        elapsedTimeSinceBoot = elapsedTimeSinceBoot != null ? elapsedTimeSinceBoot : "-1";
        return Pair.with(Long.valueOf(lastTimeDeviceTime), Long.valueOf(elapsedTimeSinceBoot));
    }

    @Override
    public String getPushNotificationToken() {
        // This literal key is shared with setPushNotificationToken and must match exactly for the
        // token to be read back.
        return basicStorage.getString("push_notification_token");
    }

    @Override
    public void setPushNotificationToken(String token) {
        basicStorage.writeString("push_notification_token", token);
    }
}
