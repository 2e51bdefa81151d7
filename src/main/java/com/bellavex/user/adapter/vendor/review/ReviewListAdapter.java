/*
 * Binds review items to recycled list rows. getView inflates a row or reuses one, and keeps the
 * row's child views in a ViewHolder stored as the row tag. It then fills the header (avatar, name,
 * date, rating, labels), the HTML message, the role line, the reply line and the divider. Avatar
 * and name clicks (when account info is enabled) and whole-row clicks post position-carrying
 * events on the default EventBus. The booked-through label calls the Listener given to
 * setListener. The item list and the Activity are injected.
 */
package com.bellavex.user.adapter.vendor.review;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.events.view.OnReviewItemAccountClickEvent;
import com.bellavex.user.events.view.review.OnItemClickReviewListEvent;
import com.bellavex.user.widget.review.ReviewListItem;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;

public class ReviewListAdapter extends BaseAdapter {
    @Inject
    ArrayList<ReviewListItem> mItems;
    @Inject
    Activity mActivity;

    /**
     * Dereferenced without a check when the booked-through label is clicked, so setListener must
     * run before that label can be clicked.
     */
    private Listener mListener;

    public void addItem(ReviewListItem item) {
        // Index 0 puts the new item on top and shifts every existing item's position up by one.
        mItems.add(0, item);
    }

    public void setItems(Collection<ReviewListItem> items) {
        // Copies into a new list, so later changes to the passed collection don't reach the
        // adapter.
        mItems = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public ReviewListItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell items apart; only positions identify them.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // A null parent means the root's layout params from the XML are not applied when
            // inflating.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.review_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setupReviewHeaderInfo(viewHolder, getItem(position));
        // The message is parsed as HTML, so markup in the review text renders as styling rather
        // than raw tags.
        viewHolder.messageTextView.setText(Html.fromHtml(getItem(position).getMessage()));

        // A null role hides the line. Otherwise the couple name picks one of two format strings,
        // so getCouple must be non-null whenever a role is set.
        if (getItem(position).getRole() == null) {
            viewHolder.infoTextView.setVisibility(View.GONE);
        } else {
            if (getItem(position).getCouple().equals("")) { //couple name is empty
                viewHolder.infoTextView.setText(Html.fromHtml(mActivity.getString(R.string.review_reviewed_as_without_couple_name_info, getItem(position).getRole())));
            } else { //couple name exist
                viewHolder.infoTextView.setText(Html.fromHtml(mActivity.getString(
                        R.string.review_reviewed_as_with_couple_name_info, getItem(position).getRole(), getItem(position).getCouple()
                )));
            }

            // Set visible explicitly because a recycled row may have been hidden by an earlier
            // item with no role.
            viewHolder.infoTextView.setVisibility(View.VISIBLE);
        }

        // The reply line shows only when a replied date exists; both branches set visibility so
        // recycled rows don't keep stale state.
        if (getItem(position).getHasRepliedDate() != null) {
            final String hasRepliedInfo =
                    mActivity.getResources().getString(R.string.reviews_has_replied_info, getItem(position).getHasRepliedDate());

            viewHolder.repliedTextView.setText(hasRepliedInfo);
            viewHolder.repliedTextView.setVisibility(View.VISIBLE);

        } else {
            viewHolder.repliedTextView.setVisibility(View.GONE);
        }

        // the last item has no divider below it
        if (position == mItems.size() - 1) {
            viewHolder.mDivider.setVisibility(View.GONE);
        } else {
            // Restored explicitly because a recycled row may have been the last row in an earlier
            // binding.
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }

        setContentClickListener(viewHolder, position, getItem(position).isAccountInfoEnabled());

        return convertView;
    }

    /**
     * For a non-empty URL, asks the Transformation for a 300x300 "thumb" PNG variant and loads it
     * with the default-user image on error. For an empty URL, it clears any pending Glide load
     * first, so an earlier item's image can't arrive into this reused view later.
     */
    private void setupReviewHeaderInfo(ViewHolder viewHolder, ReviewListItem item) {
        if (!TextUtils.isEmpty(item.getAvatarImageUrl())) {
            Transformation.Image image = new Transformation.Image(item.getAvatarImageUrl());
            Glide.with(mActivity).load(image.width(300).height(300).scaleMode("thumb").extension(".png").buildUri())
                    .error(R.drawable.ic_default_user)
                    .dontAnimate()
                    .into(viewHolder.avatarImageView);
        } else {
            Glide.clear(viewHolder.avatarImageView);
            viewHolder.avatarImageView.setImageResource(R.drawable.ic_default_user);
        }

        if (item.isAccountInfoEnabled()) {
            // Enabled state matters beyond color: disabled avatar and name views don't fire their
            // click listeners on touch, which keeps account events off when account info is
            // disabled.
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.dark_pink));
            viewHolder.nameTextView.setEnabled(true);
            viewHolder.avatarImageView.setEnabled(true);
        } else {
            viewHolder.nameTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.dark_gray_1));
            viewHolder.nameTextView.setEnabled(false);
            viewHolder.avatarImageView.setEnabled(false);
        }

        // The two labels are exclusive: the booked-through label always hides the injected-review
        // label; otherwise the injected flag decides.
        if (item.isHilda()) {
            viewHolder.bookedThroughHildaLabel.setVisibility(View.VISIBLE);
            viewHolder.injectedReviewLabel.setVisibility(View.GONE);
        } else {
            viewHolder.bookedThroughHildaLabel.setVisibility(View.GONE);
            setUpInjectedReviewInfo(viewHolder, item.isInjectedReview());
        }

        // Attached on every bind, even while the label is hidden.
        viewHolder.bookedThroughHildaLabel.setOnClickListener(v -> {
            mListener.onClickReviewBookedThroughHilda();
        });

        viewHolder.nameTextView.setText(item.getUserName());
        viewHolder.dateTextView.setText(item.getDate());
        viewHolder.ratingbar.setRating(item.getRating());
    }

    private void setUpInjectedReviewInfo(ViewHolder viewHolder, boolean isInjectedReview) {
        if (isInjectedReview)
            viewHolder.injectedReviewLabel.setVisibility(View.VISIBLE);
        else
            viewHolder.injectedReviewLabel.setVisibility(View.GONE);
    }

    /**
     * Lambdas capture the position at bind time, so each posted event carries the index of the
     * item this row last displayed. Avatar and name get listeners only when account info is
     * enabled, while the row container always posts the item-click event.
     */
    private void setContentClickListener(ViewHolder viewHolder, int position, boolean isAccountInfoEnable) {
        if (isAccountInfoEnable) {
            viewHolder.avatarImageView.setOnClickListener(v ->
                    EventBus.getDefault().post(new OnReviewItemAccountClickEvent(position))
            );

            viewHolder.nameTextView.setOnClickListener(v ->
                    EventBus.getDefault().post(new OnReviewItemAccountClickEvent(position))
            );
        }

        viewHolder.containerView.setOnClickListener(view ->
                EventBus.getDefault().post(new OnItemClickReviewListEvent(position)));
    }

    /**
     * Looks up each child view once per inflated row; getView reuses it through the row tag
     * instead of calling findViewById per bind.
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
        public View mDivider;
        public TextView injectedReviewLabel;
        TextView bookedThroughHildaLabel;

        public ViewHolder(View view) {
            super(view);

            containerView = view.findViewById(R.id.review_list_item_container);
            avatarImageView = view.findViewById(R.id.review_list_item_avatar_imageview);
            nameTextView = view.findViewById(R.id.review_list_name_textview);
            dateTextView = view.findViewById(R.id.review_list_date_textview);
            ratingbar = view.findViewById(R.id.review_list_ratingbar);
            infoTextView = view.findViewById(R.id.review_list_info_textview);
            messageTextView = view.findViewById(R.id.review_list_content_textview);
            repliedTextView = view.findViewById(R.id.review_list_replied_textview);
            injectedReviewLabel = view.findViewById(R.id.review_list_inject_label);
            mDivider = view.findViewById(R.id.review_item_divider);
            bookedThroughHildaLabel = view.findViewById(R.id.review_item_hilda_label);

        }
    }

    /**
     * Needed before the booked-through label can be clicked, since the click handler calls
     * mListener unguarded.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onClickReviewBookedThroughHilda();
    }
}
