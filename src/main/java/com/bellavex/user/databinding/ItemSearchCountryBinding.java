/*
 * Binds the single text view of one item_search_country layout, whose root is a RelativeLayout.
 * inflate creates the view unattached, optionally adds it to the parent, then calls bind. bind
 * checks that the child exists or throws with its resource name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemSearchCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchCityItemTextView;

  private ItemSearchCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchCityItemTextView) {
    this.rootView = rootView;
    this.searchCityItemTextView = searchCityItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With only one required child, the break can carry only R.id.searchCityItemTextView into the
    // error below.
    missingId: {
      id = R.id.searchCityItemTextView;
      TextView searchCityItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchCityItemTextView == null) {
        break missingId;
      }

      return new ItemSearchCountryBinding((RelativeLayout) rootView, searchCityItemTextView);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
