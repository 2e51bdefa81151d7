/*
 * Binds the work view holder layout, whose root is a card, to its two image views. inflate creates
 * the view from the layout, optionally adds it to a parent, and hands it to bind. bind finds both
 * images by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ViewHolderWorkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewAddToBoard;

  @NonNull
  public final ImageView imageViewWork;

  private ViewHolderWorkBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewAddToBoard, @NonNull ImageView imageViewWork) {
    this.rootView = rootView;
    this.imageViewAddToBoard = imageViewAddToBoard;
    this.imageViewWork = imageViewWork;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters; attaching is done by addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewHolderWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The add-to-board image is looked up first, so if both images are missing its id is the one
      // reported.
      id = R.id.imageViewAddToBoard;
      ImageView imageViewAddToBoard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddToBoard == null) {
        break missingId;
      }

      id = R.id.imageViewWork;
      ImageView imageViewWork = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWork == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to CardView without a check, so a
      // different root type throws ClassCastException.
      return new ViewHolderWorkBinding((CardView) rootView, imageViewAddToBoard, imageViewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
