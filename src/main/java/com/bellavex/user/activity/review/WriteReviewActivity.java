/*
 * Lets the user write a new review of a vendor, or edit one passed in, and hands the saved review
 * back to the caller. onCreate fills the form from a ReviewModel argument when one is given, shows
 * the header from intent extras, and starts requests for reviewer roles and vendor details. The
 * text, checkbox and rating handlers all recompute one enabled flag and rebuild the options menu,
 * which is how the submit item turns on. Submitting checks the description length and calls
 * editReview or submitReview off the main thread. On success it finishes with RESULT_OK and the
 * review wrapped as a result extra.
 */
package com.bellavex.user.activity.review;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.Toast;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnCheckedChanged;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnRatingChanged;
import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.android.api.oldModel.CityModel;
import com.bellavex.android.api.oldModel.ReviewItem;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.ReviewerRoleItem;
import com.bellavex.android.api.oldModel.ReviewerRoleModel;
import com.bellavex.android.api.oldModel.SubmitReviewBody;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.review.ViewWriteReview;
import com.google.inject.Inject;

import java.util.List;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteReviewActivity extends BaseActivity  {

    /**
     * Include list sent with the vendor detail request below; the success handler reads the
     * account, business name and main service (category and city) from the response.
     */
    private static final String VENDOR_DETAIL_REQ_INCLUDE =
            "vendor.account,vendor.businessName,vendor.mainService,";

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;
    @Inject
    ViewWriteReview mViewWriteReview;
    @Inject
    Progress mProgressBarDialog;
    @Inject
    private Alert alert;
    @Inject
    Navigator mNavigator;
    @Inject
    LocaleManager mLocaleManager;
    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    /**
     * Read by onCreateOptionsMenu; starts false, so submit stays disabled until an input handler
     * calls refreshSubmitButton and the form's allInputValid returns true.
     */
    private boolean mIsSubmitButtonEnabled;
    /**
     * Review handed in as an argument, or null for a new review; its id is the target of
     * editReview, so the edit path needs it set.
     */
    private ReviewModel mReviewModel;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BellavexAnalytics bellavexAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInternetErrorHandling(1);
        setContentView(R.layout.activity_write_review);
        // Runs after setContentView, and the annotated handlers further down name views of the
        // layout set there.
        mBellavexAnnotation.process(this);
        mViewWriteReview.injectViewMembers();
        setSupportActionBar(toolbar);

        // Runs before the requests start, so mReviewModel is already set when either of them
        // returns.
        populateAllFieldFromExtrasIfAvailable();
        getReviewRoleOptionData();
        getVendorDetailMainServices();
        // Fills the header at once from the "vendor name" and "vendor image uri" extras; when the
        // vendor detail request returns, the header is set again from the server's business name
        // and cover.
        populateVendorHeader();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view on every resume, not only on creation; a missing vendor_id extra is
        // reported as "0".
        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseScreenView(
                BellavexAnalytics.Screen.Companion.getScreenNameMap().get("WriteReviewActivity"),
                getIntent().getStringExtra("vendorSlug"),
                String.valueOf(getIntent().getLongExtra("vendor_id",0)),
                "vendor"
        ));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        MenuItem actionSubmit = menu.findItem(R.id.action_submit);
        // refreshSubmitButton calls invalidateOptionsMenu, which rebuilds the menu, so the item's
        // enabled state follows mIsSubmitButtonEnabled after each input change.
        actionSubmit.setEnabled(mIsSubmitButtonEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to 0 when the extra is absent, and that 0 is then sent in the review body.
        long vendorId = getIntent().getLongExtra("vendor_id", 0);

        // The minimum description length is checked only here, at submit time, apart from
        // allInputValid; a short description shows a toast and sends nothing.
        if (mViewWriteReview.isDescriptionMoreThan50Char()) {
            setInternetErrorHandling(0);
            mProgressBarDialog.show();
            //handle edit review
            boolean isFromEditReview = getIntent()
                    .getBooleanExtra("7733", false);
            // Edit mode comes from the boolean extra "7733"; it updates the review by
            // mReviewModel's id, so an edit launch also needs a ReviewModel argument.
            if (isFromEditReview) {
                ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).editReview(
                        mReviewModel.getId(), new SubmitReviewBody(
                                vendorId,
                                mViewWriteReview.getReviewerRole().getId(),
                                mViewWriteReview.getRating(),
                                mViewWriteReview.getCoupleName(),
                                mViewWriteReview.getTitle(),
                                mViewWriteReview.getDescription()
                        )
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubmitReviewSuccess, throwable -> {
                            throwable.printStackTrace();
                            // Both the edit and the new-review branch end here on error, which
                            // closes the progress dialog and shows the failure message.
                            onSubmitReviewFailed();
                        });
            }
            else {
                ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).submitReview(
                        new SubmitReviewBody(
                                vendorId,
                                mViewWriteReview.getReviewerRole().getId(),
                                mViewWriteReview.getRating(),
                                mViewWriteReview.getCoupleName(),
                                mViewWriteReview.getTitle(),
                                mViewWriteReview.getDescription()
                        )
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSubmitReviewSuccess, throwable -> {
                            throwable.printStackTrace();
                            onSubmitReviewFailed();
                        });
            }

        }
        else {
            Toast.makeText(
                    this,
                    R.string.write_review_description_less_than_minimum_message,
                    Toast.LENGTH_SHORT
            ).show();
        }

        // Always reports the item as handled, whether the request was sent or the toast was shown.
        return true;
    }

    @Override
    public ScreenNameTag getScreeNameTag(){
        return ScreenNameTag.WRITE_REVIEW;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // Uses the same vendor_id and vendorSlug extras as the screen-view event in onResume, with
        // a missing id sent as "0".
        return builder
                .addParam(GTMEventParamKey.VENDOR_ID,
                        String.valueOf(getIntent().getLongExtra("vendor_id", 0)))
                .addParam(GTMEventParamKey.VENDOR_SLUG,
                        getIntent().getStringExtra("vendorSlug"));
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Without this, the progress dialog shown at submit would stay up after a connection
        // error.
        mProgressBarDialog.dismiss();
    }

    @Override
    protected void onTryAgainPressed() {
        // Retry reloads only the role list and vendor details; a failed submit is not sent again.
        getReviewRoleOptionData();
        getVendorDetailMainServices();
    }

    private void getReviewRoleOptionData() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromCacheAndRepository())
                .requestReviewRoles()
                .subscribe(collection -> {
                    List<ReviewerRoleModel> reviewerRoleModels = collection.getData();
                    mViewWriteReview.populateRolesSpinner(reviewerRoleModels);
                }, Throwable::printStackTrace);
    }

    private void getVendorDetailMainServices() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .fetchVendorDetail(
                        String.valueOf(getIntent().getLongExtra("vendor_id", 0)),
                        "id",
                        VENDOR_DETAIL_REQ_INCLUDE,
                        mLocaleManager.getCurrentLanguageISOCode()
                ).subscribe(vendorItem -> {
                    VendorModel vendorModel = vendorItem.getData();
                    populateVendorDetails(
                            vendorModel.getMainService().getData().getCategoryItem().getData(),
                            vendorModel.getMainService().getData().getCity().getData()
                    );

                    mViewWriteReview.populateVendorHeader(
                            vendorModel.getBusinessName(),
                            vendorModel.getAccount().getData().getCover()
                    );
                }, Throwable::printStackTrace);
    }

    private void populateVendorHeader() {
        String businessName = getIntent().getStringExtra("vendor name");
        String imageUrl = getIntent().getStringExtra("vendor image uri");
        mViewWriteReview.populateVendorHeader(businessName, imageUrl);
    }

    private void populateVendorDetails(CategoryModel categoryModel, CityModel cityModel) {
        mViewWriteReview.populateVendorDetails(categoryModel.getName(), cityModel.getName());
    }

    private void populateAllFieldFromExtrasIfAvailable() {
        // Takes the ReviewModel argument if one was passed; null means a new review, and the form
        // is left empty.
        ReviewModel reviewModel = popArgumentsAs(ReviewModel.class);
        mReviewModel = reviewModel;
        if (reviewModel != null) {
            mViewWriteReview.populateAllFieldValue(reviewModel);
        }
    }

    public void onSubmitReviewSuccess(ReviewItem reviewItem) {
        mProgressBarDialog.dismiss();
        ReviewModel reviewModel = reviewItem.getData();

        // The role stored on the returned review is the one selected in the form when the response
        // arrives, wrapped in a new ReviewerRoleItem.
        ReviewerRoleItem reviewerRoleItem = new ReviewerRoleItem();
        reviewerRoleItem.setData(mViewWriteReview.getReviewerRole());
        reviewModel.setReviewerRoleModel(reviewerRoleItem);
        // The result carries the wrapped review under the key "vendor name" plus "is success"
        // true, and the activity finishes with RESULT_OK.
        mNavigator
                .withExtraResult("vendor name", Parcels.wrap(reviewModel))
                .withExtraResult("is success", true)
                .withResultCode(RESULT_OK)
                .finishWithResult();
    }

    public void onSubmitReviewFailed() {
        mProgressBarDialog.dismiss();
        // The error is shown inside containerSnackbar and the activity stays open, so the user can
        // submit the same input again.
        alert.error(
                this,
                R.id.containerSnackbar,
                getString(R.string.vendor_detail_submit_review_failed_message)
        );
    }

    /**
     * Edits to the couple names, title and content fields all lead to the same refresh; the
     * Editable is not read, and the whole form is checked again.
     */
    @AfterTextChanged({R.id.activity_write_review_couple_names_edit_text, R.id.activity_write_review_review_title_edit_text,
            R.id.activity_write_review_review_content_edit_text})
    public void afterTextChangedCoupleNamesAndContent(Editable editable) {
        refreshSubmitButton();
    }

    @OnCheckedChanged(R.id.activity_write_review_agreement_checkbox)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        refreshSubmitButton();
    }

    @OnRatingChanged(R.id.activity_write_review_ratingbar)
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        refreshSubmitButton();
    }

    private void refreshSubmitButton() {
        // Recomputes validity from the whole form, then invalidateOptionsMenu causes
        // onCreateOptionsMenu to run again and apply the flag.
        mIsSubmitButtonEnabled = mViewWriteReview.allInputValid();
        invalidateOptionsMenu();
    }

    /**
     * Closes the screen without setting a result, so the caller gets Android's default
     * RESULT_CANCELED.
     */
    @OnClick(2131364410)
    public void cancelWriteReview(View view) {
        finish();
    }
}
