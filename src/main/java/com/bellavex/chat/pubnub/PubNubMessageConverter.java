/*
 * Converts between the chat engine's Message and PubNub payloads in both directions. toPayload
 * builds type-specific content from the message's key/value content and wraps it in a
 * PubNubMessage with channel, sender and visibility. It attaches notification text for every type
 * except action and status. deserializeResponse reverses this: Gson parses the received JSON into
 * a PubNubMessageItem for the metadata, while the raw data.content object is re-serialized as a
 * string for the Message. The held Gson is used only on this receive path.
 */
package com.bellavex.chat.pubnub;

import com.bellavex.chat.pubnub.model.PubNubActionMessageContent;
import com.bellavex.chat.pubnub.model.PubNubConsultancyFeeMessageContent;
import com.bellavex.chat.pubnub.model.PubNubDocumentMessageContent;
import com.bellavex.chat.pubnub.model.PubNubImageMessageContent;
import com.bellavex.chat.pubnub.model.PubNubMessage;
import com.bellavex.chat.pubnub.model.PubNubMessageContent;
import com.bellavex.chat.pubnub.model.PubNubMessageItem;
import com.bellavex.chat.pubnub.model.PubNubStatusMessageContent;
import com.bellavex.chat.pubnub.model.PubNubTextMessageContent;
import com.bellavex.chat.pubnub.model.PubNubVideoMessageContent;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.util.MessageConverter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class PubNubMessageConverter implements MessageConverter<PubNubMessageItem> {

  private Gson mGson;

  public PubNubMessageConverter(Gson gson) {
    this.mGson = gson;
  }

  @Override
  public PubNubMessageItem toPayload(Message msg) {
    PubNubMessageContent pubNubMsgContent = createPubNubMessageContent(msg);
    final PubNubMessage pubNubMessage = new PubNubMessage.Builder()
        .content(pubNubMsgContent)
        .channel(msg.getChannel())
        .subscribeKey(msg.getSubscibeKey())
        .type(msg.getType())
        .sender(msg.getSenderId())
        .senderName(msg.getSenderName())
        .senderRole(msg.getSenderRole())
        .senderUuid(msg.getSenderUuid())
        .visibility(msg.getVisibility())
        .build();
    // Action and status messages get no notification text. Every other type does, even when
    // notificationText yields an empty string for it.
    if (!msg.getType().equalsIgnoreCase("action") && !msg.getType().equalsIgnoreCase("status")) {
      return new PubNubMessageItem(pubNubMessage, notificationText(msg));
    } else {
      return new PubNubMessageItem(pubNubMessage);
    }
  }

  /**
   * Builds the notification string, and subclasses may override it. Type matching ignores case.
   * With a sender name, name "Ann" and text "hi" give "Ann: hi"; without one, the raw message text
   * is returned alone. Types other than text, image, video and document give "".
   */
  protected String notificationText(Message msg) {
    if (msg.getSenderName() != null) {
      if (msg.getType().equalsIgnoreCase("text")) {
        return String.format("%s: %s", msg.getSenderName(), msg.getContentByKey("message"));
      } else if (msg.getType().equalsIgnoreCase("image")) {
        return String.format("%s sent new image", msg.getSenderName());
      } else if (msg.getType().equalsIgnoreCase("video")) {
        return String.format("%s sent new video", msg.getSenderName());
      } else if (msg.getType().equalsIgnoreCase("document")) {
        return String.format("%s sent new document", msg.getSenderName());
      } else {
        return "";
      }
    } else {
      if (msg.getType().equalsIgnoreCase("text")) {
        // The "message" content value must be a String or null; any other type makes this cast
        // throw ClassCastException.
        return (String) msg.getContentByKey("message");
      } else if (msg.getType().equalsIgnoreCase("image")) {
        return "new image received";
      } else if (msg.getType().equalsIgnoreCase("video")) {
        return "new video received";
      } else if (msg.getType().equalsIgnoreCase("document")) {
        return "new document received";
      } else {
        return "";
      }
    }
  }

  @Override
  public Message deserializeResponse(String data, long timeStamp) {
    // The data is parsed twice: once through Gson for the typed metadata, and once as a tree to
    // take the content object verbatim.
    final PubNubMessageItem pubNubMessageItemObject = mGson.fromJson(data, PubNubMessageItem.class);
    PubNubMessage dataObject = pubNubMessageItemObject.getData();

    JsonParser parser = new JsonParser();
    JsonElement jsonElement = parser.parse(data);

    //Get content
    JsonObject rootJsonObject = jsonElement.getAsJsonObject();
    // Expects data.content to be a JSON object. If "data" or "content" is missing, get returns
    // null and the chained getAsJsonObject call throws.
    JsonObject dataJsonObject = rootJsonObject.getAsJsonObject().get("data").getAsJsonObject();
    JsonObject contentJsonObject = dataJsonObject.get("content").getAsJsonObject();
    // The Message content is the JSON text of that object, for example {"message":"hi","id":"a1"},
    // so its keys pass through unchanged whatever content class Gson chose.
    String content = contentJsonObject.toString();

    // A missing sender becomes an empty string rather than null.
    String sender = dataObject.getSender() == null ? "" : dataObject.getSender();
    String senderRole = dataObject.getSenderRole() == null ? "" : dataObject.getSenderRole().toLowerCase();
    // uuid stays null when absent, while role falls back to an empty string. The builder below
    // marks the message SENT and divides timeStamp by 10000 with integer division, so
    // 15123456789012345 becomes 1512345678901.
    String senderUuid = dataObject.getSenderUuid() == null ? null : dataObject.getSenderUuid().toLowerCase();
    // generate message object
    return new Message.Builder(dataObject.getMessageId())
        .previousId(dataObject.getPreviousId())
        .channel(dataObject.getChannel())
        .subscribeKey(dataObject.getSubscribeKey())
        .content(content)
        .senderId(sender)
        .senderRole(senderRole)
        .senderUuid(senderUuid)
        .senderName(dataObject.getSenderName())
        .type(dataObject.getType())
        .visibility(dataObject.getVisibility())
        .status(Message.SENT)
        .timestamp(timeStamp / 10000)
        .build();
  }

  /**
   * Matching is exact and case-sensitive, and this returns null for any type not listed here.
   */
  private PubNubMessageContent createPubNubMessageContent(Message messageRaw) {
    PubNubMessageContent pubNubMessageContent = null;

    if (messageRaw.getType().equals("image")) {
      pubNubMessageContent = new PubNubImageMessageContent(messageRaw.getId(),
          messageRaw.getPreviousId(), (String) messageRaw.getContentByKey("filename"),
          (String) messageRaw.getContentByKey("url"));
    } else if (messageRaw.getType().equals("text")) {
      pubNubMessageContent = new PubNubTextMessageContent(messageRaw.getId(),
          messageRaw.getPreviousId(), (String) messageRaw.getContentByKey("message"));
    } else if (messageRaw.getType().equals("video")) {
      pubNubMessageContent = new PubNubVideoMessageContent(messageRaw.getId(),
          messageRaw.getPreviousId(), (String) messageRaw.getContentByKey("filename"),
          (String) messageRaw.getContentByKey("url"));
    } else if (messageRaw.getType().equals("status")) {
      // Status content carries only the "action" value, with no id or previous id.
      pubNubMessageContent = new PubNubStatusMessageContent(
          (String) messageRaw.getContentByKey("action"));
    } else if (messageRaw.getType().equals("action")) {
      pubNubMessageContent = new PubNubActionMessageContent();
    } else if (messageRaw.getType().equals("consultancy_fee_card")) {
      // The (long) casts unbox a Long. A stored Integer throws ClassCastException, and a missing
      // key throws NullPointerException.
      pubNubMessageContent = new PubNubConsultancyFeeMessageContent(messageRaw.getId(),
          messageRaw.getPreviousId(), (long) messageRaw.getContentByKey("price"),
          (String) messageRaw.getContentByKey("currency"),
          (long) messageRaw.getContentByKey("consultancy_fee_id"));
    } else if (messageRaw.getType().equals("document")) {
      // file_size is stored as a String and parsed, so "2048" becomes 2048. A non-numeric string
      // throws NumberFormatException.
      pubNubMessageContent = new PubNubDocumentMessageContent(messageRaw.getId(),
          messageRaw.getPreviousId(), (String) messageRaw.getContentByKey("filename"),
          (String) messageRaw.getContentByKey("url"),
          Long.valueOf((String) messageRaw.getContentByKey("file_size")),
          (String)messageRaw.getContentByKey("file_format"));
    }
    return pubNubMessageContent;
  }
}
