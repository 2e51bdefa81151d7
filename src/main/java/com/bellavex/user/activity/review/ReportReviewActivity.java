/*
 * Shows a form for reporting a review, and submit is enabled only after a reason is picked and
 * non-blank text is entered. The validation result is stored in a flag that onCreateOptionsMenu
 * reads. The report body comes whole from viewReportReview, and no id is set on it here. A
 * successful send pushes the response data as an argument and finishes with RESULT_OK and "is
 * success" true. A failed send keeps the screen open with an error snackbar, so the user can
 * submit again. Cancel finishes with RESULT_CANCELED.
 */
package com.bellavex.user.activity.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ReportBody;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.review.ViewReportReview;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import roboguice.inject.InjectView;

import rx.Observable;

public class ReportReviewActivity extends BaseActivity {

  @Inject
  BellavexAnnotation bellavexAnnotation;
  @Inject
  ViewReportReview viewReportReview;
  @Inject
  BellavexApiContentProvider bellavexApi;
  @Inject
  Navigator navigator;
  @Inject
  Alert alert;
  @Inject Progress mProgressBarDialog;
  @InjectView(R.id.report_review_reason_edit_text)
  private EditText reportReasonEditText;
  @InjectView(R.id.report_review_reason_radio_group) private RadioGroup reportChoiceRadioGroup;
  @InjectView(R.id.toolbar)
  private BToolbar toolbar;
  /**
   * False until the validation stream emits true, so submit starts disabled.
   */
  private boolean mIsMenuEnabled;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report_review);
    setInternetErrorHandling(0);
    bellavexAnnotation.process(this);
    viewReportReview.injectViewMembers();

    setSupportActionBar(toolbar);

    formValidationSubscribe();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_submit, menu);

    MenuItem menuItem = menu.findItem(R.id.action_submit);
    // The menu is rebuilt after every validation change via invalidateOptionsMenu, so this shows
    // the latest result.
    menuItem.setEnabled(mIsMenuEnabled);

    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    // Any options-menu selection sends the report, since the item id is not checked.
    ReportBody reportBody = viewReportReview.getReportBody();

    mProgressBarDialog.show();

    bellavexApi.get().fromRepository()
        .sendReport(reportBody)
        .subscribe(response -> {
              mProgressBarDialog.dismiss();
              // The response data is handed on through pushArgument before the activity finishes
              // with its result.
              pushArgument(new ObjectBundle(response.getData()));
              navigator.withResultCode(RESULT_OK)
                  .withExtraResult("is success", true)
                  .finishWithResult();
            },
            error -> {
              mProgressBarDialog.dismiss();
              // Unlike the success path, no result is set and the activity stays open, and the
              // dialog is already dismissed, so the form can be sent again.
              alert.error(this, R.id.containerSnackbar, getString(R.string.send_report_failed_message));
            });

    return true;
  }

  @Override protected void onInternetError() {
    super.onInternetError();
    // Also dismissed here, so the internet-error path hides the progress dialog.
    mProgressBarDialog.dismiss();
  }

  // Submit is enabled only once a reason is checked and the text field holds non-blank text
  private void formValidationSubscribe() {
    Observable.combineLatest(RxRadioGroup.checkedChanges(reportChoiceRadioGroup),
        RxTextView.afterTextChangeEvents(reportReasonEditText),
        (checkedId, event) -> checkedId != -1
            && !TextUtils.isEmpty(event.editable().toString().trim().replace(" ", "")))
        .subscribe(isValid -> {
          mIsMenuEnabled = isValid;
          invalidateOptionsMenu();
        }, Throwable::printStackTrace);
  }

  @OnClick(2131364410) public void cancelSendReport(View view) {
    navigator.withResultCode(RESULT_CANCELED)
        .finishWithResult();
  }
}
