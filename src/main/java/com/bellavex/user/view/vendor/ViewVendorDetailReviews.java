/*
 * Fills the vendor page's review section: the headers with the review total, the review list shown
 * through ReviewListAdapter in an AdapterLinearLayout, an average rating bar and the write-review
 * button. setContents loads an initial list and a total. addContent with a title and description
 * appends one review, raises the total and folds its rating into the running average. The
 * one-argument addContent only appends to the adapter. mReviewModels keeps the models in adapter
 * order so that getReportModel can map a position back to its model.
 */
package com.bellavex.user.view.vendor;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.adapter.vendor.review.ReviewListAdapter;
import com.bellavex.user.uiCustom.AdapterLinearLayout;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.review.ReviewListItem;
import com.google.inject.Inject;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

public class ViewVendorDetailReviews extends Presenter {
    @InjectView(R.id.container_view_all_review)
    private View mViewContainerButtonAllReview;

    @InjectView(R.id.vendor_detail_review_container)
    private AdapterLinearLayout container;
    @InjectView(R.id.vendor_detail_reviews_title)
    private TextView mTitleReview;
    @InjectView(R.id.average_review_ratingbar)
    private RatingBar mAverageRatingBar;

    /**
     * This total appears in both headers and can exceed the number of loaded reviews, since
     * setContents takes it from the caller.
     */
    private int totalReviews;

    /**
     * Holds the last value given to setAverageRating, which addContent uses as the base of the
     * running average.
     */
    private float mAverageRating;

    @Inject
    ReviewListAdapter mAdapter;
    @Inject
    ArrayList<ReviewModel> mReviewModels;

    @InjectView(R.id.vendor_detail_write_review_button)
    private View mWriteReviewButton;

    @InjectView(R.id.no_review_label)
    private TextView mNoReviewLabel;
    @InjectView(R.id.text_read_all_review)
    private TextView mTextReadReviewCaption;
    @InjectView(R.id.review_container)
    private View reviewContainer;
    @InjectView(R.id.vendor_details_write_review_instruction)
    TextView writeReviewInstructionTextView;

    @Inject
    UserSession mUserSession;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        // The hosting activity must be a VendorDetailActivity, or this cast throws
        // ClassCastException.
        mAdapter.setListener((VendorDetailActivity) this.getActivity());
    }

    /**
     * Only the adapter gains the item; the total, headers, stored models and average are left
     * unchanged.
     */
    public void addContent(ReviewModel review) {
        ReviewListItem item = convertReviewModelToReviewListItem(review);
        mAdapter.addItem(item);
    }

    public void addContent(ReviewModel article, String title, String description) {
        // Reveals every part that setContents hides for an empty list, and hides the no-review
        // label.
        reviewContainer.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        mNoReviewLabel.setVisibility(View.GONE);
        mViewContainerButtonAllReview.setVisibility(View.VISIBLE);
        final ReviewListItem item
                = convertReviewModelToReviewListItem(article);
        totalReviews++;

        mTextReadReviewCaption.setText(String.format("%s (%s)",
                getActivity().getString(R.string.vendor_detail_read_all_review_label),
                totalReviews
        ));

        mTitleReview.setText(String.format("%s (%s)",
                getActivity().getString(R.string.reviews_list_title),
                totalReviews
        ));

        // The adapter is attached only while no models are stored, which covers the first review
        // added after an empty setContents.
        if (mReviewModels.size() == 0) {
            container.setAdapter(mAdapter);
        }

        mReviewModels.add(article);
        mAdapter.addItem(item);
        mAdapter.notifyDataSetChanged();

        // totalReviews is already incremented at this point. For example, an average of 4.0 with
        // totalReviews now 3 and a new rating of 5.0 gives (4.0 * 2 + 5.0) / 3 = 4.33 before rounding.
        setAverageRating(roundRating((mAverageRating * (totalReviews - 1) + article.getRating()) / totalReviews));
    }

    /**
     * For inputs below 10, the value computed next is the fractional part. A fraction of 0.5 or
     * more rounds up to the next whole number, a smaller non-zero fraction goes to the next .5,
     * and a whole number is kept. For 4.33: 43.3 % 10 = 3.3, divided by 10 gives 0.33, and 4.33 -
     * 0.33 + 0.5 = 4.5. For 4.7, the fraction 0.7 gives 5.0.
     */
    private float roundRating(float averageRating) {
        float someNumber = averageRating * 10;
        float someNumberDecimal = someNumber % 10;
        double roundedNumber = someNumberDecimal / 10.0;

        if (roundedNumber >= 0.50) {
            return (float) (averageRating - roundedNumber + 1);
        } else if (roundedNumber == 0.0) {
            return averageRating;
        } else {
            return (float) (averageRating - roundedNumber + 0.5);
        }
    }

    public void setAverageRating(float r) {
        mAverageRating = r;
        mAverageRatingBar.setRating(mAverageRating);
        // Zero hides the bar; a later non-zero value updates the rating without changing its
        // visibility.
        if (mAverageRating == 0) {
            mAverageRatingBar.setVisibility(View.GONE);
        }
    }

    public void setContents(ArrayList<ReviewModel> reviewModels, int totalReviews) {
        // The caller's total drives both headers and is the base that addContent increments.
        this.totalReviews = totalReviews;

        mTextReadReviewCaption.setText(String.format("%s (%s)",
                getActivity().getString(R.string.vendor_detail_read_all_review_label),
                totalReviews
        ));

        mTitleReview.setText(String.format("%s (%s)",
                getActivity().getString(R.string.reviews_list_title),
                totalReviews
        ));

        // For a vendor session, an empty list hides only the review section. For other sessions it
        // also shows the no-review label and hides the list and the view-all button.
        if (reviewModels.size() == 0 && mUserSession.isVendor()) {
            reviewContainer.setVisibility(View.GONE);
        } else if (reviewModels.size() == 0) {
            reviewContainer.setVisibility(View.GONE);
            mNoReviewLabel.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            mViewContainerButtonAllReview.setVisibility(View.GONE);
        } else {
            reviewContainer.setVisibility(View.VISIBLE);
            // The caller's list itself becomes mReviewModels, so later addContent calls append to
            // that same list.
            this.mReviewModels = reviewModels;

            ArrayList<ReviewListItem> items
                    = new ArrayList<>();

            for (ReviewModel review : reviewModels) {
                items.add(convertReviewModelToReviewListItem(review));
            }

            // Items are built in model order, so adapter position i matches getReportModel(i).
            mAdapter.setItems(items);
            container.setAdapter(mAdapter);
        }
    }

    private ReviewListItem convertReviewModelToReviewListItem(ReviewModel reviewModel) {

        String authorName = reviewModel.getReviewerName();
        String coverImageUrl = reviewModel.getAccount().getData().getCover();
        String reviewReplyDescription = reviewModel.getReviewReplyDescription();
        String repliedDate = null;
        // The reply date is formatted only when present; otherwise the item gets null.
        if (reviewModel.getRepliedAtDate() != null) {
            repliedDate = reviewModel.getRepliedAtDate().
                    toString(DateTimeFormat.forPattern("dd MMMM yyyy"));
        }
        long replyId = reviewModel.getReplyId();

        // The couple names go into the item's weddingDate slot.
        String weddingDate = reviewModel.getCoupleNames();
        // The review text is built as HTML: the title in bold with a trailing period, then the
        // description with each newline turned into a br tag.
        String reviewContent = "<b>" + reviewModel.getTitle() + ".</b> " + reviewModel.getDescription().
                replace("\n", "<br>");
        String reviewerRole = reviewModel.getReviewerRoleItem() != null ? reviewModel.getReviewerRoleItem().getData().getName() : null;
        String reviewDate = reviewModel.getCreatedAt().toString(DateTimeFormat.forPattern("dd MMMM yyyy"));
        float rating = reviewModel.getRating();

        long adId = reviewModel.getId();
        // A review counts as reported when its report collection exists and holds at least one
        // entry.
        boolean isReported = false;
        if (reviewModel.getReportCollection() != null) {
            isReported = reviewModel.getReportCollection().getData().size() != 0;
        }
        long vendorId = reviewModel.getAccountId();

        boolean isInjected = reviewModel.isInjected();
        boolean isRegisteredAccount = reviewModel.isReviewerRegisteredAccount();
        String type = reviewModel.getAccount().getData().getType();
        boolean isHilda = reviewModel.isHilda();

        return new ReviewListItem
                (coverImageUrl,
                        authorName,
                        reviewDate,
                        rating,
                        reviewerRole,
                        weddingDate,
                        reviewContent,
                        repliedDate,
                        reviewReplyDescription,
                        adId,
                        replyId,
                        isReported,
                        vendorId,
                        isInjected,
                        isRegisteredAccount,
                        type,
                        isHilda
                );

    }

    /**
     * The index must be valid for mReviewModels, which follows the adapter's order.
     */
    public ReviewModel getReportModel(int index) {
        return mReviewModels.get(index);
    }

    public void refreshReviewData() {
        mAdapter.notifyDataSetChanged();
    }

    public void setWriteReviewButtonVisibility(boolean isVisible, VendorModel vendorModel) {
        // The button and instruction show only when requested and the viewer's user id differs
        // from the vendor id. The instruction text includes the vendor name.
        if (isVisible && mUserSession.getUserId() != vendorModel.getId()) {
            this.mWriteReviewButton.setVisibility(View.VISIBLE);
            this.writeReviewInstructionTextView.setVisibility(View.VISIBLE);
            this.writeReviewInstructionTextView.setText(getActivity().getString(R.string.vendor_detail_write_review_instruction,
                    vendorModel.getName()));
        } else {
            this.mWriteReviewButton.setVisibility(View.GONE);
            this.writeReviewInstructionTextView.setVisibility(View.GONE);
        }
    }
}
