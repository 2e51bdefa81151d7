/*
 * Fills the review detail screen for one review. setContent is the main entry: it reveals the
 * content, hides the loading bar, and runs helpers in turn. These pick the avatar and name from
 * either the vendor (isVendorView) or the reviewer account, enable or disable those views, show
 * the header, body and reply, and set the report button. updateReviewContent refreshes only the
 * body. The report button is hidden when the current user wrote the review, and shown as reported
 * and disabled when they already reported it.
 */
package com.bellavex.user.view.vendor;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.api.oldModel.ReportModel;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import roboguice.inject.InjectView;

public class ViewVendorReviewDetail extends Presenter {
  @InjectView(R.id.toolbar) private BToolbar mToolbar;
  @InjectView(R.id.vendor_review_detail_avatar_imageview) ImageView mAvatarImageView;
  @InjectView(R.id.vendor_review_detail_name_textview) TextView mNameTextView;
  @InjectView(R.id.vendor_review_detail_date_textview) TextView mDateTextView;
  @InjectView(R.id.vendor_review_detail_info_textview) TextView mInfoTextView;
  @InjectView(R.id.vendor_review_detail_content_textview) TextView mContentTextView;
  @InjectView(R.id.vendor_review_detail_replied_content_textview) TextView mRepliedContentTextView;
  @InjectView(R.id.vendor_review_detail_ratingbar) RatingBar mRatingBar;
  @InjectView(R.id.vendor_review_detail_replied_textview) TextView mRepliedTextView;
  @InjectView(R.id.vendor_review_detail_review_reply_separator) View mSeparator;
  @InjectView(R.id.review_detail_content) View mReviewDetailContent;
  @InjectView(R.id.review_hilda_label) TextView mHildaLabelTextView;
  @InjectView(R.id.loading) View mLoadingBar;
  @InjectView(R.id.report_review_button) LinearLayout mReportButton;
  @InjectView(R.id.report_review_label) TextView mReportReviewButtonLabel;

  @Inject UserSession mUserSession;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();
    mToolbar.setTitle(getActivity().getString(R.string.review_details_title));
    mToolbar.setLeftButton(BToolbar.LeftButton.BACK);
  }

  public void setContent(ReviewModel item, boolean isVendorView) {
    mReviewDetailContent.setVisibility(View.VISIBLE);
    mLoadingBar.setVisibility(View.GONE);
    String avatarUrl = null;
    // The vendor view shows the vendor account's cover; otherwise the reviewer's cover is used.
    if (isVendorView) {
      avatarUrl = item.getVendor().getData().getAccount().getData().getCover();
    } else {
      avatarUrl = item.getAccount().getData().getCover();
    }
    // Passes the reviewer's account id, so the current user cannot report their own review.
    setActionButtonEnabled(item.getAccount().getData().getId());
    initAccountInfoEnabled(item, isVendorView);
    showAvatarImage(avatarUrl);
    showReviewHeaderInfo(item, isVendorView);
    showReviewContent(item);
    showReplayReviewContent(item);
    setReportReviewButtonState(item.getReports());
  }

  /**
   * Enabled for a published vendor in vendor view, or for a registered reviewer otherwise; every
   * other case disables both views and grays the name.
   */
  private void initAccountInfoEnabled(ReviewModel reviewModel, boolean isVendorView) {
    if ((isVendorView && reviewModel.getVendor()
        .getData()
        .getStatus()
        .equals(VendorModel.Status.PUBLISHED)) || (!isVendorView
        && reviewModel.isReviewerRegisteredAccount())) {
      mAvatarImageView.setEnabled(true);
      mNameTextView.setEnabled(true);
    } else {
      mAvatarImageView.setEnabled(false);
      mNameTextView.setEnabled(false);
      mNameTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_gray_1));
    }
  }

  public void updateReviewContent(ReviewModel item) {
    showReviewContent(item);
  }

  /**
   * Only hides; nothing here shows the button again. Example: reviewer id 42 with session account
   * 42 hides it.
   */
  private void setActionButtonEnabled(long item) {
    if (item == mUserSession.getAccountId()) {
      mReportButton.setVisibility(View.GONE);
    }
  }

  private void showReplayReviewContent(ReviewModel reviewModel) {
    String replyContent = null;
    // The reply text stays null when there is no reply item.
    if (reviewModel.getReviewReplyItem() != null) {
      replyContent = reviewModel.getReviewReplyItem().getData().getDescription();
    }
    String displayedDate = reviewModel.getReviewReplyDateInString();
    // The reply date, not the reply item, decides whether the reply block appears; without a date,
    // the separator, label and reply text are all hidden.
    if (displayedDate != null) {
      String message =
          getActivity().getResources().getString(R.string.reviews_has_replied_info, displayedDate);
      mRepliedTextView.setText(message);
      mRepliedTextView.setVisibility(View.VISIBLE);
      mRepliedContentTextView.setText(replyContent);
    } else {
      mSeparator.setVisibility(View.GONE);
      mRepliedTextView.setVisibility(View.GONE);
      mRepliedContentTextView.setVisibility(View.GONE);
    }
  }

  private void showReviewContent(ReviewModel reviewModel) {
    String reviewerRole = null;
    String coupleNames = null;
    if (reviewModel.getReviewerRoleItem() != null) {
      reviewerRole = reviewModel.getReviewerRoleItem().getData().getName();
    }
    if (reviewerRole == null) {
      mInfoTextView.setVisibility(View.GONE);
    } else {
      // Empty couple names use the role-only string; otherwise the string takes both the role and
      // the names.
      if (reviewModel.getCoupleNames().equals("")) {
        mInfoTextView.setText(Html.fromHtml(getActivity().getString(R.string.review_reviewed_as_without_couple_name_info, reviewerRole)));
      } else {
        coupleNames = reviewModel.getCoupleNames();
        mInfoTextView.setText(Html.fromHtml(getActivity().getString(R.string.review_reviewed_as_with_couple_name_info, reviewerRole, coupleNames)));
      }
      mInfoTextView.setVisibility(View.VISIBLE);
    }
    // Example: title "Great" and description "Line1\nLine2" become "<b>Great.</b> Line1<br>Line2",
    // so the title shows bold with a period and line breaks survive Html.fromHtml.
    String content = "<b>" + reviewModel.getTitle() + ".</b> "
        + reviewModel.getDescription().replace("\n", "<br>");
    mContentTextView.setText(Html.fromHtml(content));
    mRatingBar.setRating(reviewModel.getRating());
  }

  private void showReviewHeaderInfo(ReviewModel reviewModel, boolean isVendorView) {
    String displayedName = null;
    // A reviewer view uses the display name for registered accounts and the full name otherwise; a
    // vendor view uses the business name.
    if (!isVendorView) {
      if (reviewModel.isReviewerRegisteredAccount()) {
        displayedName = reviewModel.getAccount().getData().getDisplayName();
      } else {
        displayedName = reviewModel.getAccount().getData().getFullName();
      }
    } else {
      displayedName = reviewModel.getVendor().getData().getBusinessName();
    }

    if (reviewModel.isHilda()) {
      mHildaLabelTextView.setVisibility(View.VISIBLE);
    } else {
      mHildaLabelTextView.setVisibility(View.GONE);
    }
    // The listener is set whether or not the label is visible, and the cast needs the host
    // activity to be VendorReviewDetailActivity or it throws ClassCastException.
    mHildaLabelTextView.setOnClickListener(v -> ((VendorReviewDetailActivity)getActivity()).onClickBookedThroughHilda());

    // Formats as a two-digit day, the full month name and a four-digit year.
    DateTimeFormatter formatter = DateTimeFormat.forPattern("dd MMMM yyyy");
    String displayedDate = reviewModel.getCreatedAt().toString(formatter);
    mNameTextView.setText(displayedName);
    mDateTextView.setText(displayedDate);
  }

  /**
   * An empty or null URL shows the default icon directly. Otherwise a 300 by 300 thumbnail with a
   * border of width 2 is loaded, falling back to the same icon on error.
   */
  private void showAvatarImage(String imageUrl) {
    if (!TextUtils.isEmpty(imageUrl)) {
      Glide.with(getActivity())
          .load(new Transformation.Image(imageUrl).width(300)
              .height(300)
              .border(2, "9b9b9b")
              .scaleMode("thumb")
              .buildUri())
          .error(R.drawable.ic_default_user)
          .into(mAvatarImageView);
    } else {
      mAvatarImageView.setImageResource(R.drawable.ic_default_user);
    }
  }

  /**
   * A null list leaves the button as it was. A match with the current account marks it reported
   * and disables it. The other branch sets the label only and never re-enables it.
   */
  public void setReportReviewButtonState(List<ReportModel> reports) {
    if (reports == null) return;
    if (isReportedReview(reports)) {
      mReportReviewButtonLabel.setText(R.string.reported_label);
      mReportButton.setEnabled(false);
    } else {
      mReportReviewButtonLabel.setText(R.string.report_label);
    }
  }

  /**
   * Linear scan that returns on the first match; an empty list gives false.
   */
  private boolean isReportedReview(List<ReportModel> reports) {
    for (ReportModel report : reports) {
      if (mUserSession.getAccountId() == report.getReporterId()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Hides the spinner without revealing the content view, unlike setContent.
   */
  public void hideContentLoadingBar() {
    mLoadingBar.setVisibility(View.GONE);
  }

  public BToolbar getToolbar() {
    return mToolbar;
  }
}
