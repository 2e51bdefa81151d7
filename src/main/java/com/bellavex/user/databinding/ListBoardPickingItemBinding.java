/*
 * Binds list_board_picking_item, whose LinearLayout root also serves as the
 * listBoardPickingContainer field and holds a SquareImageView and a TextView found by id. inflate
 * creates the tree and passes it to bind. bind casts the root, looks up the two children and
 * throws with the missing id's resource name if either is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SquareImageView;

public final class ListBoardPickingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns both fields from the one root view.
   */
  @NonNull
  public final LinearLayout listBoardPickingContainer;

  @NonNull
  public final SquareImageView listBoardPickingImageview;

  @NonNull
  public final TextView listBoardPickingTextview;

  private ListBoardPickingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listBoardPickingContainer,
      @NonNull SquareImageView listBoardPickingImageview,
      @NonNull TextView listBoardPickingTextview) {
    this.rootView = rootView;
    this.listBoardPickingContainer = listBoardPickingContainer;
    this.listBoardPickingImageview = listBoardPickingImageview;
    this.listBoardPickingTextview = listBoardPickingTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBoardPickingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBoardPickingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_board_picking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBoardPickingItemBinding bind(@NonNull View rootView) {
    // The container is the root itself, so it needs no lookup and cannot be missing; the cast
    // throws ClassCastException before any child lookup if the root is not a LinearLayout.
    LinearLayout listBoardPickingContainer = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so it names the child whose lookup returned null when control
    // breaks out.
    missingId: {
      id = R.id.list_board_picking_imageview;
      SquareImageView listBoardPickingImageview = ViewBindings.findChildViewById(rootView, id);
      if (listBoardPickingImageview == null) {
        break missingId;
      }

      id = R.id.list_board_picking_textview;
      TextView listBoardPickingTextview = ViewBindings.findChildViewById(rootView, id);
      if (listBoardPickingTextview == null) {
        break missingId;
      }

      return new ListBoardPickingItemBinding((LinearLayout) rootView, listBoardPickingContainer,
          listBoardPickingImageview, listBoardPickingTextview);
    }
    // Example: a root lacking list_board_picking_textview passes the image lookup, breaks with the
    // text view's id, and the message names it in package:id/list_board_picking_textview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
