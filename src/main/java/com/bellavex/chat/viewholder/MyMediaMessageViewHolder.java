/*
 * Binds one of the user's own image or video messages: a rounded, size-limited thumbnail loaded
 * with Picasso, a play icon for videos, an upload progress overlay, and click handlers that
 * forward to the adapter listener. displayedMediaUri holds the URI the thumbnail was last
 * requested for. The flagged bind reloads the image only when the view model's URI differs from
 * it, and redraws progress only when the change flag reports a progress change. Progress follows
 * the same rule as the document holder: the overlay is shown only between 0 and 100 while the
 * status is not sent, delivered or read.
 */
package com.bellavex.chat.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.chat.R;
import com.bellavex.chat.adapter.BSChatAdapterListener;
import com.bellavex.chat.viewmodel.MediaMessageViewModel;
import com.bellavex.chat.viewmodel.change.MediaMessageChangeFlag;
import com.bellavex.chatengine.model.Message;
import com.bellavex.tools.display.ScreenUtils;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class MyMediaMessageViewHolder extends MyMessageViewHolder<MediaMessageViewModel, MediaMessageChangeFlag> {

    public static final int LAYOUT = R.layout.com_bellavex_chat__item_my_message_media;

    ImageView thumbnailImageView;
    ViewGroup containerUploadImage;
    ProgressBar progressUpload;
    ImageView buttonCancel;
    ImageView playIcon;
    /**
     * URI last passed to displayImage; TextUtils.equals treats two nulls as equal, so a null URI
     * is not reloaded on a partial bind.
     */
    private String displayedMediaUri;

    public MyMediaMessageViewHolder(View itemView, BSChatAdapterListener listener) {
        super(itemView, listener);

        thumbnailImageView = (ImageView) findViewById(R.id.imageView_thumbnail);
        containerUploadImage = (ViewGroup) findViewById(R.id.container_upload);
        progressUpload = (ProgressBar) findViewById(R.id.progress_upload);
        buttonCancel = (ImageView) findViewById(R.id.imageView_cancel);
        playIcon = (ImageView) findViewById(R.id.imageView_play);
    }

    @Override
    public void bind(MediaMessageViewModel data) {
        super.bind(data);
        displayImage(data.getMediaUri());

        // A model that is neither video nor image leaves the play icon as the previous bind of
        // this recycled row left it.
        if (data.isVideo()) {
            playIcon.setVisibility(View.VISIBLE);
        } else if (data.isImage()) {
            playIcon.setVisibility(View.GONE);
        }

        displayProgress(data);

        // The container and the play icon both report onClickMediaMessage, while the thumbnail
        // reports its own thumbnail event.
        thumbnailImageView.setOnClickListener((v) -> mListener.onClickMediaMessageThumbnail(data));
        buttonCancel.setOnClickListener((v) -> mListener.onClickMediaMessageCancelUpload(data));
        messageContainer.setOnClickListener((v) -> mListener.onClickMediaMessage(data));
        playIcon.setOnClickListener((v) -> mListener.onClickMediaMessage(data));
    }

    @Override
    public void bind(MediaMessageViewModel data, MediaMessageChangeFlag flag) {
        super.bind(data, flag);

        // Skips a new Picasso request when only status or progress changed and the URI is the
        // same.
        if (!TextUtils.equals(displayedMediaUri, data.getMediaUri())) {
            displayImage(data.getMediaUri());
        }

        if (flag.isProgressChanged()) {
            displayProgress(data);
        }
    }

    private void displayImage(String mediaUri) {
        // Recorded before the load starts, so later comparisons use the requested URI whether or
        // not the load has finished or succeeded.
        displayedMediaUri = mediaUri;
        // Corner radius of 4 dp converted to pixels for this screen, with margin 0, applied to all
        // four corners.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(ScreenUtils.convertDIPToPixels(thumbnailImageView.getContext(), 4), 0, RoundedCornersTransformation.CornerType.ALL);
        String mediaUrl = BellavexTransformation.imageMediumThumbnail(mediaUri);
        // Loads the imageMediumThumbnail form of the URI, shows the placeholder meanwhile, and
        // resizes to 300x300 px; onlyScaleDown leaves images already smaller than that at their
        // own size instead of enlarging them.
        Picasso.get()
                .load(mediaUrl)
                .placeholder(R.drawable.thumbnail_small)
                .transform(roundedCornersTransformation)
                .resize(300, 300)
                .onlyScaleDown()
                .into(thumbnailImageView);
    }

    private void displayProgress(MediaMessageViewModel data) {
        // 0 and 100 both hide the overlay: nothing started yet, or the upload finished.
        if (data.getProgress() == 0 || data.getProgress() == 100) {
            containerUploadImage.setVisibility(View.GONE);
        } else {
            // status 2 = reached, 4 = delivered, 5 = read: upload is done
            if (data.getStatus() == Message.SENT
                    || data.getStatus() == Message.DELIVERED
                    || data.getStatus() == Message.READ) {
                containerUploadImage.setVisibility(View.GONE);
                // Storing 100 makes later calls hide the overlay through the first branch without
                // checking status again.
                data.setProgress(100);
            } else {
                containerUploadImage.setVisibility(View.VISIBLE);
                progressUpload.setProgress(data.getProgress());
            }
        }
    }
}
