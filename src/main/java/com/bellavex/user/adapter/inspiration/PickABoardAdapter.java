/*
 * Backs a RecyclerView of boards to pick from, keeping PickABoardItem entries in a list that
 * setItems replaces and addItem and addItems append to. When the footer flag is on, getItemCount
 * reports one extra row past the items. getItemViewType marks that index as the footer type,
 * onCreateViewHolder inflates a loading layout for it, and onBindViewHolder returns early for it.
 * Content rows load a resized thumbnail, or a bundled drawable when the URL is empty, and forward
 * taps to the registered OnClickListener. None of the list mutators here notify the RecyclerView.
 */
package com.bellavex.user.adapter.inspiration;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.widget.inspiration.PickABoardItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;

public class PickABoardAdapter extends BSAdapter<PickABoardAdapter.ViewHolder, PickABoardItem> {

    /**
     * Values returned by getItemViewType; the footer type is produced only while the footer flag
     * is set.
     */
    public static final int CONTENT_VIEW_TYPE = 0;
    public static final int FOOTER_VIEW_TYPE = 1;

    private final Activity mActivity;
    private ArrayList<PickABoardItem> mItems;
    private OnClickListener listener;

    /**
     * Adds one loading row after the items; setFooterEnabled changes it without refreshing the
     * list.
     */
    private boolean useFooter = false;

    public PickABoardAdapter(Activity activity) {
        mActivity = activity;
        mItems = new ArrayList<>();
    }

    public void setFooterEnabled(boolean includeFooterGrid) {
        this.useFooter = includeFooterGrid;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index equals the item count: with 5 items it is position 5, the sixth row
        // that getItemCount reports.
        if (useFooter && position == mItems.size()) {
            return FOOTER_VIEW_TYPE;
        }
        return CONTENT_VIEW_TYPE;
    }

    @Override
    public void setItems(Collection<PickABoardItem> items) {
        // Copies the collection into a new list, so later changes to the caller's collection do
        // not reach the adapter.
        mItems = new ArrayList<>(items);
    }

    @Override
    public void addItem(PickABoardItem item) {
        mItems.add(item);
    }

    @Override
    public void addItems(Collection<PickABoardItem> items) {
        mItems.addAll(items);
    }

    @Override
    public Collection<PickABoardItem> getItems() {
        // Returns the live backing list, so changes made through it alter the adapter's rows.
        return mItems;
    }

    @Override
    public PickABoardItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public void clear() {
        mItems.clear();
    }


    @Override
    public PickABoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both checks are required, because the footer type is honored only while the footer flag
        // is on.
        if (useFooter && viewType == FOOTER_VIEW_TYPE) {
            View view = LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            return new PickABoardAdapter.FooterViewHolder(view);
        }else {
            View view = mActivity.getLayoutInflater().inflate(R.layout.list_board_picking_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The footer row has no backing item, and returning here keeps getItem from reading past
        // the end of the list.
        if (useFooter && position >= mItems.size()) {
            return;
        }

        // A non-empty URL requests a 120-wide, fill-scaled webp variant with a gray placeholder
        // while it loads.
        if(!getItem(position).getBoardImageUrl().equals("")) {
            Picasso.get()
                    .load(new Transformation.Image(getItem(position).getBoardImageUrl())
                            .width(Integer.valueOf(120))
                            .scaleMode("fill")
                            .extension(".webp")
                            .buildUri())
                    .placeholder(R.color.gray)
                    .into(holder.mBoardImage);
        } else {
            // Setting the drawable explicitly replaces whatever image a recycled holder still
            // shows.
            holder.mBoardImage.setImageResource(R.drawable.board_thumb_small);
        }
        holder.mBoardName.setText(getItem(position).getBoardTitle());

        // Without a registered listener no click handler is attached; the lambda reports the
        // position passed to this bind.
        if (listener != null) {
            holder.mContainer.setOnClickListener(view -> {
                listener.onClickPickABoardItem(position, getItem(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        if (useFooter) {
            return mItems.size() + 1;
        } else {
            return mItems.size();
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public static interface OnClickListener {
        void onClickPickABoardItem(int position, PickABoardItem item);
    }

    /**
     * Looks up the container, image and title views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mContainer;
        public ImageView mBoardImage;
        public TextView mBoardName;

        public ViewHolder(View view) {
            super(view);
            mContainer = view.findViewById(R.id.list_board_picking_container);
            mBoardImage = (ImageView) view.findViewById(R.id.list_board_picking_imageview);
            mBoardName = (TextView) view.findViewById(R.id.list_board_picking_textview);
        }
    }

    /**
     * Subclasses ViewHolder so onCreateViewHolder can return either row kind through the adapter's
     * holder type.
     */
    public class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
