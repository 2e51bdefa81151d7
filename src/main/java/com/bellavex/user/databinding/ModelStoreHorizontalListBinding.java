/*
 * Wraps the model_store_horizontal_list layout, exposing its root ConstraintLayout, a RecyclerView
 * and two TextViews. The inflate overloads create the view tree and delegate to bind, which
 * resolves the three children by id in order. The result is an immutable holder of these
 * references, and a layout lacking any of them makes bind throw an exception naming the first
 * missing id.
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

public final class ModelStoreHorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView textViewResultCount;

  @NonNull
  public final TextView textViewTitle;

  private ModelStoreHorizontalListBinding(@NonNull ConstraintLayout rootView,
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
  public static ModelStoreHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only shapes layout parameters, and a
    // requested attach happens below via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.model_store_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreHorizontalListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it equal to the failed one; e.g.
    // finding the RecyclerView but not textViewResultCount reports textViewResultCount.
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

      // textViewResultCount and textViewTitle are both TextViews, so their argument order must
      // match the constructor exactly or the two fields would be swapped silently.
      return new ModelStoreHorizontalListBinding((ConstraintLayout) rootView,
          recyclerViewHorizontal, textViewResultCount, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
