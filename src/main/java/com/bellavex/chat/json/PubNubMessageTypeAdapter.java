/*
 * Turns a PubNub message JSON object into a PubNubMessage, picking the content class from the
 * message's type string. A static table, filled once at class load and only read afterwards, maps
 * known type strings to content classes. deserialize looks up the top-level "type", or for "text"
 * a nested content "type", and falls back to PubNubUnknownMessageContent. It then lets Gson's
 * context deserialize "content" as that class, and copies the sender, channel, subscribe key and
 * visibility fields onto a PubNubMessage builder.
 */
package com.bellavex.chat.json;

import com.bellavex.chat.pubnub.model.PubNubActionMessageContent;
import com.bellavex.chat.pubnub.model.PubNubBriefMessageContent;
import com.bellavex.chat.pubnub.model.PubNubCashbackMessageContent;
import com.bellavex.chat.pubnub.model.PubNubConsultancyFeeMessageContent;
import com.bellavex.chat.pubnub.model.PubNubDocumentMessageContent;
import com.bellavex.chat.pubnub.model.PubNubEventMessageContent;
import com.bellavex.chat.pubnub.model.PubNubGuestJoinedMessageContent;
import com.bellavex.chat.pubnub.model.PubNubGuestLeftMessageContent;
import com.bellavex.chat.pubnub.model.PubNubImageMessageContent;
import com.bellavex.chat.pubnub.model.PubNubInChatNotifMessageContent;
import com.bellavex.chat.pubnub.model.PubNubInfoMessageContent;
import com.bellavex.chat.pubnub.model.PubNubMessage;
import com.bellavex.chat.pubnub.model.PubNubMessageContent;
import com.bellavex.chat.pubnub.model.PubNubPaymentMessageContent;
import com.bellavex.chat.pubnub.model.PubNubProductInquiryMessageContent;
import com.bellavex.chat.pubnub.model.PubNubQuotationMessageContent;
import com.bellavex.chat.pubnub.model.PubNubStatusMessageContent;
import com.bellavex.chat.pubnub.model.PubNubTextMessageContent;
import com.bellavex.chat.pubnub.model.PubNubTypeFormBriefMessageContent;
import com.bellavex.chat.pubnub.model.PubNubUnknownMessageContent;
import com.bellavex.chat.pubnub.model.PubNubUserLeftMessageContent;
import com.bellavex.chat.pubnub.model.PubNubVideoMessageContent;
import com.bellavex.chat.pubnub.model.PubNubVoucherMessageContent;
import com.bellavex.chat.pubnub.model.PubNubWarningMessageContent;
import com.bellavex.chat.pubnub.model.PubNubWelcomeVideoMessageContent;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Typed deserializer for PubNub messages
 */

public class PubNubMessageTypeAdapter implements JsonDeserializer<PubNubMessage> {

  /**
   * Keys are the exact, case-sensitive type strings from the JSON, so "Text" would not match
   * "text". Several keys may share one class.
   */
  private static final HashMap<String, Type> stringMessageContentTypeMap;

  static {
    stringMessageContentTypeMap = new HashMap<>();
    stringMessageContentTypeMap.put("text",                  PubNubTextMessageContent.class);
    stringMessageContentTypeMap.put("image",                 PubNubImageMessageContent.class);
    stringMessageContentTypeMap.put("video",                 PubNubVideoMessageContent.class);
    stringMessageContentTypeMap.put("brief",                 PubNubBriefMessageContent.class);
    stringMessageContentTypeMap.put("welcome_video",         PubNubWelcomeVideoMessageContent.class);
    stringMessageContentTypeMap.put("guest_joined",          PubNubGuestJoinedMessageContent.class);
    stringMessageContentTypeMap.put("guest_left",            PubNubGuestLeftMessageContent.class);
    stringMessageContentTypeMap.put("event",                 PubNubEventMessageContent.class);
    stringMessageContentTypeMap.put("voucher",               PubNubVoucherMessageContent.class);
    stringMessageContentTypeMap.put("action",                PubNubActionMessageContent.class);
    stringMessageContentTypeMap.put("status",                PubNubStatusMessageContent.class);
    stringMessageContentTypeMap.put("user_left",             PubNubUserLeftMessageContent.class);
    stringMessageContentTypeMap.put("cashback",              PubNubCashbackMessageContent.class);
    stringMessageContentTypeMap.put("info",                  PubNubInfoMessageContent.class);
    stringMessageContentTypeMap.put("warning",               PubNubWarningMessageContent.class);
    stringMessageContentTypeMap.put("consultancy_fee_card",  PubNubConsultancyFeeMessageContent.class);
    stringMessageContentTypeMap.put("document",              PubNubDocumentMessageContent.class);
    stringMessageContentTypeMap.put("typeform",              PubNubTypeFormBriefMessageContent.class);
    stringMessageContentTypeMap.put("quotation",             PubNubQuotationMessageContent.class);
    stringMessageContentTypeMap.put("payment",               PubNubPaymentMessageContent.class);
    // The three in-chat notification types share one content class. For a top-level type, the
    // distinct type string still reaches the message through type(messageTypeText).
    stringMessageContentTypeMap.put("chat_info",             PubNubInChatNotifMessageContent.class);
    stringMessageContentTypeMap.put("chat_warning",          PubNubInChatNotifMessageContent.class);
    stringMessageContentTypeMap.put("chat_info_success",     PubNubInChatNotifMessageContent.class);
    stringMessageContentTypeMap.put("deal_inquiry",          PubNubProductInquiryMessageContent.class);
  }

  @Override
  public PubNubMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    JsonObject messageJsonObject = json.getAsJsonObject();

    JsonElement typeJsonElement = messageJsonObject.get("type");
    // Stays empty when "type" is missing or JSON null, so the built message then has an empty type
    // rather than null.
    String messageTypeText = "";
    PubNubMessageContent messageContent;
    if (typeJsonElement != null && !typeJsonElement.isJsonNull()) {
      messageTypeText = typeJsonElement.getAsString();

      Type messageContentType;
      // text message content may carry its own type
      if (messageTypeText.equals("text")) {
        JsonElement messageJsonElement = messageJsonObject.get("content");
        // The content must be a JSON object here; a string or number under "content" makes
        // getAsJsonObject throw.
        if (messageJsonElement != null && !messageJsonElement.isJsonNull() && messageJsonElement.getAsJsonObject().has("type")) {
          JsonElement contentTypeElement = messageJsonElement.getAsJsonObject().get("type");
          // A nested type that is not in the table gives null, which the check below turns into
          // the unknown content class.
          messageContentType = stringMessageContentTypeMap.get(contentTypeElement.getAsString());
        } else {
          messageContentType = stringMessageContentTypeMap.get(typeJsonElement.getAsString());
        }
      } else {
        messageContentType = stringMessageContentTypeMap.get(typeJsonElement.getAsString());
      }
      // Any unmapped string, for example "sticker", lands here, so an unrecognized type still gets
      // a content class instead of a null Type.
      if (messageContentType == null) {
        messageContentType = PubNubUnknownMessageContent.class;
      }
      messageContent = context.deserialize(messageJsonObject.get("content"), messageContentType);
    } else {
      // With no usable type, the content is still deserialized, but as the unknown class, and the
      // message type remains the empty string.
      messageContent  = context.deserialize(messageJsonObject.get("content"), PubNubUnknownMessageContent.class);
    }
    // message annotation
    JsonElement senderElement = messageJsonObject.get("sender");
    JsonElement senderNameElement = messageJsonObject.get("sender_name");
    JsonElement senderRoleElement = messageJsonObject.get("sender_role");
    JsonElement senderUuidElement = messageJsonObject.get("sender_uuid");
    JsonElement pubnubChannelElement = messageJsonObject.get("channel");
    JsonElement subscribeKeyElement = messageJsonObject.get("subscribe_key");
    JsonElement visibilityElement = messageJsonObject.get("visibility");
    // channel, sender and sender_name keep their original case. Absent fields become null, except
    // visibility, which becomes 3 when the field is missing.
    return new PubNubMessage.Builder()
        .channel(pubnubChannelElement == null ? null : pubnubChannelElement.getAsString())
        .type(messageTypeText)
        .content(messageContent)
        .sender(senderElement == null ? null : senderElement.getAsString())
        .senderName(senderNameElement == null ? null : senderNameElement.getAsString())
        .senderRole(senderRoleElement == null ? null : senderRoleElement.getAsString().toLowerCase()) // make sure the data is lowercase
        .senderUuid(senderUuidElement == null ? null : senderUuidElement.getAsString().toLowerCase())
        .subscribeKey(subscribeKeyElement == null ? null : subscribeKeyElement.getAsString().toLowerCase())
        .visibility(visibilityElement == null ? 3
            : visibilityElement.getAsInt())
        .build();
  }
}
