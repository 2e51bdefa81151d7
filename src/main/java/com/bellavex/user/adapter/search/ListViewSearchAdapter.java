/*
 * Feeds a RecyclerView of vendor search results laid out in three parts: position 0 is an info
 * header, positions 1 to n show the vendors in mItems, and while loadingData is true one more
 * position holds a loading footer. Callers fill the list with setItems, addItem and addItems, and
 * change the footer and header text with setLoadingData and setInfoMessage. onBindViewHolder fills
 * each vendor row with an avatar, name, rating, budget line, membership badge, up to four project
 * thumbnails and pay containers. Taps go to the SearchResultContentClickListener when one is set.
 * Image URLs are built with Transformation and loaded with Picasso.
 */
package com.bellavex.user.adapter.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.base.SearchThumbnailModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.BSAdapter;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.listener.SearchResultContentClickListener;
import com.bellavex.user.widget.search.SearchVendorListItem;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListViewSearchAdapter extends BSAdapter<RecyclerView.ViewHolder, SearchVendorListItem> {

    /**
     * Starts true, so a new adapter counts one extra position for the loading footer until
     * setLoadingData(false) is called.
     */
    private boolean loadingData = true;
    /**
     * HTML text for the header row; null or empty hides the header text when it is bound.
     */
    private String infoMessage;
    /**
     * View type codes returned by getItemViewType and compared with == in onCreateViewHolder, so
     * each must be distinct.
     */
    private static final int INFO_HEADER_TYPE = 121;
    private static final int LOADING_FOOTER_TYPE = 123;
    private static final int SEARCH_ITEM_TYPE = 124;

    @Inject
    private Context mContext;
    @Inject
    ArrayList<SearchVendorListItem> mItems;
    @Inject
    UserSession mUserSession;

    private SearchResultContentClickListener mListener;

    @Override
    public void setItems(Collection<SearchVendorListItem> items) {
        // Replaces the list with a copy of items and sends no change notification, unlike
        // addItems.
        mItems = new ArrayList<>(items);
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
        notifyDataSetChanged();
    }

    @Override
    public void addItem(SearchVendorListItem item) {
        // Appends without notifying observers, so the row is drawn on the next notifying call such
        // as addItems or setLoadingData.
        mItems.add(item);
    }

    @Override
    public void addItems(Collection<SearchVendorListItem> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public List<SearchVendorListItem> getItems() {
        return mItems;
    }

    @Override
    public SearchVendorListItem getItem(int position) {
        // Removes the header offset: position 1 returns the first item, and position 0 would ask
        // for index -1 and throw.
        return mItems.get(position - 1);
    }

    @Override
    public void clear() {
        mItems.clear();
        // Emptying the message also hides the header text on the next bind.
        infoMessage = "";
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, 0 is the header, 1 to 3 are items and 4 is the footer. Position size + 1
        // exists only while loadingData is true, as getItemCount shows.
        if (position == 0) {
            return INFO_HEADER_TYPE;
        } else if (position == mItems.size() + 1) {
            return LOADING_FOOTER_TYPE;
        } else {
            return SEARCH_ITEM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == SEARCH_ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_vendor_list_item, parent, false);
            viewHolder = new SearchViewHolder(view);
        } else if (viewType == INFO_HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_search_vendor_info, parent, false);
            viewHolder = new InfoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            viewHolder = new LoadingViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SearchViewHolder) {
            SearchViewHolder holder = (SearchViewHolder) viewHolder;
            // Same header offset as getItem.
            SearchVendorListItem item = mItems.get(position - 1);

            String searchImageUrl = "";
            // Only a non-empty avatar URL is transformed, to 100x100 with the largest possible
            // corner radius, a 1px border and png output. An empty URL leaves searchImageUrl
            // empty, and the default avatar is shown instead.
            if (!TextUtils.isEmpty(item.getVendorAvatarUrl())) {
                searchImageUrl = new Transformation.Image(item.getVendorAvatarUrl())
                        .width(100)
                        .height(100)
                        .cornerRadius(Integer.MAX_VALUE)
                        .scaleMode("thumb")
                        .border(1, "9b9b9b")
                        .extension(".png")
                        .buildUri();
            }
            if (!searchImageUrl.isEmpty()) {
                Picasso.get().load(searchImageUrl).placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).into(holder.avatarImageView);
            } else {
                // Cancelling first stops an earlier load on this recycled view from later
                // replacing the default avatar.
                Picasso.get().cancelRequest(holder.avatarImageView);
                holder.avatarImageView.setImageResource(R.drawable.ic_default_user);
            }
            holder.nameTextView.setText(item.getVendorName());
            // A vendor with no reviews shows neither the rating bar nor the count. The else branch
            // makes both visible again because a recycled row may have hidden them.
            if (item.getVendorReviewAmount() == 0) {
                holder.ratingBar.setVisibility(View.GONE);
                holder.reviewTextView.setVisibility(View.GONE);
            } else {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.reviewTextView.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(item.getVendorRating());
                // For 12 reviews this reads "12 " followed by the reviews_list_title string.
                holder.reviewTextView.setText(String.format("%s %s", item.getVendorReviewAmount(), mContext.getString(R.string.reviews_list_title)));
            }
            // Builds "budget | category, city - country ISO", with the budget text taken from
            // Strings.getBudgetString.
            holder.budgetTextView.setText(String.format("%s | %s",
                    Strings.getBudgetString(item.getVendorBudget()), String.format("%s, %s - %s", item.getVendorCategory(), item.getVendorCity(), item.getCountryIso())));
            setBadgeIcon(holder.badgeImageView, item.getVendorPlanType());

            showImageThumbnail(holder, item.getProjectsImageUrls());

            // position is captured at bind time and includes the header offset. The thumbnail
            // handlers below read getAdapterPosition at tap time instead.
            holder.container.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onContainerClick(position);
                }
            });

            holder.containerRating.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onRatingClick(
                            item.getVendorId(),
                            item.getVendorName(),
                            item.getVendorSlug(),
                            item.getVendorAvatarUrl());
                }
            });

            // Taps that reach the project container itself report thumbnail index 0.
            holder.projectContainer.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onThumbnailClick(position, 0);
                }
            });

            // Exactly one of the two benefit containers is shown, chosen by the signed-in
            // account's isSGUser flag.
            if (mUserSession.getAccount().getData().isSGUser()) {
                holder.containerBellavexPayBenefitsSG.setVisibility(View.VISIBLE);
                holder.containerBellavexPayBenefitsID.setVisibility(View.GONE);
            } else {
                holder.containerBellavexPayBenefitsID.setVisibility(View.VISIBLE);
                holder.containerBellavexPayBenefitsSG.setVisibility(View.GONE);
            }
            // Shown or hidden by the vendor's own isBSPVendor flag, apart from the account-based
            // choice above.
            holder.containerBellavexPay.setVisibility(item.isBSPVendor() ? View.VISIBLE : View.GONE);
        } else if (viewHolder instanceof InfoViewHolder) {
            // The header text is parsed as HTML; an empty or null message hides the text view.
            if (!TextUtils.isEmpty(infoMessage)) {
                InfoViewHolder holder = (InfoViewHolder) viewHolder;
                holder.infoTextView.setVisibility(View.VISIBLE);
                holder.infoTextView.setText(Html.fromHtml(infoMessage));
            } else {
                InfoViewHolder holder = (InfoViewHolder) viewHolder;
                holder.infoTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the four thumbnail slots of a row, with slot i taking works.get(i). With two works,
     * slots 0 and 1 are shown, and slots 2 and 3 are hidden along with their play icons. With five
     * works only the first four are used. An empty list hides the whole project container.
     */
    private void showImageThumbnail(SearchViewHolder holder, List<SearchThumbnailModel> works) {
        if (works.size() != 0) {
            int i = 0;
            for (ImageView thumbnailImageView : holder.mThumbnailImageViewList) {
                if (i < works.size()) {
                    thumbnailImageView.setVisibility(View.VISIBLE);
                    holder.mPlayIconList.get(i).setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(works.get(i).getSearchImageUrl())) {
                        // Clears the gray background that an earlier failure may have left on this
                        // recycled view.
                        thumbnailImageView.setBackgroundResource(R.color.transparent);
                        // Copied into an effectively final local so the Picasso callback can refer
                        // to this slot.
                        int finalI = i;

                        Picasso.get().
                                load(createThumbnailUrl(works.get(i)))
                                .placeholder(R.drawable.diamond_small)
                                .fit()
                                .centerCrop()
                                .into(thumbnailImageView, new Callback() {
                                    @Override
                                    public void onError(Exception e) {
                                        // A failed load shows the same not-found image and gray
                                        // background as a work with no URL.
                                        holder.mThumbnailImageViewList.get(finalI).setImageResource(R.drawable.imagenotfound_big);
                                        holder.mThumbnailImageViewList.get(finalI).setBackgroundResource(R.color.light_gray_1);
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // Do nothing
                                    }
                                });
                    } else {
                        holder.mThumbnailImageViewList.get(i).setImageResource(R.drawable.imagenotfound_big);
                        holder.mThumbnailImageViewList.get(i).setBackgroundResource(R.color.light_gray_1);
                    }

                    // Video works use the play icon as the tap target, and other works use the
                    // thumbnail itself. Both read the view's tag, which is its slot index 0 to 3
                    // set in SearchViewHolder, and getAdapterPosition gives the row's position at
                    // tap time.
                    if (isVideoWorkType(works.get(i))) {
                        holder.mPlayIconList.get(i).setVisibility(View.VISIBLE);
                        holder.mPlayIconList.get(i).setOnClickListener(v -> {
                            if (mListener != null) {
                                mListener.onThumbnailClick(holder.getAdapterPosition(), Integer.parseInt(v.getTag().toString()));
                            }
                        });
                    } else {
                        holder.mPlayIconList.get(i).setVisibility(View.GONE);
                        holder.mThumbnailImageViewList.get(i).setOnClickListener(v -> {
                            if (mListener != null) {
                                mListener.onThumbnailClick(holder.getAdapterPosition(), Integer.parseInt(v.getTag().toString()));
                            }
                        });
                    }
                } else {
                    // Slots beyond the number of works are hidden.
                    thumbnailImageView.setVisibility(View.GONE);
                    holder.mPlayIconList.get(i).setVisibility(View.GONE);
                }
                i++;
            }
            holder.projectContainer.setVisibility(View.VISIBLE);
        } else {
            holder.projectContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Makes a square thumbnail a quarter of the smaller of the max_width_pixel integer resource
     * and the screen width. For a resource of 1200 and a 1080px screen, 1200 / 4 = 300 and 1080 /
     * 4 = 270; since 270 <= 300, 270 is used. A video work with no image URL gets a frame through
     * Transformation.Video, and any other work gets a half-quality image. Both use fill scaling,
     * face focus and webp output.
     */
    private String createThumbnailUrl(SearchThumbnailModel modelIsPlayVideo) {
        int imageSize = mContext.getResources().getInteger(R.integer.max_width_pixel) / 4;
        if (ContextExtensionKt.getScreenWidth(mContext) / 4 <= imageSize) {
            imageSize = ContextExtensionKt.getScreenWidth(mContext) / 4;
        }
        // The cast runs only after isVideoWorkType has confirmed a WorkModel, because &&
        // short-circuits.
        if (isVideoWorkType(modelIsPlayVideo) && TextUtils.isEmpty(((WorkModel) modelIsPlayVideo).getImageUrl())) {
            return new Transformation.Video(modelIsPlayVideo.getSearchImageUrl())
                    .width(imageSize)
                    .height(imageSize)
                    .scaleMode("fill")
                    .faceFocus(true)
                    .extension(".webp")
                    .buildUri();
        } else {
            return new Transformation.Image(modelIsPlayVideo.getSearchImageUrl())
                    .width(imageSize)
                    .height(imageSize)
                    .scaleMode("fill")
                    .faceFocus(true)
                    .quality((float) 0.5)
                    .extension(".webp")
                    .buildUri();
        }
    }

    private boolean isVideoWorkType(SearchThumbnailModel modelIsPlayVideo) {
        // Only a WorkModel whose type equals "video" exactly, case included, counts as a video;
        // other SearchThumbnailModel types never do.
        return modelIsPlayVideo instanceof WorkModel && ((WorkModel) modelIsPlayVideo).getType().equals("video");
    }

    /**
     * GOLD, SILVER and DIAMOND show their badge. Any other membership type hides the badge, which
     * also clears one left visible by a recycled row.
     */
    private void setBadgeIcon(ImageView badgeImageView, MembershipModel.MembershipType membershipType) {
        switch (membershipType) {
            case GOLD:
                badgeImageView.setImageResource(R.drawable.icon_badge_gold);
                badgeImageView.setVisibility(View.VISIBLE);
                break;
            case SILVER:
                badgeImageView.setImageResource(R.drawable.icon_badge_silver);
                badgeImageView.setVisibility(View.VISIBLE);
                break;
            case DIAMOND:
                badgeImageView.setImageResource(R.mipmap.icon_badge_diamond);
                badgeImageView.setVisibility(View.VISIBLE);
                break;
            default:
                badgeImageView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // 3 items give 5 positions while loading (header, items, footer) and 4 once loading ends.
        if (loadingData) {
            return mItems.size() + 2;
        } else {
            return mItems.size() + 1;
        }
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    /**
     * A full refresh is needed because the footer position appears or disappears.
     */
    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
        notifyDataSetChanged();
    }

    /**
     * Checks only the vendor list; the header and footer are not counted.
     */
    public boolean itemsAreEmpty() {
        return mItems.isEmpty();
    }

    public void setListener(SearchResultContentClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Holds the views of one vendor row. The four thumbnails and four play icons are kept in lists
     * in the same slot order, so list index i and tag i refer to the same slot.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarImageView;
        public TextView nameTextView;
        public RatingBar ratingBar;
        public TextView reviewTextView;
        public ImageView badgeImageView;
        public TextView budgetTextView;
        public ViewGroup projectContainer;
        public ImageView project1ImageView;
        public ImageView project2ImageView;
        public ImageView project3ImageView;
        public ImageView project4ImageView;
        public ImageView workPlayIcon1;
        public ImageView workPlayIcon2;
        public ImageView workPlayIcon3;
        public ImageView workPlayIcon4;
        public ViewGroup container;
        public ViewGroup containerRating;
        public ViewGroup containerBellavexPay;
        public ViewGroup containerBellavexPayBenefitsSG;
        public ViewGroup containerBellavexPayBenefitsID;

        public ArrayList<ImageView> mThumbnailImageViewList;
        public ArrayList<ImageView> mPlayIconList;

        public SearchViewHolder(View itemView) {
            super(itemView);
            mThumbnailImageViewList = new ArrayList<>();
            mPlayIconList = new ArrayList<>();

            avatarImageView = itemView.findViewById(R.id.search_vendor_item_avatar_imageview);
            badgeImageView = itemView.findViewById(R.id.search_vendor_item_badge_image_view);
            nameTextView = itemView.findViewById(R.id.search_vendor_item_name_tv);
            budgetTextView = itemView.findViewById(R.id.search_vendor_item_budget_tv);
            ratingBar = itemView.findViewById(R.id.search_vendor_item_ratingbar);
            reviewTextView = itemView.findViewById(R.id.search_vendor_item_review_tv);


            projectContainer = itemView.findViewById(R.id.search_vendor_item_projects_container);
            project1ImageView = itemView.findViewById(R.id.search_vendor_item_pic_1);
            project2ImageView = itemView.findViewById(R.id.search_vendor_item_pic_2);
            project3ImageView = itemView.findViewById(R.id.search_vendor_item_pic_3);
            project4ImageView = itemView.findViewById(R.id.search_vendor_item_pic_4);
            workPlayIcon1 = itemView.findViewById(R.id.work_play_icon_1);
            workPlayIcon2 = itemView.findViewById(R.id.work_play_icon_2);
            workPlayIcon3 = itemView.findViewById(R.id.work_play_icon_3);
            workPlayIcon4 = itemView.findViewById(R.id.work_play_icon_4);

            // Tags are Integers; the click handlers turn them back into ints through toString and
            // parseInt to report the tapped slot.
            project1ImageView.setTag(0);
            project2ImageView.setTag(1);
            project3ImageView.setTag(2);
            project4ImageView.setTag(3);

            workPlayIcon1.setTag(0);
            workPlayIcon2.setTag(1);
            workPlayIcon3.setTag(2);
            workPlayIcon4.setTag(3);

            //set thumbnail
            mThumbnailImageViewList.add(project1ImageView);
            mThumbnailImageViewList.add(project2ImageView);
            mThumbnailImageViewList.add(project3ImageView);
            mThumbnailImageViewList.add(project4ImageView);

            //set status play video
            mPlayIconList.add(workPlayIcon1);
            mPlayIconList.add(workPlayIcon2);
            mPlayIconList.add(workPlayIcon3);
            mPlayIconList.add(workPlayIcon4);

            container = itemView.findViewById(R.id.container);
            containerRating = itemView.findViewById(R.id.container_rating);
            containerBellavexPay = itemView.findViewById(R.id.container_bellavex_pay);
            containerBellavexPayBenefitsSG = itemView.findViewById(R.id.bs_pay_benefits_sg);
            containerBellavexPayBenefitsID = itemView.findViewById(R.id.bs_pay_benefits_id);
        }
    }

    /**
     * The loading footer has no views to bind, and onBindViewHolder leaves it as inflated.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row with a single text view for infoMessage.
     */
    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        public TextView infoTextView;

        public InfoViewHolder(View itemView) {
            super(itemView);

            infoTextView = itemView.findViewById(R.id.text_filter_result_info);
        }
    }

}
