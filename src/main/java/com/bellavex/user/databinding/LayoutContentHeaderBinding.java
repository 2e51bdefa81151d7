/*
 * Wraps a layout with a LinearLayout root that holds one header text view. inflate creates the
 * view tree and hands it to bind, which finds that single child or throws with its resource name.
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

public final class LayoutContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentHeaderText;

  private LayoutContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentHeaderText) {
    this.rootView = rootView;
    this.contentHeaderText = contentHeaderText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the value given to bind is always the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child there is a single path to the throw: content_header_text is absent under
    // the root.
    missingId: {
      id = R.id.content_header_text;
      TextView contentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (contentHeaderText == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws a ClassCastException even
      // when the text view was found.
      return new LayoutContentHeaderBinding((LinearLayout) rootView, contentHeaderText);
    }
    // id can only be content_header_text here, because that is the only value ever assigned to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
