/*
 * Fills a vendor profile header from a VendorModel: photo, name, main category and city, counts of
 * extra categories and cities, membership badge, and call, message and save buttons.
 * showVendorInfo stores the model in a field and draws the profile and buttons. showVendorBudget,
 * showVendorRating and showVendorReviewCount read that stored model, so they must run only after
 * showVendorInfo. Views and helpers are injected and must be bound before any method runs.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.services.utils.ContactFilterUtils;
import com.bellavex.user.services.utils.VendorMembershipFilterUtils;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public class ViewVendorInfoHeader extends Presenter {

    @Inject
    private Context mContext;

    @InjectView(R.id.vendor_profile_picture)
    private ImageView vendorProfilePictureImageView;
    @InjectView(R.id.vendor_name)
    private TextView vendorNameTextView;
    @InjectView(R.id.vendor_category)
    private TextView vendorCategoryTextView;
    @InjectView(R.id.vendor_category_more)
    private TextView vendorCategoryMoreTextView;
    @InjectView(R.id.vendor_location)
    private TextView vendorLocationTextView;
    @InjectView(R.id.vendor_location_more)
    private TextView vendorLocationMoreTextView;
    @InjectView(R.id.vendor_budget)
    private TextView mVendorBudget;
    @InjectView(R.id.vendor_rating_bar)
    private RatingBar mVendorRating;
    @InjectView(R.id.vendor_review_count)
    private TextView mVendorReviewCount;
    @InjectView(R.id.vendor_save_button)
    private View mSaveButton;
    @InjectView(R.id.vendor_call_button)
    private View mCallButton;
    @InjectView(R.id.vendor_message_button)
    private View mMessageButton;
    @InjectView(R.id.save_vendor_icon)
    private ImageView mSaveVendorIcon;
    @InjectView(R.id.vendor_detail_badge_imageview)
    private ImageView badgeImageView;

    @Inject
    private UserSession mUserSession;

    @Inject
    private VendorsUtils mVendorsUtils;

    @Inject
    private ContactFilterUtils mContactFilterUtils;

    /**
     * Set only by showVendorInfo; the budget, rating and review-count methods read it and fail if
     * it is still null.
     */
    private VendorModel mVendorModel;

    @Inject
    private VendorMembershipFilterUtils vendorMembershipFilterUtils;

    public ViewVendorInfoHeader() {
        super();
    }

    public void showVendorInfo(VendorModel vendorModel) {
        this.mVendorModel = vendorModel;

        showVendorProfileInfo(vendorModel);
        // Runs after the profile is drawn and uses the same model, so the button states always
        // match the shown vendor.
        initCallToActionButton(vendorModel);
    }

    private void showVendorProfileInfo(VendorModel vendorModel) {
        // An empty or null cover URL skips the network load and shows the default avatar directly.
        if (!TextUtils.isEmpty(vendorModel.getAccount().getData().getCover())) {
            // Requests a 300x300 PNG, filled to size, through the media transformation URI; a
            // failed load also falls back to the default avatar.
            Picasso.get().load(new Transformation.Image(vendorModel.getAccount().getData().getCover())
                    .width(300)
                    .height(300)
                    .scaleMode("fill")
                    .extension(".png")
                    .buildUri())
                    .error(R.drawable.ic_default_user)
                    .into(vendorProfilePictureImageView);
        } else {
            vendorProfilePictureImageView
                    .setImageResource(R.drawable.ic_default_user);
        }
        vendorNameTextView.setText(vendorModel.getBusinessName());
        // The trailing space separates the category from the location text that follows it.
        vendorCategoryTextView.setText(String.format("%s ", vendorModel.getMainService().getData().getCategoryItem().getData().getName()));
        // Produces text such as ", City - XX", with the country ISO code after the city name, to
        // follow the category label.
        vendorLocationTextView.setText(String.format(", %s - %s", vendorModel.getMainService().getData().getCity().getData().getName(), vendorModel.getMainService().getData().getCity().getData().getCountry().getData().getIso()));

        // Cities are made unique from the service list, then reordered by the main city's id, so
        // the list size is the number of distinct cities.
        ArrayList originalCities = new ArrayList<>(mVendorsUtils.getUniqueServicePerCity(vendorModel.getServices().getData()));
        ArrayList cities = new ArrayList<>(mVendorsUtils.reorderMainCity(originalCities, vendorModel.getMainService().getData().getCity().getData().getId()));

        ArrayList originalCategories = new ArrayList<>(mVendorsUtils.getUniqueServicePerCategory(vendorModel.getServices().getData()));
        // Works like the city list, keyed by the main category's id converted to a Long.
        ArrayList categoryModels = new ArrayList<>(mVendorsUtils.reorderMainCategory(originalCategories, Long.valueOf(vendorModel.getMainService().getData().getCategoryItem().getData().getId())));

        // The main entry is already shown, so one is subtracted: three distinct categories give
        // "2+", and a single one gives "0+".
        vendorCategoryMoreTextView.setText(categoryModels.size() - 1 + "+");
        vendorLocationMoreTextView.setText(cities.size() - 1 + "+");


        // These labels are only ever made visible here; with one entry they keep whatever
        // visibility the layout gave them.
        if (categoryModels.size() > 1) {
            vendorCategoryMoreTextView.setVisibility(View.VISIBLE);
        }

        if (cities.size() > 1) {
            vendorLocationMoreTextView.setVisibility(View.VISIBLE);
        }

        // Diamond, gold and silver each get their own badge; any other type, or no membership at
        // all, hides the badge.
        if (vendorModel.getDisplayMembership() != null) {

            if (vendorModel.getDisplayMembership().getData().getMembershipType() == MembershipModel.MembershipType.DIAMOND) {
                badgeImageView.setImageResource(R.mipmap.icon_badge_diamond);
            } else if (vendorModel.getDisplayMembership().getData().getMembershipType() == MembershipModel.MembershipType.GOLD) {
                badgeImageView.setImageResource(R.mipmap.icon_badge_gold);
            } else if (vendorModel.getDisplayMembership().getData().getMembershipType() == MembershipModel.MembershipType.SILVER) {
                badgeImageView.setImageResource(R.mipmap.icon_badge_silver);
            } else {
                badgeImageView.setVisibility(View.GONE);
            }

        } else {
            badgeImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Any exception in the chain, such as a missing service or budget, is swallowed, and the
     * budget label stays hidden.
     */
    public void showVendorBudget() {
        try {
            String budget = mVendorModel.getMainService().getData().getBudget().getData().getName();

            mVendorBudget.setText(Strings.getBudgetString(budget));
            mVendorBudget.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // budget stays hidden when its data is missing
        }
    }

    public void showVendorRating() {
        // Without a review summary the rating is 0 and the bar is still shown.
        float vendorRating = 0;
        if (mVendorModel.getReviewSummaryItem() != null) {
            vendorRating = mVendorModel.getReviewSummaryItem().getData().getAverageRating();
        }
        mVendorRating.setRating(vendorRating);
        mVendorRating.setVisibility(View.VISIBLE);
    }


    public void showVendorReviewCount() {
        // Without a review summary the label is formatted with a count of 0.
        int vendorReviewCount = 0;

        if (mVendorModel.getReviewSummaryItem() != null) {
            vendorReviewCount = mVendorModel.getReviewSummaryItem().getData().getTotal();
        }

        mVendorReviewCount.setText(mContext.getString(R.string.vendor_detail_reviews_count_label, vendorReviewCount));
        mVendorReviewCount.setVisibility(View.VISIBLE);
    }

    private void initCallToActionButton(VendorModel vendorModel) {
        initCallButton(vendorModel);
        initMessageButton(vendorModel);
        initSaveVendorButton(vendorModel);
    }

    private void initCallButton(VendorModel vendorModel) {
        boolean validForCall = false;
        // Valid when the active-membership flag is 1, or when it is 0 and contact credit is
        // nonzero. For example, flag 0 with credit 5 is valid, flag 0 with credit 0 is not, and
        // any other flag value is never valid.
        if (vendorModel.getHasActiveMembership() == 1 || (vendorModel.getHasActiveMembership() == 0 && vendorModel.getContactCredit() != 0)) {
            validForCall = true;
        }

        // The button also needs a non-null contact list with at least one business contact.
        if (validForCall && vendorModel.getContacts() != null && mContactFilterUtils.anyBusinessContact(vendorModel.getContacts().getData())) {
            mCallButton.setVisibility(View.VISIBLE);
        } else {
            mCallButton.setVisibility(View.GONE);
        }
    }

    private void initMessageButton(VendorModel vendorModel) {
        // Hidden when the session's user id equals the vendor id, so a vendor viewing their own
        // profile gets no message button.
        if (mUserSession.getUserId() == vendorModel.getId()) {
            mMessageButton.setVisibility(View.GONE);
        } else {
            mMessageButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visibility is decided first by whether a session exists. The vendor-account check then runs
     * afterwards and overrides it, so vendors never see the button even when signed in.
     */
    public void initSaveVendorButton(VendorModel vendorModel) {
        if (mUserSession.isExists()) {
            mSaveButton.setVisibility(View.VISIBLE);
        } else {
            mSaveButton.setVisibility(View.GONE);
        }

        if(mUserSession.isVendor()){
            mSaveButton.setVisibility(View.GONE);
        }

        // The icon is set from the model's saved flag whatever the button's visibility is.
        if (vendorModel.isSaved()) {
            saveVendor();
        } else {
            unSaveVendor();
        }
    }

    /**
     * Only changes the icon to the grey unsaved state; nothing is persisted.
     */
    public void unSaveVendor() {
        mSaveVendorIcon.setImageResource(R.drawable.ic_save_vendor_big_gray);
    }

    /**
     * Only changes the icon to the red saved state; nothing is persisted.
     */
    public void saveVendor() {
        mSaveVendorIcon.setImageResource(R.drawable.ic_save_vendor_big_red);
    }

}
