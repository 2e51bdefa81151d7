/*
 * Wraps the model_store_categories_empty layout, whose root is a CardView holding a
 * ConstraintLayout container, an ImageView and two TextViews. The inflate overloads create the
 * tree and hand it to bind, which looks up the four children one by one and stops at the first
 * that cannot be found. On success it returns an immutable holder of the root and child
 * references; on failure it throws with the resource name of the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelStoreCategoriesEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final ImageView imageViewNotFound;

  @NonNull
  public final TextView textViewEmptyDescription;

  @NonNull
  public final TextView textViewOhNo;

  private ModelStoreCategoriesEmptyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerEmpty, @NonNull ImageView imageViewNotFound,
      @NonNull TextView textViewEmptyDescription, @NonNull TextView textViewOhNo) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.imageViewNotFound = imageViewNotFound;
    this.textViewEmptyDescription = textViewEmptyDescription;
    this.textViewOhNo = textViewOhNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreCategoriesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through here; the parent only shapes layout parameters, and a
    // requested attach is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_store_categories_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreCategoriesEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, image, description, title, so with both TextViews
    // missing only the description's id is reported.
    missingId: {
      id = R.id.containerEmpty;
      ConstraintLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.image_view_not_found;
      ImageView imageViewNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotFound == null) {
        break missingId;
      }

      id = R.id.textViewEmptyDescription;
      TextView textViewEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDescription == null) {
        break missingId;
      }

      id = R.id.text_view_oh_no;
      TextView textViewOhNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOhNo == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here.
      return new ModelStoreCategoriesEmptyBinding((CardView) rootView, containerEmpty,
          imageViewNotFound, textViewEmptyDescription, textViewOhNo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
