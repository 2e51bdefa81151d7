/*
 * Wraps the LinearLayout root of related_inspiration_header_layout so it can be inflated or bound
 * from an existing view; with no id-bound children, bind only checks for null and casts.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

import java.util.Objects;

public final class RelatedInspirationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RelatedInspirationHeaderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedInspirationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedInspirationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root rather than parent; when
    // attachToParent is true the root is added explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.related_inspiration_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedInspirationHeaderLayoutBinding bind(@NonNull View rootView) {
    // Fails at once on null; a view that is not a LinearLayout throws ClassCastException at the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new RelatedInspirationHeaderLayoutBinding((LinearLayout) rootView);
  }
}
