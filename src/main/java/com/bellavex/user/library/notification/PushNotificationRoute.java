/*
 * Turns incoming push payloads into what happens when the user taps the notification. Each route
 * method is tagged through NotificationRoute with one or more payload type strings and receives a
 * NotificationCompat.Builder, the message text, the parsed PushNotificationBody and a channel id.
 * All of them except updateBadgeOnly return that builder with a content PendingIntent attached.
 * Most routes build a TaskStackBuilder whose root is a MainMenuActivity intent from one of the
 * mainMenuIntent overloads, then push detail screens on top so Back walks through them. The three
 * chat routes also add each message to one of two static ChatPushNotification accumulators and
 * render an inbox-style group summary with a running count; reset() empties both.
 */
package com.bellavex.user.library.notification;

import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.CHAT_LIST;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.HILDA;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.HOME;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.INSPIRATIONS;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.NOTIFICATION;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.PROFILE;
import static com.bellavex.user.mvp.mainmenu.MainMenuActivity.MainMenuPage.VENDORS;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.keys.Keys;
import com.bellavex.user.R;
import com.bellavex.user.activity.EventDetailActivity;
import com.bellavex.user.activity.InspirationDetailActivity;
import com.bellavex.user.activity.MySavedVendorActivity;
import com.bellavex.user.activity.SettingsActivity;
import com.bellavex.user.activity.inspiration.SavedInspirationActivity;
import com.bellavex.user.activity.myAccount.MyReviewsActivity;
import com.bellavex.user.activity.project.AllCommentActivity;
import com.bellavex.user.activity.review.WriteReviewActivity;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;
import com.bellavex.user.activity.vendorproductlist.VendorProductListActivityKt;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.hilda.cashback.apply.ApplyCashbackActivityNavigator;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivityNavigator;
import com.bellavex.user.hilda.ui.activity.VoucherDetailActivity;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackActivity;
import com.bellavex.user.mvp.bspay.order.MyOrderActivity;
import com.bellavex.user.mvp.campaign.list.CampaignListActivity;
import com.bellavex.user.mvp.deal.detail.DealDetailActivityKt;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.store.list.StoreListActivityKt;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.qrcode.MyQRCodeActivity;
import com.bellavex.user.mvp.weddingpoints.WeddingPointsActivity;
import com.bellavex.user.utils.BadgeManager;
import com.google.inject.Inject;

import java.util.Map;

public class PushNotificationRoute {

    /**
     * Shared by messageThread and chatNotification. Both add to it, so the inbox lines and the
     * title count are a running total across both payload types until reset() clears it. Being
     * static, the total is kept across instances of this class.
     */
    private static final ChatPushNotification messagePushNotification = new ChatPushNotification();
    /**
     * Separate accumulator for hildaChatNotification, so its lines and count never mix with those
     * of the other two chat routes.
     */
    private static final ChatPushNotification hildaMessagePushNotification = new ChatPushNotification();

    /**
     * Field-injected by Guice and needed by every route to build intents and pending intents, so
     * it must be set before any route runs.
     */
    @Inject
    Context context;

    /**
     * Used by the Hilda routes that raise the transaction badge by one while the notification is
     * built.
     */
    @Inject
    BadgeManager badgeManager;

    /**
     * Read for the user slug in userProfileInspiration and for the Hilda access check in
     * briedAccepted.
     */
    @Inject
    UserSession userSession;

    /**
     * Empties both chat accumulators together, so the next chat push starts a new inbox list and
     * count instead of adding to lines already shown.
     */
    public static void reset() {
        messagePushNotification.reset();
        hildaMessagePushNotification.reset();
    }

    /**
     * Opens the replied review. The target id from the body is the review id, and Back leads to My
     * Reviews and then to the profile page of the main menu.
     */
    @NotificationRoute(type = "REVIEW_REPLY")
    public NotificationCompat.Builder reviewReplyNotification(NotificationCompat.Builder builder, String message,
                                                              PushNotificationBody pushNotificationBody, String channelId) {

        // Intents are added root first; the last one added is the screen shown on tap, and the
        // earlier ones become its back stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent reviewDetailIntent = new Intent(context, VendorReviewDetailActivity.class);
        // The target id is passed as a long under the review id key.
        reviewDetailIntent.putExtra("review id", pushNotificationBody.getTargetIdAsLong());

        // always add main menu and my reviews activity to back stack of review detail activity.
        // we achieve this by using task stack builder.
        Intent myReviewsIntent = new Intent(context, MyReviewsActivity.class);

        // Order matters: main menu on the profile page, then My Reviews, then the detail, so Back
        // from the detail lands on My Reviews rather than leaving the app.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(myReviewsIntent);
        stackBuilder.addNextIntent(reviewDetailIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 100));
    }

    /**
     * Opens the comment list of an inspiration, with that inspiration's detail and the profile
     * page behind it. Both intents carry the same target id as a long.
     */
    @NotificationRoute(type = "INSPIRATION_COMMENTS")
    public NotificationCompat.Builder inspirationCommentNotification(NotificationCompat.Builder builder,
                                                                     String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent inspirationDetailIntent = new Intent(context, InspirationDetailActivity.class);
        inspirationDetailIntent.putExtra("inspiration id",
                pushNotificationBody.getTargetIdAsLong());
        // The edit option flag goes only to the detail screen that sits behind the comments.
        inspirationDetailIntent.putExtra("visible edit option", true);

        // always add main menu and inspiration detail to back stack of comment activity.
        // we achieve this by using task stack builder.
        Intent commentListIntent = new Intent(context, AllCommentActivity.class);
        commentListIntent.putExtra("inspiration id",
                pushNotificationBody.getTargetIdAsLong());

        // Root first, comments last, so Back from the comments shows the inspiration detail.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(inspirationDetailIntent);
        stackBuilder.addNextIntent(commentListIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 101));
    }

    /**
     * Handles MESSAGE_THREAD pushes. It broadcasts an app-wide signal, appends the message to the
     * shared accumulator under the target id, then rebuilds the whole summary from every stored
     * message. Tapping opens the main menu on the chat list. The title is the formatted message
     * count; for example three stored messages give the count string "3".
     */
    @NotificationRoute(type = "MESSAGE_THREAD", id = 1)
    public NotificationCompat.Builder messageThread(NotificationCompat.Builder builder,
                                                    String message, PushNotificationBody pushNotificationBody, String channelId) {

        // Implicit broadcast with action "new message", sent before the notification is built, so
        // any receiver registered for that action learns a message arrived.
        Intent intent = new Intent("new message");
        context.sendBroadcast(intent);

        // The long target id becomes the String thread key by concatenation, e.g. 42 becomes "42",
        // the same key type as the channel names chatNotification uses.
        messagePushNotification.addMessage(pushNotificationBody.getTargetIdAsLong() + "", message);

        // One inbox line per stored message, so the summary grows with each push until reset()
        // clears the accumulator.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (ChatPushNotification.Message item : messagePushNotification.getMessages()) {
            inboxStyle.addLine(item.getContent());
        }

        Intent myMessageIntent = mainMenuIntent(CHAT_LIST, channelId);
        myMessageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A fresh timestamp action makes this intent differ from earlier ones under
        // Intent.filterEquals, which ignores extras, so an older pending intent is not matched.
        myMessageIntent.setAction(Long.toString(System.currentTimeMillis()));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(myMessageIntent);

        // Update-current rather than one-shot: a later push that builds a matching pending intent
        // with request code 102 only has its extras replaced. Grouping by the body's type and
        // marking this as group summary makes it the summary for that type.
        return builder.setContentIntent(pendingIntentUpdateCurrent(stackBuilder, 102))
                        .setStyle(inboxStyle)
                        .setContentTitle(context.getString(R.string.push_notification_new_messages_count,
                                        messagePushNotification.getMessageCount() + ""))
                        .setGroup(pushNotificationBody.getType())
                        .setGroupSummary(true);
    }

    /**
     * Handles chat pushes whose data map holds channel names and a subscribe key. The message is
     * stored under its channel, so the number of distinct channels decides the tap target: more
     * than one opens the chat list, exactly one opens that conversation over the chat list.
     */
    @NotificationRoute(type = "message", id = 2)
    public NotificationCompat.Builder chatNotification(NotificationCompat.Builder builder,
                                                       String message, PushNotificationBody pushNotificationBody,
                                                       String channelId) {

        Map<String, String> pushNotificationData = pushNotificationBody.getPushNotificationData();

        // Keyed by channel name. For example, two messages on channel A and one on channel B give
        // two thread ids and the chat list branch; three messages on A alone give one thread id
        // and open that chat directly.
        messagePushNotification.addMessage(pushNotificationData.get("channel"), message);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (ChatPushNotification.Message item : messagePushNotification.getMessages()) {
            inboxStyle.addLine(item.getContent());
        }

        Intent myMessageIntent = mainMenuIntent(CHAT_LIST, channelId);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // With messages from more than one thread, open the chat list;
        // otherwise open the single conversation on top of the chat list.
        if (messagePushNotification.getMessageThreadIds().size() > 1) {
            myMessageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myMessageIntent.setAction(Long.toString(System.currentTimeMillis()));
            stackBuilder.addNextIntent(myMessageIntent);
        } else {
            // Single-thread case: the chat list becomes the root so Back from the conversation
            // returns to it.
            stackBuilder.addNextIntent(mainMenuIntent(CHAT_LIST, channelId));
            Bundle bundle = new Bundle();
            // The message, typing and status channel names from the payload are packed into one
            // bundle, which ChatActivity receives as a single extra under the ChatFragment bundle
            // key.
            bundle.putString(ChatFragment.ExtrasKey.MESSAGE_CHANNEL, pushNotificationData.get("channel"));
            bundle.putString(ChatFragment.ExtrasKey.TYPING_CHANNEL, pushNotificationData.get("typing_channel"));
            bundle.putString(ChatFragment.ExtrasKey.MESSAGE_STATUS_CHANNEL, pushNotificationData.get("status_channel"));
            // Marks the conversation as opened from a push.
            bundle.putBoolean("from push", true);

            Intent chatIntent;

            // The subscribe key picks the chat kind by a case-insensitive match against two keys
            // from Keys. When it matches neither, no chat intent is added and the stack holds only
            // the chat list.
            String subscribeKey = pushNotificationData.get("subscribe_key");
            // chat BS special user or chat vendor conversation
            if (subscribeKey.equalsIgnoreCase(Keys.INSTANCE.getBS_USER_PUBNUB_SPECIAL_USER_PUBLISH_KEY())) {
                // First key: the conversation is opened with the special chat flag set to true.
                bundle.putBoolean(ChatActivity.ExtrasKey.IS_SPECIAL_CHAT, true);
                chatIntent = new Intent(context, ChatActivity.class)
                        .putExtra(ChatFragment.ExtrasKey.BUNDLE, bundle);
                stackBuilder.addNextIntent(chatIntent);
            } else if (subscribeKey.equalsIgnoreCase(Keys.INSTANCE.getBS_USER_PUBNUB_CONVERSATION_SUBSCRIBE_KEY())) {
                // Conversation key: same ChatActivity and bundle, with the special chat flag set
                // to false.
                bundle.putBoolean(ChatActivity.ExtrasKey.IS_SPECIAL_CHAT, false);
                chatIntent = new Intent(context, ChatActivity.class)
                        .putExtra(ChatFragment.ExtrasKey.BUNDLE, bundle);
                stackBuilder.addNextIntent(chatIntent);
            }
        }

        // Request code 103 keeps this pending intent apart from the one built by messageThread
        // with 102, even though both summaries read the same accumulator and show the same count.
        return builder.setContentIntent(pendingIntentUpdateCurrent(stackBuilder, 103))
                        .setStyle(inboxStyle)
                        .setContentTitle(context.getString(R.string.push_notification_new_messages_count,
                                        messagePushNotification.getMessageCount() + ""))
                        .setGroup(pushNotificationBody.getType())
                        .setGroupSummary(true);
    }

    /**
     * Same inbox summary as chatNotification but on the separate Hilda accumulator. The tap always
     * opens the Hilda home navigator with destination fragment 0 over the chat list, however many
     * channels have messages.
     */
    @NotificationRoute(type = "chat", id = 3)
    public NotificationCompat.Builder hildaChatNotification(NotificationCompat.Builder builder,
                                                       String message, PushNotificationBody pushNotificationBody,
                                                       String channelId) {

        Map<String, String> pushNotificationData = pushNotificationBody.getPushNotificationData();
        hildaMessagePushNotification.addMessage(pushNotificationData.get("channel"), message);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        for (ChatPushNotification.Message item : hildaMessagePushNotification.getMessages()) {
            inboxStyle.addLine(item.getContent());
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(CHAT_LIST, channelId));
        // The navigator builds the top intent; no channel names from the payload are passed to it.
        stackBuilder.addNextIntent(new HildaHomeActivityNavigator().destinationFragment(0).build(context));

        // Request code 104 with update-current, matching the other chat summaries' handling of
        // repeated pushes.
        return builder.setContentIntent(pendingIntentUpdateCurrent(stackBuilder, 104))
                .setStyle(inboxStyle)
                .setContentTitle(context.getString(R.string.push_notification_new_messages_count,
                        hildaMessagePushNotification.getMessageCount() + ""))
                .setGroup(pushNotificationBody.getType())
                .setGroupSummary(true);
    }

    /**
     * Main-menu-only routes like this one attach a single intent through mainMenuPendingIntent: no
     * back stack, request code 0 and update-current.
     */
    @NotificationRoute(type = "CHAT_LIST")
    public NotificationCompat.Builder chatList(NotificationCompat.Builder builder, String message,
                                               PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(CHAT_LIST, channelId));
    }

    /**
     * Opens the notification page of the main menu.
     */
    @NotificationRoute(type = "NOTIFICATION_LIST")
    public NotificationCompat.Builder notificationList(NotificationCompat.Builder builder,
                                                       String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(NOTIFICATION, channelId));
    }

    /**
     * Each NOT_LOGGED_IN_* and NOT_USE_IB_* route opens the home page in exactly this way; only
     * the type string differs.
     */
    @NotificationRoute(type = "NOT_LOGGED_IN_7_DAYS")
    public NotificationCompat.Builder notLoggedIn7(NotificationCompat.Builder builder, String message,
                                                   PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    /**
     * Broadcasts "hilda page" while the notification is built, then sets the tap to open the main
     * menu on the Hilda page with an extra asking it to open Hilda. One-shot with request code
     * 105.
     */
    @NotificationRoute(type = "HILDA_PAGE")
    public NotificationCompat.Builder hildaPage(NotificationCompat.Builder builder, String message, PushNotificationBody pushNotificationBody, String channelId) {
        Intent intent = new Intent("hilda page");
        context.sendBroadcast(intent);
        Intent hildaIntent = mainMenuIntent(HILDA, channelId);
        // Extra read by the main menu in addition to the HILDA current page.
        hildaIntent.putExtra("openHilda", true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(hildaIntent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 105));
    }

    @NotificationRoute(type = "NOT_LOGGED_IN_21_DAYS")
    public NotificationCompat.Builder notLoggedIn21(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_LOGGED_IN_35_DAYS")
    public NotificationCompat.Builder notLoggedIn35(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_LOGGED_IN_14_DAYS")
    public NotificationCompat.Builder notLoggedIn14(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_LOGGED_IN_28_DAYS")
    public NotificationCompat.Builder notLoggedIn28(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_LOGGED_IN_42_DAYS")
    public NotificationCompat.Builder notLoggedIn42(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_USE_IB_16")
    public NotificationCompat.Builder notUseInspirationBoard16Day(NotificationCompat.Builder builder, String message,
                                                                  PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    @NotificationRoute(type = "NOT_USE_IB_1")
    public NotificationCompat.Builder notUseInspirationBoard1Day(NotificationCompat.Builder builder, String message,
                                                                 PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    /**
     * Opens the write-review screen for a vendor, with that vendor's detail and the home page
     * behind it. Both screens take the target id as a long under vendor_id.
     */
    @NotificationRoute(type = "REVIEW_REQUEST")
    public NotificationCompat.Builder requestReview(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent myReviewIntent = new Intent(context, WriteReviewActivity.class);
        myReviewIntent.putExtra("vendor_id", pushNotificationBody.getTargetIdAsLong());

        // always add main menu and vendor detail to back stack of write review activity.
        // we achieve this by using task stack builder.
        Intent vendorDetailIntent = new Intent(context, VendorDetailActivity.class);
        vendorDetailIntent.putExtra("vendor_id", pushNotificationBody.getTargetIdAsLong());

        // Root, then vendor detail, then write review, so Back after writing lands on the vendor
        // detail.
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(vendorDetailIntent);
        stackBuilder.addNextIntent(myReviewIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 106));
    }

    @NotificationRoute(type = "USER_HOME")
    public NotificationCompat.Builder userHome(NotificationCompat.Builder builder, String message,
                                               PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HOME, channelId));
    }

    /**
     * Opens the inspirations page of the main menu with no extra flags.
     */
    @NotificationRoute(type = "HOMESTREAM_ALL")
    public NotificationCompat.Builder homeStreamAll(NotificationCompat.Builder builder,
                                                    String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(INSPIRATIONS, channelId));
    }

    /**
     * Uses the overload that adds the cultural homestream flag, which is put only when toCultural
     * is true.
     */
    @NotificationRoute(type = "HOMESTREAM_CULTURAL")
    public NotificationCompat.Builder homeStreamCultural(NotificationCompat.Builder builder,
                                                         String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(INSPIRATIONS, true, channelId));
    }

    @NotificationRoute(type = "VENDORS")
    public NotificationCompat.Builder vendorList(NotificationCompat.Builder builder,
                                                 String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(VENDORS, channelId));
    }

    @NotificationRoute(type = "USER_PROFILE")
    public NotificationCompat.Builder userProfile(NotificationCompat.Builder builder,
                                                  String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(PROFILE, channelId));
    }

    /**
     * Opens the saved inspirations of the signed-in user. The user is taken from the session's
     * slug; the push body is not read here.
     */
    @NotificationRoute(type = "USER_PROFILE_INSPIRATIONS")
    public NotificationCompat.Builder userProfileInspiration(NotificationCompat.Builder builder,
                                                             String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent inspirationIntent = new Intent(context, SavedInspirationActivity.class);
        inspirationIntent.putExtra("userSlug", userSession.getUserSlug());
        inspirationIntent.putExtra("visible all inspiration", true);
        // The board title is the localized inspirations title with its first letter upper-cased by
        // Strings.
        inspirationIntent.putExtra("board name",
                Strings.upperCaseFirstLetter(context.getString(R.string.user_inspirations_title)));
        inspirationIntent.putExtra("visible edit option", true);

        // always add main menu to back stack of saved inspiration activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(inspirationIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 107));
    }

    /**
     * My Reviews over the profile page; no id from the body is needed.
     */
    @NotificationRoute(type = "USER_PROFILE_REVIEWS")
    public NotificationCompat.Builder userProfileReview(NotificationCompat.Builder builder,
                                                        String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent reviewIntent = new Intent(context, MyReviewsActivity.class);

        // always add main menu to back stack of my reviews activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(reviewIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 108));
    }

    /**
     * Saved vendors over the profile page, one-shot with request code 109.
     */
    @NotificationRoute(type = "USER_PROFILE_SAVED_VENDORS")
    public NotificationCompat.Builder userProfileSavedVendors(NotificationCompat.Builder builder,
                                                              String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent savedVendorIntent = new Intent(context, MySavedVendorActivity.class);

        // always add main menu to back stack of saved vendor activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(savedVendorIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 109));
    }

    /**
     * Same target as chatList under a different type string.
     */
    @NotificationRoute(type = "MESSAGE_LIST")
    public NotificationCompat.Builder myMessage(NotificationCompat.Builder builder, String message,
                                                PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(CHAT_LIST, channelId));
    }

    @NotificationRoute(type = "INSPIRATIONS")
    public NotificationCompat.Builder inspirations(NotificationCompat.Builder builder,
                                                   String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(INSPIRATIONS, channelId));
    }

    /**
     * Vendor detail for the target id as a long, with the home page behind it.
     */
    @NotificationRoute(type = "VENDOR_DETAIL")
    public NotificationCompat.Builder vendorDetail(NotificationCompat.Builder builder, String message,
                                                   PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent vendorDetailIntent = new Intent(context, VendorDetailActivity.class);
        vendorDetailIntent.putExtra("vendor_id",
                pushNotificationBody.getTargetIdAsLong());

        // always add main menu to back stack of vendor detail activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(vendorDetailIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 110));
    }

    /**
     * Uses the HomePage overload, so the main menu opens on the inspirations page with BLOG passed
     * as the home page extra.
     */
    @NotificationRoute(type = "BLOG_ARTICLE")
    public NotificationCompat.Builder blogArticleListing(NotificationCompat.Builder builder,
                                                         String message, PushNotificationBody pushNotificationBody, String channelId) {
        return builder.setContentIntent(mainMenuPendingIntent(HomeFragment.HomePage.BLOG, channelId));
    }

    /**
     * Opens a blog article inside the app. The address is https, then the frontend base host from
     * GlobalConfig, then /blog/, then the raw target id, then a source=android query; a target id
     * of "my-post" ends the path in /blog/my-post.
     */
    @NotificationRoute(type = "BLOG_ARTICLE_DETAIL")
    public NotificationCompat.Builder blogArticleDetail(NotificationCompat.Builder builder,
                                                        String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        // open with web view internal in app
        String articleDetailUrl = "https://" + GlobalConfig.getUserFrontendBaseUrl() +
                "/blog/" + pushNotificationBody.getTargetId() + "?source=android";
        Intent inAppBrowserIntent = new Intent(context, InAppBrowserActivity.class);
        inAppBrowserIntent.putExtra("url",  articleDetailUrl);

        // always add main menu to back stack of in app browser activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.BLOG, channelId));
        // The blog home page sits behind the browser, so Back from the article returns to the blog
        // listing.
        stackBuilder.addNextIntent(inAppBrowserIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 111));
    }

    /**
     * Settings over the profile page; one-shot with request code 112.
     */
    @NotificationRoute(type = "USER_PROFILE_ACCOUNT")
    public NotificationCompat.Builder userProfileSetting(NotificationCompat.Builder builder, String message,
                                                         PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // define activity to open when clicked notification
        Intent settingIntent = new Intent(context, SettingsActivity.class);

        // always add main menu to back stack of settings activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(settingIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 112));
    }

    /**
     * Settings sits between the profile page and the QR code screen, so Back from the QR screen
     * returns to settings.
     */
    @NotificationRoute(type = "QR_CODE")
    public NotificationCompat.Builder qrCode(NotificationCompat.Builder builder, String message,
                                             PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent settingIntent = new Intent(context, SettingsActivity.class);

        // always add main menu and settings to back stack of QR code activity.
        // we achieve this by using task stack builder.
        Intent qrCodeActivity = new Intent(context, MyQRCodeActivity.class);
        stackBuilder.addNextIntent(mainMenuIntent(PROFILE, channelId));
        stackBuilder.addNextIntent(settingIntent);
        stackBuilder.addNextIntent(qrCodeActivity);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 113));
    }

    /**
     * Shared by four cashback types. Opens the cashback details for the target id as a long, over
     * the Hilda home navigator with destination fragment 2, over the main menu's INSPIRATION home
     * page.
     */
    @NotificationRoute(type = {"cashback_approved", "cashback_extended", "cashback_offer_expires", "cashback_changed"})
    public NotificationCompat.Builder cashBackDetail(NotificationCompat.Builder builder, String message,
                                             PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent hildaProgressIntent = new HildaHomeActivityNavigator()
                .destinationFragment(2)
                .build(context);

        Intent cashBackDetail = new CashbackDetailsActivityNavigator(
                pushNotificationBody.getTargetIdAsLong())
                .build(context);

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));
        stackBuilder.addNextIntent(hildaProgressIntent);
        stackBuilder.addNextIntent(cashBackDetail);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 114));
    }

    /**
     * Same three-level stack as cashBackDetail, with its own request code 115. It first raises the
     * Hilda transaction badge by one; that happens when the notification is built, not on tap.
     */
    @NotificationRoute(type = {"cashback_offered", "cashback_claimed","cashback_rejected"})
    public NotificationCompat.Builder cashBackDetailWithUpdateBadge(NotificationCompat.Builder builder, String message,
                                                     PushNotificationBody pushNotificationBody, String channelId) {
        badgeManager.updateHildaTransactionBadge(1);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent hildaProgressIntent = new HildaHomeActivityNavigator()
                .destinationFragment(2)
                .build(context);

        Intent cashBackDetail = new CashbackDetailsActivityNavigator(
                pushNotificationBody.getTargetIdAsLong())
                .build(context);

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));
        stackBuilder.addNextIntent(hildaProgressIntent);
        stackBuilder.addNextIntent(cashBackDetail);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 115));
    }

    /**
     * Raises the badge and opens only Hilda home with destination fragment 2 over the INSPIRATION
     * home page; the target id is not read.
     */
    @NotificationRoute(type = "cashback_application_rejected")
    public NotificationCompat.Builder cashBackRejected(NotificationCompat.Builder builder, String message,
                                                                                PushNotificationBody pushNotificationBody, String channelId) {
        badgeManager.updateHildaTransactionBadge(1);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent hildaProgressIntent = new HildaHomeActivityNavigator()
                .destinationFragment(2)
                .build(context);

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));
        stackBuilder.addNextIntent(hildaProgressIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 116));
    }

    /**
     * Five voucher and payment types open the voucher detail for the target id as a long under
     * voucher_id, over the INSPIRATION home page.
     */
    @NotificationRoute(type = {"voucher", "voucher_offer_ended", "payment_approved", "voucher_confirmation_ended", "voucher_refund_requested"})
    public NotificationCompat.Builder voucherDetail(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent voucherDetailIntent = new Intent(context, VoucherDetailActivity.class);
        voucherDetailIntent.putExtra("voucher_id", pushNotificationBody.getTargetIdAsLong());

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));
        stackBuilder.addNextIntent(voucherDetailIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 117));
    }

    /**
     * Root is always the INSPIRATION home page; what sits above it depends on the user's Hilda
     * access.
     */
    @NotificationRoute(type = "brief_accepted")
    public NotificationCompat.Builder briedAccepted(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent applyCashbackIntent;

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));

        // With full access the stack is root, Hilda home with destination fragment 2, then the
        // apply-cashback screen for the target id. Otherwise Hilda home with destination fragment
        // 2 is itself the top entry, giving two entries instead of three.
        if (userSession.hasHildaFullAccess()) {
            applyCashbackIntent = new ApplyCashbackActivityNavigator(
                    pushNotificationBody.getTargetIdAsLong())
                    .build(context);

            stackBuilder.addNextIntent(new HildaHomeActivityNavigator()
                    .destinationFragment(2)
                    .build(context));

        } else {
            applyCashbackIntent = new HildaHomeActivityNavigator()
                    .destinationFragment(2)
                    .build(context);
        }

        // Adds whichever intent the branch stored, so the last screen differs between the two
        // cases while the request code stays 118.
        stackBuilder.addNextIntent(applyCashbackIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 118));
    }

    /**
     * Builds the same stack as wcfGoToChat, Hilda home with destination fragment 0 over the chat
     * list, with its own request code 119.
     */
    @NotificationRoute(type = "payment_rejected")
    public NotificationCompat.Builder hildaChat(NotificationCompat.Builder builder, String message,
                                                PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent activateVcfIntent = new HildaHomeActivityNavigator()
                .destinationFragment(0)
                .build(context);

        stackBuilder.addNextIntent(mainMenuIntent(CHAT_LIST, channelId));
        stackBuilder.addNextIntent(activateVcfIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 119));
    }

    /**
     * For these types only the badge changes: it is raised by one and null is returned instead of
     * the builder, so no content intent is set here.
     */
    @NotificationRoute(type = {"cashback_applied", "cashback_partial_approved", "cashback_full_approved",
                        "cashback_offer_has_expired", "voucher_offered", "bank_payment_approved", "bank_payment_rejected",
                        "payment_confirmation_ended"})
    public NotificationCompat.Builder updateBadgeOnly(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {
        badgeManager.updateHildaTransactionBadge(1);
        return null;
    }

    /**
     * Seven consultancy fee types share one tap target, Hilda home with destination fragment 0
     * over the chat list, using request code 120.
     */
    @NotificationRoute(type = {"CONSULTANCY_FEE_OFFERED", "CONSULTANCY_FEE_EXPIRING", "CONSULTANCY_FEE_EXPIRED",
                        "CONSULTANCY_FEE_PAYMENT_EXPIRING", "CONSULTANCY_FEE_COMPLETED", "CONSULTANCY_FEE_PAYMENT_EXPIRED",
                        "CONSULTANCY_FEE_REJECTED"})
    public NotificationCompat.Builder wcfGoToChat(NotificationCompat.Builder builder, String message,
                                                  PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent activateVcfIntent = new HildaHomeActivityNavigator()
                .destinationFragment(0)
                .build(context);

        stackBuilder.addNextIntent(mainMenuIntent(CHAT_LIST, channelId));
        stackBuilder.addNextIntent(activateVcfIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 120));
    }

    /**
     * The EVENT home page alone, attached one-shot through a stack rather than through
     * mainMenuPendingIntent.
     */
    @NotificationRoute(type = "EVENT_LIST")
    public NotificationCompat.Builder eventList(NotificationCompat.Builder builder,
                                                 String message, PushNotificationBody pushNotificationBody, String channelId) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.EVENT, channelId));
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 121));
    }

    /**
     * Event detail for the target id as a long under eventId, with the EVENT home page behind it.
     */
    @NotificationRoute(type = "EVENT_DETAIL")
    public NotificationCompat.Builder eventDetail(NotificationCompat.Builder builder, String message,
                                                   PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent eventDetailIntent = new Intent(context, EventDetailActivity.class);
        eventDetailIntent.putExtra("eventId",
                pushNotificationBody.getTargetIdAsLong());

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.EVENT, channelId));
        stackBuilder.addNextIntent(eventDetailIntent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 122));
    }

    /**
     * The target URL from the body is passed to the in-app browser as it is, with the INSPIRATION
     * home page behind it.
     */
    @NotificationRoute(type = "WEB_VIEW")
    public NotificationCompat.Builder inAppBrowser(NotificationCompat.Builder builder, String message,
                                                   PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent inAppBrowserIntent = new Intent(context, InAppBrowserActivity.class);
        inAppBrowserIntent.putExtra("url",  pushNotificationBody.getTargetUrl());

        stackBuilder.addNextIntent(mainMenuIntent(HomeFragment.HomePage.INSPIRATION, channelId));
        stackBuilder.addNextIntent(inAppBrowserIntent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 123));
    }

    /**
     * My Orders over the home page; no id from the body is read.
     */
    @NotificationRoute(type = "QUOTATION_DASHBOARD")
    public NotificationCompat.Builder quotationDashboard(NotificationCompat.Builder builder, String message,
                                                         PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(new Intent(context, MyOrderActivity.class));

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 124));
    }

    /**
     * Three levels: home, My Orders, then booking details for the quotation id taken from the
     * target id as a long.
     */
    @NotificationRoute(type = "QUOTATION_SUMMARY")
    public NotificationCompat.Builder quotationSummary(NotificationCompat.Builder builder, String message,
                                                       PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(new Intent(context, MyOrderActivity.class));

        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra("quotationId", pushNotificationBody.getTargetIdAsLong());
        stackBuilder.addNextIntent(intent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 125));
    }

    /**
     * Same three levels as quotationSummary, with a claimCashback flag on the booking details.
     * Here the quotation id comes from getTargetId rather than getTargetIdAsLong.
     */
    @NotificationRoute(type = "CLAIM_CASHBACK")
    public NotificationCompat.Builder claimCashback(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(new Intent(context, MyOrderActivity.class));

        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra("quotationId", pushNotificationBody.getTargetId());
        intent.putExtra("claimCashback", true);
        stackBuilder.addNextIntent(intent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 126));
    }

    /**
     * Opens the claim cashback screen over the home page without reading the body.
     */
    @NotificationRoute(type = "CLAIM_CASH")
    public NotificationCompat.Builder claimCash(NotificationCompat.Builder builder, String message,
                                                PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));
        stackBuilder.addNextIntent(new Intent(context, ClaimCashbackActivity.class));
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 126));
    }

    /**
     * The questionnaire over the home page; one-shot with request code 127.
     */
    @NotificationRoute(type = "WEDDING_DETAILS")
    public NotificationCompat.Builder weddingDetails(NotificationCompat.Builder builder, String message,
                                                     PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // always add main menu to back stack of questionnaire activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));

        Intent userQuestionnaireIntent = new Intent(context, UserQuestionnaireActivity.class);
        stackBuilder.addNextIntent(userQuestionnaireIntent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 127));
    }

    /**
     * The deal detail intent comes from the Kotlin helper with source "push_notif", the target id
     * and null as the last argument, over the home page.
     */
    @NotificationRoute(type = "DEAL_DETAIL")
    public NotificationCompat.Builder dealDetail(NotificationCompat.Builder builder, String message,
                                                 PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // always add main menu to back stack of deal detail activity.
        // we achieve this by using task stack builder.
        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));

        Intent intent = DealDetailActivityKt.dealDetailIntent(context, "push_notif", pushNotificationBody.getTargetId(), null);
        stackBuilder.addNextIntent(intent);

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 128));
    }

    /**
     * Main menu on the STORE page alone, one-shot with request code 129.
     */
    @NotificationRoute(type = "DEAL_LIST")
    public NotificationCompat.Builder dealList(NotificationCompat.Builder builder, String message,
                                               PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mainMenuIntent(MainMenuActivity.MainMenuPage.STORE, channelId));

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 129));
    }


    /**
     * Same single STORE page as dealList, with request code 130.
     */
    @NotificationRoute(type = "STORE_HOME")
    public NotificationCompat.Builder storeDashboard(NotificationCompat.Builder builder, String message,
                                               PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mainMenuIntent(MainMenuActivity.MainMenuPage.STORE, channelId));

        // set intent to build notification
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 130));
    }

    /**
     * Reuses the deal detail helper for products but puts the STORE page behind it instead of
     * home.
     */
    @NotificationRoute(type = "PRODUCT_DETAIL")
    public NotificationCompat.Builder storeProductDetail(NotificationCompat.Builder builder, String message,
                                                PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mainMenuIntent(MainMenuActivity.MainMenuPage.STORE, channelId));

        Intent intent = DealDetailActivityKt.dealDetailIntent(context, "push_notif", pushNotificationBody.getTargetId(), null);
        stackBuilder.addNextIntent(intent);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 131));
    }

    /**
     * Store list filtered by an attribution built from the target id as a long, over the STORE
     * page.
     */
    @NotificationRoute(type = "ATTRIBUTION_LIST")
    public NotificationCompat.Builder storeAttributionList(NotificationCompat.Builder builder, String message,
                                                           PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(MainMenuActivity.MainMenuPage.STORE, channelId));
        stackBuilder.addNextIntent(StoreListActivityKt.storeListAttributionIntent(context,
                new StoreAttribution(pushNotificationBody.getTargetIdAsLong())));
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 132));
    }

    /**
     * Flash deal store list over the STORE page; the body is not read.
     */
    @NotificationRoute(type = "FLASH_DEAL")
    public NotificationCompat.Builder storeFlashDeal(NotificationCompat.Builder builder, String message,
                                                     PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(mainMenuIntent(MainMenuActivity.MainMenuPage.STORE, channelId));
        stackBuilder.addNextIntent(StoreListActivityKt.storeListFlashDealIntent(context));
        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 133));
    }

    /**
     * Three levels: home, vendor detail for the target id as a long, then that vendor's product
     * list, built from the target id as returned by getTargetId with null for the two remaining
     * arguments.
     */
    @NotificationRoute(type = "VENDOR_PRODUCT_LIST")
    public NotificationCompat.Builder vendorProductList(NotificationCompat.Builder builder, String message,
                                                    PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        Intent vendorCardDetailIntent = new Intent(context, VendorDetailActivity.class);
        vendorCardDetailIntent.putExtra("vendor_id",
                pushNotificationBody.getTargetIdAsLong());

        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));

        stackBuilder.addNextIntent(vendorCardDetailIntent);

        Intent vpl = VendorProductListActivityKt.VendorProductListActivityIntent(context, pushNotificationBody.getTargetId(), null, null);
        stackBuilder.addNextIntent(vpl);

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 134));
    }

    /**
     * Campaign list over the home page, one-shot with request code 135.
     */
    @NotificationRoute(type = "CAMPAIGN_LISTING")
    public NotificationCompat.Builder campaignListing(NotificationCompat.Builder builder,
                                                      String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));

        stackBuilder.addNextIntent(new Intent(context, CampaignListActivity.class));

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 135));
    }

    /**
     * Wedding points over the home page, one-shot with request code 137.
     */
    @NotificationRoute(type = "WEDDING_POINTS")
    public NotificationCompat.Builder weddingPoints(NotificationCompat.Builder builder,
                                                    String message, PushNotificationBody pushNotificationBody, String channelId) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        stackBuilder.addNextIntent(mainMenuIntent(HOME, channelId));

        stackBuilder.addNextIntent(new Intent(context, WeddingPointsActivity.class));

        return builder.setContentIntent(pendingIntentOneShot(stackBuilder, 137));
    }


    /**
     * Always opens the main menu on the INSPIRATIONS page and passes the chosen home page in a
     * separate extra, so a HomePage value such as BLOG or EVENT picks a sub-page there. The for
     * blog article flag is set for every home page, together with from push and the campaign
     * channel.
     */
    protected Intent mainMenuIntent(HomeFragment.HomePage homePage, String channelId) {
        Intent mainMenuIntent = new Intent(context, MainMenuActivity.class);
        // CLEAR_TASK with NEW_TASK drops any existing task when this intent starts the main menu,
        // so it becomes the task root.
        mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The current time in milliseconds as the action gives each call its own intent identity
        // under Intent.filterEquals.
        mainMenuIntent.setAction(Long.toString(System.currentTimeMillis()));
        mainMenuIntent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
        mainMenuIntent.putExtra("homePage", homePage);
        mainMenuIntent.putExtra("from push", true);
        mainMenuIntent.putExtra("for blog article", true);
        // The channel id the route received is forwarded unchanged under pn_campaign.
        mainMenuIntent.putExtra("pn_campaign", channelId);

        return mainMenuIntent;
    }

    /**
     * Page-based variant: the given MainMenuPage becomes the current page, with no home page or
     * blog extras.
     */
    protected Intent mainMenuIntent(MainMenuActivity.MainMenuPage mainMenuPage, String channelId) {
        Intent mainMenuIntent = new Intent(context, MainMenuActivity.class);
        mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainMenuIntent.setAction(Long.toString(System.currentTimeMillis()));
        mainMenuIntent.putExtra("currentPage", mainMenuPage);
        mainMenuIntent.putExtra("from push", true);
        mainMenuIntent.putExtra("pn_campaign", channelId);

        return mainMenuIntent;
    }

    /**
     * Builds the page intent and adds the cultural homestream flag only when toCultural is true;
     * with false it behaves like the two-argument overload.
     */
    protected PendingIntent mainMenuPendingIntent(MainMenuActivity.MainMenuPage mainMenuPage, boolean toCultural, String channelId) {
        Intent mainMenuIntent = mainMenuIntent(mainMenuPage, channelId);
        if (toCultural) {
            mainMenuIntent.putExtra("to cultural homestream", true);
        }

        return pendingIntentUpdateCurrent(mainMenuIntent);
    }

    protected PendingIntent mainMenuPendingIntent(MainMenuActivity.MainMenuPage mainMenuPage, String channelId) {
        return pendingIntentUpdateCurrent(mainMenuIntent(mainMenuPage, channelId));
    }

    protected PendingIntent mainMenuPendingIntent(HomeFragment.HomePage homePage, String channelId) {
        return pendingIntentUpdateCurrent(mainMenuIntent(homePage, channelId));
    }

    /**
     * Every single-intent pending intent uses request code 0. The timestamp action keeps them from
     * matching each other, and FLAG_UPDATE_CURRENT replaces the extras if one does match. From API
     * level S the mutability must be stated explicitly, so FLAG_MUTABLE is added there.
     */
    protected PendingIntent pendingIntentUpdateCurrent(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Stack variant used by the chat summaries; the caller's request code keeps each route's
     * pending intent separate.
     */
    private PendingIntent pendingIntentUpdateCurrent(TaskStackBuilder stackBuilder, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }
        return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * FLAG_ONE_SHOT lets the pending intent be sent only once; as in the other helpers,
     * FLAG_MUTABLE is added from API level S.
     */
    private PendingIntent pendingIntentOneShot(TaskStackBuilder stackBuilder, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }
        return stackBuilder.getPendingIntent(id, PendingIntent.FLAG_ONE_SHOT);
    }
}
