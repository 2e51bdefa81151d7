/*
 * Builds the ChatService and keeps it in a static field: get() creates it on the first call and
 * returns it until clearInstance() drops it. Building sets up a Realm message repo, a broadcast
 * receiver registrar, the chat storage and the media client, then adds chat groups chosen by user
 * type. Each group gets its own PubNub client, conversation client, message factory and
 * own-message filter. resetConfiguration() assembles the same builder and applies it to the held
 * service instead of making a new one. Session values such as the access token and account id are
 * read while the groups are built.
 */
package com.bellavex.user.guice.conversation;

import android.app.Application;
import android.content.Context;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chat.pubnub.HildaPubNubMessageConverter;
import com.bellavex.chat.pubnub.PubNubMessageConverter;
import com.bellavex.chatengine.chat.BroadcastReceiverRegistrar;
import com.bellavex.chatengine.chat.ChatGroup;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.chat.ChatServiceBuilder;
import com.bellavex.chatengine.chatclient.ChatClient;
import com.bellavex.chatengine.chatclient.ConversationClient;
import com.bellavex.chatengine.chatclient.ConversationClientConfig;
import com.bellavex.chatengine.chatclient.GraphConversationClient;
import com.bellavex.chatengine.chatclient.PubNubChatClient;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.MessageFactory;
import com.bellavex.chatengine.network.ConversationApi;
import com.bellavex.chatengine.repo.ChatEngineRealmModule;
import com.bellavex.chatengine.repo.MessageRepo;
import com.bellavex.chatengine.repo.RealmMessageRepo;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.chatengine.util.CurrentUserMessageFilter;
import com.bellavex.chatengine.util.MessageConverter;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.tools.utils.Strings;
import com.bellavex.user.hilda.chat.BSMessageFactory;
import com.bellavex.user.hilda.util.BSCurrentUserMessageFilter;
import com.bellavex.user.ktx.chat.storage.MessageRealmMigration;
import com.bellavex.user.receiver.BSBroadcastReceiverRegistrar;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNReconnectionPolicy;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import roboguice.RoboGuice;

import rx.Observable;

public class ChatServiceProvider implements Provider<ChatService> {

    /**
     * Static, so the built service is shared by every instance of this provider; only
     * clearInstance() sets it back to null.
     */
    private static ChatService chatService;

    @Inject
    MediaClient mediaClient;

    @Inject
    ConversationApi mConversationApi;

    @Inject
    Gson mGson;

    @Inject
    PubNubKeyProvider mPubNubKeyProvider;

    @Inject
    ChatStorage chatStorage;

    @Inject
    UserSession userSession;


    @Inject
    Application mApplication;


    @Inject
    public ChatServiceProvider(Context context) {
        // The constructor injects this provider's fields itself, so every @Inject field is set
        // before get() runs.
        RoboGuice.getInjector(context).injectMembers(this);

    }

    @Override
    public ChatService get() {

        // The first call, or the first after clearInstance(), builds the service; later calls
        // return the stored instance.
        if (null == chatService) {
            // messageRepo() also sets Realm's default configuration as a side effect, so that
            // happens each time a builder is assembled.
            final ChatServiceBuilder chatServiceBuilder = new ChatServiceBuilder()
                    .setRepo(messageRepo())
                    .setBroadcastReceiverRegistrar(getBroadcastReceiverRegistrar())
                    .setChatStorage(getChatStorage())
                    .setMediaClient(mediaClient);

            // Special users get only the general group. Other users get the hilda group when a BWC
            // user is present, then the special user group and the general group, in that order.
            // Example: a regular user with no BWC user ends up with two groups, special user then
            // general.
            if (userSession.getUser().isSpecialUser()) {
                chatServiceBuilder.addChatGroup(createGeneralChatGroup());
            } else {
                if (userSession.getBwcUser() != null) {
                    chatServiceBuilder.addChatGroup(createHildaChatGroup());
                }
                chatServiceBuilder
                        .addChatGroup(createSpecialUserChatGroup())
                        .addChatGroup(createGeneralChatGroup());
            }
            chatService = chatServiceBuilder.build();

            // initializeChatChannel() runs once, right after build, and only on a newly built
            // service.
            chatService.initializeChatChannel();
        }

        return chatService;
    }

    /**
     * Rebuilds the same builder as get() from the current session and keys and passes it to
     * resetChatServiceConfig together with the held service. Because get() is called here, a reset
     * made when no service is held builds one first and then applies the new builder to it.
     */
    public void resetConfiguration() {
        final ChatServiceBuilder chatServiceBuilder = new ChatServiceBuilder()
                .setRepo(messageRepo())
                .setBroadcastReceiverRegistrar(getBroadcastReceiverRegistrar())
                .setChatStorage(getChatStorage())
                .setMediaClient(mediaClient);

        if (userSession.getUser().isSpecialUser()) {
            chatServiceBuilder.addChatGroup(createGeneralChatGroup());
        } else {
            if (userSession.getBwcUser() != null) {
                chatServiceBuilder.addChatGroup(createHildaChatGroup());
            }
            chatServiceBuilder
                    .addChatGroup(createSpecialUserChatGroup())
                    .addChatGroup(createGeneralChatGroup());
        }

        chatServiceBuilder.resetChatServiceConfig(get());
    }


    private ChatStorage getChatStorage() {
        return chatStorage;
    }


    private BroadcastReceiverRegistrar getBroadcastReceiverRegistrar() {
        return new BSBroadcastReceiverRegistrar(mApplication);
    }


    /**
     * The next get() after this builds a new service from the current session and keys.
     */
    public void clearInstance() {
        chatService = null;
    }


    private ChatClient generalConversationChatClient() {
        // Each call creates a new PubNub instance, so every group has its own client and settings.
        return new PubNubChatClient((new PubNub(generalConversationPubNubConfig())),
                messageConverter());
    }

    private MessageConverter messageConverter() {
        return new PubNubMessageConverter(mGson);
    }

    private MessageConverter hildaMessageConverter() {
        return new HildaPubNubMessageConverter(mGson);
    }

    private MessageRepo messageRepo() {
        // Schema version 2 with MessageRealmMigration as the migration; the default module plus
        // ChatEngineRealmModule define the stored classes, and writes on the UI thread are
        // allowed.
        final RealmConfiguration chatEngineConfiguration =
                new RealmConfiguration.Builder()
                        .allowWritesOnUiThread(true)
                        .deleteRealmIfMigrationNeeded()
                        .schemaVersion((long) 2)
                        .modules(Realm.getDefaultModule(), new ChatEngineRealmModule())
                        .migration(new MessageRealmMigration())
                        .build();
        // Sets the process-wide default Realm configuration, which Realm.getDefaultInstance() uses
        // from then on.
        Realm.setDefaultConfiguration(chatEngineConfiguration);
        return new RealmMessageRepo();
    }


    private ChatGroup createHildaChatGroup() {
        // The hilda subscribe key serves as the channel name and the hilda uuid as the identity,
        // while the other two groups share the Bellavex uuid.
        final String channelName = mPubNubKeyProvider.get().getHildaKey().subscribeKey;
        final String uuid = chatStorage.getHildaUuid();
        ChatClient chatClient = hildaChatClient();
        ConversationClient conversationClient = getHildaConversationClient();
        MessageFactory messageFactory = getHildaMessageFactory();
        CurrentUserMessageFilter currentUserMessageFilter = getHildaCurrentUserMessageFilter();
        // The hilda channel comes from chat storage as one stored value, emitted once, instead of
        // from the conversation client as in the other groups.
        return new ChatGroup(channelName, uuid, chatClient, conversationClient,
                messageFactory, currentUserMessageFilter) {
            @Override
            public Observable<Channel> channelProvider() {
                return Observable.just(chatStorage.getHildaChannel());
            }
        };
    }

    private PNConfiguration hildaPubNubConfig() {
        // Keys, origin, uuid and auth key come from the hilda key set and hilda uuid; TLS is on
        // and reconnects use the linear policy.
        final PNConfiguration config = new PNConfiguration();
        config.setPublishKey(mPubNubKeyProvider.get().getHildaKey().publishKey);
        config.setSubscribeKey(mPubNubKeyProvider.get().getHildaKey().subscribeKey);
        config.setOrigin(GlobalConfig.getPubnubOriginUrl());
        config.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
        config.setSecure(true);
        config.setUuid(chatStorage.getHildaUuid());
        // The auth key is the access token passed through Strings.sha1, fixed at the moment this
        // config is built.
        config.setAuthKey(Strings.sha1(userSession.getAccessToken()));
        if (GlobalConfig.DEBUG) {
            config.setLogVerbosity(PNLogVerbosity.BODY);
        }
        return config;
    }

    private ChatClient hildaChatClient() {
        // Incoming PubNub messages use the hilda converter here, while the hilda conversation
        // client uses the general PubNubMessageConverter.
        return new PubNubChatClient((new PubNub(hildaPubNubConfig())), hildaMessageConverter());
    }

    private CurrentUserMessageFilter getHildaCurrentUserMessageFilter() {
        // For vendors this returns null, so the hilda group is built without an own-message
        // filter; otherwise the filter matches the hilda uuid, hilda account id and stored role.
        if (chatStorage.isVendor())
            return null;
        else
            return new BSCurrentUserMessageFilter(chatStorage.getHildaUuid(),
                    String.valueOf(chatStorage.getHildaAccountId()), chatStorage.getRole());
    }

    private MessageFactory getHildaMessageFactory() {
        // Vendors get a null message factory; others get one built from the stored name, hilda
        // account id, role, hilda uuid and the hilda subscribe key.
        if (chatStorage.isVendor())
            return null;
        else
            return new BSMessageFactory(chatStorage.getName(),
                    String.valueOf(chatStorage.getHildaAccountId()), chatStorage.getRole(),
                    chatStorage.getHildaUuid(), mPubNubKeyProvider.get().getHildaKey().subscribeKey);
    }

    private ConversationClient getHildaConversationClient() {
        // The conversation client is keyed by the hilda subscribe key and the hilda uuid.
        final ConversationClientConfig conversationClientConfig =
                new ConversationClientConfig(mPubNubKeyProvider.get().getHildaKey().subscribeKey,
                        chatStorage.getHildaUuid());
        return new GraphConversationClient(mApplication, mConversationApi,
                messageConverter(), conversationClientConfig);
    }

    private ChatGroup createSpecialUserChatGroup() {
        // The subscribe key doubles as the group's channel name, and the Bellavex uuid is shared
        // by the special user and general groups.
        String subscriberKey = mPubNubKeyProvider.get().getSpecialUserKey().subscribeKey;
        String uuid = chatStorage.getBellavexUuid();
        ChatClient chatClient = specialUserChatClient();
        ConversationClient conversationClient = getSpecialUserConversationClient();
        MessageFactory messageFactory = getSpecialUserMessageFactory();
        CurrentUserMessageFilter currentUserMessageFilter = getSpecialUserMessageFilter();

        return new ChatGroup(subscriberKey,
                uuid,
                chatClient, conversationClient,
                messageFactory,
                currentUserMessageFilter) {

            // Channels come from the conversation client's shouldSubscribeChannelGroupObservable
            // rather than from chat storage as in the hilda group.
            @Override
            public Observable<? extends Channel> channelProvider() {
                return conversationClient.shouldSubscribeChannelGroupObservable();
            }
        };
    }

    /**
     * Own messages are matched by Bellavex uuid, session account id and the fixed role "user"; the
     * general group uses the same three values.
     */
    private CurrentUserMessageFilter getSpecialUserMessageFilter() {
        return new BSCurrentUserMessageFilter(chatStorage.getBellavexUuid(),
                String.valueOf(userSession.getAccountId()), "user");
    }

    private MessageFactory getSpecialUserMessageFactory() {
        // Sender details come from the session display name and account id with the role "user",
        // tagged with the special user subscribe key.
        return new BSMessageFactory(userSession.getDisplayName(),
                String.valueOf(userSession.getAccountId()), "user",
                chatStorage.getBellavexUuid(), mPubNubKeyProvider.get().getSpecialUserKey().subscribeKey);
    }

    private ConversationClient getSpecialUserConversationClient() {
        final ConversationClientConfig conversationClientConfig =
                new ConversationClientConfig(mPubNubKeyProvider.get().getSpecialUserKey().subscribeKey,
                        chatStorage.getBellavexUuid());
        return new GraphConversationClient(mApplication, mConversationApi,
                messageConverter(), conversationClientConfig);
    }


    private ChatClient specialUserChatClient() {
        return new PubNubChatClient((new PubNub(specialUserPubNubConfig())), messageConverter());
    }


    /**
     * Same settings as the hilda config, except that the key set is the special user one and the
     * uuid is the Bellavex uuid.
     */
    private PNConfiguration specialUserPubNubConfig() {
        final PNConfiguration config = new PNConfiguration();
        config.setPublishKey(mPubNubKeyProvider.get().getSpecialUserKey().publishKey);
        config.setSubscribeKey(mPubNubKeyProvider.get().getSpecialUserKey().subscribeKey);
        config.setOrigin(GlobalConfig.getPubnubOriginUrl());
        config.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
        config.setSecure(true);
        config.setUuid(chatStorage.getBellavexUuid());
        config.setAuthKey(Strings.sha1(userSession.getAccessToken()));

        if (GlobalConfig.DEBUG) {
            config.setLogVerbosity(PNLogVerbosity.BODY);
        }
        return config;
    }


    /**
     * Mirrors the special user group, with the same uuid, filter values and channel source, but
     * uses the general conversation key set.
     */
    private ChatGroup createGeneralChatGroup() {
        String subscriberKey = mPubNubKeyProvider.get().getGeneralConversationKey().subscribeKey;
        String uuid = chatStorage.getBellavexUuid();
        ChatClient chatClient = generalConversationChatClient();
        ConversationClient conversationClient = getGeneralConversationClient();
        BSMessageFactory messageFactory = getGeneralConversationMessageFactory();
        CurrentUserMessageFilter currentUserMessageFilter = getGeneralConversationCurrentUserMessageFilter();

        return new ChatGroup(subscriberKey,
                uuid,
                chatClient, conversationClient,
                messageFactory,
                currentUserMessageFilter) {
            @Override
            public Observable<? extends Channel> channelProvider() {
                return conversationClient.shouldSubscribeChannelGroupObservable();
            }
        };
    }

    private PNConfiguration generalConversationPubNubConfig() {
        PNConfiguration pnConfiguration = new PNConfiguration();
        pnConfiguration.setPublishKey(mPubNubKeyProvider.get().getGeneralConversationKey().publishKey);
        pnConfiguration.setSubscribeKey(mPubNubKeyProvider.get().getGeneralConversationKey().subscribeKey);
        pnConfiguration.setOrigin(GlobalConfig.getPubnubOriginUrl());
        pnConfiguration.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
        pnConfiguration.setUuid(chatStorage.getBellavexUuid());
        pnConfiguration.setSecure(true);
        pnConfiguration.setAuthKey(Strings.sha1(userSession.getAccessToken()));

        if (GlobalConfig.DEBUG)
            pnConfiguration.setLogVerbosity(PNLogVerbosity.BODY);

        return pnConfiguration;
    }

    private ConversationClient getGeneralConversationClient() {
        final ConversationClientConfig conversationClientConfig =
                new ConversationClientConfig(mPubNubKeyProvider.get().getGeneralConversationKey().subscribeKey,
                        chatStorage.getBellavexUuid());
        return new GraphConversationClient(mApplication, mConversationApi,
                messageConverter(), conversationClientConfig);
    }

    /**
     * Same values as the special user factory, but with the general conversation subscribe key.
     */
    private BSMessageFactory getGeneralConversationMessageFactory() {
        return new BSMessageFactory(userSession.getDisplayName(),
                String.valueOf(userSession.getAccountId()), "user",
                chatStorage.getBellavexUuid(), mPubNubKeyProvider.get().getGeneralConversationKey().subscribeKey);
    }

    private CurrentUserMessageFilter getGeneralConversationCurrentUserMessageFilter() {
        return new BSCurrentUserMessageFilter(chatStorage.getBellavexUuid(),
                String.valueOf(userSession.getAccountId()), "user");
    }

}
