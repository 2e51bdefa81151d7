/*
 * Binds the home discovery item layout, which has a LinearLayout root and one name text. bind
 * casts the root, finds the text by id, and throws with that id's name if the text is absent.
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

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeDiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textViewName;

  private LayoutHomeDiscoveryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.container = container;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching happens below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDiscoveryItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root of another type fails with
    // ClassCastException before any missing-view check.
    LinearLayout container = (LinearLayout) rootView;

    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new LayoutHomeDiscoveryItemBinding((LinearLayout) rootView, container, textViewName);
    }
    // textViewName is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
