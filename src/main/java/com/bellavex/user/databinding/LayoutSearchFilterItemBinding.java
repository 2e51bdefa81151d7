/*
 * Gives typed access to a filter row: a RelativeLayout root holding an arrow icon, a
 * selected-state icon and a name label. Either inflate overload inflates the row, optionally adds
 * it to a parent, and delegates to bind. bind looks up the three children in order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutSearchFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, made public. bind derives both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewSelected;

  @NonNull
  public final TextView textViewName;

  private LayoutSearchFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewSelected, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewArrow = imageViewArrow;
    this.imageViewSelected = imageViewSelected;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent relies on attachToRoot being false here.
    // Attaching by hand then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes first. Each later step records its id before searching, so a null result
    // breaks out with id pointing at that view; a missing imageViewSelected, for example, stops
    // before textViewName is searched.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewSelected;
      ImageView imageViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelected == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new LayoutSearchFilterItemBinding((RelativeLayout) rootView, container, imageViewArrow,
          imageViewSelected, textViewName);
    }
    // The message is "Missing required view with ID: " followed by the package:type/entry name of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
