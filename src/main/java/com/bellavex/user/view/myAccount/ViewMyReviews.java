/*
 * Presenter for the user's own reviews: a RecyclerView fed by an injected ReviewListAdapter, plus
 * a dropdown ListView with four sort options. On load it sets up the toolbar, hides the sorting
 * bar, wires the adapter to the host MyReviewsActivity and builds the sort options, with the first
 * one selected. The activity drives paging: addReviewItem maps pages of ReviewModel into rows,
 * replacing or appending them. The show/hide methods toggle the footer, the list and the empty
 * placeholder, and selectedSorting holds the key of the current sort.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.MyReviewSortingModel;
import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.user.R;
import com.bellavex.user.activity.myAccount.MyReviewsActivity;
import com.bellavex.user.adapter.review.MyReviewSortingAdapter;
import com.bellavex.user.adapter.review.ReviewListAdapter;
import com.bellavex.user.listener.PaginationOnScrollListener;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.review.ReviewListItem;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

public class ViewMyReviews extends Presenter {

    @InjectView(R.id.my_reviews_filter_option)
    private ListView mSortingList;

    @InjectView(R.id.filter_category_dropdown_image_view)
    private ImageView mDropDownImageView;

    @InjectView(R.id.filter_my_review_selected_categories)
    private TextView mSelecetedFilterLabel;

    @InjectView(R.id.my_reviews_recycler_view)
    private RecyclerView mDataRecyclerView;

    @Inject
    private Context mContext;

    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;

    @InjectView(R.id.empty_review_container)
    private View mView;

    /**
     * Created in setSortingOptionData, so setFilterLabel and setSelectedSorting must not run
     * before onViewLoaded.
     */
    private MyReviewSortingAdapter mSortingAdapter;

    @InjectView(R.id.sorting_container)
    private View mSortingContainer;

    @Inject
    private ReviewListAdapter mAdapter;

    /**
     * Key of the active sort, such as "mostRecent" right after load, rather than its display
     * label.
     */
    private String selectedSorting;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mToolbar.setTitle(mContext.getString(R.string.my_reviews_title));

        // Stays hidden until the first page arrives through addReviewItem. showNoResult hides it
        // again.
        mSortingContainer.setVisibility(View.GONE);

        initRecyclerView();

        setSortingOptionData();
    }

    private void initRecyclerView() {
        mDataRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setFooterEnabled(true);
        mDataRecyclerView.setAdapter(mAdapter);
        // The host activity must be a MyReviewsActivity, or this cast throws ClassCastException.
        mAdapter.setListener((MyReviewsActivity) getActivity());
    }

    /**
     * Gives the pagination listener the recycler's layout manager so it can work out the scroll
     * position. That manager only exists after initRecyclerView.
     */
    public void setOnSearchResultScrollListener(PaginationOnScrollListener listener) {
        listener.setLayoutManager(mDataRecyclerView.getLayoutManager());
        mDataRecyclerView.addOnScrollListener(listener);
    }

    /**
     * The adapter's initial selection, the label and selectedSorting all use index 0, so the first
     * option built ("latest") is the default. The list is never empty because four options are
     * always added.
     */
    public void setSortingOptionData() {
        ArrayList<MyReviewSortingModel> sortingOptions = createSortingOptionModel();

        mSortingAdapter = new MyReviewSortingAdapter(
                getActivity(),
                R.layout.filter_item,
                sortingOptions,
                sortingOptions.get(0).getKey()
        );

        setFilterLabel(0);

        selectedSorting = mSortingAdapter.getItem(0).getKey();

        mSortingList.setAdapter(mSortingAdapter);
    }

    /**
     * position indexes the four sort options, so it must be from 0 to 3.
     */
    public void setFilterLabel(int position) {
        mSelecetedFilterLabel.setText(
                mSortingAdapter
                        .getItem(position)
                        .getName()
        );
    }

    private ArrayList<MyReviewSortingModel> createSortingOptionModel() {
        ArrayList<MyReviewSortingModel> sortingOptions = new ArrayList<>();

        sortingOptions.add(new MyReviewSortingModel(
                mContext.getString(R.string.my_reviews_latest_option),
                "mostRecent"));

        sortingOptions.add(new MyReviewSortingModel(
                mContext.getString(R.string.my_reviews_oldest_option),
                "oldest"));

        sortingOptions.add(new MyReviewSortingModel(
                mContext.getString(R.string.my_reviews_highest_rating_option),
                "ratingDesc"));

        sortingOptions.add(new MyReviewSortingModel(
                mContext.getString(R.string.my_reviews_lowest_rating_option),
                "ratingAsc"));

        return sortingOptions;
    }

    /**
     * Toggles the option list and rotates the arrow to match: 180 degrees while the list is open,
     * 0 when it is closed.
     */
    public void toggleFilterCategoryOption() {
        if (mSortingList.getVisibility() == View.VISIBLE) {
            mSortingList.setVisibility(View.GONE);
            mDropDownImageView.animate().rotation(0);
        } else {
            mSortingList.setVisibility(View.VISIBLE);
            mDropDownImageView.animate().rotation(180);
        }
    }

    /**
     * With isRefreshing true the adapter's rows are replaced; with false the new rows are appended
     * after the existing ones. The sorting bar is shown on every call, even for an empty list.
     */
    public void addReviewItem(List<ReviewModel> dataResponse, boolean isRefreshing) {
        mSortingContainer.setVisibility(View.VISIBLE);
        if (isRefreshing)
            mAdapter.setItems(createReviewListItem(dataResponse));
        else
            mAdapter.addItems(createReviewListItem(dataResponse));
    }

    /**
     * Builds one row per review, in order. Reviewer role, reply text and reply id fall back to
     * null, null and 0 when their items are absent. The body combines the bolded title with a
     * period and the description, with newlines turned into <br>. For example, title "Great" and
     * description "a\nb" give "<b>Great.</b> a<br>b".
     */
    private ArrayList<ReviewListItem> createReviewListItem(List<ReviewModel> reviewList) {
        ArrayList<ReviewListItem> reviewListItemArrayList = new ArrayList<>();
        for(ReviewModel review : reviewList) {
            String cover = review.getVendor().getData().getAccount().getData().getCover();
            String businessName = review.getVendor().getData().getBusinessName();
            String coupleNames = review.getCoupleNames();
            String formattedReviewedAt = review.getCreatedAt().toString(DateTimeFormat.forPattern("dd MMMM yyyy"));
            float rating = review.getRating();
            String title = review.getTitle();
            String description = review.getDescription();
            String formattedOnSite = "<b>"+title+".</b> "+ description.replace("\n", "<br>");
            Long reviewId = review.getId();
            boolean flagged = review.hasBeenReported();
            String role = (review.getReviewerRoleItem() != null) ? review.getReviewerRoleItem().getData().getName(): null;
            String replyReviewAt = review.getReviewReplyDateInString();
            String replyDescription = (review.getReviewReplyItem() != null) ? review.getReviewReplyItem().getData().getDescription(): null;
            long replyId = (review.getReviewReplyItem() != null) ? review.getReviewReplyItem().getData().getId(): 0;
            long vendorId = review.getVendorId();
            boolean isInjected = review.isInjected();
            boolean isPublished = review.getVendor().getData().getStatus() == VendorModel.Status.PUBLISHED;
            String type = "vendor";
            boolean isHilda = review.isHilda();

            reviewListItemArrayList.add(
                new ReviewListItem(
                    cover, businessName, formattedReviewedAt, rating, role,
                    coupleNames, formattedOnSite, replyReviewAt, replyDescription,
                    reviewId, replyId, flagged, vendorId, isInjected, isPublished, type, isHilda
                )
            );
        }

        return reviewListItemArrayList;
    }

    /**
     * Clicks on the sort list go to the caller. The selection changes only when the caller calls
     * setSelectedSorting.
     */
    public void setFilterOnClickListener(AdapterView.OnItemClickListener listener) {
        mSortingList.setOnItemClickListener(listener);
    }

    public String getSelectedSorting() {
        return selectedSorting;
    }

    /**
     * Keeps the stored key and the adapter's highlighted option in agreement. The label text is
     * set separately through setFilterLabel.
     */
    public void setSelectedSorting(String selectedSorting) {
        this.selectedSorting = selectedSorting;
        mSortingAdapter.setSelectedSorting(selectedSorting);
    }

    public void showProgressBar() {
        mAdapter.setFooterEnabled(true);
    }

    public void hideProgressBar() {
        mAdapter.setFooterEnabled(false);
    }

    public void showSearchResult() {
        mDataRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideSearchResult() {
        mDataRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Also hides the sorting bar, since there is nothing to sort. The recycler's visibility is
     * left unchanged.
     */
    public void showNoResult() {
        mSortingContainer.setVisibility(View.GONE);
        mView.setVisibility(View.VISIBLE);
    }

    public void hideNoResult() {
        mView.setVisibility(View.GONE);
    }

    public void resetResult() {
        mAdapter.clearItems();
    }

    public void refreshReviewList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the row from the list that getItems returns, cast to ArrayList. No change
     * notification is sent here, so call refreshReviewList to redraw.
     */
    public void removeItemAt(int position) {
        ArrayList<ReviewListItem> reviewListItems = (ArrayList<ReviewListItem>)mAdapter.getItems();
        reviewListItems.remove(position);
    }
}
