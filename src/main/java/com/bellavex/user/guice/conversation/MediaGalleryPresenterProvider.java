/*
 * Creates a new media gallery and documents presenter on each get() call, backed by the
 * ChatService that the constructor injects into this provider through RoboGuice.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.attachment.MediaGalleryAndDocumentsContract;
import com.bellavex.attachment.MediaGalleryAndDocumentsPresenter;
import com.bellavex.chatengine.chat.ChatService;
import com.google.inject.Inject;

import javax.inject.Provider;

import roboguice.RoboGuice;

public class MediaGalleryPresenterProvider
        implements Provider<MediaGalleryAndDocumentsContract.Presenter> {

    @Inject
    ChatService mChatService;

    @Inject
    public MediaGalleryPresenterProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public MediaGalleryAndDocumentsContract.Presenter get() {
        return new MediaGalleryAndDocumentsPresenter(mChatService);
    }
}
