/*
 * Wraps the model_header_text layout, whose root is itself a HeaderText view with no bound
 * children, so the binding holds only that root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;
import com.bellavex.user.epoxy.view.HeaderText;

public final class ModelHeaderTextBinding implements ViewBinding {
  @NonNull
  private final HeaderText rootView;

  private ModelHeaderTextBinding(@NonNull HeaderText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderText getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout params; the root is added
    // to the parent below when asked.
    View root = inflater.inflate(R.layout.model_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHeaderTextBinding bind(@NonNull View rootView) {
    // Checks for a null root at run time despite the annotation; the cast below then requires the
    // view to be a HeaderText.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModelHeaderTextBinding((HeaderText) rootView);
  }
}
