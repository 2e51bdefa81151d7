/*
 * Provides the notification presenter. It wires a NotificationInteractor over the injected client,
 * the Hilda API and the user session, and hands the same session to the presenter itself.
 */
package com.bellavex.user.guice.notification;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.mvp.notification.NotificationContract;
import com.bellavex.user.mvp.notification.NotificationPresenter;
import com.bellavex.user.mvp.notification.notificationclient.NotificationClient;
import com.bellavex.user.mvp.notification.viewmodel.NotificationInteractor;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class NotificationPresenterProvider implements Provider<NotificationContract.Presenter> {

    @Inject
    NotificationClient mNotificationClient;

    @Inject
    HildaApi mHildaApi;

    @Inject
    UserSession mUserSession;

    @Inject
    public NotificationPresenterProvider(Context context) {
        // Fills the three injected fields from the context's injector, which get() relies on. Each
        // get() call builds a new interactor and a new presenter.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public NotificationContract.Presenter get() {
        return new NotificationPresenter(
                new NotificationInteractor(mNotificationClient, mHildaApi, mUserSession),
                mUserSession);
    }
}
