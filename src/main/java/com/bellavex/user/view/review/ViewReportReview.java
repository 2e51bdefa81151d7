/*
 * Builds the payload for reporting a review: onViewLoaded titles the screen and shows a close
 * button, and getReportBody combines the checked reason, the typed comment and the review id from
 * the host activity's intent into a ReportBody of type "review".
 */
package com.bellavex.user.view.review;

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

public class ViewReportReview extends Presenter {

  @Inject
  Context mContext;
  @InjectView (R.id.toolbar)
  private BToolbar toolbar;
  @InjectView (R.id.report_review_reason_radio_group)
  private RadioGroup reportReviewReasonRadioGroup;
  @InjectView (R.id.report_review_reason_edit_text)
  private EditText reportReviewReasonText;

  @Override
  protected void onViewLoaded() {
    super.onViewLoaded();

    toolbar.setTitle(mContext.getString(R.string.review_detail_report_review_label));
    toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
  }

  /**
   * Expects a reason to be checked, because the checked button's label text, not its id, becomes
   * the report reason; the reported id comes from the "review_id" intent extra, which
   * Bundle.getLong reads as 0 when the key is absent.
   */
  public ReportBody getReportBody() {
    // get selected radio button from radioGroup
    int selectedId = reportReviewReasonRadioGroup.getCheckedRadioButtonId();

    // find the radiobutton by returned id
    RadioButton radioButton = (RadioButton) getActivity().findViewById(selectedId);

    String comment = reportReviewReasonText.getText().toString();
    String reportReason = radioButton.getText().toString();
    String type = "review";
    long reportedId = getActivity().getIntent().getExtras().getLong("review_id");

    ReportBody reportBody = new ReportBody(reportedId, comment, reportReason, type);

    return reportBody;
  }
}
