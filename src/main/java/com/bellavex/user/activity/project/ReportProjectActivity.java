/*
 * Shows a form for reporting a project, and the submit menu item turns on only after the user
 * picks a reason and types non-blank text. onCreate wires the views, reads the project id from the
 * intent and starts the validation stream. That stream's result is kept in mIsMenuEnabled and read
 * back each time the options menu is rebuilt. Submitting sends the report and finishes with
 * RESULT_OK in both outcomes, with the "is success" extra set to true or false; cancel finishes
 * with RESULT_CANCELED.
 */
package com.bellavex.user.activity.project;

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
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.project.ViewReportProject;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import roboguice.inject.InjectView;

import rx.Observable;

import timber.log.Timber;

public class ReportProjectActivity extends BaseActivity {

  @Inject
  BellavexAnnotation bellavexAnnotation;
  @Inject
  ViewReportProject viewReportProject;
  @Inject
  BellavexApiContentProvider bellavexApi;
  @Inject
  Navigator navigator;
  @Inject
  private Progress mProgressBarDialog;

  @InjectView(R.id.report_project_reason_edit_text)
  private EditText reportReasonEditText;
  @InjectView(R.id.report_project_reason_radio_group)
  private RadioGroup reportChoiceRadioGroup;
  @InjectView(R.id.toolbar)
  private BToolbar toolbar;

  private long projectId;
  /**
   * Starts false, so submit stays disabled until the validation stream first emits true.
   */
  private boolean mIsMenuEnabled;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_report_project);
    bellavexAnnotation.process(this);
    viewReportProject.injectViewMembers();

    setSupportActionBar(toolbar);
    toolbar.setTitle(getString(R.string.report_project_title));

    // Must run before any submit, since onOptionsItemSelected copies projectId into the report
    // body.
    initDataFromExtras();
    formValidationSubscribe();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_submit, menu);

    MenuItem menuItem = menu.findItem(R.id.action_submit);
    // Shows the latest validation result, because invalidateOptionsMenu in formValidationSubscribe
    // makes Android call this again after each change.
    menuItem.setEnabled(mIsMenuEnabled);

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // No item id is checked, so any options-menu selection sends the report.
    ReportBody reportBody = viewReportProject.getReportBody();
    reportBody.setReportedId(projectId);

    mProgressBarDialog.show();

    // Both handlers dismiss the progress dialog and finish, so the caller tells the outcomes apart
    // only by the boolean extra.
    bellavexApi.get().fromRepository()
        .sendReport(reportBody)
        .subscribe(response -> {
              mProgressBarDialog.dismiss();
              navigator.withResultCode(RESULT_OK)
                  .withExtraResult("is success", true)
                  .finishWithResult();
            },
            error -> {
              mProgressBarDialog.dismiss();
              navigator.withResultCode(RESULT_OK)
                  .withExtraResult("is success", false)
                  .finishWithResult();
            });

    return true;
  }

  private void initDataFromExtras() {
    String INTENT_EXTRA_PROJECT_ID = "project id";
    // A missing extra leaves projectId at 0.
    projectId = getIntent().getLongExtra(INTENT_EXTRA_PROJECT_ID, 0);
  }

  @OnClick(2131364410) public void cancelSendReport(View view) {
    navigator.withResultCode(RESULT_CANCELED)
        .finishWithResult();
  }

  // Submit is enabled only once a reason is checked and the text field holds non-blank text
  private void formValidationSubscribe() {
    // combineLatest re-evaluates whenever either source changes, once both have emitted, and
    // checkedId -1 means no button is checked. For example, text "  a b " becomes "ab" and counts
    // as valid, while "   " becomes empty and stays invalid.
    Observable.combineLatest(RxRadioGroup.checkedChanges(reportChoiceRadioGroup),
        RxTextView.afterTextChangeEvents(reportReasonEditText),
        (checkedId, event) -> checkedId != -1
            && !TextUtils.isEmpty(event.editable().toString().trim().replace(" ", "")))
        .subscribe(isValid -> {
          mIsMenuEnabled = isValid;
          invalidateOptionsMenu();
        }, Timber::e);
  }
}
