/*
 * Gives typed access to the two views of the activity_search_city layout, a query field and a
 * RecyclerView, under a LinearLayout root. Both inflate methods end in bind, which looks the two
 * children up in order and throws, naming the first that is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextQuery;

  @NonNull
  public final RecyclerView recyclerViewCities;

  /**
   * Private, so bind is the only source of instances, and both views are non-null by then.
   */
  private ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextQuery, @NonNull RecyclerView recyclerViewCities) {
    this.rootView = rootView;
    this.editTextQuery = editTextQuery;
    this.recyclerViewCities = recyclerViewCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root for bind; attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // The query field is checked before the list, so a layout missing both reports editTextQuery.
    missingId: {
      id = R.id.editTextQuery;
      EditText editTextQuery = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuery == null) {
        break missingId;
      }

      id = R.id.recyclerViewCities;
      RecyclerView recyclerViewCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCities == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the RelativeLayout roots of the other
      // screens; any other type throws ClassCastException.
      return new ActivitySearchCityBinding((LinearLayout) rootView, editTextQuery,
          recyclerViewCities);
    }
    // The message names the failed ID, e.g. "com.bellavex.user:id/recyclerViewCities".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
