/*
 * Binds the rows of the home stream list and picks how each row is drawn from its model type: a
 * WorkModel loads a webp URL sized to the screen from Transformation, an InstagramWorkModel loads
 * its standard image URL, and anything else is treated as a DummyWorkModel showing a local
 * drawable. Before any load starts, the picture's height is set from the work's aspect ratio
 * through calculateMinimumHeight, so rows keep their size while images arrive. A Picasso failure
 * removes the work from the inherited items list and notifies the removal. Share and info clicks
 * post events for the bound item, while picture and plus clicks pass the row's current position to
 * the inherited mListener.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.DummyWorkModel;
import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;
import com.bellavex.user.events.ShareWorkHomeFragmentEvent;
import com.bellavex.user.events.view.homestream.listView.InfoVendorHomeFragmentEvent;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ListViewHomeAdapter extends HomeStreamListAdapter {
    /**
     * Used for both sides of Instagram works, so calculateMinimumHeight(320, 320) gives a square
     * row whose height equals the screen width.
     */
    public static final int IMG_WIDTH = 320;
    public int                   maxWidth    = 960;

    public ListViewHomeAdapter(Context context, List<WorkBaseModel> workBaseModels, boolean isVendor) {
        super(context, workBaseModels, isVendor);
        // Replaces the 960 default with the max_width_pixel integer resource, so the field default
        // only lasts until the constructor body runs.
        maxWidth = context.getResources().getInteger(R.integer.max_width_pixel);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item its layout params, and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_stream_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkBaseModel workBaseModel = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Holders are recycled, so visibility left over from the previous item is cleared before
        // the type-specific code sets its own state.
        viewHolder.imageNotFoundWarning.setVisibility(View.GONE);
        viewHolder.playButton.setVisibility(View.GONE);

        // Reset background.
        viewHolder.homestreamPictureImageView.setBackgroundResource(R.color.transparent);


        // Any item that is neither WorkModel nor InstagramWorkModel is cast to DummyWorkModel, so
        // the list may only hold these three kinds.
        if (workBaseModel instanceof WorkModel) {
            showWorkImage(viewHolder, (WorkModel) workBaseModel, position);

        } else if (workBaseModel instanceof InstagramWorkModel) {
            showInstagramWorkImage(viewHolder, (InstagramWorkModel) workBaseModel, position);

        } else {
            showDummyWorkImage(viewHolder, (DummyWorkModel) workBaseModel);
        }

        // Listeners are set again on every bind so that share and info capture the item now in
        // this row.
        setItemButtonListener(viewHolder, position);
    }

    private void showWorkImage(ViewHolder holder, final WorkModel workModel, final int position) {
        final String imagePathUrl;
        Transformation.Image builder;

        holder.homestreamPictureImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image service is asked for a width picked for this screen, rather than the work's
        // stored width.
        int width = ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext);
        // Video works never show the plus button, and they use the still image URL when one
        // exists, otherwise a video transformation of the video URL.
        if (workModel.getType().equalsIgnoreCase("video")) {
            holder.plusButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(workModel.getImageUrl())) {
                builder = new Transformation.Image(workModel.getImageUrl());
            } else {
                builder = new Transformation.Video(workModel.getVideoUrl());
            }
        } else {
            // For photos, the plus button is shown only when the adapter was built for a
            // non-vendor user.
            if (isVendor) {
                holder.plusButton.setVisibility(View.GONE);
            } else {
                holder.plusButton.setVisibility(View.VISIBLE);
            }
            builder = new Transformation.Image(workModel.getImageUrl());
        }
        // Whichever builder was chosen, the URL asks for the chosen width, fill scaling and webp
        // output.
        imagePathUrl = builder.width(width)
                .scaleMode("fill")
                .extension(".webp")
                .buildUri();

        holder.homestreamPictureImageView.getLayoutParams().height = calculateMinimumHeight(workModel.getWidth(), workModel.getHeight());

        // With no stored height the ratio is unknown, so this overrides the 360 fallback from
        // calculateMinimumHeight with a square of screen width, and center-crops the image into
        // it.
        if(workModel.getHeight() == 0){
            holder.homestreamPictureImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.homestreamPictureImageView.getLayoutParams().height = mContext.getResources().getDisplayMetrics().widthPixels;
        }else{
            holder.homestreamPictureImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        holder.imageNotFoundWarning.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);
        holder.mButtonContainer.setVisibility(View.VISIBLE);
        holder.homestreamPictureImageView.setBackgroundResource(R.color.transparent);

        // The placeholder stays up until onSuccess hides it, so a recycled row never shows a
        // hidden placeholder during a new load.
        if (holder.placeHolder.getVisibility() == View.GONE) {
            holder.placeHolder.setVisibility(View.VISIBLE);
        }

        Picasso.get()
                .load(imagePathUrl)
                .into(holder.homestreamPictureImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.placeHolder.setVisibility(View.GONE);
                        // The play icon only appears once the image has loaded, so it never sits
                        // over an empty frame.
                        if (workModel.getType().equalsIgnoreCase("video")) {
                            holder.playButton.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed load drops the work from the backing list and animates the row out.
                    // The position is the row's when the failure arrives; a row without one (its
                    // holder gone to the pool) keeps its work until shown again.
                    @Override
                    public void onError(Exception e) {
                        // remove item
                        int index = holder.getAdapterPosition();
                        // remove(Object) returns false when the work is already gone, so a second
                        // failure for the same work does not notify a removal twice.
                        if (index != RecyclerView.NO_POSITION && ListViewHomeAdapter.this.items.remove(workModel)) {
                            ListViewHomeAdapter.this.notifyItemRemoved(index);
                        }
                    }
                });
    }

    private void showInstagramWorkImage(ViewHolder holder, final InstagramWorkModel instagramWorkModel, final int position) {
        // Instagram works get a fixed square row, and fit() below resizes the image to the view's
        // measured size.
        holder.homestreamPictureImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.homestreamPictureImageView.getLayoutParams().height = calculateMinimumHeight(IMG_WIDTH, IMG_WIDTH);
        holder.mButtonContainer.setVisibility(View.VISIBLE);

        if (holder.placeHolder.getVisibility() == View.GONE) {
            holder.placeHolder.setVisibility(View.VISIBLE);
        }

        // The plus button is always hidden for Instagram works, whatever isVendor says.
        holder.plusButton.setVisibility(View.GONE);

        Picasso.get()
                .load(instagramWorkModel.getImageStandardUrl())
                .fit()
                .into(holder.homestreamPictureImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.placeHolder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        // remove item
                        int index = holder.getAdapterPosition();
                        // The same removal guard as for works: the row must still have a position
                        // and the model must still be in the list.
                        if (index != RecyclerView.NO_POSITION && ListViewHomeAdapter.this.items.remove(instagramWorkModel)) {
                            ListViewHomeAdapter.this.notifyItemRemoved(index);
                        }
                    }
                });
    }

    private void showDummyWorkImage(ViewHolder holder, DummyWorkModel dummyWorkModel) {
        // Cancelling any pending Picasso load for this view stops an earlier network image from
        // replacing the local drawable set below.
        Picasso.get().cancelRequest(holder.homestreamPictureImageView);
        holder.homestreamPictureImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.imageNotFoundWarning.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);
        holder.mButtonContainer.setVisibility(View.VISIBLE);
        holder.homestreamPictureImageView.getLayoutParams().height = calculateMinimumHeight(dummyWorkModel.getWidth(), dummyWorkModel.getHeight());
        holder.homestreamPictureImageView.setImageResource(dummyWorkModel.getDrawableResourceId());
    }

    /**
     * Height that keeps the work's aspect ratio when scaled to screen width. Example: screen 1080,
     * work 800x600 gives 810. A zero width, or a result of 0, falls back to 360.
     */
    private int calculateMinimumHeight(float workWidth, float workHeight) {
        // The arithmetic is done in float and then truncated, so a screen of 1080 with a 1000x333
        // work gives 359.64, which becomes 359.
        int val = workWidth == 0 ? 0 : (int) ((ContextExtensionKt.getScreenWidth(mContext) * workHeight) / workWidth);
        if (val == 0) {
            val = 360;
        }
        return val;
    }

    private void setItemButtonListener(final ViewHolder viewHolder, final int position) {
        // Share and info use the item bound here; the other clicks pass the row's position when clicked.
        final WorkBaseModel item = getItem(position);
        // Share captures the item at bind time, so it reports that item even if the row later
        // moves.
        viewHolder.shareButton.setOnClickListener((v) -> EventBus.getDefault().post(new ShareWorkHomeFragmentEvent(item)));
        viewHolder.homestreamPictureImageView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClicked(viewHolder.getAdapterPosition());
            }
        });
        viewHolder.plusButton.setOnClickListener(view -> mListener.onPlusButtonClicked(viewHolder.getAdapterPosition()));
        // Info walks vendor, data and id on the bound item, so every work shown here needs vendor
        // data present. It posts on the inherited eventBus, while share uses the default bus.
        viewHolder.infoButton.setOnClickListener(view -> eventBus.post(new InfoVendorHomeFragmentEvent(item.getVendor().getData().getId())));
    }

    /**
     * Only the backing list changes here, so the caller must notify the adapter about the removal.
     */
    public void removeItem(int index) {
        this.items.remove(index);
    }

    /**
     * The holder keeps the view lookups, so binding does no findViewById calls. The adapter reads
     * the private final fields directly because this is an inner class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageButton shareButton;
        public ImageView homestreamPictureImageView;
        public ImageButton plusButton;
        public ImageButton infoButton;
        public ImageView placeHolder;
        public View imageNotFoundWarning;

        private final ImageView playButton;
        private final View mButtonContainer;

        public ViewHolder(View v) {
            super(v);
            this.homestreamPictureImageView = (ImageView) v.findViewById(R.id.homeStreamListItemPicture);
            this.shareButton = (ImageButton) v.findViewById(R.id.homeStreamListItemShareButton);
            this.plusButton = (ImageButton) v.findViewById(R.id.homeStreamListItemPlusButton);
            this.infoButton = (ImageButton) v.findViewById(R.id.homeStreamListItemInfoButton);
            this.playButton = (ImageView) v.findViewById(R.id.homestream_play_icon);
            this.placeHolder = (ImageView) v.findViewById(R.id.placeholder);
            this.imageNotFoundWarning = v.findViewById(R.id.image_not_found_warning);
            this.mButtonContainer = v.findViewById(R.id.homeStreamListItemButtonContainer);
        }
    }
}
