/*
 * Turns engine messages into chat view models, choosing the class from the message type string
 * and, for text, from the content "type" key. For each message it first decides whether the
 * current user sent it, then passes that fromMe flag to the chosen view model. Some types also
 * receive the user's id, role or UUID so their view model can judge ownership itself. viewModelsOf
 * applies the same mapping to a list and keeps its order.
 */
package com.bellavex.chat.viewmodel.factory;

import android.text.TextUtils;

import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.CashbackMessageViewModel;
import com.bellavex.chat.viewmodel.ConsultancyFeeMessageViewModel;
import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.EventMessageViewModel;
import com.bellavex.chat.viewmodel.GuestJoinedMessageViewModel;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.InChatNotifMessageViewModel;
import com.bellavex.chat.viewmodel.InfoMessageViewModel;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.MessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chat.viewmodel.TextMessageViewModel;
import com.bellavex.chat.viewmodel.TypeFormBriefViewModel;
import com.bellavex.chat.viewmodel.UnknownMessageViewModel;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chat.viewmodel.VoucherMessageViewModel;
import com.bellavex.chat.viewmodel.WarningMessageViewModel;
import com.bellavex.chatengine.model.Message;

import java.util.ArrayList;
import java.util.List;

public class BSMessageViewModelFactory implements MessageViewModelFactory<MessageViewModel> {
    /**
     * The three identity fields serve two purposes: they compute fromMe, and some of them are
     * passed into particular view models.
     */
    private final String userUUID;
    private final String userId;
    private final String userRole;

    public BSMessageViewModelFactory(String userUUID, String userId, String userRole) {
        this.userUUID = userUUID;
        this.userId = userId;
        this.userRole = userRole;
    }

    @Override
    public MessageViewModel viewModelOf(Message message) {
        // A message counts as the user's when the UUID matches. It also counts when the role
        // matches ignoring case and the id matches exactly. For example, sender role "Agent" with
        // the user's id and role "agent" gives true even when the UUIDs differ.
        boolean fromMe = userUUID.equals(message.getSenderUuid()) ||
                (userRole.equalsIgnoreCase(message.getSenderRole()) &&
                        userId.equals(message.getSenderId()));

        switch (message.getType()) {
            case "text":
                // A text message whose content type is "typeform" gets the same view model as a
                // top-level "typeform" message. TextUtils.isEmpty covers a null or empty content
                // type.
                String msgtype = (String) message.getContentByKey("type");
                if (!TextUtils.isEmpty(msgtype) && msgtype.equals("typeform")) {
                    return new TypeFormBriefViewModel(message, fromMe);
                }
                return new TextMessageViewModel(message, fromMe);
            case "image":
            // Image, video and welcome video messages share one media view model.
            case "video":
            case "welcome_video":
                return new MediaMessageViewModel(message, fromMe);
            case "voucher":
                return new VoucherMessageViewModel(message, fromMe);
            case "info":
                // Info messages get the user id and role so the view model can make its own
                // ownership check.
                return new InfoMessageViewModel(message, fromMe,
                        userId, userRole);
            case "chat_info_success":
            case "chat_info":
            case "chat_warning":
                // In-chat notifications receive the user UUID instead of the id and role.
                return new InChatNotifMessageViewModel(message, fromMe, userUUID);
            case "cashback":
                return new CashbackMessageViewModel(message, fromMe);
            case "quotation":
                return new QuotationMessageViewModel(message, fromMe);
            case "payment":
                return new PaymentMessageViewModel(message, fromMe);
            case "guest_joined":
                // Only users whose role is exactly "guest", with case mattering, pass their id.
                // Everyone else gets an explicit false.
                if (!userRole.equals("guest")) {
                    return new GuestJoinedMessageViewModel(message, fromMe, false);
                } else {
                    return new GuestJoinedMessageViewModel(message, fromMe, userId);
                }
            case "guest_left":
                return new GuestLeftMessageViewModel(message, fromMe);
            case "user_left":
                return new UserLeftMessageViewModel(message, fromMe);
            case "brief":
                return new BriefMessageViewModel(message, fromMe);
            case "deal_inquiry":
                return new ProductInquiryViewModel(message, fromMe);
            case "warning":
                return new WarningMessageViewModel(message, fromMe, userId, userRole);
            case "event":
                return new EventMessageViewModel(message, fromMe);
            case "typeform":
                return new TypeFormBriefViewModel(message, fromMe);
            case "document":
                return new DocumentViewModel(message, fromMe);
            case "consultancy_fee_card":
                // This view model is built without the fromMe flag.
                return new ConsultancyFeeMessageViewModel(message);
            // Any type not listed falls back to UnknownMessageViewModel instead of being dropped.
            default:
                return new UnknownMessageViewModel(message, fromMe);
        }
    }

    @Override
    public List<MessageViewModel> viewModelsOf(List<Message> messages) {
        List<MessageViewModel> viewModels = new ArrayList<>();

        // Results follow the input order, and an empty input list gives an empty result.
        for (int n = 0; n < messages.size(); n++) {
            Message message = messages.get(n);
            MessageViewModel viewModel = viewModelOf(message);

            if (viewModel != null) {
                viewModels.add(viewModel);
            }
        }

        return viewModels;
    }
}
