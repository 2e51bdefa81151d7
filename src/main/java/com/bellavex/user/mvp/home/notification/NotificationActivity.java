/*
 * Shows the notification list by adding a NotificationFragment into the layout's container when
 * the activity is created.
 */
package com.bellavex.user.mvp.home.notification;

import android.os.Bundle;

import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.notification.NotificationFragment;

public class NotificationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container,new NotificationFragment())
                .commit();
    }
}
