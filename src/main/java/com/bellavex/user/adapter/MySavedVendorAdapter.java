/*
 * Shows a paged list of saved vendors in a RecyclerView, with one loading footer always placed
 * after the last vendor. getItemCount and getItemViewType together reserve the position equal to
 * the list size for the footer, and onBindViewHolder either fills a vendor row or sets the
 * footer's visibility from the loadingData flag. Vendor rows are filled by the private set*
 * helpers, which write both the shown and the hidden state of each view because holders are
 * recycled between vendors. Row clicks go by position to a single listener set through
 * setListener, and the item list is shared with the caller, since addItems and clearItems change
 * it in place.
 */
package com.bellavex.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.SavedVendorModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.ktx.extension.FloatExtensionKt;
import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.List;

public class MySavedVendorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The two view-type ids only need to differ; onCreateViewHolder treats every type other than
     * this one as the footer.
     */
    private static final int MY_SAVED_VENDOR_ITEM_TYPE = 124;
    private static final int LOADING_FOOTER_TYPE = 123;

    private final Context mContext;
    /**
     * Read only when the footer is bound; change it through setLoadingData so the footer is
     * rebound.
     */
    private boolean loadingData;
    /**
     * Held by reference, not copied: addItems and clearItems modify the list the caller passed to
     * the constructor or to setItems.
     */
    private List<SavedVendorModel> mItems;

    /**
     * May stay null; each click handler checks it before forwarding.
     */
    private MySavedVendorOnContentClickedListener mListener;

    public MySavedVendorAdapter(List<SavedVendorModel> items, Context context){
        this.mItems = items;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == MY_SAVED_VENDOR_ITEM_TYPE) {
            View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_saved_vendor_item, parent, false);
            holder = new MySavedVendorViewHolder(v1);

        } else {
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_bellavex, parent, false);
            holder = new LoadingViewHolder(v2);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is told apart by holder class, not by position; it is never removed from the
        // list, only collapsed with GONE.
        if (holder instanceof MySavedVendorViewHolder) {
            SavedVendorModel item = mItems.get(position);
            MySavedVendorViewHolder savedVendorHolder = (MySavedVendorViewHolder) holder;

            // Stays empty when the vendor has no photo, so Glide is given an empty model;
            // otherwise the photo is requested as a 100x100 PNG with a border of width 1 in color
            // 9b9b9b.
            String imageUrl = "";
            if (!TextUtils.isEmpty(item.getPhotoUrl())) {
                imageUrl = new Transformation.Image(item.getPhotoUrl())
                        .width(100).height(100)
                        .border(1, "9b9b9b")
                        .extension(".png")
                        .buildUri();
            }

            // Placeholder and error use the same gray color, so a pending load and a failed one
            // look alike.
            Glide.with(mContext)
                    .load(imageUrl)
                    .placeholder(R.color.light_gray_1)
                    .error(R.color.light_gray_1)
                    .into(savedVendorHolder.mAvatar);

            setVendorProfile(item, savedVendorHolder);

            setBadgeIcon(savedVendorHolder.mBedgeIcon, item.getMembershipName());

            setCallButton(item, savedVendorHolder);

            // Listeners are rebuilt on every bind and capture this bind's position, which is the
            // value later reported on click.
            setContentClickListener(savedVendorHolder,position);

        }else {
            LoadingViewHolder loadingVH = (LoadingViewHolder) holder;
            //show Loading View if it was loading data
            if (isLoadingData())
                loadingVH.itemView.setVisibility(View.VISIBLE);
                //and hide it if otherwise
            else
                loadingVH.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the call, message and price-list buttons to their own callbacks, and the avatar, name
     * and category line to one shared profile callback.
     */
    private void setContentClickListener(MySavedVendorViewHolder savedVendorHolder, int position) {
        savedVendorHolder.mCallButton.setOnClickListener(v -> {
            if (mListener != null){
                mListener.onCallButtonClicked(position);
            }
        });

        savedVendorHolder.mMessageButton.setOnClickListener(v -> {
            if (mListener != null){
                mListener.onMessageButtonClicked(position);
            }
        });

        savedVendorHolder.mPriceListButton.setOnClickListener(v -> {
            if (mListener != null){
                mListener.onPriceListButton(position);
            }
        });

        View.OnClickListener clickToVendorProfileClickListener = v -> {
            if (mListener != null){
                mListener.onVendorProfileClicked(position);
            }
        };

        savedVendorHolder.mAvatar.setOnClickListener(clickToVendorProfileClickListener);
        savedVendorHolder.mVendorName.setOnClickListener(clickToVendorProfileClickListener);
        savedVendorHolder.mCategory.setOnClickListener(clickToVendorProfileClickListener);
    }

    private void setVendorProfile(SavedVendorModel item, MySavedVendorViewHolder savedVendorHolder) {
        savedVendorHolder.mVendorName.setText(item.getName());
        // Builds "category, city - country" from the three names; a null name would be written as
        // the text null by String.format.
        savedVendorHolder.mCategory.setText(
                String.format("%s, %s - %s", item.getCategoryName(), item.getCityName(), item.getCountryName()));

        // A vendor with no reviews hides the rating bar, the review count and the separator beside
        // the budget; the else branch must show all three again because a recycled holder may have
        // hidden them for an earlier vendor.
        if (item.getTotalReview() == 0) {
            savedVendorHolder.mVendorRating.setVisibility(View.GONE);
            savedVendorHolder.mReviewCount.setVisibility(View.GONE);
            savedVendorHolder.mBudgetRatingSeparator.setVisibility(View.GONE);
        }
        else {
            savedVendorHolder.mVendorRating.setVisibility(View.VISIBLE);
            savedVendorHolder.mReviewCount.setVisibility(View.VISIBLE);
            savedVendorHolder.mBudgetRatingSeparator.setVisibility(View.VISIBLE);
            savedVendorHolder.mVendorRating.setRating(FloatExtensionKt.roundedRating(item.getTotalRating()));
            // The review total fills the format argument of the vendor_detail_reviews_count_label
            // string.
            savedVendorHolder.mReviewCount.setText(
                    mContext.getString(R.string.vendor_detail_reviews_count_label, item.getTotalReview()));
        }

        savedVendorHolder.mBudget.setText(Strings.getBudgetString(item.getBudgetName()));
    }

    /**
     * The call button and its separator show only when the vendor has both membership or contact
     * credit and a phone number; either flag false hides both.
     */
    private void setCallButton(SavedVendorModel item, MySavedVendorViewHolder holder) {
        if (item.isHasMembershipOrContactCredit() && item.isHasPhoneNumber()){
            holder.mCallButton.setVisibility(View.VISIBLE);
            holder.mChatButtonSeparator.setVisibility(View.VISIBLE);
        }else {
            holder.mCallButton.setVisibility(View.GONE);
            holder.mChatButtonSeparator.setVisibility(View.GONE);
        }
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    /**
     * Rebinds every row, not just the footer, so the footer's visibility follows the new flag at
     * once.
     */
    public void setLoadingData(boolean loadingData) {
        this.loadingData = loadingData;
        notifyDataSetChanged();
    }

    /**
     * A null membership and any enum value other than the three badge tiers hide the icon; each
     * visible case also sets VISIBLE because the recycled view may have been hidden before.
     */
    private void setBadgeIcon(ImageView bedgeIcon, SavedVendorModel.MembershipName membershipName) {
        if (membershipName != null) {
            switch (membershipName){
                case GOLD:
                    bedgeIcon.setImageResource(R.mipmap.icon_badge_gold);
                    bedgeIcon.setVisibility(View.VISIBLE);
                    break;
                case SILVER:
                    bedgeIcon.setImageResource(R.mipmap.icon_badge_silver);
                    bedgeIcon.setVisibility(View.VISIBLE);
                    break;
                case DIAMOND:
                    bedgeIcon.setImageResource(R.mipmap.icon_badge_diamond);
                    bedgeIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    bedgeIcon.setVisibility(View.GONE);
            }
        }else {
            bedgeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The footer occupies the slot one past the last vendor; e.g. with 5 vendors, positions 0
        // to 4 are vendors and position 5 is the footer.
        if (position == mItems.size()) {
            type = LOADING_FOOTER_TYPE;
        }else {
            type = MY_SAVED_VENDOR_ITEM_TYPE;
        }

        return type;
    }

    @Override
    public int getItemCount() {
        // Always one more than the vendor count, so an empty list still yields one row: the
        // footer.
        return mItems.size() + 1;
    }

    /**
     * Replaces the backing list reference only; later addItems and clearItems then modify this new
     * list.
     */
    public void setItems(List<SavedVendorModel> savedVendorList){
        mItems = savedVendorList;
    }

    /**
     * Valid only for vendor positions; the footer position equals the list size and has no model.
     */
    public SavedVendorModel getItem(int position){
        return mItems.get(position);
    }

    public void addItems(Collection<SavedVendorModel> newList){
        mItems.addAll(newList);
        notifyDataSetChanged();
    }

    public void clearItems(){
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up every child view once at creation so binding needs no further findViewById calls.
     */
    public static class MySavedVendorViewHolder extends RecyclerView.ViewHolder{

        TextView mVendorName;
        TextView mCategory;
        TextView mBudget;
        TextView mReviewCount;

        ImageView mAvatar;

        RatingBar mVendorRating;
        View mCallButton;
        View mMessageButton;
        View mPriceListButton;
        ImageView mBedgeIcon;
        View mBudgetRatingSeparator;
        View mChatButtonSeparator;

        public MySavedVendorViewHolder(View itemView) {
            super(itemView);

            mVendorName = itemView.findViewById(R.id.saved_vendor_item_name_tv);
            mCategory = itemView.findViewById(R.id.saved_vendor_item_category_city_tv);
            mBudget = itemView.findViewById(R.id.saved_vendor_item_budget_tv);
            mReviewCount = itemView.findViewById(R.id.saved_vendor_item_review_tv);
            mAvatar = itemView.findViewById(R.id.saved_vendor_item_avatar_imageview);
            mVendorRating = itemView.findViewById(R.id.saved_vendor_item_ratingbar);
            mCallButton = itemView.findViewById(R.id.saved_vendor_call_button);
            mMessageButton = itemView.findViewById(R.id.saved_vendor_message_button);
            mPriceListButton = itemView.findViewById(R.id.saved_vendor_ask_price_button);
            mBedgeIcon = itemView.findViewById(R.id.saved_vendor_item_badge_image_view);
            mBudgetRatingSeparator = itemView.findViewById(R.id.saved_vendor_item_budget_rating_separator);
            mChatButtonSeparator = itemView.findViewById(R.id.saved_vendor_message_button_separator);
        }
    }

    /**
     * Carries no state; the footer's content comes entirely from its inflated layout and only its
     * visibility changes.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder{

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(MySavedVendorOnContentClickedListener listener) {
        mListener = listener;
    }

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface MySavedVendorOnContentClickedListener{
        void onCallButtonClicked(int position);
        void onMessageButtonClicked(int position);
        void onPriceListButton(int position);
        void onVendorProfileClicked(int position);
    }
}
