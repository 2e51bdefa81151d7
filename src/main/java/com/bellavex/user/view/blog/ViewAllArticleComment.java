/*
 * Drives an article's full comment list: a recycler view, a toolbar title and the comment input.
 * onViewLoaded sets up the list and a layout listener after view injection. The remaining methods
 * pass data, loading state and totals to the injected adapter, which holds the comment list and
 * the total count that decide whether more comments should be loaded.
 */
package com.bellavex.user.view.blog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.user.R;
import com.bellavex.user.activity.blog.ArticleAllCommentActivity;
import com.bellavex.user.adapter.blog.ArticleAllCommentAdapter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.DividerItemDecoration;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewAllArticleComment extends Presenter {

    @InjectView(R.id.project_all_comment_recycler_view)
    private RecyclerView mRecyclerView;
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;
    @InjectView(R.id.comment_edit_text)
    EditText mCommentEditText;

    @Inject
    private ArticleAllCommentAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;
    private ArticleAllCommentAdapter.BlogCommentListener mBlogCommentListener;

    /**
     * Runs only after view injection, so the toolbar and list fields are bound here.
     */
    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mToolbar.setTitle(getActivity().getString(R.string.project_detail_comments_header));

        initializeRecyclerView();
        initializeGlobalLayoutListener();
    }

    public ArticleAllCommentAdapter getAdapter() {
        return mAdapter;
    }

    private void initializeGlobalLayoutListener() {
        // Fires on every layout pass, so the check below runs again each time the list height
        // changes.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View rootView = mRecyclerView.getRootView();
            double rootViewHeight = rootView.getHeight();
            double recyclerViewHeight = mRecyclerView.getHeight();

            // the list shrank to under half the screen (e.g. keyboard shown): keep the last comment visible
            if (recyclerViewHeight / rootViewHeight < 0.5) {
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });
    }

    private void initializeRecyclerView() {
        // The host activity must be an ArticleAllCommentActivity, or this cast throws.
        mAdapter.setListener((ArticleAllCommentActivity) getActivity());

        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A page has arrived, so the loading-more row is turned off before the items are appended.
     */
    public void addComment(List<BlogCommentModel> blogCommentModels) {
        mAdapter.setIsLoadingMoreComment(false);
        mAdapter.addCommentItem(blogCommentModels);
    }

    public void showLoadMoreLoading() {
        mAdapter.setIsLoadingMoreComment(true);
    }

    public void hideLoadMoreLoading() {
        mAdapter.setIsLoadingMoreComment(false);
    }

    public void setTotalComment(int totalComment) {
        mAdapter.setTotalComment(totalComment);
    }

    /**
     * Counts only comment models held by the adapter, which can differ from getItemCount when
     * extra rows are shown.
     */
    public int getTotalLoadedComment() {
        return mAdapter.getBlogCommentModels().size();
    }

    public void scrollToBottom() {
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public void deleteComment(BlogCommentModel blogCommentModel) {
        mAdapter.removeCommentItem(blogCommentModel);
    }

    public void hideCommentData() {
        mRecyclerView.setVisibility(View.GONE);
    }

    public void showCommentData() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    public void addComment(BlogCommentModel blogCommentModel) {
        mAdapter.addCommentItem(blogCommentModel);
    }

    /**
     * Unlike the other list overload, this sets the total first and leaves the loading flag as it
     * is.
     */
    public void addComment(List<BlogCommentModel> blogCommentModels, long totalComment) {
        mAdapter.setTotalComment(totalComment);
        mAdapter.addCommentItem(blogCommentModels);
    }

    public String getCommentString() {
        // Surrounding whitespace is removed, so input made only of spaces gives an empty string.
        return mCommentEditText.getText().toString().trim();
    }

    public void setCommentString(String message) {
        mCommentEditText.setText(message);
    }

    /**
     * True while fewer comments are loaded than the total; for example 20 of 45 gives true, and 45
     * of 45 gives false.
     */
    public boolean isNeedLoadAdditionalComment() {
        return mAdapter.getBlogCommentModels().size() < mAdapter.getTotalComment();
    }
}
