/*
 * Binds the model_package_horizontal_list layout: a ConstraintLayout root with a RecyclerView and
 * two TextViews. Both inflate overloads create the root and delegate to bind, which checks the
 * three children in a fixed order. It returns a binding holding them all, or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelPackageHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView textViewResultCount;

  @NonNull
  public final TextView textViewTitle;

  private ModelPackageHorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewHorizontal, @NonNull TextView textViewResultCount,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.textViewResultCount = textViewResultCount;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no parent-derived layout
   * params.
   */
  @NonNull
  public static ModelPackageHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPackageHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below so it occurs exactly
    // once, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.model_package_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPackageHorizontalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if recyclerViewHorizontal is found but textViewResultCount is not, id equals
    // R.id.textViewResultCount at the break and textViewTitle is never looked up.
    missingId: {
      id = R.id.recyclerViewHorizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.textViewResultCount;
      TextView textViewResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ModelPackageHorizontalListBinding((ConstraintLayout) rootView,
          recyclerViewHorizontal, textViewResultCount, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
