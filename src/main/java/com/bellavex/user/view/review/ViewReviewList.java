/*
 * Shows a paged list of reviews in a vertical RecyclerView. onViewLoaded wires the injected
 * adapter, hands the host activity to it as listener and shows only the loading view. addContents
 * maps each ReviewModel to a ReviewListItem, replaces or appends the adapter's items, and swaps
 * the loading view for the list. setupLoadingFooter decides whether the adapter shows a footer for
 * more pages, and removeItemAt plus refreshReviewList let the caller drop an item and then redraw.
 */
package com.bellavex.user.view.review;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.ReviewsCollection;
import com.bellavex.user.R;
import com.bellavex.user.activity.review.ReviewListActivity;
import com.bellavex.user.adapter.review.ReviewListAdapter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.review.ReviewListItem;
import com.google.inject.Inject;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

public class ViewReviewList extends Presenter {

    @Inject
    private ReviewListAdapter mAdapter;

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    @InjectView(R.id.review_list_recyclerview)
    private RecyclerView mRecyclerView;

    @InjectView(R.id.review_list_loading)
    private View mLoadingView;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mBToolbar.setTitle(getActivity().getResources().getString(R.string.reviews_list_title));
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // The cast means this presenter works only inside a ReviewListActivity; any other host
        // throws ClassCastException here.
        mAdapter.setListener((ReviewListActivity) getActivity());

        mLoadingView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * With clear true the new items replace the adapter's list, as for a first page or a reload;
     * with false they are appended after the existing ones, as for a following page.
     */
    public void addContents(ArrayList<ReviewModel> reviews, boolean clear) {

        ArrayList<ReviewListItem> listItems = new ArrayList<>();

        for (ReviewModel reviewModel : reviews) {
            String reviewerName = reviewModel.getReviewerName();
            String reviewReplyTitle = reviewModel.getReviewReplyDescription();
            long reviewReplyId = reviewModel.getReviewReplyId();
            String reviewReplyDate = reviewModel.getReviewReplyDateInString();
            // Produces HTML for the item: the title in bold ending with a period, then the
            // description with line breaks turned into br tags, so "Great" and "Nice\nvenue" give
            // "<b>Great.</b> Nice<br>venue".
            String title = "<b>" + reviewModel.getTitle() + ".</b> " + reviewModel.getDescription().replace("\n", "<br>");
            // The role stays null when the review carries no role item.
            String reviewerRole = reviewModel.getReviewerRoleItem() != null ?
                    reviewModel.getReviewerRoleItem().getData().getName() : null;
            String prettyDate = reviewModel.getCreatedAt().toString(DateTimeFormat.forPattern("dd MMMM yyyy"));

            listItems.add(new ReviewListItem(
                    reviewModel.getAccount().getData().getCover(),
                    reviewerName,
                    prettyDate,
                    reviewModel.getRating(),
                    reviewerRole,
                    reviewModel.getCoupleNames(),
                    title,
                    reviewReplyDate,
                    reviewReplyTitle,
                    reviewModel.getId(),
                    reviewReplyId,
                    reviewModel.hasBeenReported(),
                    reviewModel.getAccountId(),
                    reviewModel.isInjected(),
                    reviewModel.isReviewerRegisteredAccount(),
                    reviewModel.getAccount().getData().getType(),
                    reviewModel.isHilda()));
        }

        if (clear) {
            mAdapter.setItems(listItems);
        } else {
            mAdapter.addItems(listItems);
        }

        mAdapter.notifyDataSetChanged();

        mRecyclerView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);
    }

    public RecyclerView.LayoutManager getRVLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void setupLoadingFooter(ReviewsCollection.Meta meta) {
        // The footer is shown only while pages remain: current page 2 of 3 enables it, page 3 of 3
        // disables it.
        mAdapter.setFooterEnabled(meta.getCurentPage() < meta.getTotalPage());
    }

    public void refreshReviewList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the item in place from the adapter's backing list without notifying the adapter, so
     * call refreshReviewList afterwards to redraw.
     */
    public void removeItemAt(int index) {
        ArrayList<ReviewListItem> items = (ArrayList<ReviewListItem>) mAdapter.getItems();
        items.remove(index);
    }
}
