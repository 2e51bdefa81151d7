/*
 * Lists a vendor's reviews page by page, 20 at a time and sorted by most recent. The next page
 * loads when the scroll listener asks, and loading stops at the last page the server reports. Each
 * response is appended both to mReviewModels and to the view, and event positions index into
 * mReviewModels, so both lists must stay in the same order. Tapping a review's account opens a
 * vendor or user profile. Tapping a review opens its detail screen for a result, and on return the
 * list either drops that review or is redrawn after an edit. Each page request also sends a screen
 * event whose parameters include the current page and the vendor.
 */
package com.bellavex.user.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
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
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.review.ViewReviewList;
import com.google.inject.Inject;

import java.util.ArrayList;

import roboguice.inject.InjectView;

import timber.log.Timber;

public class ReviewListActivity extends BaseActivity implements ReviewListAdapter.Listener {

  private static final String SCREEN_NAME = "/Reviews/";

  @InjectView(R.id.review_list_recyclerview)
  private RecyclerView mRecyclerView;
  @Inject BellavexAnnotation mBellavexAnnotation;
  @Inject ViewReviewList mViewReviewList;
  @Inject BellavexApiContentProvider mBellavexApiContentProvider;
  @Inject
  Navigator mNavigator;
  @Inject private Alert mAlert;
  /**
   * Holds every loaded review in the order it was received, and positions carried by click events
   * index into it.
   */
  @Inject ArrayList<ReviewModel> mReviewModels;

  private PaginationOnScrollListener scrollListener;
  /**
   * Meta from the most recent successful response, whose current and total page onLoadMore reads
   * to decide the next request.
   */
  private ReviewsCollection.Meta lastMeta;
  /**
   * Set when a review is opened, so onActivityResult knows which row to remove after a delete.
   */
  private int mSelectedReviewPosition;

  private String mVendorSlug = "";
  private long mVendorId;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_review_list);
    // Runs first because doGetReviewsList below uses mVendorId from the extras.
    initDataFromExtras();
    mViewReviewList.injectViewMembers();
    mBellavexAnnotation.process(this);

    scrollListener = new PaginationOnScrollListener() {

      @Override public void onLoadMore(int pageNumber) {
        // The next page comes from lastMeta, not pageNumber. For example, at page 2 of 5 it
        // requests page 3, and at 5 of 5 it requests nothing.
        if (lastMeta.getCurentPage() < lastMeta.getTotalPage()) {
          doGetReviewsList(lastMeta.getCurentPage() + 1);
        }
      }
    };
    scrollListener.setLayoutManager(mViewReviewList.getRVLayoutManager());
    mRecyclerView.addOnScrollListener(scrollListener);

    doGetReviewsList(1);
    hitVendorView(mVendorSlug);
  }

  private void initDataFromExtras() {
    mVendorSlug = getIntent().getStringExtra("vendorSlug");
    mVendorId = getIntent().getExtras().getLong("vendor_id");
  }

  public void doGetReviewsList(int page) {
    // Called for every page, so the screen event fires once per request, page 1 included.
    setInternetErrorHandling(1);
    sendScreenEvent();
    int perPage = 20;
    String sort = "mostRecent";
    boolean contracted = true;
    boolean transform = true;
    mBellavexApiContentProvider.get()
        .fromRepository()
        .requestReviews(mVendorId, perPage, page, sort, 1, contracted,
            transform)
        .subscribe(listResponse -> {
          // lastMeta is updated only after the data is appended, so the next onLoadMore starts
          // from the page just added. On failure the error is only printed and lastMeta keeps its
          // previous value.
          scrollListener.setTotalPage(listResponse.getMeta().getTotalPage());
          mReviewModels.addAll(listResponse.getData());
          mViewReviewList.setupLoadingFooter(listResponse.getMeta());
          mViewReviewList.addContents(listResponse.getData(), false);
          lastMeta = listResponse.getMeta();
        }, throwable -> {
          throwable.printStackTrace();
        });
    // Logged when the request is made, not when its response arrives.
    Timber.d(getString(R.string.log_vendor_all_review, mVendorSlug));
  }

  @SuppressWarnings("UnusedParameters")
  @OnClick(2131364410) public void onClickBackButton(View view) {
    finish();
  }

  public void onEventMainThread(OnReviewItemAccountClickEvent event) {
    ReviewModel review = mReviewModels.get(event.getPosition());

    // Accounts of type "vendor" go to vendor detail by vendor id, and every other type goes to a
    // user profile by the accountable's slug.
    if (review.getAccount().getData().getType().equals("vendor")) {
      mNavigator.withExtra("vendor_id", review.getAccount().getData().getVendorId()).toVendorDetailActivity();
    } else {
      mNavigator.withExtra("userSlug",
          review.getAccount().getData().getAccountable().getData().getSlug()).toOtherUserProfileActivity();
    }
  }

  public void onEventMainThread(OnItemClickReviewListEvent event) {
    pushArgument(new ObjectBundle(mReviewModels.get(event.getPosition())));
    // Remembered for onActivityResult. The vendor extras below are forwarded unchanged from this
    // activity's own intent, with 0 when vendor_id is missing.
    mSelectedReviewPosition = event.getPosition();

    // Request code EDIT_REVIEW_REQUEST_CODE must match the check in onActivityResult.
    mNavigator.startForResult(Constant.EDIT_REVIEW_REQUEST_CODE)
        .withExtra("vendor name",
            getIntent().getStringExtra("vendor name"))
        .withExtra("vendor_id",
            getIntent().getLongExtra("vendor_id", 0))
        .withExtra("vendor image uri",
            getIntent().getStringExtra("vendor image uri"))
        .withExtra("vendorSlug", getIntent().getStringExtra("vendorSlug"))
        .toVendorReviewDetailActivity();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results with other request codes or non-OK result codes leave the list untouched.
    if (requestCode == Constant.EDIT_REVIEW_REQUEST_CODE && resultCode == RESULT_OK) {
      String message = data.getStringExtra("edit review message");

      if (!TextUtils.isEmpty(message)) {
        mAlert.notice(this, R.id.containerSnackbar,
            message);
      }

      // Anything but an edit means the review was deleted
      if (!data.getBooleanExtra("edit review event", false)) {
        // Removed from the model list and the view at the same index, so later positions keep
        // matching.
        mReviewModels.remove(mSelectedReviewPosition);
        mViewReviewList.removeItemAt(mSelectedReviewPosition);
      } else {
        // After an edit, the whole model list is passed to the view again with true as the second
        // argument, and the list is refreshed in either case.
        mViewReviewList.addContents(mReviewModels, true);
      }
      mViewReviewList.refreshReviewList();
    }
  }

  @Override public ScreenNameTag getScreeNameTag() {
    return ScreenNameTag.REVIEWS;
  }

  @Override public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
    // The page parameter is the scroll listener's current page, not lastMeta's.
    return eventBuilder.addParam(GTMEventParamKey.PAGE, String.valueOf(scrollListener.getCurrentPage()))
        .addParam(GTMEventParamKey.VENDOR_ID, String.valueOf(mVendorId))
        .addParam(GTMEventParamKey.VENDOR_SLUG, mVendorSlug);
  }

  @Override public void onClickBookedThroughHilda() {
    mNavigator.toHildaActivity();
  }

  @Override protected boolean needLogin() {
    return false;
  }
}
