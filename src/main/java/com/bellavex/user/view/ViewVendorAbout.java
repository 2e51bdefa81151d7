/*
 * Fills the vendor About section from a vendor's service list and an about-us text. setContents
 * sets a fixed title and builds two lines using VendorsUtils. The services line lists services
 * unique per category and active, comma-separated. The locations line lists "City - ISO" entries,
 * unique per city. The about-us text is trimmed, and null or empty becomes an empty string.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.ServiceModel;
import com.bellavex.user.R;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.Collection;

import roboguice.inject.InjectView;

public class ViewVendorAbout extends Presenter {
    @InjectView(R.id.toolbar_title_text_view)
    private TextView title;
    @InjectView(R.id.activity_vendor_about_services_text_view)
    private TextView mServicesTextView;
    @InjectView(R.id.activity_vendor_about_locations_text_view)
    private TextView mLocationsTextView;
    @InjectView(R.id.activity_vendor_about_about_us_text_view)
    private TextView mAboutUsTextView;
    @Inject
    VendorsUtils mVendorsUtils;
    @Inject
    Context mContext;

    public void setContents(Collection<ServiceModel> menu, String aboutUs) {
        setTitleText();
        setServicesText(menu);
        setLocationsText(menu);
        // TextUtils.isEmpty catches null before trim is called. For example, "  Hi " becomes "Hi".
        aboutUs = TextUtils.isEmpty(aboutUs) ? "" : aboutUs.trim();
        mAboutUsTextView.setText(aboutUs);
    }

    private void setTitleText() {
        title.setText(R.string.vendor_detail_about_label);
    }

    private void setLocationsText(Collection<ServiceModel> menu) {
        Collection<ServiceModel> menus = mVendorsUtils.getUniqueServicePerCity(menu);
        StringBuilder stringBuilderLocations = new StringBuilder();
        for (ServiceModel aMenu : menus) {
            // Each entry is the city name, " - ", the country ISO code and a trailing ", ". Two
            // cities give "Paris - FR, Lyon - FR, " before the cut below.
            stringBuilderLocations.append(
                    aMenu.getCity().getData().getName());
            stringBuilderLocations.append(" - ");
            stringBuilderLocations.append(aMenu.getCity().getData().getCountry().getData().getIso());
            stringBuilderLocations.append(", ");
        }
        // Cuts the final ", ". With no entries the length is 0, so nothing is cut and the view
        // shows empty text.
        if (stringBuilderLocations.length() > 2) {
            stringBuilderLocations.setLength(stringBuilderLocations.length() - 2);
        }
        mLocationsTextView.setText(stringBuilderLocations);
    }

    private void setServicesText(Collection<ServiceModel> menu) {
        // Uses the same join-and-trim pattern as locations, with each category item's name as the
        // entry.
        Collection<ServiceModel> menus = mVendorsUtils.getUniqueServicePerCategoryAndActive(menu);
        StringBuilder stringBuilderServices = new StringBuilder();
        for (ServiceModel aMenu : menus) {
            stringBuilderServices.append(
                    aMenu.getCategoryItem().getData().getName());
            stringBuilderServices.append(", ");
        }
        if (stringBuilderServices.length() > 2) {
            stringBuilderServices.setLength(stringBuilderServices.length() - 2);
        }
        mServicesTextView.setText(stringBuilderServices);
    }
}
