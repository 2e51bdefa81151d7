/*
 * Builds the payload for reporting a vendor: onViewLoaded shows a close button and the report
 * title, and getReportBody combines the checked reason, the typed comment and the vendor id from
 * the host intent into a ReportBody of type "vendor".
 */
package com.bellavex.user.view.vendor;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bellavex.android.api.oldModel.ReportBody;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewReportVendor extends Presenter {

  @Inject
  private Context mContext;

  @InjectView(R.id.toolbar)
  private BToolbar toolbar;
  @InjectView(R.id.report_vendor_reason_radio_group)
  private RadioGroup reportVendorReasonRadioGroup;
  @InjectView(R.id.report_vendor_reason_edit_text)
  private EditText reportVendorReasonText;

  @Override
  protected void onViewLoaded() {
    super.onViewLoaded();

    toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    toolbar.setTitle(mContext.getString(R.string.vendor_detail_report_vendor_title));
  }

  /**
   * Expects a reason to be checked; its label text becomes the reason, and the id is the
   * "vendor_id" intent extra, which Bundle.getLong reads as 0 when the key is absent.
   */
  public ReportBody getReportBody() {
    // get selected radio button from radioGroup
    int selectedId = reportVendorReasonRadioGroup.getCheckedRadioButtonId();

    // find the radiobutton by returned id
    RadioButton radioButton = (RadioButton) getActivity().findViewById(selectedId);

    String comment = reportVendorReasonText.getText().toString();
    String reportReason = radioButton.getText().toString();
    String type = "vendor";
    long reportedId = getActivity().getIntent().getExtras().getLong("vendor_id");

    ReportBody reportBody = new ReportBody(reportedId, comment, reportReason, type);

    return reportBody;
  }
}
