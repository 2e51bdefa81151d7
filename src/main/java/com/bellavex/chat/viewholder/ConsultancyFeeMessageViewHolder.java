/*
 * Shows a consultancy-fee card with a formatted price. It builds on the plain MessageViewHolder,
 * not the Hilda variant, so it does not get the agent sender-label handling. The card background
 * and the pay button both report a tap on this card to the adapter listener.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.ConsultancyFeeMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class ConsultancyFeeMessageViewHolder extends MessageViewHolder<ConsultancyFeeMessageViewModel,
        MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_consultancy_fee;

    private BSHildaChatAdapterListener mListener;
    private TextView priceTextView;
    private ImageView backgroundImage;
    private TextView payTextView;

    public ConsultancyFeeMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);
        this.mListener = listener;
        priceTextView = findViewById(R.id.fee_price_text);
        backgroundImage = findViewById(R.id.background);
        payTextView = findViewById(R.id.pay_button);
    }

    @Override
    public void bind(ConsultancyFeeMessageViewModel viewModel) {
        super.bind(viewModel);
        // "%,d" groups thousands using the default locale: currency "IDR" and price 150000 give
        // "IDR 150,000" under an English locale. "%d" accepts only integral values, so getPrice
        // must return an integer type.
        priceTextView.setText(String.format("%s %,d", viewModel.getCurrency(), viewModel.getPrice()));
        // The background and the pay button start the same callback, so tapping either one does
        // the same thing.
        backgroundImage.setOnClickListener(v -> mListener.onClickConsultancyFeeCardMessage(viewModel));
        payTextView.setOnClickListener(v -> mListener.onClickConsultancyFeeCardMessage(viewModel));
    }
}
