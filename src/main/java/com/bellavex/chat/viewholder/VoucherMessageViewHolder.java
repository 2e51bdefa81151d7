/*
 * Binds a voucher's vendor name and title into the shared file-item view ids and sends taps on the
 * message container to the Hilda listener with the bound model.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.VoucherMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;

/**
 * Chat item showing a voucher with its vendor name and title.
 */
public class VoucherMessageViewHolder extends HildaMessageViewHolder<VoucherMessageViewModel, MessageChangeFlag>
{
    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_voucher;

    private TextView voucherVendorNameTextView;
    private TextView voucherTitleTextView;
    /**
     * Own typed reference to the listener passed in, and it hides the inherited mListener. The
     * click handler calls it without a null check, so it must be non-null.
     */
    private BSHildaChatAdapterListener mListener;
    private ViewGroup container;

    public VoucherMessageViewHolder(View itemView, BSHildaChatAdapterListener listener)
    {
        super(itemView, listener);

        mListener = listener;

        // The vendor name goes to the file-title view and the voucher title to the file-name view.
        voucherVendorNameTextView = (TextView) findViewById(R.id.textView_file_title);
        voucherTitleTextView = (TextView) findViewById(R.id.textView_file_name);
        container = (ViewGroup) findViewById(R.id.message_container);
    }

    @Override
    public void bind(VoucherMessageViewModel viewModel) {
        super.bind(viewModel);

        voucherVendorNameTextView.setText(viewModel.getVendorName());

        voucherTitleTextView.setText(viewModel.getVoucherTitle());

        container.setOnClickListener(v -> mListener.onClickVoucherMessage(viewModel));
    }
}
