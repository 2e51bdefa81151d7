/*
 * Wraps the model_store_attributions layout so callers get typed references to its root
 * ConstraintLayout, its RecyclerView and its title TextView without repeated view lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves the two children by id
 * in a fixed order and fails at once if either is absent, and it can also be called on a view
 * inflated elsewhere.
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

public final class ModelStoreAttributionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStoreAttributions;

  @NonNull
  public final TextView textViewTitle;

  private ModelStoreAttributionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewStoreAttributions, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewStoreAttributions = recyclerViewStoreAttributions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreAttributionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreAttributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies matching layout parameters, and
    // the step below attaches. So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.model_store_attributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreAttributionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out lets the code after the
    // block name the first missing view, for example the resource name of textViewTitle when only
    // the title is absent.
    missingId: {
      id = R.id.recyclerViewStoreAttributions;
      RecyclerView recyclerViewStoreAttributions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreAttributions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ModelStoreAttributionsBinding((ConstraintLayout) rootView,
          recyclerViewStoreAttributions, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
