/*
 * Shows inspiration images in a two-column staggered grid, filled page by page through setContent,
 * and handles the select, delete, copy, move and edit-board actions that the adapter reports back
 * through its listener interface. The adapter holds the display items, and mShownInspirations
 * holds the matching models at the same positions. The removal methods update both lists together
 * so that positions stay aligned. setShowEditOption and setShowAsBoardDetail must be called before
 * onViewLoaded, because their values reach the adapter only there. A delete is confirmed in a
 * dialog and then posted as an event on the default EventBus, while copy and move hand the
 * selected ids to the injected dialog.
 */
package com.bellavex.user.view.inspiration;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.InspirationCollection;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.GridViewMediaImageVideoAdapter;
import com.bellavex.user.dialog.CopyMoveInspirationDialog;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.request.DeleteInspirationEvent;
import com.bellavex.user.hilda.ui.custom.ItemOffsetDecoration;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.ListViewMediaImageVideoWithSizeItem;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import roboguice.inject.InjectView;
import roboguice.util.Strings;

public class ViewSavedInspiration
    extends Presenter
    implements GridViewMediaImageVideoAdapter.InspirationBoardEditorClickListener {

  @InjectView(R.id.saved_inspiration_recylerview)
  private RecyclerView mRecyclerView;

  @InjectView(R.id.saved_inspiration_loading)
  private View mLoadingView;

  @InjectView(R.id.toolbar)
  private BToolbar mBToolbar;

  @InjectView(R.id.saved_inspiration_swipe_refresh_layout)
  private SwipeRefreshLayout mSwipeRefreshLayout;

  @Inject
  GridViewMediaImageVideoAdapter mAdapter;

  @Inject
  CopyMoveInspirationDialog mCopyMoveInspirationDialog;

  @Inject
  Activity mActivity;

  private CustomTwoButtonDialog mCustomTwoButtonDialog;

  /**
   * Meta of the most recently received page, replaced on each setContent call.
   */
  private InspirationCollection.MetaModel mCurrentMetaModel;
  private boolean showEditOption;
  private boolean showAsBoardDetail;
  private BoardModel mBoardModel;

  @Inject Alert mAlert;
  @Inject Navigator mNavigator;
  @Inject Progress mProgressBarDialog;

  private String boardDescription;

  /**
   * Holds every model still shown since the last page 1, in arrival order, so getInspirationOnPosition
   * can map a position back to its model. It is null until setContent receives page 1, so that
   * page must come first.
   */
  private ArrayList<InspirationModel> mShownInspirations;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();

    mBToolbar.setTitleAsSearchField(false);
    mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);

    mAdapter.setShowEditOption(showEditOption);
    mAdapter.setShowAsBoardDetail(showAsBoardDetail);
    mAdapter.setBoardDescription(boardDescription);
    mAdapter.setInspirationBoardEditorClickListener(this);
    // Two vertical columns whose item heights may differ, since each item carries the image's own
    // width and height.
    RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL);
    StaggeredGridLayoutManager staggeredGridLayoutManager =
        (StaggeredGridLayoutManager) layoutManager;

    // With GAP_HANDLING_NONE the layout manager does not reshuffle items to close column gaps
    // after scrolling, so items keep their places.
    staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new ItemOffsetDecoration(2, 3, false));

    // The grid stays hidden behind the loading view until the first setContent call runs
    // showLoading(false).
    mRecyclerView.setVisibility(View.GONE);
    mRecyclerView.setAdapter(mAdapter);

    mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);

    showLoading(true);

    // The hosting activity must implement CopyMoveInspirationDialog.Listener, or this cast throws
    // ClassCastException.
    mCopyMoveInspirationDialog.setListener((CopyMoveInspirationDialog.Listener) mActivity);
  }

  /**
   * Must run before the edit, copy or move handlers, since they read mBoardModel.getId().
   */
  public void setBoardModel(BoardModel boardModel) {
    mBoardModel = boardModel;

    mAdapter.setBoardTitle(boardModel.getName());
    mAdapter.setNumberOfInspirations(boardModel.getTotalInspiration());
    mAdapter.setBoardDescription(boardModel.getDescription());

    mAdapter.notifyDataSetChanged();
  }

  public void setContent(InspirationCollection collection) {
    ArrayList<ListViewMediaImageVideoWithSizeItem> items = new ArrayList<>();

    // Page 1 starts over: both the model list and the adapter are reset, and later pages append.
    // For example, page 1 with 10 items and then page 2 with 10 items gives 20 entries, with
    // positions 10 to 19 coming from page 2.
    if (collection.getMeta().getCurrentPage() == 1) {
      mShownInspirations = new ArrayList<>();
      mAdapter.clear();
    }

    for (InspirationModel model : collection.getData()) {
      items.add(new ListViewMediaImageVideoWithSizeItem(model.getId(), model.getImageUrl(), "",
          false,
          model.getWidth(), model.getHeight()));
      mShownInspirations.add(model);
    }

    // On page 1 with at least one item, the description of the first model's board replaces the
    // one set by setBoardModel.
    if (collection.getMeta().getCurrentPage() == 1 && !mShownInspirations.isEmpty()) {
      mAdapter.setBoardDescription(
          mShownInspirations.get(0)
              .getBoard()
              .getData()
              .getDescription());
    }

    mAdapter.addItems(items);
    mAdapter.notifyDataSetChanged();

    mCurrentMetaModel = collection.getMeta();

    // On the last page the footer spinner is switched off, so 3 of 3 hides it while 2 of 3 leaves
    // it for the next page. Either way the grid is shown.
    if (collection.getMeta().getCurrentPage() == collection.getMeta().getTotalPage()) {
      showBottomLoading(false);
      showLoading(false);
    } else {
      showLoading(false);
    }
  }

  public void setShowAsBoardDetail(boolean showAsBoardDetail) {
    this.showAsBoardDetail = showAsBoardDetail;
  }

  private void showLoading(boolean show) {
    if (show) {
      mRecyclerView.setVisibility(View.GONE);
      mLoadingView.setVisibility(View.VISIBLE);
    } else {
      mRecyclerView.setVisibility(View.VISIBLE);
      mLoadingView.setVisibility(View.GONE);
    }
  }

  private void showNoInspirations() {
    mRecyclerView.setVisibility(View.GONE);
    mLoadingView.setVisibility(View.GONE);
  }

  public void showBottomLoading(boolean show) {
    mAdapter.setFooterEnabled(show);
    mAdapter.notifyDataSetChanged();
  }

  public void setShowEditOption(boolean showEditOption) {
    this.showEditOption = showEditOption;
  }

  public void setSelectMode(boolean selectMode) {
    mAdapter.setSelectMode(selectMode);
  }

  public void clearItems() {
    mAdapter.clear();
  }

  public GridViewMediaImageVideoAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Positions follow mShownInspirations, which mirrors the adapter's order; an out-of-range
   * position throws IndexOutOfBoundsException.
   */
  public InspirationModel getInspirationOnPosition(int position) {
    return mShownInspirations.get(position);
  }

  @Override public void onSelectButtonClicked() {
    mAdapter.setSelectMode(true);
  }

  /**
   * Opens the board editor for a result, passing the adapter's current description, which may have
   * come from page 1's first model.
   */
  @Override public void onEditBoardButtonClicked() {
    mNavigator.startForResult(Constant.EDIT_BOARD_REQUEST_CODE)
        .withExtra("board id extras key", mBoardModel.getId())
        .withExtra("board candidate name", mBoardModel.getName())
        .withExtra("board candidate description", mAdapter.getBoardDescription())
        .withExtra("edit board mode", true)
        .toCreateNewBoardActivity();
  }

  @Override public void onCancelButtonClicked() {
    mAdapter.setSelectMode(false);
  }

  /**
   * The count of selected ids picks the singular or plural confirmation text. For example, ids 4
   * and 9 give the plural text and joinedIds "4,9".
   */
  @Override public void onDeleteButtonClicked() {
    ArrayList<String> ids = mAdapter.findDeletedIds();
    if (ids.size() > 0) {
      String body = ids.size() > 1 ? mActivity.getString(
          R.string.user_inspiration_delete_confirmation_these_inspiration)
          : mActivity.getString(R.string.user_inspiration_delete_confirmation_this_inspiration);

      String joinedIds = Strings.join(",", ids.toArray(new String[ids.size()]));

      mCustomTwoButtonDialog = new CustomTwoButtonDialog(mActivity);
      mCustomTwoButtonDialog.setBodyText(body)
          .setLeftButtonAsDismiss()
          .setLeftButtonText(mActivity.getString(R.string.cancel_label))
          .setRightButtonText(mActivity.getString(R.string.delete_label))
          .setRightButtonOnClickListener(view -> {
            mCustomTwoButtonDialog.dismiss();
            EventBus.getDefault().post(new DeleteInspirationEvent(joinedIds));
          })
          .show();
    } else {
      // With nothing selected, an error is shown in the containerSnackbar view instead of a
      // dialog.
      mAlert.error(getActivity(), R.id.containerSnackbar, mActivity.getString(
          R.string.user_inspiration_no_image_selected_message));
    }
  }

  public void showProgressBar() {
    mProgressBarDialog.show();
  }

  public void hideProgressBar() {
    mProgressBarDialog.hide();
  }

  /**
   * Copy and move differ only in the Type passed to the shared dialog, which receives the source
   * board id and the selected ids.
   */
  @Override public void onCopyButtonClicked() {
    if (mAdapter.findDeletedIds().size() > 0) {
      mCopyMoveInspirationDialog.setOldBoardId(mBoardModel.getId());
      mCopyMoveInspirationDialog.setWorkIds(mAdapter.findDeletedIds());
      mCopyMoveInspirationDialog.setType(CopyMoveInspirationDialog.Type.COPY);
      mCopyMoveInspirationDialog.show();
    } else {
      mAlert.error(getActivity(), R.id.containerSnackbar, mActivity.getString(
          R.string.user_inspiration_no_image_selected_message));
    }
  }

  @Override public void onMoveButtonClicked() {
    if (mAdapter.findDeletedIds().size() > 0) {
      mCopyMoveInspirationDialog.setOldBoardId(mBoardModel.getId());
      mCopyMoveInspirationDialog.setWorkIds(mAdapter.findDeletedIds());
      mCopyMoveInspirationDialog.setType(CopyMoveInspirationDialog.Type.MOVE);
      mCopyMoveInspirationDialog.show();
    } else {
      mAlert.error(getActivity(), R.id.containerSnackbar, mActivity.getString(
          R.string.user_inspiration_no_image_selected_message));
    }
  }

  /**
   * Walks backward so that removing by index never shifts positions not yet visited, and relies on
   * adapter item i matching model i.
   */
  public void removeCheckedItems() {
    for (int i = mShownInspirations.size() - 1; i >= 0; i--) {
      if (mAdapter.getItem(i).isChecked()) {
        mShownInspirations.remove(i);
      }
    }
    // Must come after the loop, since the loop reads the checked flags from the adapter items that
    // this call removes.
    mAdapter.deleteCheckItems();
  }

  /**
   * Drops every entry with the same id but a different board id, meaning the item now belongs to
   * another board. The loop runs backward for the same index-shifting reason as
   * removeCheckedItems.
   */
  public void refreshItem(InspirationModel inspirationModel) {
    for (int i = mShownInspirations.size() - 1; i >= 0; i--) {
      if (mShownInspirations.get(i).getId() == inspirationModel.getId()
          && mShownInspirations.get(i).getBoardId() != inspirationModel.getBoardId()) {
        mAdapter.getItems().remove(mAdapter.getItem(i));
        mShownInspirations.remove(i);
      }
    }

    mAdapter.notifyDataSetChanged();
  }

  /**
   * Removes from both lists at the same index to keep the positions aligned.
   */
  public void removeItemOnPosition(int position) {
    mAdapter.getItems().remove(mAdapter.getItem(position));
    mShownInspirations.remove(position);
    mAdapter.notifyDataSetChanged();
  }

  public BToolbar getToolbar() {
    return mBToolbar;
  }

  public void dismissCopyMoveInspirationDialog() {
    mCopyMoveInspirationDialog.dismiss();
  }

  public void showCopyMoveInspirationDialogLoadingContent(boolean loading) {
    mCopyMoveInspirationDialog.showLoadingContent(loading);
  }
}
