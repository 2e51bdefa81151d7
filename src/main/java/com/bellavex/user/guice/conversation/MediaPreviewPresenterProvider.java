/*
 * Supplies the media preview presenter to Guice, building each one around the ChatService that
 * RoboGuice injects into this provider.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.attachment.preview.MediaPreviewContract;
import com.bellavex.attachment.preview.MediaPreviewPresenter;
import com.bellavex.chatengine.chat.ChatService;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class MediaPreviewPresenterProvider implements Provider<MediaPreviewContract.Presenter> {

    @Inject ChatService mChatService;

    @Inject
    public MediaPreviewPresenterProvider(Context context){
        // Fills mChatService from the injector tied to this context; get() relies on it being set.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public MediaPreviewContract.Presenter get() {
        // Each call returns a new presenter, so callers never share one instance.
        return new MediaPreviewPresenter(mChatService);
    }
}
