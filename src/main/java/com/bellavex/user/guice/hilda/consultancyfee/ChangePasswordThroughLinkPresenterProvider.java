/*
 * Creates a ChangePasswordThroughLinkPresenter on each get() from an interactor, a user session,
 * two storages and a chat service provider. These are injected once into this provider, so every
 * presenter shares those same instances.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.mvp.password.ChangePasswordThroughLinkContract;
import com.bellavex.user.mvp.password.ChangePasswordThroughLinkInteractor;
import com.bellavex.user.mvp.password.ChangePasswordThroughLinkPresenter;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import javax.inject.Provider;

import roboguice.RoboGuice;

public class ChangePasswordThroughLinkPresenterProvider implements Provider<ChangePasswordThroughLinkContract.Presenter> {


    @Inject UserSession mUserSession;
    @Inject private BasicStorage mBasicStorage;
    @Inject @Named("cache") private BasicStorage cache;
    @Inject private ChatServiceProvider mChatServiceProvider;
    @Inject ChangePasswordThroughLinkInteractor mInteractor;

    @Inject
    public ChangePasswordThroughLinkPresenterProvider(Context context) {
        // Fills the fields from the Context's injector; get() passes them on unchecked, so this
        // must have run first.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ChangePasswordThroughLinkContract.Presenter get() {
        return new ChangePasswordThroughLinkPresenter(mInteractor, mUserSession, mBasicStorage, cache, mChatServiceProvider);

    }
}
