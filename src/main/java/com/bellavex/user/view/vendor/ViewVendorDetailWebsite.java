/*
 * Lays out the website and save-vendor buttons on a vendor detail screen and tracks whether the
 * vendor is saved. setButton sets visibility and margins from the session and the vendor model in
 * a fixed order, where later checks override earlier ones. It hides the whole container when both
 * buttons end up gone and records the vendor id. saveVendor and unSaveVendor restyle the save
 * button and flip the saved flag, while setSaved changes only the flag.
 */
package com.bellavex.user.view.vendor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewVendorDetailWebsite extends Presenter {

    @InjectView(R.id.vendor_detail_website_button)
    private LinearLayout websiteButton;
    @InjectView(R.id.vendor_detail_save_button)
    private LinearLayout saveButton;
    @InjectView(R.id.vendor_detail_save_button_image)
    private ImageView saveButtonImage;
    @InjectView(R.id.vendor_detail_save_button_text)
    private TextView saveButtonText;
    @InjectView(R.id.website_and_save_vendor_container)
    private View mContainer;

    @Inject
    Context mContext;
    @Inject
    UserSession mUserSession;

    /**
     * Changed by saveVendor, unSaveVendor and setSaved; only the first two also change how the
     * button looks.
     */
    private boolean saved;

    /**
     * Stays 0 until setButton receives a non-null model.
     */
    private long vendorId;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
    }

    /**
     * A null model leaves the views and vendorId untouched.
     */
    public void setButton(VendorModel vendorModel) {
        if (vendorModel != null) {
            if (mUserSession.isExists()) {
                // A right margin of 5 pixels separates the website button from the save button
                // shown beside it.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) websiteButton.getLayoutParams();
                params.setMargins(0, 0, 5, 0);
                websiteButton.setLayoutParams(params);

                saveButton.setVisibility(View.VISIBLE);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) websiteButton.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                websiteButton.setLayoutParams(params);

                saveButton.setVisibility(View.GONE);
            }

            // Runs after the session check, so a vendor account hides the save button even when a
            // session exists.
            if (mUserSession.isVendor()) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) websiteButton.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                websiteButton.setLayoutParams(params);

                saveButton.setVisibility(View.GONE);
            }

            // An empty or null website hides that button, and zeroing the save button's margins
            // lets it fill the row alone.
            if (vendorModel.getDetailsItem() != null && Strings.emptyOrNull(vendorModel.getDetailsItem().getData().getWebsite())) {
                websiteButton.setVisibility(View.GONE);

                LinearLayout.LayoutParams saveButtonParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
                saveButtonParams.setMargins(0,0,0,0);
                saveButton.setLayoutParams(saveButtonParams);
            }
            else if (vendorModel.getDetailsItem() == null){
                if (!vendorModel.hasActiveMembership() && vendorModel.getContactCredit() == 0) {
                    websiteButton.setVisibility(View.GONE);

                    LinearLayout.LayoutParams saveButtonParams = (LinearLayout.LayoutParams) saveButton.getLayoutParams();
                    saveButtonParams.setMargins(0,0,0,0);
                    saveButton.setLayoutParams(saveButtonParams);
                }
            }

            // Example: a logged-out user (save gone) viewing a vendor with an empty website
            // (website gone) gets the whole container hidden.
            if (saveButton.getVisibility() == View.GONE && websiteButton.getVisibility() == View.GONE) {
                mContainer.setVisibility(View.GONE);
            }

            vendorId = vendorModel.getId();
        }
    }

    /**
     * Styles the button as saved, so its label switches to the unsave text.
     */
    public void saveVendor() {
        saveButton.setBackgroundResource(R.drawable.shape_register_button);
        saveButtonText.setText(R.string.vendor_detail_unsave_vendor_label);
        saveButtonText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        saveButtonImage.setImageResource(R.mipmap.save_vendor_white);
        saved = true;
    }

    public void unSaveVendor() {
        saveButton.setBackgroundResource(R.drawable.shape_resend_button);
        saveButtonText.setText(R.string.vendor_detail_save_vendor_label);
        saveButtonText.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_pink));
        saveButtonImage.setImageResource(R.mipmap.save_vendor);
        saved = false;
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Flag only; the button's look stays as it was, so callers that need it restyled use
     * saveVendor or unSaveVendor.
     */
    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public long getVendorId() {
        return vendorId;
    }
}
