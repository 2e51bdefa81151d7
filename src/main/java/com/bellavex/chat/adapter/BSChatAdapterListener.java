/*
 * Click and long-click callbacks that chat message views raise for text, media, document, product,
 * payment and quotation messages, including cancelling media and document uploads. It extends the
 * adapter's empty listener type, so it can serve as the listener that ChatAdapter hands to its
 * view holder factory.
 */
package com.bellavex.chat.adapter;

import com.bellavex.chat.viewmodel.DocumentViewModel;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.QuotationMessageViewModel;
import com.bellavex.chat.viewmodel.TextMessageViewModel;

public interface BSChatAdapterListener extends ChatAdapter.Listener {
    void onClickTextMessage(TextMessageViewModel textMessageViewModel);

    void onLongClickTextMessage(TextMessageViewModel textMessageViewModel);

    void onClickMediaMessage(MediaMessageViewModel mediaMessageViewModel);

    /**
     * A callback distinct from onClickMediaMessage, raised for thumbnail taps.
     */
    void onClickMediaMessageThumbnail(MediaMessageViewModel mediaMessageViewModel);

    void onClickDocumentMessage(DocumentViewModel documentViewModel);

    void onClickMediaMessageCancelUpload(MediaMessageViewModel mediaMessageViewModel);

    void onClickDocumentMessageCancelUpload(DocumentViewModel documentViewModel);

    void onProductActionClicked(ProductInquiryViewModel productInquiryViewModel);

    void onPaymentActionClicked(PaymentMessageViewModel paymentMessageViewModel);

    void onQuotationActionClicked(QuotationMessageViewModel quotationMessageViewModel);
}
