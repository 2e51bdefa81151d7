/*
 * Binds search_city_adapter, a RelativeLayout root with one required TextView; inflate delegates
 * to bind, which returns the binding only when that child is found and otherwise throws naming its
 * id.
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

public final class SearchCityAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTextview;

  private SearchCityAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityTextview) {
    this.rootView = rootView;
    this.cityTextview = cityTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attachment, when asked, happens
    // through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_city_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_textview;
      // The lookup searches the root's descendants, not the root itself, so a layout whose root
      // carries city_textview would still fail here.
      TextView cityTextview = ViewBindings.findChildViewById(rootView, id);
      if (cityTextview == null) {
        break missingId;
      }

      return new SearchCityAdapterBinding((RelativeLayout) rootView, cityTextview);
    }
    // Reached only by the break above, so the message always names city_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
