/*
 * Turns a chat Message into the preview text, type icon and delivery-status icon shown for a
 * conversation's latest message. Each public method switches on the message type or status. Text
 * comes mostly from string resources, while info, warning and event texts put a resolved sender
 * name in place of the "{sender}" placeholder. Three places decide whether the current user sent a
 * message, and they decide it the same way: the sender UUID matches ignoring case, or both the
 * role (ignoring case) and the id (exact) match. The only state used is the user identity and the
 * Context given to the constructor.
 */
package com.bellavex.conversation;

import android.content.Context;
import android.text.TextUtils;

import com.bellavex.chat.R;
import com.bellavex.chat.viewholder.InChatNotifMessageViewHolder;
import com.bellavex.chatengine.model.Message;
import com.bellavex.chatengine.storage.ChatStorage;

import java.util.Map;

public class BSConversationLatestMessageGenerator implements LatestMessageGenerator {
  private final String mUserId;
  private final String mUserRole;
  private final String mUserUuid;
  private Context mContext;
  private ChatStorage mChatStorage;

  public BSConversationLatestMessageGenerator(Context context, String userId, String userRole,
                                              String userUuid) {
    mContext = context;
    mUserId = userId;
    mUserRole = userRole;
    mUserUuid = userUuid;
  }

  @Override
  public String getLastMessageText(Message message) {
    // A message whose UUID differs still counts as the user's own when, for example, role "Vendor"
    // matches "vendor" and the sender ids are equal. Ids are compared case-sensitively.
    boolean sentByMe = mUserUuid.equalsIgnoreCase(message.getSenderUuid()) ||
        (mUserRole.equalsIgnoreCase(message.getSenderRole()) && mUserId.equals(message.getSenderId()));
    // An absent or empty "message" entry becomes "", so the text-based cases below return an empty
    // string instead of null.
    String defaultMessage = TextUtils.isEmpty((CharSequence) message.getContentByKey("message")) ? "" : (String) message.getContentByKey("message");

    switch (message.getType()) {
      case "image":
        return mContext.getString(R.string.com_bellavex_chat__last_message_text_photo);
      case "cashback":
        return mContext.getString(R.string.com_bellavex_chat__last_message_text_receive_cashback_offer);
      case "video":
      case "welcome_video":
        return mContext.getString(R.string.com_bellavex_chat__last_message_text_video);
      case "document":
        String documentFileName = (String) message.getContentByKey("filename");
        // The file name is the preview when present, and the generic document label is used only
        // when "filename" is missing.
        return documentFileName == null ?
            mContext.getString(R.string.com_bellavex_chat__last_message_text_document) : documentFileName;
      case "info":
      case "warning":
        // Every "{sender}" occurrence is replaced; "{sender} joined" becomes "<name> joined",
        // where the name comes from getInfoSenderName.
        return defaultMessage.replace("{sender}", getInfoSenderName(message));
      case "event":
        return defaultMessage.replace("{sender}", getEventSenderName(message));
      case "brief":
        return mContext.getString(R.string.com_bellavex_chat__last_message_text_receive_vendor_brief);
      case "text":
      case "guest_joined":
      case "guest_left":
        // Text and guest join or leave messages whose content type is "typeform" are shown with
        // the vendor-brief label instead of their own text.
        String contentType = (String) message.getContentByKey("type");
        if (!TextUtils.isEmpty(contentType) && contentType.equals("typeform")) {
          return mContext.getString(R.string.com_bellavex_chat__last_message_text_receive_vendor_brief);
        }
        return defaultMessage;
      case "user_left":
        return defaultMessage;
      case "deal_inquiry":
        return "Product Inquiry";
      case "quotation":
        return sentByMe ? mContext.getString(R.string.com_bellavex_chat__last_message_send_quotation) :
            mContext.getString(R.string.com_bellavex_chat__last_message_receive_quotation);
      case "payment":
        return sentByMe ? mContext.getString(R.string.com_bellavex_chat__last_message_send_payment) :
            mContext.getString(R.string.com_bellavex_chat__last_message_receive_payment);
      case "voucher":
        return mContext.getString(R.string.com_bellavex_chat__last_message_text_voucher);
      case "action":
      case "status":
        return mContext.getString(R.string.com_bellavex_chat__this_message_isn_t_supported_in_your_current_app_version);
      case "consultancy_fee_card":
        return mContext.getString(R.string.com_bellavex_chat__last_message_consultancy_fee);
      case "chat_info":
      case "chat_info_success":
      case "chat_warning":
        Map actor = (Map) message.getContentByKey("actor");
        // Counts as the user's own only when the user UUID is non-empty and the actor map has an
        // "actor_uuid" whose string form matches ignoring case. Bracketed placeholders are then
        // filled by InChatNotifMessageViewHolder.replaceStringInBrackets.
        final boolean actorIsMe = !TextUtils.isEmpty(mUserUuid) && actor != null && actor.get("actor_uuid") != null &&                    mUserUuid.equalsIgnoreCase(actor.get("actor_uuid").toString());
        String msg = (String) message.getContentByKey("message");
        return InChatNotifMessageViewHolder.replaceStringInBrackets(mContext, actorIsMe, msg, actor);
      // Unknown types get the same unsupported-version text as "action" and "status".
      default:
        return mContext.getString(R.string.com_bellavex_chat__this_message_isn_t_supported_in_your_current_app_version);
    }
  }

  private String getEventSenderName(Message message) {
    final boolean sentByMe = mUserUuid.equalsIgnoreCase(message.getSenderUuid()) ||
        (mUserRole.equalsIgnoreCase(message.getSenderRole()) && mUserId.equals(message.getSenderId()));
    if (sentByMe) {
      return mContext.getString(R.string.com_bellavex_chat__you);
    } else {
      return message.getSenderName();
    }
  }

  /**
   * Uses the "user" map in the content: when it is absent or belongs to someone else, the
   * "message_agent" content is the name. For the user's own cashback outcome messages it returns
   * the possessive resource, and for other own messages it returns the "you" resource.
   */
  private String getInfoSenderName(Message message) {
    Map infoUser = (Map) message.getContentByKey("user");
    if (infoUser == null) {
      return (String) message.getContentByKey("message_agent");
    }
    // The id goes through String.valueOf, so a numeric id 42 becomes "42" and matches an mUserId
    // of "42".
    boolean isFromMe = String.valueOf(infoUser.get("id")).equals(mUserId) && infoUser.get("role") != null && ((String) infoUser.get("role"))
        .equalsIgnoreCase(mUserRole);
    if (isFromMe) {
      if (isCashbackPartialApproved(message) || isCashbackFullApproved(message) ||
          isCashbackRejected(message)) {
        return mContext.getString(R.string.com_bellavex_chat__your);
      } else {
        return mContext.getString(R.string.com_bellavex_chat__you);
      }
    } else {
      return (String) message.getContentByKey("message_agent");
    }
  }

  /**
   * These cashback predicates call equals on the literal, so a missing "type" gives false rather
   * than an exception.
   */
  public boolean isCashbackPartialApproved(Message message) {
    return "cashback_partial_approved".equals(message.getContentByKey("type"));
  }

  public boolean isCashbackFullApproved(Message message) {
    return "cashback_full_approved".equals(message.getContentByKey("type"));
  }

  public boolean isCashbackRejected(Message message) {
    return "cashback_application_rejected".equals(message.getContentByKey("type"));
  }

  @Override
  public Integer getLastMessageIconResId(Message message) {
    switch (message.getType()) {
      case "image":
        return R.drawable.com_bellavex_chat__icon_photo;
      case "document":
        return R.drawable.com_bellavex_chat__icon_document;
      case "video":
      case "welcome_video":
        return R.drawable.com_bellavex_chat__icon_video;
    }
    return null;
  }

  @Override
  public Integer getLastMessageStatusIconResId(Message message) {
    boolean isCurrentUserMessage = mUserUuid.equalsIgnoreCase(message.getSenderUuid()) ||
        (mUserRole.equalsIgnoreCase(message.getSenderRole()) && mUserId.equals(message.getSenderId()));

    if (isCurrentUserMessage) {
      switch (message.getStatus()) {
        case Message.SENT:
          return R.drawable.ic_sent;
        case Message.DELIVERED:
          return R.drawable.ic_delivered;
        case Message.READ:
          return R.drawable.ic_read;
      }
    }
    return null;
  }
}
