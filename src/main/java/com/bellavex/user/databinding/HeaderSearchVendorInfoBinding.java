/*
 * Holds the single TextView of the header_search_vendor_info layout together with its LinearLayout
 * root. inflate creates the layout detached, optionally adds it to a parent and calls bind, which
 * finds the one id or throws a NullPointerException naming it, then builds the binding through the
 * private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HeaderSearchVendorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFilterResultInfo;

  private HeaderSearchVendorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFilterResultInfo) {
    this.rootView = rootView;
    this.textFilterResultInfo = textFilterResultInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchVendorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static HeaderSearchVendorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_search_vendor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchVendorInfoBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means text_filter_result_info was not found under
    // the root.
    missingId: {
      id = R.id.text_filter_result_info;
      TextView textFilterResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (textFilterResultInfo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root class throws ClassCastException here.
      return new HeaderSearchVendorInfoBinding((LinearLayout) rootView, textFilterResultInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
