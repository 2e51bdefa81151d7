package com.bellavex.user.guice.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bellavex.chat.pubnub.model.PubNubMessage;
import com.bellavex.chat.pubnub.model.PubNubMessageItem;
import com.bellavex.chat.pubnub.model.PubNubTextMessageContent;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.google.gson.JsonObject;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNReconnectionPolicy;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNHistoryItemResult;
import com.pubnub.api.models.consumer.history.PNHistoryResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Job 32 (chat with a vendor): Ana writes in her chat room with a vendor; the vendor's app, subscribed
 * to its channel groups as the general chat group subscribes (message, typing and status groups
 * named by the backend), receives the messages in order, and the room's history holds them when the
 * chat is opened again, without the typing state. Runs the PubNub SDK configured as
 * ChatServiceProvider configures it against the chat network stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VendorChatTest {

    private static final String ROOM = "room-1";
    private static final String ANA = "u-ana-0001";
    private static final String VENDOR = "v-lumiere-0001";

    private StubServers servers;
    private PubNub ana;
    private PubNub vendor;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        ana = new PubNub(config(ANA, servers.backend().sessionFor("ana@example.com")));
        vendor = new PubNub(config(VENDOR, "vendor-session"));
    }

    @After
    public void tearDown() {
        ana.destroy();
        vendor.destroy();
        servers.close();
    }

    /** As ChatServiceProvider.generalConversationPubNubConfig (keys: any, the stand-in takes every key). */
    private static PNConfiguration config(String uuid, String accessToken) throws Exception {
        PNConfiguration config = new PNConfiguration();
        config.setPublishKey("pub-demo");
        config.setSubscribeKey("demo");
        config.setOrigin(GlobalConfig.getPubnubOriginUrl());
        config.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
        config.setUuid(uuid);
        config.setSecure(true);
        byte[] sha1 = java.security.MessageDigest.getInstance("SHA-1").digest(accessToken.getBytes("UTF-8"));
        config.setAuthKey(String.format("%040x", new java.math.BigInteger(1, sha1)));
        return config;
    }

    /** The payload PubNubMessageConverter.toPayload builds for a text message. */
    private static PubNubMessageItem text(String id, String previousId, String message) {
        PubNubMessage data = new PubNubMessage.Builder()
                .content(new PubNubTextMessageContent(id, previousId, message))
                .channel(ROOM).type("text").sender("1").senderName("Ana Putri").senderRole("user")
                .senderUuid(ANA).subscribeKey("demo").visibility(0).build();
        return new PubNubMessageItem(data, "Ana Putri: " + message);
    }

    private static String textOf(com.google.gson.JsonElement payload) {
        JsonObject data = payload.getAsJsonObject().getAsJsonObject("data");
        return data.getAsJsonObject("content").get("message").getAsString();
    }

    @Test
    public void messageReachesVendorAndStaysInHistory() throws Exception {
        BlockingQueue<PNMessageResult> received = new LinkedBlockingQueue<>();
        CountDownLatch connected = new CountDownLatch(1);
        vendor.addListener(new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus status) {
                if (status.getCategory() == PNStatusCategory.PNConnectedCategory) {
                    connected.countDown();
                }
            }

            @Override
            public void message(PubNub pubnub, PNMessageResult message) {
                received.add(message);
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
            }
        });
        List<String> groups = Arrays.asList("cg-" + VENDOR + "-messages", "cg-" + VENDOR + "-typing", "cg-" + VENDOR + "-status");
        vendor.subscribe().channelGroups(groups).execute();
        assertTrue("vendor connected", connected.await(10, TimeUnit.SECONDS));

        JsonObject typing = new JsonObject();
        typing.addProperty("typing", true);
        ana.publish().channel(ROOM + "-typing").message(typing).shouldStore(false).sync();
        long first = ana.publish().channel(ROOM).message(text("m10", "m2", "Can we meet on Saturday?")).shouldStore(true).sync().getTimetoken();
        long second = ana.publish().channel(ROOM).message(text("m11", "m10", "Or Sunday?")).shouldStore(true).sync().getTimetoken();

        PNMessageResult typingState = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(typingState);
        assertEquals("cg-" + VENDOR + "-typing", typingState.getSubscription());
        PNMessageResult one = received.poll(10, TimeUnit.SECONDS);
        PNMessageResult two = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(two);
        assertEquals(ROOM, one.getChannel());
        assertEquals("cg-" + VENDOR + "-messages", one.getSubscription());
        assertEquals(ANA, one.getPublisher());
        assertEquals("Can we meet on Saturday?", textOf(one.getMessage()));
        assertEquals(Long.valueOf(first), one.getTimetoken());
        assertEquals("Or Sunday?", textOf(two.getMessage()));
        assertEquals(Long.valueOf(second), two.getTimetoken());

        // opening the chat again: the latest messages of the room, as PubNubChatClient.getLatestMessages asks
        PNHistoryResult history = vendor.history().channel(ROOM).count(20).includeTimetoken(true).sync();
        List<PNHistoryItemResult> items = history.getMessages();
        assertEquals(4, items.size()); // two from the records, the two new ones; no typing state
        assertEquals("Can we meet on Saturday?", textOf(items.get(2).getEntry()));
        assertEquals(Long.valueOf(first), items.get(2).getTimetoken());
        assertEquals("Or Sunday?", textOf(items.get(3).getEntry()));

        // older pages, as getMessagesBefore asks: the messages before the first new one
        List<PNHistoryItemResult> before = vendor.history().channel(ROOM).count(1).start(first).includeTimetoken(true).sync().getMessages();
        assertEquals(1, before.size());
        assertEquals("Yes it is! Shall I send a quotation?", textOf(before.get(0).getEntry()));
    }
}
