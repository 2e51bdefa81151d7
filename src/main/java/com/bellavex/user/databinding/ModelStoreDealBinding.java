/*
 * Wraps the model_store_deal layout, exposing its root ConstraintLayout, a RecyclerView and three
 * TextViews. The inflate overloads create the tree and pass it to bind, which checks each child in
 * turn and either builds the immutable holder or throws for the first absent id. The same
 * textViewTitle id name is looked up here as in other layouts; each lookup is scoped to this root.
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

public final class ModelStoreDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDeals;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final TextView textViewTitle;

  private ModelStoreDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDeals, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSeeAll, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewDeals = recyclerViewDeals;
    this.textViewDescription = textViewDescription;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually gives the root layout parameters from the
    // parent even when it is not attached; attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.model_store_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreDealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged; e.g. if recyclerViewDeals is found but
    // textViewDescription is not, the message names textViewDescription and the later two are
    // never checked.
    missingId: {
      id = R.id.recyclerViewDeals;
      RecyclerView recyclerViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeals == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSeeAll;
      TextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      // Only the lookups run before the first failure happen, so a missing title is reported only
      // when the three views before it were found.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the three TextViews share a
      // type, so swapping two would compile but bind the wrong views.
      return new ModelStoreDealBinding((ConstraintLayout) rootView, recyclerViewDeals,
          textViewDescription, textViewSeeAll, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
