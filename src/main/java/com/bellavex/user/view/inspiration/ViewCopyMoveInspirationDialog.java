/*
 * Drives the board list in a CopyMoveInspirationDialog. firstInitiate binds the dialog's views,
 * builds an empty PickABoardAdapter with its footer spinner on, and fades the content in.
 * setContents is then called with each page of boards: it appends rows to the adapter and turns
 * the footer off. mShownBoardModels records each appended board so getBoardOnPosition can read one
 * back by index. mActivity is injected and must be set before firstInitiate, because the header
 * text, the layout manager and the adapter all use it.
 */
package com.bellavex.user.view.inspiration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.PickABoardAdapter;
import com.bellavex.user.dialog.CopyMoveInspirationDialog;
import com.bellavex.user.widget.inspiration.PickABoardItem;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class ViewCopyMoveInspirationDialog {

    public static final int MAX_LENGTH_DESCRIPTION = 500;

    private View mContentContainer;
    private TextView mBoardInfoTextView;
    private View mLoadingContainer;
    private RecyclerView mRecyclerView;
    private PickABoardAdapter mAdapter;
    /**
     * Grows with every setContents call and is replaced only by firstInitiate, so it holds every
     * board appended since the dialog was set up.
     */
    private ArrayList<BoardModel> mShownBoardModels;

    @Inject
    Activity mActivity;

    /**
     * Must run before any other method here, since each of them dereferences the views or the
     * adapter assigned below.
     */
    public void firstInitiate(CopyMoveInspirationDialog copyMoveInspirationDialog, ArrayList<String> inspirationHashId, CopyMoveInspirationDialog.Type type) {
        mContentContainer = copyMoveInspirationDialog.findViewById(R.id.copy_move_dialog_dialog_container);
        mLoadingContainer = copyMoveInspirationDialog.findViewById(R.id.copy_move_dialog_boards_loading);
        mRecyclerView = (RecyclerView) copyMoveInspirationDialog.findViewById(R.id.copy_move_dialog_recylerview);
        mBoardInfoTextView = (TextView) copyMoveInspirationDialog.findViewById(R.id.copy_move_dialog_boards_info);

        // The header joins the action label, the number of selected inspirations and the "to"
        // label; for example, two ids give "<action> 2 <to label>:".
        if (inspirationHashId.size() > 1){
            mBoardInfoTextView.setText(type.toString(mActivity) + " " + inspirationHashId.size() + " " + mActivity.getString(R.string.user_inspiration_inspiration_to_label) + ":");
        } else {
            mBoardInfoTextView.setText(type.toString(mActivity) + " " + inspirationHashId.size() + " " + mActivity.getString(R.string.user_inspiration_inspiration_to_label) + ":");
        }

        mShownBoardModels = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new PickABoardAdapter(mActivity);
        // The footer is enabled before the adapter is attached, so the first layout already shows
        // the loading row. No notify is needed because nothing is bound yet.
        enableFooterLoading(true, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(copyMoveInspirationDialog);
        // Fades the content in from alpha 0 and hides the loading container when the fade ends.
        showLoadingContent(false);
    }

    /**
     * Appends one page of boards. With an empty list and zero total pages no rows are built, but
     * the header is still shown and the footer is still switched off.
     */
    public void setContents(List<BoardModel> boardModels, BoardCollection.Meta meta) {
        ArrayList<PickABoardItem> pickABoardItems = new ArrayList<>();
        if (boardModels.size() != 0 || meta.getTotalPage() != 0) {
            for (BoardModel boardModel : boardModels) {
                // A board's cover is the image URL of its first inspiration, or an empty string
                // when it has none.
                if (boardModel.getInspiration().getData().size() >= 1){
                    pickABoardItems.add(new PickABoardItem(boardModel.getId(), boardModel.getInspiration().getData().get(0).getImageUrl(), boardModel.getName()));
                } else {
                    pickABoardItems.add(new PickABoardItem(boardModel.getId(), "", boardModel.getName()));
                }
                // Added in the same loop as its row, so index i here matches the i-th row built
                // from this page.
                mShownBoardModels.add(boardModel);
            }
        }

        mBoardInfoTextView.setVisibility(View.VISIBLE);
        mAdapter.addItems(pickABoardItems);
        // Passes notify=false because the notifyDataSetChanged call below covers both the new rows
        // and the removed footer.
        enableFooterLoading(false, false);
        mAdapter.notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void enableFooterLoading(boolean enable, boolean notify) {
        mAdapter.setFooterEnabled(enable);
        if (notify) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With true, shows the spinner and fades the content out over 200 ms, then sets it to GONE.
     * With false, sets the content visible at alpha 0, fades it in, and hides the spinner when the
     * fade ends.
     */
    public void showLoadingContent(boolean show) {
        if (show) {
            mLoadingContainer.setVisibility(View.VISIBLE);

            mContentContainer.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mContentContainer.setVisibility(View.GONE);
                            // Restores alpha after hiding so a later fade-in, which starts from an
                            // explicit 0, is not affected by leftover transparency.
                            mContentContainer.setAlpha(1f);
                        }
                    });
        } else {
            mContentContainer.setAlpha(0f);
            mContentContainer.setVisibility(View.VISIBLE);

            mContentContainer.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mLoadingContainer.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * The position must be below the number of boards appended so far, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public BoardModel getBoardOnPosition(int position){
        return mShownBoardModels.get(position);
    }
}
