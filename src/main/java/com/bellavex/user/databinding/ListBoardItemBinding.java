/*
 * Binds list_board_item, a RelativeLayout row whose children are an edit ImageView, name and count
 * TextViews, one SelectableRoundedImageView, three SquareImageView views and a LinearLayout
 * container. inflate builds the view tree and hands it to bind. bind resolves the eight required
 * children by id and throws, naming the first one absent, so a constructed binding never has a
 * null field. Because bind is public and static, it also works on a root inflated elsewhere, as
 * long as that root came from this layout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SquareImageView;
import com.joooonho.SelectableRoundedImageView;

/**
 * All fields are final and are assigned once by the private constructor, which only bind calls.
 */
public final class ListBoardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boardEditButton;

  @NonNull
  public final TextView boardInspirationCount;

  @NonNull
  public final TextView boardName;

  /**
   * Typed as SelectableRoundedImageView while the other three images are SquareImageView; the
   * generic lookup in bind casts to the declared variable type, so a layout using an unrelated
   * class for this id fails there with ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView firstBoardInspirationImage;

  @NonNull
  public final SquareImageView fourthBoardInspirationImage;

  @NonNull
  public final SquareImageView secondBoardInspirationImage;

  @NonNull
  public final LinearLayout smallBoardInspirationImageContainer;

  @NonNull
  public final SquareImageView thirdBoardInspirationImage;

  /**
   * Parameters follow alphabetical field order, not on-screen order; the three SquareImageView
   * arguments share a type, so bind must pass them in exactly this sequence because a swap would
   * still compile.
   */
  private ListBoardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boardEditButton,
      @NonNull TextView boardInspirationCount, @NonNull TextView boardName,
      @NonNull SelectableRoundedImageView firstBoardInspirationImage,
      @NonNull SquareImageView fourthBoardInspirationImage,
      @NonNull SquareImageView secondBoardInspirationImage,
      @NonNull LinearLayout smallBoardInspirationImageContainer,
      @NonNull SquareImageView thirdBoardInspirationImage) {
    this.rootView = rootView;
    this.boardEditButton = boardEditButton;
    this.boardInspirationCount = boardInspirationCount;
    this.boardName = boardName;
    this.firstBoardInspirationImage = firstBoardInspirationImage;
    this.fourthBoardInspirationImage = fourthBoardInspirationImage;
    this.secondBoardInspirationImage = secondBoardInspirationImage;
    this.smallBoardInspirationImageContainer = smallBoardInspirationImageContainer;
    this.thirdBoardInspirationImage = thirdBoardInspirationImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from its XML attributes; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.list_board_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBoardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at the break it names the child that was not found.
    missingId: {
      id = R.id.board_edit_button;
      ImageView boardEditButton = ViewBindings.findChildViewById(rootView, id);
      if (boardEditButton == null) {
        break missingId;
      }

      id = R.id.board_inspiration_count;
      TextView boardInspirationCount = ViewBindings.findChildViewById(rootView, id);
      if (boardInspirationCount == null) {
        break missingId;
      }

      id = R.id.board_name;
      TextView boardName = ViewBindings.findChildViewById(rootView, id);
      if (boardName == null) {
        break missingId;
      }

      id = R.id.first_board_inspiration_image;
      // Lookups run in the same alphabetical order as the fields, and only the first missing id is
      // reported even when several are absent.
      SelectableRoundedImageView firstBoardInspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBoardInspirationImage == null) {
        break missingId;
      }

      id = R.id.fourth_board_inspiration_image;
      SquareImageView fourthBoardInspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthBoardInspirationImage == null) {
        break missingId;
      }

      id = R.id.second_board_inspiration_image;
      SquareImageView secondBoardInspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (secondBoardInspirationImage == null) {
        break missingId;
      }

      id = R.id.small_board_inspiration_image_container;
      LinearLayout smallBoardInspirationImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallBoardInspirationImageContainer == null) {
        break missingId;
      }

      id = R.id.third_board_inspiration_image;
      SquareImageView thirdBoardInspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdBoardInspirationImage == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ListBoardItemBinding((RelativeLayout) rootView, boardEditButton,
          boardInspirationCount, boardName, firstBoardInspirationImage,
          fourthBoardInspirationImage, secondBoardInspirationImage,
          smallBoardInspirationImageContainer, thirdBoardInspirationImage);
    }
    // If only third_board_inspiration_image were missing, the seven earlier lookups succeed and
    // the message ends with that id's resource name in package:id/third_board_inspiration_image
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
