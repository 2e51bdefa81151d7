/*
 * Binds a product inquiry card: title, original price struck through, discounted price, a cover
 * image loaded with Picasso, and a tap on the bubble reported through onProductActionClicked. When
 * the view model is not visible to the current user, only the container is hidden and nothing else
 * is bound, including the parent's common bubble.
 */
package com.bellavex.chat.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.ProductInquiryViewModel;
import com.bellavex.chat.viewmodel.change.MessageChangeFlag;
import com.squareup.picasso.Picasso;

public class ProductInquiryViewHolder extends MessageViewHolder<ProductInquiryViewModel, MessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_product_inquiry;

    protected View mContainer;
    protected TextView mTitle;
    protected TextView mPrice;
    protected TextView mDiscountedPrice;
    protected ImageView mCover;
    protected TextView mProductAction;

    public ProductInquiryViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        mContainer = itemView.findViewById(R.id.container);

        mTitle = itemView.findViewById(R.id.product_title);
        mPrice = itemView.findViewById(R.id.product_price);
        mDiscountedPrice = itemView.findViewById(R.id.product_discounted_price);
        mCover = itemView.findViewById(R.id.product_cover);
        mProductAction = itemView.findViewById(R.id.product_action);
    }

    @Override
    public void bind(ProductInquiryViewModel data) {
        if (data.visibleForMe()) {
            // bind super generic chat bubble
            super.bind(data);

            mTitle.setText(data.getTitle());

            mPrice.setText(data.getPrice());
            // OR-ing keeps the view's other paint flags; the strike-through flag is never cleared,
            // so this price view always draws struck through.
            mPrice.setPaintFlags(mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // INVISIBLE rather than GONE keeps the original price's layout space when there is no
            // discount, so neighbouring views are placed as if it were shown.
            if (data.isDiscount()) {
                mPrice.setVisibility(View.VISIBLE);
            } else {
                mPrice.setVisibility(View.INVISIBLE);
            }

            // Set whether or not isDiscount is true.
            mDiscountedPrice.setText(data.getDiscountedPrice());

            messageContainer.setOnClickListener((v) -> {
                mListener.onProductActionClicked(data);
            });

            String mediaUrl = BellavexTransformation.imageMediumThumbnail(data.getCover());
            // No placeholder or resize, unlike the media holder; the image view's own scale type
            // fits the image, and a new into() call on the same view cancels Picasso's earlier
            // request for it.
            Picasso.get()
                    .load(mediaUrl)
                    .into(mCover);

            mContainer.setVisibility(View.VISIBLE);
        } else {
            mContainer.setVisibility(View.GONE);
        }
    }
}
