/*
 * Shows a cashback message row. After the Hilda base binds the shared views, it writes the vendor
 * name and loads the vendor cover as a circular avatar. Taps anywhere on the message container go
 * to the adapter listener with the current view model. The constructor looks up all three views
 * once, and every bind reuses them.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSHildaChatAdapterListener;
import com.bellavex.chat.viewmodel.CashbackMessageViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

public class CashbackMessageViewHolder extends HildaMessageViewHolder<CashbackMessageViewModel, MessageChangeFlag> {
    private TextView vendorNameTV;
    private ImageView vendorImageIV;
    private ViewGroup container;
    private BSHildaChatAdapterListener mListener;

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_cashback;

    public CashbackMessageViewHolder(View itemView, BSHildaChatAdapterListener listener) {
        super(itemView, listener);
        this.mListener = listener;

        vendorNameTV = findViewById(R.id.textview_message_cashback_vendor_name);
        vendorImageIV = findViewById(R.id.imageview_vendor_image);
        container = findViewById(R.id.message_container);
    }

    @Override
    public void bind(CashbackMessageViewModel viewModel) {
        super.bind(viewModel);

        // The lambda captures this bind's model, so the listener must be set again each time the
        // recycled holder is bound.
        container.setOnClickListener(v -> mListener.onClickCashbackMessage(viewModel));

        vendorNameTV.setText(viewModel.getVendorName());
        // The raw cover value becomes a small profile-thumbnail URL before Picasso loads it.
        String vendorImageUrl = BellavexTransformation.imageSmallProfileThumbnail(viewModel.getVendorCover());
        // The avatar drawable shows until the download finishes, and the result is cropped to a
        // circle. A new load into the same ImageView replaces any request still pending for this
        // recycled holder.
        Picasso.get()
                .load(vendorImageUrl)
                .placeholder(R.drawable.hilda_avatar)
                .transform(new CropCircleTransformation())
                .into(vendorImageIV);
    }
}
