/*
 * Presenter for the notification preferences screen; all it does is set the toolbar title from a
 * string resource once the injected views have loaded.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewNotificationPreferences extends Presenter {

    @Inject
    private Context mContext;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        toolbar.setTitle(mContext.getString(R.string.setting_notification_preferences_label));
    }
}
