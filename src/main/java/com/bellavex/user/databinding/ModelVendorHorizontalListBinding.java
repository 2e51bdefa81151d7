/*
 * Binds the model_vendor_horizontal_list layout: a ConstraintLayout root with a title, a result
 * count text and a horizontal RecyclerView. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks for each of the three children in turn and either builds a binding
 * holding them or throws, naming the first id not found.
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

public final class ModelVendorHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView textViewResultCount;

  @NonNull
  public final TextView textViewTitle;

  private ModelVendorHorizontalListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ModelVendorHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelVendorHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply the root's layout parameters, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_vendor_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelVendorHorizontalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // Checked first, so a layout missing both this view and textViewTitle reports
      // recyclerViewHorizontal.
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

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ModelVendorHorizontalListBinding((ConstraintLayout) rootView,
          recyclerViewHorizontal, textViewResultCount, textViewTitle);
    }
    // Converts the numeric value held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
