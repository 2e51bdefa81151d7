/*
 * Binds the home separator layout, a RelativeLayout root with one TextView, to a typed holder.
 * inflate creates the root and passes it to bind. bind finds the text child and throws a
 * NullPointerException naming its resource if it is absent. Otherwise it returns the holder.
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

public final class LayoutHomeSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewSeparator;

  /**
   * Private, so only bind can construct a holder, and only after the lookup has succeeded.
   */
  private LayoutHomeSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewSeparator) {
    this.rootView = rootView;
    this.textViewSeparator = textViewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params. Attaching is done by addView, so
    // attachToParent with a null parent fails.
    View root = inflater.inflate(R.layout.layout_home_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup the labelled block has a single exit. It keeps the same failure path as
    // the multi-view bindings.
    missingId: {
      id = R.id.textViewSeparator;
      TextView textViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeparator == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a missing text view is reported
      // before a wrongly typed root.
      return new LayoutHomeSeparatorBinding((RelativeLayout) rootView, textViewSeparator);
    }
    // Reached only when the text view is missing. id still holds its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
