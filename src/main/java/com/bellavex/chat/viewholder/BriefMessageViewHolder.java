/*
 * Shows a brief message row. The Hilda base binds the shared date, time and sender views first.
 * This class then puts the brief's name into a text view and sends taps on the message container
 * to the adapter listener, passing the bound view model.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

public class BriefMessageViewHolder extends HildaMessageViewHolder<BriefMessageViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_brief;

    /**
     * Shows the brief name, though it is found by the file-name view id in this layout.
     */
    TextView briefCategoryTextView;

    ViewGroup container;
    BSHildaChatAdapterListener mListener;

    public BriefMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);

        this.mListener = listener;

        briefCategoryTextView = findViewById(R.id.textView_file_name);
        container = findViewById(R.id.message_container);
    }

    @Override
    public void bind(BriefMessageViewModel viewModel) {
        super.bind(viewModel);

        briefCategoryTextView.setText(viewModel.getBriefName());

        // The listener is set again on every bind, so a recycled holder reports the model it now
        // shows and not one bound earlier.
        container.setOnClickListener(v -> mListener.onClickBriefMessage(viewModel));
    }
}
