/*
 * Binds the item_custom_spinner_outside layout, a LinearLayout root with one required TextView. It
 * looks up the same text_view_custom_spinner id as the inside variant, but in a different layout.
 * Every inflate path ends in bind, which throws if that child is missing.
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

public final class ItemCustomSpinnerOutsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCustomSpinner;

  private ItemCustomSpinnerOutsideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCustomSpinner) {
    this.rootView = rootView;
    this.textViewCustomSpinner = textViewCustomSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but false, so it returns the layout root for bind and not
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_custom_spinner_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerOutsideBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text_view_custom_spinner;
      // A null result means no view with this id exists under rootView. Because the call's type
      // parameter comes from the variable, a view with this id but of a class other than TextView
      // fails with ClassCastException instead.
      TextView textViewCustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomSpinner == null) {
        break missingId;
      }

      // The root cast to LinearLayout must match the layout's top element. Only reached once the
      // single lookup has succeeded.
      return new ItemCustomSpinnerOutsideBinding((LinearLayout) rootView, textViewCustomSpinner);
    }
    // Reached only through the break. id names the view that was absent, and it becomes a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
