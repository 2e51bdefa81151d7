/*
 * Sets up the report button on a vendor page according to who is viewing. The button is hidden on
 * the viewer's own vendor page, and disabled with a reported label when the current account has
 * already reported. Otherwise it is enabled with the report label.
 */
package com.bellavex.user.view.vendor;

import android.view.View;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewVendorDetailReport extends Presenter {
    @InjectView(R.id.report_button)
    private View reportButtonContainer;

    @InjectView(R.id.report_button_label)
    private TextView reportButtonText;

    @Inject
    UserSession mUserSession;

    public void processReportedButton(VendorModel vendorModel) {
        // The viewer's user id is compared with the vendor's id. Neither later branch sets the
        // container visible, so a view hidden here stays hidden.
        if (mUserSession.getUserId() == vendorModel.getId()) {
            reportButtonContainer.setVisibility(View.GONE);
        } else if (vendorModel.getReports().anyReportFromMe(mUserSession.getAccountId())) {
            // The already-reported check uses the account id, not the user id compared above.
            reportButtonText.setText(getActivity().getResources()
                    .getString(R.string.reported_label));
            reportButtonContainer.setEnabled(false);
        } else {
            reportButtonText.setText(getActivity().getResources()
                    .getString(R.string.vendor_detail_report_vendor_button_label));
            reportButtonContainer.setEnabled(true);
        }
    }
}
