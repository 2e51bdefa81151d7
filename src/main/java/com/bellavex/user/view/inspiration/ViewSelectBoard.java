/*
 * Shows the user's boards as a single-column checkable list, appending each page passed to
 * setContents and checking the board whose id arrived in the activity's intent. The footer spinner
 * is turned on when the view loads and off after each page arrives.
 */
package com.bellavex.user.view.inspiration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.BoardCollection;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.ListWithCheckItemAdapter;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.ListViewWithCheckItem;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewSelectBoard
    extends Presenter {

  @InjectView(R.id.toolbar)
  private BToolbar mBToolbar;

  @InjectView(R.id.board_list)
  private RecyclerView mBoardList;

  @Inject
  ListWithCheckItemAdapter mAdapter;

  @Override protected void onViewLoaded() {
    super.onViewLoaded();

    mBToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    mBToolbar.setTitle(getActivity().getString(R.string.select_board_title));

    RecyclerView.LayoutManager layoutManager =
        new LinearLayoutManager(getActivity());
    mBoardList.setLayoutManager(layoutManager);

    // The footer is enabled before the adapter is attached, so no notify is needed yet.
    enableFooterLoading(true, false);
    mBoardList.setAdapter(mAdapter);
  }

  /**
   * The flag lets callers skip the refresh when they notify the adapter themselves afterwards.
   */
  public void enableFooterLoading(boolean enabled, boolean notifyDataSetChanged) {
    mAdapter.setFooterEnabled(enabled);
    if (notifyDataSetChanged) {
      mAdapter.notifyDataSetChanged();
    }
  }

  public void setContents(List<BoardModel> boardModels, BoardCollection.Meta boardCollectionMeta) {
    ArrayList<ListViewWithCheckItem> items = new ArrayList<>();

    // With an empty list and a total page count of 0, nothing is added, but the footer is still
    // switched off below.
    if (boardModels.size() != 0 || boardCollectionMeta.getTotalPage() != 0) {
      for (BoardModel model : boardModels) {

        // the board passed in as the previously selected one is shown checked
        long currentId = getActivity().getIntent().getLongExtra("selected board extras key", 0L);
        // A missing extra defaults to 0L, so no board is checked unless a board's id is 0.
        if (currentId == model.getId()) {
          items.add(new ListViewWithCheckItem(Long.valueOf(model.getId()), model.getName(), true));
        } else {
          items.add(new ListViewWithCheckItem(Long.valueOf(model.getId()), model.getName(), false));
        }
      }
    }

    mAdapter.addItems(items);
    // Disabled without notifying, since the next line refreshes the adapter once for both changes.
    enableFooterLoading(false, false);
    mAdapter.notifyDataSetChanged();
  }
}
