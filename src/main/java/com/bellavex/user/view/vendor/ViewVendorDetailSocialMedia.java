/*
 * Shows the vendor's social media section, with an icon only for each Facebook, Instagram or
 * Twitter handle that is present. setContent hides the whole container when the vendor has no
 * contact credit and no active membership, or when none of the three handles is set. Otherwise it
 * hides each icon whose handle is empty.
 */
package com.bellavex.user.view.vendor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.user.R;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewVendorDetailSocialMedia extends Presenter {
    @InjectView(R.id.vendor_detail_social_media_container)
    private LinearLayout mContainer;

    @InjectView(R.id.vendor_detail_facebook_icon)
    private ImageView mFacebookIcon;

    @InjectView(R.id.vendor_detail_instagram_icon)
    private ImageView mInstagramIcon;

    @InjectView(R.id.vendor_detail_twitter_icon)
    private ImageView mTwitterIcon;

    public void setContent(VendorModel vendorModel) {
        int credit = vendorModel.getContactCredit();
        boolean hasActiveMembership = vendorModel.hasActiveMembership();
        boolean hasDetailsItem = vendorModel.getDetailsItem() != null;
        boolean isHasFacebookAccount = hasDetailsItem && !TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getFacebook());
        boolean isHasInstagramAccount = hasDetailsItem && !TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getInstagram());
        boolean isHasTwitterAccount = hasDetailsItem && !TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getTwitter());

        // For example, credit 0 with an active membership still shows the section, as long as at
        // least one handle is set.
        if ((credit == 0 && !hasActiveMembership) || (!isHasFacebookAccount && !isHasTwitterAccount &&
                !isHasInstagramAccount)) {
            mContainer.setVisibility(View.GONE);
        } else {
            // Reaching this branch means at least one handle is non-empty, so getDetailsItem is
            // non-null here. Icons are only ever hidden here, so a shown icon depends on the
            // layout's initial visibility.
            if (TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getFacebook())) {
                mFacebookIcon.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getInstagram())) {
                mInstagramIcon.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(vendorModel.getDetailsItem().getData().getTwitter())) {
                mTwitterIcon.setVisibility(View.GONE);
            }
        }
    }
}
