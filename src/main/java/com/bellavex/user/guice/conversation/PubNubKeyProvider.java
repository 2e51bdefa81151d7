/*
 * Assembles a PubNubKey from three subscribe/publish key pairs read from the Keys singleton, one
 * pair per channel kind. RoboGuice member injection in the constructor supplies the Context and
 * UserSession. get() builds a fresh PubNubKey on every call rather than caching one.
 */
package com.bellavex.user.guice.conversation;

import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.keys.Keys;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

public class PubNubKeyProvider implements Provider<PubNubKey> {

    @Inject Context mContext;
    @Inject UserSession mUserSession;

    @Inject
    public PubNubKeyProvider(Context context){
        mContext = context;
        // Member injection runs after the assignment above, so mContext ends up holding the
        // Context the injector binds.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public PubNubKey get() {

        mUserSession.getUser();

        String subscribeKey = Keys.INSTANCE.getBS_USER_PUBNUB_HILDA_SUBSCRIBE_KEY();
        String subscribeKey2 = Keys.INSTANCE.getBS_USER_PUBNUB_SPECIAL_USER_SUBSCRIBE_KEY();
        String subscribeKey3 = Keys.INSTANCE.getBS_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY();

        String publishKey = Keys.INSTANCE.getBS_USER_PUBNUB_HILDA_PUBLISH_KEY();
        String publishKey2 = Keys.INSTANCE.getBS_USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY();
        String publishKey3 = Keys.INSTANCE.getBS_USER_PUBNUB_CONVERSATION_PUBLISH_KEY();

        // Each Key takes the subscribe key first and the publish key second, and each subscribe
        // key is paired with the publish key of the same kind.
        PubNubKey.Key pubNubKeyHilda = new PubNubKey.Key(subscribeKey, publishKey);
        PubNubKey.Key pubNubKeySpecialUser = new PubNubKey.Key(subscribeKey2, publishKey2);
        PubNubKey.Key pubNubKeyConversation = new PubNubKey.Key(subscribeKey3, publishKey3);

        // The argument order fixes which pair PubNubKey returns as the special-user key, which
        // SpecialUserChatPresenterProvider reads for its interactor.
        return new PubNubKey(pubNubKeyHilda, pubNubKeySpecialUser, pubNubKeyConversation);
    }
}
