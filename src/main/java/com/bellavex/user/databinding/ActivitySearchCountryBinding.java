/*
 * Gives typed access to the views of the activity_search_country layout: a snackbar container, a
 * ListView, a text field and a Toolbar. Both inflate methods pass their root to bind. bind looks
 * up the four children in a fixed order and throws, naming the first one missing. The toolbar here
 * is a plain Toolbar field found directly, not an included layout bound through
 * ToolbarLayoutBinding. getRoot returns the RelativeLayout root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySearchCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ListView searchCountryListView;

  @NonNull
  public final EditText selectCountryEditText;

  /**
   * Holds the Toolbar view itself, so there is no nested binding to go through.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes only views it has already found.
   */
  private ActivitySearchCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull ListView searchCountryListView,
      @NonNull EditText selectCountryEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.searchCountryListView = searchCountryListView;
    this.selectCountryEditText = selectCountryEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind casts;
    // attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Lookups run snackbar container, list, text field, toolbar; the first null breaks to the
    // throw.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.searchCountryListView;
      ListView searchCountryListView = ViewBindings.findChildViewById(rootView, id);
      if (searchCountryListView == null) {
        break missingId;
      }

      id = R.id.selectCountryEditText;
      EditText selectCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryEditText == null) {
        break missingId;
      }

      // Found with a typed lookup like the other views, so the ID must sit on a Toolbar or the
      // assignment fails with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting a root that is not a RelativeLayout throws ClassCastException after all four
      // lookups have succeeded.
      return new ActivitySearchCountryBinding((RelativeLayout) rootView, containerSnackbar,
          searchCountryListView, selectCountryEditText, toolbar);
    }
    // id still holds the failed lookup, so the message reads like "Missing required view with ID:
    // com.bellavex.user:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
