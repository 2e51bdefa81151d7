/*
 * Menu screen that leads to the push and email notification settings, either when the user taps a
 * row or automatically from an intent extra. onResume reads REDIRECT_TO_KEY_EXTRAS and, for a
 * known value, opens the matching screen at once.
 */
package com.bellavex.user.activity.myAccount;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewNotificationPreferences;
import com.google.inject.Inject;

public class NotificationPreferencesActivity extends BaseActivity {

    /**
     * The intent extra key whose value is REDIRECT_TO_PUSH_NOTIF or REDIRECT_TO_EMAIL_NOTIF, and
     * -1 when it is absent.
     */
    public static final String REDIRECT_TO_KEY_EXTRAS = "redirect_to";
    public static final int REDIRECT_TO_PUSH_NOTIF = 1;
    public static final int REDIRECT_TO_EMAIL_NOTIF = 2;

    @Inject
    Navigator navigator;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    ViewNotificationPreferences viewNotificationPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_preferences);

        viewNotificationPreferences.injectViewMembers();
        bellavexAnnotation.process(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs in onResume instead of onCreate, so it also runs when the activity comes
        // back to the foreground with the same intent.
        int redirectToKey = getIntent().getIntExtra(REDIRECT_TO_KEY_EXTRAS, -1);
        if(redirectToKey != -1){
            redirectTo(redirectToKey);
            // The extra is removed after use, so coming back from the opened screen does not
            // redirect a second time.
            getIntent().removeExtra(REDIRECT_TO_KEY_EXTRAS);
        }
    }

    @OnClick(R.id.customToolbarContent_imageButtonBack)
    public void onClickBackButton(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.rel_notification_push)
    public void onClickPushNotification(View view) {
        navigator.toPushNotificationsActivity();
    }

    @OnClick(R.id.rel_notification_email)
    public void onClickEmailNotification(View view) {
        navigator.toEmailNotificationsActivity();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.NOTIFICATION_PREFERENCES;
    }

    private void redirectTo(int redirectTo){
        // Values other than 1 and 2 open nothing, and the screen stays as it is.
        if(redirectTo == REDIRECT_TO_PUSH_NOTIF){
            navigator.toPushNotificationsActivity();
        }else if(redirectTo == REDIRECT_TO_EMAIL_NOTIF){
            navigator.toEmailNotificationsActivity();
        }
    }
}
