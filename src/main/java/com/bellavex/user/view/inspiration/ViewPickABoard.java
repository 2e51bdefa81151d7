/*
 * Drives a PickABoardDialog, which shows an inspiration's image and editable description above a
 * paged list of the user's boards. firstInitiate binds the views, loads the image, prefills the
 * description and starts in read-only normal mode with the footer spinner on. setContents appends
 * each page; when the user has no boards at all, it offers three suggested board names with id -1
 * instead. setupContentEditMode and setupContentNormalMode switch the description between editable
 * and read-only, and updateCounter shows how many of MAX_LENGTH_DESCRIPTION chars remain.
 */
package com.bellavex.user.view.inspiration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.inspiration.PickABoardAdapter;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.widget.inspiration.PickABoardItem;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ViewPickABoard {

    public static final int MAX_LENGTH_DESCRIPTION = 500;

    private Button mButton;
    private Button mDoneButton;
    private View mContentContainer;
    private View mLoadingContainer;
    private RecyclerView mRecyclerView;
    private PickABoardAdapter mAdapter;
    private ImageView mImageView;
    private EditText mEditText;
    private TextView mCounterTextView;
    private TextView mBoardInfoTextView;
    /**
     * Holds only real boards; suggestion rows are never added, so they have no entry here.
     */
    private ArrayList<BoardModel> mShownBoardModels;

    @Inject Activity mActivity;
    
    /**
     * Must run before any other method here, since they all use the views and adapter assigned
     * below.
     */
    public void firstInitiate(PickABoardDialog pickABoardDialog, String inspirationImageURL, String description) {
        mContentContainer = pickABoardDialog.findViewById(R.id.pick_a_board_dialog_container);
        mLoadingContainer = pickABoardDialog.findViewById(R.id.pick_a_board_boards_loading);
        mDoneButton = (Button) pickABoardDialog.findViewById(R.id.pick_a_board_done_button);
        mButton = (Button) pickABoardDialog.findViewById(R.id.pick_a_board_new_board_button);
        mRecyclerView = (RecyclerView) pickABoardDialog.findViewById(R.id.pick_a_board_recylerview);
        mEditText = (EditText) pickABoardDialog.findViewById(R.id.pick_a_board_content_edittext);
        mCounterTextView = (TextView) pickABoardDialog.findViewById(R.id.pick_a_board_text_counter);
        mBoardInfoTextView = (TextView) pickABoardDialog.findViewById(R.id.pick_a_board_boards_info);
        mImageView = (ImageView) pickABoardDialog.findViewById(R.id.pick_a_board_imageview);

        // The image URL is built through Transformation (400 px wide, fill scaling, webp). A gray
        // placeholder shows until it loads, and fit() makes Picasso wait until the ImageView has
        // been measured.
        Picasso.get().load(new Transformation
                .Image(inspirationImageURL)
                .width(400)
                .scaleMode("fill")
                .extension(".webp")
                .buildUri())
                .placeholder(R.color.light_gray_1)
                .centerCrop()
                .fit()
                .into(mImageView);

        mEditText.setText(description);

        // The header stays hidden until setContents has decided which header text applies.
        mBoardInfoTextView.setVisibility(View.GONE);

        mShownBoardModels = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new PickABoardAdapter(mActivity);
        enableFooterLoading(true, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(pickABoardDialog);

        // Starts read-only, before the content fades in.
        setupContentNormalMode();
        showLoadingContent(false);
    }

    public void setContents(List<BoardModel> boardModels, BoardCollection.Meta meta) {
        ArrayList<PickABoardItem> pickABoardItems = new ArrayList<>();
        // Only an empty list together with zero total pages counts as "no boards". In that case
        // three suggestion rows with id -1 and no image are shown under the name-option header. An
        // empty later page, when the total is above zero, goes to the else branch and adds
        // nothing.
        if (boardModels.size() == 0 && meta.getTotalPage() == 0) {
            pickABoardItems.add(new PickABoardItem(-1, "", mActivity.getString(R.string.pick_a_board_default_board_wedding_decoration)));
            pickABoardItems.add(new PickABoardItem(-1, "", mActivity.getString(R.string.pick_a_board_default_board_wedding_dress)));
            pickABoardItems.add(new PickABoardItem(-1, "", mActivity.getString(R.string.pick_a_board_default_board_wedding_inspirations)));
            mBoardInfoTextView.setText(mActivity.getString(R.string.pick_a_board_board_name_option_header));
        } else {
            for (BoardModel boardModel : boardModels) {
                if (boardModel.getInspiration().getData().size() >= 1){
                    pickABoardItems.add(new PickABoardItem(boardModel.getId(), boardModel.getInspiration().getData().get(0).getImageUrl(), boardModel.getName()));
                } else {
                    pickABoardItems.add(new PickABoardItem(boardModel.getId(), "", boardModel.getName()));
                }
                // Added in the same loop as its row, so index i here matches the i-th row built
                // from this page.
                mShownBoardModels.add(boardModel);
            }
            mBoardInfoTextView.setText(mActivity.getString(R.string.pick_a_board_board_list_header));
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
     * Same 200 ms cross-fade as the copy/move dialog: the content fades out to GONE with alpha
     * restored, or fades in from 0 while the spinner is hidden at the end.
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

    public void setupContentEditMode() {
        mCounterTextView.setVisibility(View.VISIBLE);
        mDoneButton.setVisibility(View.VISIBLE);
        // Grows the field to a fixed dimension height so there is room to type.
        mEditText.setHeight(mActivity.getResources().getDimensionPixelOffset(R.dimen.pick_a_board_edit_text_max_height));

        // The field is made focusable before requestFocus, because a view that is not focusable
        // cannot take focus.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
    }

    public void setupContentNormalMode() {
        mCounterTextView.setVisibility(View.GONE);
        mDoneButton.setVisibility(View.GONE);
        // Before layout the image height is 0, so the field's height is left as is rather than set
        // to zero.
        if (mImageView.getHeight()!=0){
            mEditText.setHeight(mImageView.getHeight());
        }
        // These LinearLayout params assume the field's parent is a LinearLayout.
        mEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Focus is cleared before focusability is turned off, so the field does not keep the
        // cursor while read-only.
        mEditText.clearFocus();
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);
    }

    public void updateCounter(int length) {
        // Shows chars remaining: 120 chars give 380 and 510 give -10. Nothing is truncated here.
        mCounterTextView.setText(String.valueOf(ViewPickABoard.MAX_LENGTH_DESCRIPTION-length));
    }

    public void setContentEditText(String description) {
        mEditText.setText(description);
        // Moves the cursor to the end of the replaced text.
        mEditText.setSelection(mEditText.getText().length());
    }

    public String getDescription() {
        // Leading and trailing whitespace is trimmed, so a description of only spaces returns an
        // empty string.
        return mEditText.getText().toString().trim();
    }

    /**
     * Positions count only real boards; when only suggestions are shown, any position throws
     * IndexOutOfBoundsException.
     */
    public BoardModel getBoardOnPosition(int position){
        return mShownBoardModels.get(position);
    }
}
