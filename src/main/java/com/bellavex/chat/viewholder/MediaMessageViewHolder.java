/*
 * Shows an image or video message as a rounded thumbnail. A play icon appears only for videos. The
 * full bind loads the thumbnail and sets the tap handler. The change-flag bind reloads the
 * thumbnail only when the image URL or the sender-name visibility changed. Both paths go through
 * displayImage, so the corner shape always matches the current sender-name state.
 */
package com.bellavex.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.change.MediaMessageChangeFlag;
import com.bellavex.tools.display.ScreenUtils;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class MediaMessageViewHolder extends HildaMessageViewHolder<MediaMessageViewModel, MediaMessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_message_media;

    ImageView thumbnailImageView;
    ImageView playIcon;

    public MediaMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        thumbnailImageView = findViewById(R.id.imageView_thumbnail);
        playIcon = findViewById(R.id.imageView_play);
    }

    @Override
    public void bind(MediaMessageViewModel viewModel) {
        super.bind(viewModel);
        displayImage(viewModel);

        // A thumbnail tap reports the model bound most recently to the listener inherited from the
        // base.
        thumbnailImageView.setOnClickListener(v -> mListener.onClickMediaMessageThumbnail(viewModel));
    }

    private void displayImage(MediaMessageViewModel viewModel) {
        String thumbnailUrl = null;

        // Only the bottom corners are rounded while the sender name is shown, and all four corners
        // otherwise. The radius is 4dp converted to pixels for this device, with no margin.
        RoundedCornersTransformation.CornerType cornerType = (viewModel.showsSenderName() ?
                RoundedCornersTransformation.CornerType.BOTTOM : RoundedCornersTransformation.CornerType.ALL);
        RoundedCornersTransformation roundedTransformation =
                new RoundedCornersTransformation(ScreenUtils.convertDIPToPixels(thumbnailImageView.getContext(), 4), 0, cornerType);

        // When the model is neither an image nor a video, the URL stays null and the play icon
        // keeps whatever visibility it had before.
        if(viewModel.isImage()) {
            playIcon.setVisibility(View.GONE);
            thumbnailUrl = BellavexTransformation.imageMediumThumbnail(viewModel.getMediaUri());

        } else if(viewModel.isVideo()) {
            playIcon.setVisibility(View.VISIBLE);
            thumbnailUrl = BellavexTransformation.videoMediumThumbnail(viewModel.getMediaUri());
        }

        // Larger images are shrunk and center-cropped to 300 by 300 pixels, and onlyScaleDown
        // stops smaller ones from being enlarged. The rounding is applied to the cropped result.
        Picasso.get()
                .load(thumbnailUrl)
                .placeholder(R.drawable.thumbnail_small)
                .resize(300, 300)
                .onlyScaleDown()
                .centerCrop()
                .transform(roundedTransformation)
                .into(thumbnailImageView);

    }

    @Override
    public void bind(MediaMessageViewModel viewModel, MediaMessageChangeFlag changeFlag) {
        super.bind(viewModel, changeFlag);

        // A change in sender-name visibility needs a reload because the corner type depends on it.
        if(changeFlag.showSenderNameIsChanged() || changeFlag.isImageUrlChanged()) {
            displayImage(viewModel);
        }
    }
}
