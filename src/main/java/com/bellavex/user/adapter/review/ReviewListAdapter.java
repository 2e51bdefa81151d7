/*
 * Binds a list of reviews into a RecyclerView, with an optional loading footer as the last row.
 * Items live in mItems, which is injected and then replaced by a copy in setItems. The add, set
 * and clear overrides change the list without notifying, so callers must refresh the view
 * themselves; only clearItems and setFooterEnabled call notifyDataSetChanged. When the footer is
 * on, getItemCount adds one extra position at index size, getItemViewType marks it FOOTER, and
 * both onCreateViewHolder and onBindViewHolder branch on that. Taps on a row, avatar or name are
 * posted to the default EventBus with the row position, while taps on the label go to the
 * registered Listener.
 */
package com.bellavex.user.adapter.review;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.events.view.OnReviewItemAccountClickEvent;
import com.bellavex.user.events.view.review.OnItemClickReviewListEvent;
import com.bellavex.user.widget.review.ReviewListItem;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;

public class ReviewListAdapter extends BSAdapter<ReviewListAdapter.ViewHolder, ReviewListItem> {

    @Inject
    ArrayList<ReviewListItem> mItems;
    @Inject
    Activity mActivity;

    /**
     * When true, the position just past the last item is reserved for the footer; this is changed
     * only through setFooterEnabled.
     */
    private boolean useFooter;
    private Listener mListener;

    public ReviewListAdapter() {
        useFooter = false;
    }

    @Override
    public void setItems(Collection<ReviewListItem> items) {
        // The collection is copied, so later changes to the caller's collection do not reach the
        // adapter.
        mItems = new ArrayList<ReviewListItem>(items);
    }

    @Override
    public void addItem(ReviewListItem item) {
        mItems.add(item);
    }

    @Override
    public void addItems(Collection<ReviewListItem> items) {
        this.mItems.addAll(items);
    }

    @Override
    public Collection<ReviewListItem> getItems() {
        return this.mItems;
    }

    @Override
    public ReviewListItem getItem(int position) {
        return this.mItems.get(position);
    }

    @Override
    public void clear() {
        this.mItems.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The footer gets a FooterViewHolder, which runs the same ViewHolder lookups against the
        // loading layout; that position is never filled with review data.
        if (useFooter && viewType == ItemType.FOOTER.getInt()) {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            return new FooterViewHolder(footer);
        } else {
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.review_list_item, null);
            return new ViewHolder(convertView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder mHolder, final int position) {
        // With 3 items and the footer on, getItemCount is 4 and position 3 is the footer, so it is
        // skipped here.
        if (useFooter && position >= getItems().size()) {
            // fill nothing into footer
        } else {
            setUpReviewHeader(mHolder, getItem(position));

            // Both the message and the info line are parsed as HTML.
            mHolder.messageTextView.setText(Html.fromHtml(getItem(position).getMessage()));
            // A null role hides the info line. Otherwise, an empty couple string picks the format
            // without a couple name, and any other value picks the format that includes it.
            if (getItem(position).getRole() == null) {
                mHolder.infoTextView.setVisibility(View.GONE);
            } else {
                if (getItem(position).getCouple().equals("")) {
                    mHolder.infoTextView.setText(Html.fromHtml(mActivity.getString(R.string.review_reviewed_as_without_couple_name_info, getItem(position).getRole())));
                } else {
                    mHolder.infoTextView.setText(Html.fromHtml(mActivity.getString(R.string.review_reviewed_as_with_couple_name_info, getItem(position).getRole(), getItem(position).getCouple())));
                }
                mHolder.infoTextView.setVisibility(View.VISIBLE);
            }

            // The replied line appears only when there is a replied date; the explicit GONE is
            // needed because holders are recycled between items.
            if (getItem(position).getHasRepliedDate() != null) {
                String message = mActivity.getResources().getString(R.string.reviews_has_replied_info, getItem(position).getHasRepliedDate());
                mHolder.repliedTextView.setText(message);
                mHolder.repliedTextView.setVisibility(View.VISIBLE);
            } else {
                mHolder.repliedTextView.setVisibility(View.GONE);
            }

            setContentClickListener(mHolder, position, getItem(position));
        }
    }

    private void setUpReviewHeader(ViewHolder holder, ReviewListItem item) {
        // The avatar is requested as a 300x300 PNG thumb URI built by Transformation, and Glide
        // falls back to the default user icon on error. A null or empty URL skips loading and sets
        // that icon directly.
        if (!TextUtils.isEmpty(item.getAvatarImageUrl())) {
            Glide.with(mActivity)
                    .load(new Transformation.Image(
                            item.getAvatarImageUrl())
                            .extension(".png")
                            .scaleMode("thumb")
                            .width(300)
                            .height(300)
                            .buildUri())
                    .error(R.drawable.ic_default_user)
                    .dontAnimate()
                    .into(holder.avatarImageView);
        } else {
            holder.avatarImageView.setImageResource(R.drawable.ic_default_user);
        }

        // Items with clickable account info get a pink, enabled name and avatar; all other items
        // get gray, disabled views.
        if (isAccountInfoClickable(item)) {
            holder.nameTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.dark_pink));
            holder.nameTextView.setEnabled(true);
            holder.avatarImageView.setEnabled(true);
        } else {
            holder.nameTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.dark_gray_1));
            holder.nameTextView.setEnabled(false);
            holder.avatarImageView.setEnabled(false);
        }

        // The injected-review label is considered only for items where isHilda is false; for the
        // others it is forced hidden so a recycled holder cannot keep showing it.
        if (item.isHilda()) {
            holder.bookedThroughHildaLabel.setVisibility(View.VISIBLE);
            holder.injectedReviewLabel.setVisibility(View.GONE);
        } else {
            holder.bookedThroughHildaLabel.setVisibility(View.GONE);

            setUpInjectedReviewInfo(holder, item.isInjectedReview());
        }

        // This is forwarded to the Listener from setListener, which must be set before the label
        // can be tapped.
        holder.bookedThroughHildaLabel.setOnClickListener(v -> mListener.onClickBookedThroughHilda());

        holder.nameTextView.setText(item.getUserName());
        holder.dateTextView.setText(item.getDate());
        holder.ratingbar.setRating(item.getRating());
    }

    private boolean isAccountInfoClickable(ReviewListItem item) {
        return item.isAccountInfoEnabled();
    }

    private void setUpInjectedReviewInfo(ViewHolder holder, boolean isInjected) {
        if (isInjected) {
            holder.injectedReviewLabel.setVisibility(View.VISIBLE);
        } else {
            holder.injectedReviewLabel.setVisibility(View.GONE);
        }
    }

    private void setContentClickListener(ViewHolder mHolder, final int position, final ReviewListItem mItem) {
        // Avatar and name listeners are attached only for clickable items. A recycled holder may
        // keep them from an earlier bind, but setUpReviewHeader disables both views for
        // non-clickable items.
        if (isAccountInfoClickable(mItem)) {
            mHolder.avatarImageView.setOnClickListener((view) -> EventBus.getDefault().post(new OnReviewItemAccountClickEvent(position)));
            mHolder.nameTextView.setOnClickListener((view) -> EventBus.getDefault().post(new OnReviewItemAccountClickEvent(position)));
        }

        // Returning false leaves the touch unconsumed, so normal handling continues and the click
        // listener below still fires.
        mHolder.containerView.setOnTouchListener((view, motionEvent) -> false);

        // Each event carries the position captured at bind time, not a position looked up when the
        // tap happens.
        mHolder.containerView.setOnClickListener((view) -> EventBus.getDefault().post(new OnItemClickReviewListEvent(position)));
    }

    @Override
    public int getItemCount() {
        if (useFooter) {
            return this.getItems().size() + 1;
        } else {
            return this.getItems().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the single position equal to the item count is the footer; every earlier position
        // is content.
        if (useFooter && position == this.getItems().size()) {
            return ItemType.FOOTER.getInt();
        }

        return ItemType.CONTENT.getInt();
    }

    /**
     * Unlike clear, this also tells the RecyclerView to redraw.
     */
    public void clearItems() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setFooterEnabled(boolean boo) {
        this.useFooter = boo;
        this.notifyDataSetChanged();
    }

    /**
     * These are the view type integers given to RecyclerView: 0 for review rows and 1 for the
     * footer.
     */
    public enum ItemType {
        FOOTER(1),
        CONTENT(0);

        private final int itemType;

        ItemType(int n) {
            this.itemType = n;
        }

        public int getInt() {
            return itemType;
        }
    }

    /**
     * This is a subtype so onCreateViewHolder can return the footer under the adapter's ViewHolder
     * type.
     */
    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * This looks up every review view once when the holder is created, so binding only sets
     * content, visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View containerView;
        public ImageView avatarImageView;
        public TextView nameTextView;
        public TextView dateTextView;
        public RatingBar ratingbar;
        public TextView infoTextView;
        public TextView messageTextView;
        public TextView repliedTextView;
        public TextView injectedReviewLabel;
        TextView bookedThroughHildaLabel;

        public ViewHolder(View itemView) {
            super(itemView);

            containerView = itemView.findViewById(R.id.review_list_item_container);
            avatarImageView = (ImageView) itemView.findViewById(R.id.review_list_item_avatar_imageview);
            nameTextView = (TextView) itemView.findViewById(R.id.review_list_name_textview);
            dateTextView = (TextView) itemView.findViewById(R.id.review_list_date_textview);
            ratingbar = (RatingBar) itemView.findViewById(R.id.review_list_ratingbar);
            infoTextView = (TextView) itemView.findViewById(R.id.review_list_info_textview);
            messageTextView = (TextView) itemView.findViewById(R.id.review_list_content_textview);
            repliedTextView = (TextView) itemView.findViewById(R.id.review_list_replied_textview);
            injectedReviewLabel = (TextView) itemView.findViewById(R.id.review_list_inject_label);
            bookedThroughHildaLabel = (TextView) itemView.findViewById(R.id.review_item_hilda_label);
        }
    }

    public interface Listener {
        void onClickBookedThroughHilda();
    }
}
