/*
 * Creates a new ChatStorageImpl on each get() call from the injected context, user session and
 * basic storage; the constructor injects these fields itself, so they are set before get() runs.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.hilda.chat.storage.ChatStorageImpl;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class ChatStorageContentProvider implements Provider<ChatStorage> {

    @Inject
    Context mContext;

    @Inject
    UserSession userSession;

    @Inject
    BasicStorage basicStorage;

    @Inject
    public ChatStorageContentProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);

    }


    @Override
    public ChatStorage get() {
        return new ChatStorageImpl(mContext, userSession, basicStorage);
    }
}
