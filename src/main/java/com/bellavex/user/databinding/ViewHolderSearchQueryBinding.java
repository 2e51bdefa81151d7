/*
 * Binds a layout whose root is itself the query TextView, so bind does no child lookup and both
 * fields point at the same view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class ViewHolderSearchQueryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewQuery;

  private ViewHolderSearchQueryBinding(@NonNull TextView rootView,
      @NonNull TextView textViewQuery) {
    this.rootView = rootView;
    this.textViewQuery = textViewQuery;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_holder_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSearchQueryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; textViewQuery and rootView
    // then hold the same object.
    TextView textViewQuery = (TextView) rootView;

    return new ViewHolderSearchQueryBinding((TextView) rootView, textViewQuery);
  }
}
