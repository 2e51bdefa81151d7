/*
 * Shows a project's comments in a vertical RecyclerView backed by AllCommentAdapter, with a text
 * field for writing a new comment. initialize must be called first, because mAdapter and
 * mLayoutManager stay null until then. The list methods after that hand their work to the adapter.
 * The host must be an AllCommentActivity, since the toolbar setup and the adapter's click listener
 * both cast getActivity() to it.
 */
package com.bellavex.user.view.project;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.CommentViewModel;
import com.bellavex.user.R;
import com.bellavex.user.activity.project.AllCommentActivity;
import com.bellavex.user.adapter.AllCommentAdapter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.DividerItemDecoration;
import com.bellavex.user.view.base.Presenter;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewAllComment extends Presenter {

    @InjectView(R.id.comment_edit_text)
    EditText mCommentEditText;
    @InjectView(R.id.project_all_comment_recycler_view)
    private RecyclerView mRecyclerView;
    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    private AllCommentAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * The layout listener reads mAdapter, so it is registered only after initializeRecyclerView
     * has created the adapter.
     */
    public void initialize() {
        initializeToolbar();
        initializeRecyclerView();
        initializeGlobalLayoutListener();
    }

    private void initializeGlobalLayoutListener() {
        // This runs on every global layout pass. If the list takes up less than half of the root
        // view's height, it jumps to the last item. For example, a list 800 pixels tall in a
        // 1920-pixel root gives 0.42, so the list scrolls to the bottom.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            double percentage =
                (double) mRecyclerView.getHeight() / (double) mRecyclerView.getRootView().getHeight();
            if (percentage < 0.50d) {
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });
    }

    private void initializeToolbar() {
        ((AllCommentActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle(getActivity().getString(R.string.project_detail_comments_header));
    }

    private void initializeRecyclerView() {
        mAdapter = new AllCommentAdapter(getActivity(), new ArrayList<>());
        // Item clicks go to the hosting activity, so that activity handles the comment actions.
        mAdapter.setOnClickListener((AllCommentActivity) getActivity());
        // Vertical and not reversed, so the last adapter position is the bottom of the list.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void show(List<CommentViewModel> commentViewModels) {
        // The loading row is turned off before the loaded page is appended.
        mAdapter.setShowLoadingMoreComment(false);
        mAdapter.addAll(commentViewModels);
    }

    public void showLoadMoreLoading(boolean active) {
        mAdapter.setShowLoadingMoreComment(active);
    }

    public void setTotalComment(int totalComment) {
        mAdapter.setTotalComment(totalComment);
    }

    public void scrollToBottom() {
        int itemCount = mAdapter.getItemCount();
        // Scrolls to the last adapter position. With 12 items it moves to position 11.
        mLayoutManager.scrollToPosition(itemCount - 1);
    }

    public void deleteComment(CommentViewModel deletedCommentViewModel) {
        mAdapter.remove(deletedCommentViewModel);
    }

    public boolean isNeedLoadAdditionalComment() {
        return mAdapter.isNeedLoadAdditionalComment();
    }

    public void addComment(CommentViewModel commentViewModel) {
        mAdapter.add(commentViewModel);
    }

    public String getCommentString() {
        // The text is trimmed, so a comment made only of spaces comes back as an empty string.
        return mCommentEditText.getText().toString().trim();
    }

    public void setCommentString(String commentString) {
        mCommentEditText.setText(commentString);
    }

    public int getTotalLoadedComment() {
        return mAdapter.getTotalLoadedComment();
    }
}
