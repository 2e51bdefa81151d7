/*
 * Shows work items and Instagram items from the home stream in a two-column staggered grid. Each
 * content row resets its views, then picks a loader by item type: a WorkModel gets a sized webp
 * thumbnail, and an InstagramWorkModel gets a square tile. Both set the tile height through
 * calculateMinimumHeight before Picasso loads the image, and Picasso callbacks then swap the
 * placeholder for the picture or an error state. Rows that are not content rows, bound by the base
 * class, are stretched across both columns. An Instagram item whose image fails to load is removed
 * from the shared items list.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.WorkBaseModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.home.homestream.HomeStreamListAdapter;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Home stream list adapter that shows works and Instagram works as a grid.
 */
public class GridViewHomeAdapter extends HomeStreamListAdapter {

    /**
     * Used as both the width and the height of Instagram tiles, so their ratio is 1 and the tile
     * height equals half the screen width.
     */
    public static final int IMG_WIDTH = 160;

    // workaround hardcoded num
    // because column is always equals to 2, then the maxWidth will be half of max_pexel width
    public int maxWidth = 480;

    public GridViewHomeAdapter(Context context, List<WorkBaseModel> items, boolean isVendor) {
        super(context, items, isVendor);
        // The 480 default only holds until this line replaces it with half of the max_width_pixel
        // resource.
        maxWidth = context.getResources().getInteger(R.integer.max_width_pixel) / 2;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_stream_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindContentViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {
        final WorkBaseModel work = getItem(position);

        final ViewHolder holder = (ViewHolder) rawHolder;
        // Holders are reused, so the placeholder, warning, play icon and background are reset
        // first; otherwise a play icon from an earlier video row could appear on a picture row.
        holder.placeHolder.setVisibility(View.VISIBLE);
        holder.imageNotFoundWarning.setVisibility(View.GONE);
        holder.playButton.setVisibility(View.GONE);
        holder.imageView.setBackgroundResource(R.color.transparent);

        // An item of any other type gets only the reset above and the click listeners, with no
        // image.
        if (work instanceof WorkModel)
            showWorkImage(holder, (WorkModel) work, position);
        else if (work instanceof InstagramWorkModel) {
            showInstagramWorkImage(holder, (InstagramWorkModel) work, position);
        }

        // The position is read when the click happens, not when the row is bound, so clicks stay
        // correct after rows above are removed, as the Instagram error path does.
        holder.imageView.setOnClickListener(v -> mListener.onItemClicked(holder.getAdapterPosition()));
        holder.plusButton.setOnClickListener(v -> mListener.onPlusButtonClicked(holder.getAdapterPosition()));
    }

    //    workaround for display the non-content rows in full span mode
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binds every row first. The cast that follows needs the RecyclerView to
        // use a StaggeredGridLayoutManager.
        super.onBindViewHolder(holder, position);
        if (!(holder instanceof ViewHolder)) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView imageView;
        public ImageButton plusButton;
        public ImageView playButton;
        public ImageView placeHolder;
        public View imageNotFoundWarning;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.homeStreamGridItemContainer);
            imageView = itemView.findViewById(R.id.homeStreamGridItemPicture);
            plusButton = itemView.findViewById(R.id.homeStreamGridItemPlusButton);
            playButton = itemView.findViewById(R.id.homestream_play_icon);
            placeHolder = itemView.findViewById(R.id.placeholder);
            imageNotFoundWarning = itemView.findViewById(R.id.image_not_found_warning);
        }
    }

    private void showWorkImage(final ViewHolder holder, final WorkModel workModel, final int position) {
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        String thumbnail;
        // Half the best width for the screen is requested, since each tile fills one of two
        // columns.
        int maxImageWidthPixel = ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext) / 2;

        // The type is compared ignoring case. A video hides the plus button and uses its still
        // image when it has one, otherwise a frame taken from the video URL; both paths ask for a
        // filled webp at the column width.
        if(workModel.getType().equalsIgnoreCase("video")) {
            holder.plusButton.setVisibility(View.GONE);

            thumbnail = (!TextUtils.isEmpty(workModel.getImageUrl()) ?
                    new Transformation.Image(workModel.getImageUrl()) :
                    new Transformation.Video(workModel.getVideoUrl()))
                    .width(maxImageWidthPixel)
                    .scaleMode("fill")
                    .extension(".webp")
                    .buildUri();
        } else {
            // Vendors never see the plus button on picture works; other users always do.
            int plusVisibility = isVendor ? View.GONE : View.VISIBLE;
            holder.plusButton.setVisibility(plusVisibility);

            thumbnail = new Transformation.Image(workModel.getImageUrl())
                    .width(maxImageWidthPixel)
                    .scaleMode("fill")
                    .extension(".webp")
                    .buildUri();
        }

        // The height is set before loading, so the tile keeps its final size while the placeholder
        // shows.
        holder.container.getLayoutParams().height = calculateMinimumHeight(workModel.getHeight(), workModel.getWidth());

        RequestCreator picassoRequest = Picasso.get().load(thumbnail);

        //solve if the minimum width or height has zero value
        if (workModel.getWidth() > 0 && holder.container.getLayoutParams().height > 0) {
            picassoRequest.centerInside()
                    .resize(workModel.getWidth(), holder.container.getLayoutParams().height);
        }

        picassoRequest.into(holder.imageView, new Callback() {
            @Override
            public void onSuccess() {
                holder.placeHolder.setVisibility(View.GONE);
                holder.imageNotFoundWarning.setVisibility(View.GONE);
                // The play icon is shown only after a video's thumbnail has loaded, so it never
                // sits over an empty tile.
                if(workModel.getType().equalsIgnoreCase("video")) {
                    holder.playButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d("GridViewHomeAdapter", thumbnail);
                // On a failed load the warning appears and the background turns white. The
                // placeholder is hidden only for non-video works, so a failed video keeps its
                // placeholder behind the warning.
                if (workModel.getType().equalsIgnoreCase("video")) {
                    holder.playButton.setVisibility(View.VISIBLE);
                } else {
                    holder.placeHolder.setVisibility(View.GONE);
                }
                holder.imageNotFoundWarning.setVisibility(View.VISIBLE);
                holder.playButton.setVisibility(View.GONE);
                holder.imageView.setBackgroundResource(R.color.white);
            }
        });
    }

    private void showInstagramWorkImage(final ViewHolder holder, final InstagramWorkModel instagramWorkModel, final int position) {
        // Center crop fills the square tile whatever the Instagram image's aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.container.getLayoutParams().height = calculateMinimumHeight(IMG_WIDTH, IMG_WIDTH);

        if (holder.placeHolder.getVisibility() == View.GONE) {
            holder.placeHolder.setVisibility(View.VISIBLE);
        }

        // Instagram items never show the plus button, and their image loads without a resize.
        holder.plusButton.setVisibility(View.GONE);
        Picasso.get().load(instagramWorkModel.getImageStandardUrl()).into(holder.imageView, new Callback() {
            @Override
            public void onSuccess() {
                holder.placeHolder.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                //remove the item because the image could not be loaded
                // items.remove matches by equals. The position is the row's when the failure arrives;
                // a row without one (its holder gone to the pool) keeps its work until shown again.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && items.remove(instagramWorkModel)) {
                    notifyItemRemoved(index);
                }
            }
        });
    }

    /**
     * Scales the work's height to a column half the screen wide, keeping the aspect ratio. For
     * example, 600x800 on a 1080 screen gives 800 * 540 / 600 = 720. A zero height or a zero
     * width yields 0 and falls back to 300.
     */
    private int calculateMinimumHeight(float height, float width) {
        //take the screen width
        int maxImageWidthPixel = ContextExtensionKt.getScreenWidth(mContext);
        // The halved screen width stands for one column's width, in the same way as the thumbnail
        // width in showWorkImage.
        maxImageWidthPixel /= 2;
        //need to divide with 2. because always show 2 columns in grid

        int result = width == 0 ? 0 : (int) (((height * maxImageWidthPixel)) / width);

        //result will be zero if there is zero height or width in WorkModel
        result = result == 0 ? 300 : result;

        return result;
    }
}
