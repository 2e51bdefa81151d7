/*
 * Lists the reviews returned by getMyReviews as a paged list that loads more as the user scrolls
 * and can be re-sorted from a filter menu. Every load goes through fetchMyReviews, and its result
 * is handled by onFetchMyReviewsSuccess on the main thread. That method fills mReviewModels and
 * passes the same page to ViewMyReviews, so both hold the reviews in the same order. When
 * resetData is set by a sort change or a retry, the next non-empty page replaces the held list
 * instead of being appended. Tapping a review opens a detail screen for a result, and
 * onActivityResult then removes or redraws that entry.
 */
package com.bellavex.user.activity.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.MyReviewSortingModel;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.ReviewsCollection;
import com.bellavex.user.R;
import com.bellavex.user.adapter.review.ReviewListAdapter;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.events.view.OnReviewItemAccountClickEvent;
import com.bellavex.user.events.view.review.OnItemClickReviewListEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewMyReviews;
import com.google.inject.Inject;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyReviewsActivity extends BaseActivity implements ReviewListAdapter.Listener {
  /**
   * Page size sent with every request, so page 2 covers reviews 21 to 40 of the chosen sort.
   */
  private static final int LIMIT_PER_PAGE = 20;

  @Inject private Alert mAlert;
  @Inject private BellavexApiContentProvider mBellavexApiContentProvider;
  /**
   * Every loaded page is appended here in arrival order, so list positions from click events index
   * straight into it.
   */
  @Inject private ArrayList<ReviewModel> mReviewModels;
  @Inject private Navigator mNavigator;
  @Inject private ViewMyReviews mViewMyReviews;
  @Inject private BellavexAnnotation mBellavexAnnotation;

  /**
   * Replaced by a new instance on each reset, so its page counting starts again from page 1.
   */
  private PaginationOnScrollListener mPaginationOnScrollListener;
  /**
   * Position of the review opened for editing, used by onActivityResult to find the entry to
   * remove.
   */
  private int mSelectedReviewPosition;
  /**
   * False on the first load, where the list is still empty and appending gives the same result as
   * replacing.
   */
  private boolean resetData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setInternetErrorHandling(1);
    setContentView(R.layout.activity_my_reviews);

    mBellavexAnnotation.process(this);
    mViewMyReviews.injectViewMembers();

    setUpOnScrollListener();
    setFilterClickListener();

    // The first page loads with whatever sorting the view holds at this point.
    fetchMyReviews(1);
  }

  @Override
  protected void onInternetError() {
    super.onInternetError();
    mViewMyReviews.hideProgressBar();
  }

  @Override
  protected void onTryAgainPressed() {
    super.onTryAgainPressed();
    mViewMyReviews.showProgressBar();
    // Retry reloads page 1 and replaces whatever is already held, starting page state afresh.
    resetData = true;
    setUpOnScrollListener();
    fetchMyReviews(1);
  }

  private void setUpOnScrollListener() {
    // The listener calls onLoadMore with the next page number, limited by the total set in
    // onFetchMyReviewsSuccess.
    mPaginationOnScrollListener = new PaginationOnScrollListener() {
      @Override public void onLoadMore(int page) {
        mViewMyReviews.showProgressBar();
        fetchMyReviews(page);
      }
    };

    mViewMyReviews.setOnSearchResultScrollListener(mPaginationOnScrollListener);
  }

  private void setFilterClickListener() {
    mViewMyReviews.setFilterOnClickListener((adapterView, view, position, l) -> {
      // Set before fetching so the incoming page 1 replaces the reviews loaded under the old sort.
      resetData = true;

      MyReviewSortingModel selectedSort =
          (MyReviewSortingModel) adapterView.getItemAtPosition(position);

      mViewMyReviews.setSelectedSorting(selectedSort.getKey());
      mViewMyReviews.toggleFilterCategoryOption();
      // A new listener is needed because the old one still counts pages of the previous sort.
      setUpOnScrollListener();
      mViewMyReviews.resetResult();
      mViewMyReviews.setFilterLabel(position);
      mViewMyReviews.showProgressBar();
      fetchMyReviews(1);
    });
  }

  public void fetchMyReviews(int nextPage) {
    mViewMyReviews.showProgressBar();

    // The request runs on the io scheduler and its callbacks run on the main thread, so both
    // handlers can update views.
    mBellavexApiContentProvider.get()
        .fromRepository()
        .getMyReviews(nextPage, LIMIT_PER_PAGE, mViewMyReviews.getSelectedSorting(), null, true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onFetchMyReviewsSuccess, this::onFetchMyReviewsError);

    Timber.d(getString(R.string.log_my_reviews, mViewMyReviews.getSelectedSorting(), nextPage));
  }

  private void onFetchMyReviewsError(Throwable throwable) {
    // A failed page only hides the progress bar, so the list keeps what it already shows.
    throwable.printStackTrace();
    mViewMyReviews.hideProgressBar();
  }

  public void onFetchMyReviewsSuccess(ReviewsCollection reviewsCollection) {
    // An empty page shows the no-result state and leaves the held list, the page total and
    // resetData unchanged.
    if (reviewsCollection.getData().size() == 0) {
      mViewMyReviews.showNoResult();
      mViewMyReviews.hideProgressBar();
    } else {
      // Each non-empty page refreshes the total, so the scroll listener stops asking once the last
      // page has loaded.
      mPaginationOnScrollListener.setTotalPage(reviewsCollection.getMeta().getTotalPage());

      if (resetData) {
        mReviewModels.clear();
        mReviewModels.addAll(reviewsCollection.getData());
      } else {
        mReviewModels.addAll(reviewsCollection.getData());
      }

      // Passing resetData lets the view replace its rows too, matching what was just done to
      // mReviewModels.
      mViewMyReviews.addReviewItem(reviewsCollection.getData(), resetData);
      // Cleared after the first page of a reset, so later scroll pages append again.
      if (resetData) resetData = !resetData;
      mViewMyReviews.hideProgressBar();
      mViewMyReviews.showSearchResult();
    }
  }

  @OnClick(R.id.customToolbarContent_imageButtonBack) public void onClickBackButton(View v) {
    super.onBackPressed();
  }

  @OnClick(R.id.containerFilter) public void toggleFilterOption(View v) {
    mViewMyReviews.toggleFilterCategoryOption();
  }

  /**
   * The clicked position is read from mReviewModels, so it has to match the order the view shows.
   */
  public void onEventMainThread(OnItemClickReviewListEvent event) {
    ReviewModel reviewModel = mReviewModels.get(event.getPosition());

    pushArgument(new ObjectBundle(reviewModel));

    mSelectedReviewPosition = event.getPosition();

    // EDIT_REVIEW_REQUEST_CODE must match the request code checked in onActivityResult.
    mNavigator.startForResult(Constant.EDIT_REVIEW_REQUEST_CODE)
        .withExtra("vendor name", reviewModel.getVendor().getData().getBusinessName())
        .withExtra("vendor_id", reviewModel.getVendorId())
        .withExtra("vendor image uri", reviewModel.getVendor().getData().getAccount().getData().getCover())
        .withExtra("vendor header", true).toVendorReviewDetailActivity();
  }

  public void onEventMainThread(OnReviewItemAccountClickEvent event) {
    // Opens the vendor of the clicked review, found by the same position lookup in mReviewModels.
    mNavigator.withExtra("vendor_id", mReviewModels.get(event.getPosition()).getVendorId()).toVendorDetailActivity();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for the edit request is handled, and any notice message is shown first.
    if (requestCode == Constant.EDIT_REVIEW_REQUEST_CODE &&
        resultCode == RESULT_OK) {
      String message = data.getStringExtra("edit review message");

      if(!TextUtils.isEmpty(message)){
        mAlert.notice(this, R.id.containerSnackbar, message);
      }

      boolean isEditReview = data.getBooleanExtra("edit review event", false);

      // Without the edit flag, the opened review is taken out of both the held list and the view
      // at the saved position.
      if (!isEditReview) {
        mReviewModels.remove(mSelectedReviewPosition);
        mViewMyReviews.removeItemAt(mSelectedReviewPosition);
      } else {
        // With the edit flag, the whole view is rebuilt from mReviewModels in replace mode.
        mViewMyReviews.addReviewItem(mReviewModels, true);
      }

      mViewMyReviews.refreshReviewList();
    }
  }

  @Override public ScreenNameTag getScreeNameTag() {
    return ScreenNameTag.MY_REVIEWS;
  }

  /**
   * Called through ReviewListAdapter.Listener and opens the Hilda screen.
   */
  @Override public void onClickBookedThroughHilda() {
    mNavigator.toHildaActivity();
  }
}
