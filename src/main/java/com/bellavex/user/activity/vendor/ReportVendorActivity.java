/*
 * Lets the user report a vendor by choosing a reason and writing a description, then hands the
 * saved report back to the caller. A combined stream of the radio group and the text field keeps
 * one flag that enables or disables the submit menu item. Submitting sends the body built by the
 * view. On success it finishes with RESULT_OK and the wrapped report; on failure it shows an error
 * and stays open. Cancelling finishes with RESULT_CANCELED.
 */
package com.bellavex.user.activity.vendor;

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
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.vendor.ViewReportVendor;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

import timber.log.Timber;

public class ReportVendorActivity extends BaseActivity {

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    Navigator navigator;

    @Inject
    Alert alert;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    ViewReportVendor viewReportVendor;

    @Inject
    BellavexApiContentProvider bellavexApi;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.report_vendor_reason_radio_group)
    private RadioGroup reportChoiceRadioGroup;

    @InjectView(R.id.report_vendor_reason_edit_text)
    private EditText reportReasonEditText;

    /**
     * Starts false, so submit stays disabled until the validation stream first emits true.
     */
    private boolean mIsMenuEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_vendor);
        setInternetErrorHandling(0);

        bellavexAnnotation.process(this);
        viewReportVendor.injectViewMembers();
        setSupportActionBar(toolbar);

        formValidationSubscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        MenuItem actionSubmit = menu.findItem(R.id.action_submit);
        actionSubmit.setEnabled(mIsMenuEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ReportBody body = viewReportVendor.getReportBody();
        // The dialog is dismissed in both the success and the error callback, and also by
        // onInternetError.
        mProgressBarDialog.show();


        ((BellavexApi) bellavexApi.get().fromRepository()).sendReport(body).subscribe(
                reportItem -> {
                    mProgressBarDialog.dismiss();

                    // The report data returned by the server is wrapped under "extra_report" next
                    // to "is success" true.
                    navigator.withResultCode(RESULT_OK)
                            .withExtraResult("is success", true)
                            .withExtraResult("extra_report",
                                    Parcels.wrap(reportItem.getData()))
                            .finishWithResult();
                }, throwable -> {
                    mProgressBarDialog.dismiss();
                    alert.error(
                            this,
                            R.id.containerSnackbar,
                            getString(R.string.vendor_detail_submit_review_failed_message)
                    );
                }
        );

        return true;
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        mProgressBarDialog.dismiss();
    }

    private void formValidationSubscribe() {
        // combineLatest emits only after both the radio group and the text field have emitted at
        // least once, then again on every change to either.
        Observable.combineLatest(
                RxRadioGroup.checkedChanges(reportChoiceRadioGroup),
                RxTextView.afterTextChangeEvents(reportReasonEditText),
                (choice, textViewAfterEvent) -> {
                    // -1 is RadioGroup's value for no checked button. The text counts only if
                    // something besides spaces is left: "  ok " trims to "ok" and enables submit,
                    // while "   " becomes "" and disables it.
                    return !((choice == -1) ||
                            (TextUtils.isEmpty(
                                    textViewAfterEvent.editable().toString()
                                            .trim().replace(" ", "")
                            )));
                }
        ).subscribe(isMenuEnabled -> {
                    mIsMenuEnabled = isMenuEnabled;
                    invalidateOptionsMenu();
                },
                Timber::e
        );
    }

    @OnClick(2131364410)
    public void cancelSendReport(View view) {
        // Unlike a plain finish, the caller gets RESULT_CANCELED set explicitly, with no extras.
        navigator.withResultCode(RESULT_CANCELED).finishWithResult();
    }
}
