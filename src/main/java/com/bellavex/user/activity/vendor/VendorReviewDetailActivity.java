/*
 * Shows one vendor review, lets the review's owner delete or edit it, and lets any viewer report
 * it or open the reviewer's page. onCreate gets the review from the argument stack, or, if none
 * was pushed, fetches it by id from the repository on the io scheduler and delivers it on the main
 * thread. mReviewModel is the shared state that the menu, the click handlers and onActivityResult
 * all read. The edit and report screens are started for a result, and onActivityResult patches
 * mReviewModel in place. After an edit it also sets reviewEdited, which decides the result code
 * the back button returns to the caller.
 */
package com.bellavex.user.activity.vendor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.android.api.oldModel.ReportCollection;
import com.bellavex.android.api.oldModel.ReportModel;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.vendor.ViewVendorReviewDetail;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VendorReviewDetailActivity extends BaseActivity {
    /**
     * Intent extra read only when no review was pushed as an argument; if it is absent the id
     * defaults to 0.
     */
    public static final String REVIEW_ID_EXTRAS_KEY = "review id";

    @Inject
    private Alert mAlert;

    @Inject
    private ViewVendorReviewDetail mViewVendorReviewDetail;

    @Inject
    private BellavexApiContentProvider mApiContentProvider;

    @Inject
    private Navigator mNavigator;

    @Inject
    private UserSession mUserSession;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private Progress mProgressBarDialog;

    @Inject
    private Activity mActivity;

    /**
     * Null until it is popped from the arguments or the fetch succeeds; while it is null the
     * options menu stays hidden.
     */
    private ReviewModel mReviewModel;
    private CustomTwoButtonDialog mDialog;
    /**
     * Becomes true once the edit screen returns RESULT_OK, so the back button finishes with
     * RESULT_OK plus the "edit review event" extra instead of RESULT_CANCELED.
     */
    private boolean reviewEdited = false;

    /**
     * Taken from the pushed model or from the intent extra; used for the repository fetch and the
     * debug log line.
     */
    private long mReviewId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInternetErrorHandling(0);
        setContentView(R.layout.activity_vendor_review_detail);
        // setContentView must run before these so the view lookups and the @OnClick bindings find
        // views in the inflated layout.
        mViewVendorReviewDetail.injectViewMembers();
        mBellavexAnnotation.process(this);

        setSupportActionBar(mViewVendorReviewDetail.getToolbar());

        // Returns the review the calling screen pushed, or null, in which case the review is
        // loaded by id below.
        mReviewModel = popArgumentsAs(ReviewModel.class);

        if (mReviewModel != null) {
            mReviewId = mReviewModel.getId();
            // The header flag comes from the intent and defaults to false, whereas the fetched
            // path below always passes true.
            mViewVendorReviewDetail.setContent(mReviewModel, getIntent().getBooleanExtra("vendor header", false));
            // The vendor id extra is turned into text, so an absent extra is sent as "0".
            hitVendorView(getIntent().getLongExtra("vendor_id", 0) + "");
        } else {
            mReviewId = getIntent().getLongExtra(REVIEW_ID_EXTRAS_KEY, 0);
            mApiContentProvider.get()
                    .fromRepository()
                    .fetchReviewDetail(mReviewId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reviewItem -> {
                        mReviewModel = reviewItem.getData();
                        mViewVendorReviewDetail.setContent(mReviewModel, true);
                        // onCreateOptionsMenu returned false while the model was null;
                        // invalidating re-runs it so the owner now sees the edit menu.
                        invalidateOptionsMenu();
                    }, throwable -> {
                        // On failure mReviewModel stays null, so the menu remains hidden and only
                        // the loading bar is cleared before the alert.
                        mViewVendorReviewDetail.hideContentLoadingBar();
                        showServerErrorAlert();
                    });
        }

        Timber.d(getString(R.string.log_review_detail, mReviewId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // Returning false hides the menu; it shows only for a loaded review whose account id
        // equals the session's, e.g. review account 42 and session 42 gives true.
        return mReviewModel != null && mReviewModel.getAccount().getData().getId() == mUserSession.getAccountId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog indexes follow this array: 0 opens the delete confirmation, 1 opens the edit
        // screen.
        final CharSequence[] options = {getString(R.string.delete_label), getString(R.string.edit_label)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(options, (dialog, index) -> {
            switch (index) {
                case 0:
                    dialog.dismiss();
                    showDeleteConfirmationDialog();
                    break;
                case 1:
                    dialog.dismiss();
                    // The edit screen is opened only when a network is available; otherwise a
                    // snackbar error is shown and nothing is pushed.
                    if (ContextExtensionKt.isNetworkAvailable(this)) {
                        // The review is handed to the write screen through the argument stack.
                        // Request code EDIT_REVIEW_REQUEST_CODE is handled in onActivityResult.
                        pushArgument(new ObjectBundle(mReviewModel));
                        // Vendor name, id and image are copied from this screen's own intent so
                        // the write screen shows the same vendor.
                        mNavigator.withExtra("vendor name", getIntent().getStringExtra("vendor name"))
                                .withExtra("vendor_id", getIntent().getLongExtra("vendor_id", 0))
                                .withExtra("vendor image uri", getIntent().getStringExtra("vendor image uri"))
                                .withExtra("7733", true)
                                .startForResult(Constant.EDIT_REVIEW_REQUEST_CODE)
                                .toWriteReviewActivity();

                    } else {
                        mAlert.error(mActivity, R.id.containerSnackbar, getString(R.string.connection_problem_internet_error_message));
                    }
                    break;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The chosen menu item is not inspected; any selection opens the same delete/edit chooser.
        return true;
    }

    @Override
    protected boolean needLogin() {
        // The screen can be opened without a logged-in session.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Also hides the progress dialog that the delete flow shows, so it does not stay up after
        // a connection error.
        mProgressBarDialog.dismiss();
    }

    @OnClick(R.id.action_bar_button_back)
    public void onClickBackButton(View view) {
        if (reviewEdited) {
            mNavigator.withResultCode(RESULT_OK)
                    .withExtraResult("edit review event", true)
                    .finishWithResult();
        } else {
            mNavigator.withResultCode(RESULT_CANCELED)
                    .finishWithResult();
        }
    }

    @OnClick(R.id.review_detail_button_report_review)
    public void openReportReviewScreen(View view) {
        // Request code SEND_REPORT_REQUEST_CODE is handled in onActivityResult.
        mNavigator.startForResult(Constant.SEND_REPORT_REQUEST_CODE)
                .withExtra("review_id", mReviewModel.getId())
                .toReportReviewActivity();
    }

    @OnClick(R.id.review_detail_avatar)
    public void onAvatarClicked(View view) {
        openAccountDetail();
    }

    @OnClick(R.id.review_detail_account_name)
    public void onAccountNameClicked(View view) {
        openAccountDetail();
    }

    private void openAccountDetail() {
        // With the vendor header flag the tap always opens the review's vendor; otherwise the
        // target depends on the reviewing account's type.
        if (getIntent().getBooleanExtra("vendor header", false)) {
            mNavigator.withExtra("vendor_id", mReviewModel.getVendorId())
                    .toVendorDetailActivity();
        } else {
            AccountModel vendorOrUserModel = mReviewModel.getAccount().getData();
            // Type "vendor" opens that vendor's detail page; any other type opens a user profile
            // looked up by the accountable's slug.
            if (vendorOrUserModel.getType().equals("vendor")) {
                mNavigator.withExtra("vendor_id", vendorOrUserModel.getVendorId())
                        .toVendorDetailActivity();
            } else {
                mNavigator.withExtra("userSlug", vendorOrUserModel.getAccountable().getData().getSlug())
                        .toOtherUserProfileActivity();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case Constant.SEND_REPORT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK without the "is success" extra counts as a failure, because the
                    // extra defaults to false.
                    if (data.getBooleanExtra("is success", false)) {
                        mAlert.notice(this, R.id.containerSnackbar, getString(R.string.send_report_success_message));
                        // A local report carrying the session account id is appended so the report
                        // button reflects this user's report without reloading the review.
                        ReportModel dummyReport = new ReportModel();
                        dummyReport.setReporterId(mUserSession.getAccountId());
                        // With no report collection yet, an empty one is attached first so the add
                        // below has a list to append to.
                        if (mReviewModel.getReports() == null) {
                            ReportCollection reportDummyData = new ReportCollection();
                            List<ReportModel> reportDummyModels = new ArrayList<>();
                            reportDummyData.setData(reportDummyModels);
                            mReviewModel.setReportCollection(reportDummyData);
                        }
                        mReviewModel.getReportCollection().getData().add(dummyReport);
                        mViewVendorReviewDetail.setReportReviewButtonState(mReviewModel.getReports());
                        // The same "report_success" broadcast is sent after a report, an edit and
                        // a delete.
                        sendBroadcast(new Intent("report_success"));
                    } else {
                        mAlert.error(this, R.id.containerSnackbar, getString(R.string.send_report_failed_message));
                    }
                }
                break;
            case Constant.EDIT_REVIEW_REQUEST_CODE:
                if (resultCode == RESULT_OK) {

                    // The write screen returns the edited review as a Parcels-wrapped extra, which
                    // is unwrapped here.
                    ReviewModel editedReview = (ReviewModel) Parcels.unwrap(data.getParcelableExtra("vendor name"));
                    mViewVendorReviewDetail.updateReviewContent(editedReview);
                    // Only role, couple names, description, title and rating are copied onto the
                    // existing model; its id, account and reports are kept.
                    mReviewModel.setReviewerRoleModel(editedReview.getReviewerRoleItem());
                    mReviewModel.setCoupleNames(editedReview.getCoupleNames());
                    mReviewModel.setDescription(editedReview.getDescription());
                    mReviewModel.setTitle(editedReview.getTitle());
                    mReviewModel.setRating(editedReview.getRating());

                    reviewEdited = true;
                    sendBroadcast(new Intent("report_success"));
                    mAlert.notice(VendorReviewDetailActivity.this, R.id.containerSnackbar, getString(R.string.vendor_detail_submit_review_success_message));
                }
                break;
        }
    }

    /**
     * Left button only dismisses; right button dismisses, shows progress and deletes the review on
     * the io scheduler, then handles the outcome on the main thread.
     */
    private void showDeleteConfirmationDialog() {
        mDialog = new CustomTwoButtonDialog(this)
                .setBodyText(getString(R.string.review_detail_delete_review_confirmation))
                .setEnableTitle(false)
                .setLeftButtonAsDismiss()
                .setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.delete_label))
                .setRightButtonOnClickListener(view -> {
                    mDialog.dismiss();
                    mProgressBarDialog.show();
                    mApiContentProvider.get()
                            .fromRepository()
                            .deleteReview(mReviewModel.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((x) -> onDeleteReviewSuccess(), e -> {
                                e.printStackTrace();
                                onDeleteReviewFailed();
                            });
                });
    }

    /**
     * Leaves the screen open so the user can retry from the menu.
     */
    public void onDeleteReviewFailed() {
        mProgressBarDialog.dismiss();
        mAlert.error(this, R.id.containerSnackbar, getString(R.string.review_detail_delete_review_failed_message));
    }

    /**
     * Finishes with RESULT_OK and a success message extra so the caller can show it after this
     * screen closes.
     */
    public void onDeleteReviewSuccess() {
        mProgressBarDialog.dismiss();
        sendBroadcast(new Intent("report_success"));

        mNavigator.withResultCode(RESULT_OK)
                .withExtraResult("edit review message", getString(R.string.review_detail_delete_review_success_message))
                .finishWithResult();
    }

    public void onClickBookedThroughHilda() {
        mNavigator.toHildaActivity();
    }
}
