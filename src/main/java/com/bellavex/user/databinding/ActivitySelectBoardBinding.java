/*
 * Binds the board picker layout: a RelativeLayout root holding a RecyclerView list, an EditText
 * search field inside its own LinearLayout, and a CoordinatorLayout for snackbars. inflate creates
 * the view tree and defers to bind, which resolves the four children by id in declaration order
 * and constructs the instance only when all are present.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySelectBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView boardList;

  @NonNull
  public final EditText searchFilter;

  @NonNull
  public final LinearLayout searchFilterContainer;

  @NonNull
  public final CoordinatorLayout snackbarPickABoardViewGroup;

  /**
   * The constructor is private, so instances come only from bind after all four children are
   * confirmed non-null.
   */
  private ActivitySelectBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView boardList, @NonNull EditText searchFilter,
      @NonNull LinearLayout searchFilterContainer,
      @NonNull CoordinatorLayout snackbarPickABoardViewGroup) {
    this.rootView = rootView;
    this.boardList = boardList;
    this.searchFilter = searchFilter;
    this.searchFilterContainer = searchFilterContainer;
    this.snackbarPickABoardViewGroup = snackbarPickABoardViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, which leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, because attachToParent is applied by hand below; a true
    // flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_select_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The board_list check runs first, so a layout lacking several of these ids is reported by
      // its list id before the others.
      id = R.id.board_list;
      RecyclerView boardList = ViewBindings.findChildViewById(rootView, id);
      if (boardList == null) {
        break missingId;
      }

      id = R.id.search_filter;
      EditText searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_container;
      LinearLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_pick_a_board_view_group;
      CoordinatorLayout snackbarPickABoardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarPickABoardViewGroup == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root for this cast to succeed; getRoot later
      // returns that same object.
      return new ActivitySelectBoardBinding((RelativeLayout) rootView, boardList, searchFilter,
          searchFilterContainer, snackbarPickABoardViewGroup);
    }
    // For example, with board_list and search_filter present but search_filter_container absent,
    // id holds R.id.search_filter_container here and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
