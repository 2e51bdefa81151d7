/*
 * Runs a signed-in user's chat with a vendor from end to end. A PubNub client with the vendor's
 * uuid subscribes to the vendor's channel groups and queues what reaches it, while the app sends
 * texts and a picked image, shows a reply the client publishes, and is reopened through messages
 * links. A ContentProvider registered under the MediaStore authority serves the one gallery photo,
 * a PNG written to the cache dir. The vendor client must be connected before the app sends
 * anything, and it is destroyed in a finally block.
 */
package com.bellavex.user.guice.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.chat.pubnub.model.PubNubMessage;
import com.bellavex.chat.pubnub.model.PubNubMessageItem;
import com.bellavex.chat.pubnub.model.PubNubTextMessageContent;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.conversation.pickimage.PhoneGalleryActivity;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.home.chat.ConversationActivity;
import com.google.gson.JsonObject;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Chat with a vendor: Ana's toolbar chat button lists her rooms; her room with Lumiere
 * Photography opens with its history; what she types and sends, and a photo she picks from the
 * gallery, show on her chat and reach the vendor's app (subscribed to its channel groups on the
 * chat network stand-in), and what the vendor sends shows on her open chat. The messages links open the list
 * and the room.
 */
@RunWith(RobolectricTestRunner.class)
public class VendorChatTest {

    /**
     * The vendor's uuid names its channel groups, filters its own messages out of what it
     * receives, signs its reply and ends the room's messages link.
     */
    private static final String VENDOR = "v-lumiere-0001";

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** The device's photo store, holding the one photo on the device. */
    public static class Photos extends ContentProvider {
        /**
         * Set by the test before the provider is registered; if it were unset, the single row
         * would hold null.
         */
        static String photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its uri, projection or selection, gets one row whose DATA
            // column holds the photo's path.
            MatrixCursor photos = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            photos.addRow(new Object[]{photo});
            return photos;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as PNG, matching the file the test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The vendor's app on the chat network, subscribed to its channel groups; what reaches it goes to the queue. */
    private static PubNub vendor(BlockingQueue<PNMessageResult> received) throws InterruptedException {
        PNConfiguration config = new PNConfiguration();
        config.setPublishKey("pub-conversation");
        config.setSubscribeKey("YOUR_STAGING_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY");
        config.setOrigin(GlobalConfig.getPubnubOriginUrl());
        // Messages this client publishes carry this uuid as publisher, which next() uses to skip
        // them.
        config.setUuid(VENDOR);
        config.setSecure(true);
        PubNub vendor = new PubNub(config);
        // Subscribing is asynchronous; waiting for the connected status, up to 10 seconds, keeps
        // messages the app sends early from being missed.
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
                // Callbacks arrive off the test thread; the blocking queue hands each message over
                // to the test, which polls it.
                received.add(message);
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
            }
        });
        vendor.subscribe().channelGroups(Arrays.asList("cg-" + VENDOR + "-messages", "cg-" + VENDOR + "-status")).execute();
        assertTrue("vendor connected", connected.await(10, TimeUnit.SECONDS));
        return vendor;
    }

    /** The next message of the room that reaches the vendor: its type and its content. */
    private static JsonObject next(BlockingQueue<PNMessageResult> received) throws InterruptedException {
        // Each poll waits up to 15 seconds. Messages on other channels or from the vendor itself
        // are dropped, so queue order gives the room's messages in the order they were sent. A
        // timed-out poll ends the loop and fails.
        for (PNMessageResult m; (m = received.poll(15, TimeUnit.SECONDS)) != null; ) {
            if ("room-1".equals(m.getChannel()) && !VENDOR.equals(m.getPublisher())) {
                return m.getMessage().getAsJsonObject().getAsJsonObject("data");
            }
        }
        throw new AssertionError("nothing reached the vendor");
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edittext_message)).setText(text);
        // Waits until a shown text view equals the text, that is, until the message is on the
        // chat.
        Start.tap(chat.findViewById(R.id.button_send));
        assertTrue(text, Start.until(() -> Screens.find(chat, text) != null));
    }

    /** The shown item with this title of the pop-up menu, the window on top, once it is drawn. */
    private static View shownItem(String title) {
        // A one-element array lets the polling lambda hand out the view it found; if nothing is
        // found in time, null is returned.
        View[] item = new View[1];
        Start.until(() -> {
            // The last window view is taken as the topmost, where the pop-up menu is drawn.
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            return (item[0] = Screens.find(windows.get(windows.size() - 1), title)) != null;
        });
        return item[0];
    }

    /** Whether a message of the chat shows a photo whose upload is done. */
    private static boolean uploadedPhotoShown(RecyclerView messages) {
        // Only rows that are attached are checked, so the list must be scrolled to the photo
        // first. A row counts once its thumbnail shows and its upload container does not.
        for (int i = 0; i < messages.getChildCount(); i++) {
            View photo = messages.getChildAt(i).findViewById(R.id.imageView_thumbnail);
            View uploading = messages.getChildAt(i).findViewById(R.id.container_upload);
            if (photo != null && photo.isShown() && !uploading.isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void roomsHistoryMessagesAndAPhoto() throws Exception {
        // A 64 by 48 RGB image is written as a real PNG so the gallery and the upload have a
        // decodable file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        Photos.photo = photo.getPath();
        // Registering under MediaStore.AUTHORITY makes the gallery's MediaStore queries reach
        // Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        // Storage permissions are granted up front so the gallery's permission checks pass without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BlockingQueue<PNMessageResult> received = new LinkedBlockingQueue<>();
        // The vendor client connects before sign-in, so nothing the app sends afterwards is
        // missed.
        PubNub vendor = vendor(received);
        try {
            Activity menu = Screens.signIn("ana@example.com", "ana12345");
            Start.tap(menu.findViewById(R.id.buttonChat));
            Activity list = Start.follow(menu);
            assertEquals(ConversationActivity.class, list.getClass());
            Start.untilShown(list, "Lumiere Photography");
            Start.tap(Screens.find(list, "Lumiere Photography"));
            Activity chat = Start.follow(list);
            assertEquals(ChatActivity.class, chat.getClass());
            // untilShown waits for the latest history message and returns the shown texts, which
            // must also hold the earlier one.
            assertTrue(Start.untilShown(chat, "Yes it is! Shall I send a quotation?").contains("Hi, is 10 October 2026 available?"));

            send(chat, "Can we meet on Saturday?");
            send(chat, "Or Sunday?");
            // Both sends reached the vendor, read back in the order they were sent.
            assertEquals("Can we meet on Saturday?", next(received).getAsJsonObject("content").get("message").getAsString());
            assertEquals("Or Sunday?", next(received).getAsJsonObject("content").get("message").getAsString());

            // The reply is signed as the vendor; shouldStore keeps it in the channel's history,
            // and sync blocks until it is published.
            PubNubMessage reply = new PubNubMessage.Builder()
                    .content(new PubNubTextMessageContent("v10", "m2", "Saturday at ten works"))
                    .channel("room-1").type("text").sender(VENDOR).senderName("Lumiere Photography").senderRole("vendor")
                    .senderUuid(VENDOR).subscribeKey("YOUR_STAGING_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY").visibility(0).build();
            vendor.publish().channel("room-1").message(new PubNubMessageItem(reply, "Saturday at ten works"))
                    .shouldStore(true).sync();
            assertTrue(Start.untilShown(chat, "Saturday at ten works").contains("Saturday at ten works"));

            Start.tap(chat.findViewById(R.id.button_attach));
            // The item's title is read from the latest pop-up menu, and its drawn view is tapped
            // as a user would tap it.
            Start.tap(shownItem(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_pick_image).getTitle().toString()));
            Activity gallery = Start.follow(chat);
            assertEquals(PhoneGalleryActivity.class, gallery.getClass());
            RecyclerView photos = gallery.findViewById(R.id.gallery_recyclerview);
            // Photos serves exactly one row, so the gallery must show exactly one photo.
            assertTrue(Start.until(() -> photos.getChildCount() == 1));
            Start.tap(photos.getChildAt(0));
            // Picking the photo returns to the same chat activity.
            assertEquals(chat, Start.follow(gallery));
            // The upload must finish before the image message is published, so its content carries
            // a /media/files/ path.
            JsonObject sent = next(received);
            assertEquals("image", sent.get("type").getAsString());
            assertTrue(sent.toString(), sent.toString().contains("/media/files/"));
            RecyclerView messages = chat.findViewById(R.id.recyclerview_chat);
            // Scrolling to the last item attaches the newest row, which holds the photo.
            messages.scrollToPosition(messages.getAdapter().getItemCount() - 1);
            assertTrue("the photo shows, uploaded", Start.until(() -> uploadedPhotoShown(messages)));

            // The messages links open the room list and, through the vendor's uuid, the room,
            // which must reach the stored reply by scrolling.
            Activity rooms = Start.open("https://www.bellavex.example/messages");
            assertEquals(ConversationActivity.class, rooms.getClass());
            Start.untilShown(rooms, "Lumiere Photography");
            Activity room = Start.open("https://www.bellavex.example/messages/" + VENDOR);
            assertEquals(ChatActivity.class, room.getClass());
            assertTrue(Start.until(() -> Screens.scrollTo(room, "Saturday at ten works") != null));
        } finally {
            // Destroying the client in finally ends its subscription even when an assertion fails.
            vendor.destroy();
        }
    }
}
