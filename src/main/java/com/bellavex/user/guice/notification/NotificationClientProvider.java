/*
 * Provides the notification client as a GraphNotificationClient built from the context, the
 * injected notification API and the locale manager.
 */
package com.bellavex.user.guice.notification;

import android.content.Context;

import com.bellavex.user.api.notification.NotificationApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.mvp.notification.notificationclient.GraphNotificationClient;
import com.bellavex.user.mvp.notification.notificationclient.NotificationClient;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class NotificationClientProvider implements Provider<NotificationClient> {

    private final Context mContext;

    @Inject
    NotificationApi mNotificationApi;

    @Inject
    LocaleManager mLocaleManager;

    @Inject
    public NotificationClientProvider(Context context) {
        // Members are injected from the context's injector here, so both injected fields are set
        // before get() builds a client. Each get() returns a new client that shares those
        // instances.
        RoboGuice.getInjector(context).injectMembers(this);
        mContext = context;
    }

    @Override
    public NotificationClient get() {
        return new GraphNotificationClient(mContext, mNotificationApi, mLocaleManager);
    }
}
