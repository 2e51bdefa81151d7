/*
 * Lists the user's saved vendors one page at a time, filtered by category, and lets the user
 * confirm and place a call to a vendor. Vendor pages and the category list are fetched separately
 * and pushed into two PublishSubjects, which combineLatest joins, so the view only updates once
 * both have arrived; later pages reuse the latest categories. Any fetch error ends that combined
 * stream, so the failure handlers build new subjects and a new subscription and replay the cached
 * categories. Choosing a filter category installs a new scroll listener and reloads page 1, and
 * resetData is passed to the view with the next non-empty page.
 */
package com.bellavex.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.SavedVendorCategoryCollection;
import com.bellavex.android.api.oldModel.SavedVendorCategoryModel;
import com.bellavex.android.api.oldModel.SavedVendorCollection;
import com.bellavex.android.api.oldModel.SavedVendorRequestDataWrapper;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.view.OnCallButtonClickedEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewMySavedVendor;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class MySavedVendorActivity extends BaseActivity {
    /**
     * Page size sent with every saved-vendor request.
     */
    private static final int LIMIT_PER_PAGE = 5;

    @Inject
    private Navigator mNavigator;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private Alert mAlert;

    @Inject
    private ViewMySavedVendor mViewMySavedVendor;

    @Inject
    private Progress mProgressBarDialog;

    /**
     * Category list last shown in the filter, with the "All" entry at index 0; it is kept across
     * resubscriptions and replayed after an error.
     */
    private List<SavedVendorCategoryModel> mSavedVendorCategoryModels;
    /**
     * Current filter; -1 means no category, which is also the id of the "All" entry, so choosing
     * "All" clears the filter.
     */
    private long mSelectedSavedVendorCategoryId = -1;
    private PublishSubject<SavedVendorCollection> mSavedVendorSubject;
    private PublishSubject<List<SavedVendorCategoryModel>> mCategorySubject;
    private Observable<SavedVendorRequestDataWrapper> mSavedVendorRequestDataWrapperObservable;
    /**
     * Set when the filter changes and cleared in the subscriber after a non-empty page.
     */
    private boolean resetData;
    private PaginationOnScrollListener mPaginationOnScrollListener;
    private CustomTwoButtonDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_saved_vendor);
        mBellavexAnnotation.process(this);

        mViewMySavedVendor.injectViewMembers();
        setUpOnScrollListener();
        setFilterClickListener();
        // The subjects must exist before the fetches below, whose success callbacks push into
        // them.
        subscribeToSavedVendorRequestDataWrapperObservable();
        // Both requests start together, and nothing is drawn until each has emitted once.
        fetchMySavedVendor(1);
        fetchSavedVendorCategory();
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Clears both the inline progress bar and the call progress dialog, since either may be
        // showing when the connection fails.
        mViewMySavedVendor.hideProgressBar();
        mProgressBarDialog.dismiss();
    }

    @Override
    protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        mViewMySavedVendor.showProgressBar();
        // Retries both requests from page 1, since an error may have torn down the combined stream
        // and left either side missing.
        fetchMySavedVendor(1);
        fetchSavedVendorCategory();
    }

    private void setUpOnScrollListener() {
        this.mPaginationOnScrollListener = new PaginationOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                mViewMySavedVendor.showProgressBar();
                // The page number comes from the scroll listener; each loaded page is appended
                // through the same combined stream.
                fetchMySavedVendor(page);
            }
        };
        mViewMySavedVendor.setOnSearchResultScrollListener(mPaginationOnScrollListener);
    }

    private void setFilterClickListener() {
        mViewMySavedVendor.setFilterOnClickListener((adapterView, view, position, l) -> {
            // Set before the reload, so the first page of the new category reaches the view with
            // resetData true.
            resetData = true;
            SavedVendorCategoryModel category =
                    (SavedVendorCategoryModel) adapterView.getItemAtPosition(position);
            mSelectedSavedVendorCategoryId = category.getId();
            mViewMySavedVendor.setSelectedCategory(category.getId(), category.getName(),
                    category.getTotalCount());
            mViewMySavedVendor.toggleFilterCategoryOption();
            // A new listener instance is installed for the new category before page 1 is
            // requested.
            setUpOnScrollListener();
            mViewMySavedVendor.resetResult();
            mViewMySavedVendor.showProgressBar();
            fetchMySavedVendor(1);
        });
    }

    private void subscribeToSavedVendorRequestDataWrapperObservable() {
        // New subjects on every call: a subject that has received onError cannot emit again, so
        // after a failure both are recreated and subscribed afresh.
        mCategorySubject = PublishSubject.create();
        mSavedVendorSubject = PublishSubject.create();
        mSavedVendorRequestDataWrapperObservable = createRequestDataWrapperObservable();
        mSavedVendorRequestDataWrapperObservable.subscribe(
                savedVendorRequestDataWrapper -> {
                    SavedVendorCollection savedVendorCollection =
                            savedVendorRequestDataWrapper.getSavedVendorModels();
                    List<SavedVendorCategoryModel> savedVendorCategoryModels =
                            savedVendorRequestDataWrapper.getSavedVendorCategoryModels();

                    // Reference check: the cached list replayed after an error is the same object
                    // as mSavedVendorCategoryModels, so it skips this block and does not get a
                    // second "All" entry, while each successful category fetch yields a new list
                    // and passes. An empty filtered list leaves the previous filter options in
                    // place.
                    if (mSavedVendorCategoryModels != savedVendorCategoryModels
                            && savedVendorCategoryModels.size() > 0) {
                        mSavedVendorCategoryModels = savedVendorCategoryModels;
                        // The "All" entry gets id -1 and the total from this page's meta, e.g.
                        // categories [Venue(3)] with a total of 7 become [All(7), Venue(3)].
                        mSavedVendorCategoryModels.add(0,
                                new SavedVendorCategoryModel(getString(R.string.all_label), -1,
                                        savedVendorCollection.getMeta().getTotalSaveVendor()));
                        mViewMySavedVendor.setFilterCategoryOptionData(mSavedVendorCategoryModels);
                    }

                    if (savedVendorCollection.getData().size() > 0) {
                        mViewMySavedVendor.addSearchResultItem(savedVendorCollection.getData(),
                                resetData);

                        // Cleared only after a non-empty page, so an empty first page after a
                        // filter change keeps the flag for the next result.
                        if (resetData) resetData = !resetData;

                        mViewMySavedVendor.hideNoResult();
                        mViewMySavedVendor.hideProgressBar();
                        mViewMySavedVendor.showSearchResult();
                    } else {
                        mViewMySavedVendor.hideProgressBar();
                        mViewMySavedVendor.showNoResult();
                    }
                },
                throwable -> {
                    // Reached when either subject errors; the combined stream then stays ended
                    // until a failure handler subscribes again.
                    mViewMySavedVendor.hideProgressBar();
                    showServerErrorAlert();
                });
    }

    private Observable<SavedVendorRequestDataWrapper> createRequestDataWrapperObservable() {
        // Emits a wrapper whenever either subject emits, pairing it with the other's latest value;
        // nothing is emitted until both have emitted at least once.
        return Observable.combineLatest(
                mCategorySubject, mSavedVendorSubject,
                (categories, collection) -> new SavedVendorRequestDataWrapper(collection, categories)
        );
    }

    private void fetchMySavedVendor(int page) {
        mViewMySavedVendor.showProgressBar();
        mViewMySavedVendor.hideNoResult();
        setInternetErrorHandling(1);
        // The category id is sent as a string, with no filter sent as an empty one, e.g. 12
        // becomes "12" and -1 becomes "".
        String selectedCategoryString =
                (mSelectedSavedVendorCategoryId != -1) ? "" + mSelectedSavedVendorCategoryId : "";
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getMySavedVendor(selectedCategoryString, LIMIT_PER_PAGE, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchMySavedVendorSuccess,
                        throwable -> {
                            throwable.printStackTrace();
                            onFetchMySavedVendorFailed(throwable);
                        });

        Timber.d(getString(R.string.log_my_saved_vendor, mSelectedSavedVendorCategoryId, page));
    }

    private void fetchSavedVendorCategory() {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getSavedVendorCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onFetchSavedVendorCategorySuccess,
                        throwable -> {
                            throwable.printStackTrace();
                            onFetchSavedVendorCategoryFailed(throwable);
                        });
    }

    public void onFetchMySavedVendorFailed(Throwable throwable) {
        // Same recovery as for a failed category fetch: the error handler of the old subscription
        // hides the progress bar and shows the alert, then the stream is rebuilt.
        mSavedVendorSubject.onError(throwable);
        subscribeToSavedVendorRequestDataWrapperObservable();

        // Null before the first successful category load; in that case no page is shown until
        // categories are fetched again, e.g. through try again.
        if (mSavedVendorCategoryModels != null) {
            mCategorySubject.onNext(mSavedVendorCategoryModels);
        }
    }

    public void onFetchMySavedVendorSuccess(SavedVendorCollection savedVendorCollection) {
        int totalPage = savedVendorCollection.getMeta().getTotalPage();
        // The listener receives each response's total page count before the page is pushed on.
        mPaginationOnScrollListener.setTotalPage(totalPage);
        mSavedVendorSubject.onNext(savedVendorCollection);
    }

    public void onFetchSavedVendorCategoryFailed(Throwable throwable) {
        // This ends the combined stream via its error handler, which shows the server error alert.
        // New subjects and a new subscription are then built, and cached categories are replayed.
        mCategorySubject.onError(throwable);
        subscribeToSavedVendorRequestDataWrapperObservable();

        if (mSavedVendorCategoryModels != null) {
            mCategorySubject.onNext(mSavedVendorCategoryModels);
        }
    }

    public void onFetchSavedVendorCategorySuccess(
            SavedVendorCategoryCollection savedVendorCategoryCollection) {
        // Only categories that hold saved vendors are emitted; each success builds a new list,
        // which the reference check in the subscriber relies on.
        mCategorySubject.onNext(
                filterSavedVendorCategoryModels(savedVendorCategoryCollection.getData()));
    }

    private List<SavedVendorCategoryModel> filterSavedVendorCategoryModels(
            List<SavedVendorCategoryModel> savedVendorCategoryModels) {
        List<SavedVendorCategoryModel> categoryModels = new ArrayList<>();
        for (SavedVendorCategoryModel savedVendorCategoryModel : savedVendorCategoryModels) {
            // Categories with a count of zero or less are dropped.
            if (savedVendorCategoryModel.getTotalCount() > 0) {
                categoryModels.add(savedVendorCategoryModel);
            }
        }
        return categoryModels;
    }

    @OnClick(R.id.mySavedVendorsToolbar_layoutFilter)
    public void toggleFilterOption(View v) {
        mViewMySavedVendor.toggleFilterCategoryOption();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code SEND_MESSAGE_REQUEST_CODE with RESULT_OK is handled. A missing
        // "is success" extra counts as failure.
        if (requestCode == Constant.SEND_MESSAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("is success", false)) {
                mAlert.notice(this,
                        R.id.containerSnackbar,
                        getString(R.string.send_message_success_message));
            } else {
                mAlert.error(this,
                        R.id.containerSnackbar,
                        getString(R.string.send_message_failed_message));
            }
        }
    }

    public void onEventMainThread(OnCallButtonClickedEvent event) {
        // The progress dialog shown here is dismissed by the callback from onPhoneInfoLoaded or
        // onPhoneInfoFailed.
        mProgressBarDialog.show();
        setInternetErrorHandling(0);
    }

    /**
     * Returned as an Action1 for subscribing to a phone-info result; it dismisses the progress
     * dialog and then asks to confirm the call to the returned number.
     */
    public Action1<ActionModel> onPhoneInfoLoaded() {
        return new Action1<ActionModel>() {
            @Override
            public void call(ActionModel actionModel) {
                mProgressBarDialog.dismiss();

                showCallConfirmationDialog(actionModel.getPhoneNumber());
            }
        };
    }

    /**
     * Error counterpart of onPhoneInfoLoaded: dismisses the progress dialog and shows the
     * connection message without a refresh.
     */
    public Action1<Throwable> onPhoneInfoFailed() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mProgressBarDialog.dismiss();
                showInternetConnectionWithoutRefresh();
            }
        };
    }

    private void showCallConfirmationDialog(String phoneNumber) {
        // CALL_PHONE is requested first; when it is denied, no dialog is built and the call is not
        // made.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        // Kept in a field so the OK listener can dismiss it before dialing.
                        mDialog = new CustomTwoButtonDialog(this)
                                .setBodyText(getString(R.string.call_label) + " " + phoneNumber +
                                        " ?")
                                .setEnableTitle(false)
                                .setLeftButtonAsDismiss()
                                .setLeftButtonText(getString(R.string.cancel_label))
                                .setRightButtonText(getString(R.string.ok_label))
                                .setRightButtonOnClickListener(v -> {
                                    mDialog.dismiss();
                                    mNavigator.makeCall(phoneNumber);
                                });
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @OnClick(R.id.activityMySavedVendor_closeButton)
    public void finishActivity(View v) {
        finish();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.MY_SAVED_VENDORS;
    }
}
