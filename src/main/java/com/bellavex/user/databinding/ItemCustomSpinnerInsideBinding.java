/*
 * Binds the item_custom_spinner_inside layout, a LinearLayout root holding one required TextView.
 * Both inflate methods end in bind, which finds the TextView by id and throws when it is absent,
 * so a returned binding always has both fields set. Callers reach the text through
 * textViewCustomSpinner and the container through getRoot.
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

public final class ItemCustomSpinnerInsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCustomSpinner;

  private ItemCustomSpinnerInsideBinding(@NonNull LinearLayout rootView,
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
  public static ItemCustomSpinnerInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the layout root itself,
    // which bind needs. Attaching happens separately just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_spinner_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerInsideBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text_view_custom_spinner;
      // The lookup yields null rather than throwing when no view under rootView has the id, and
      // the null check turns that into the labeled break.
      TextView textViewCustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomSpinner == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other type fails here
      // with ClassCastException, not with the missing-view error.
      return new ItemCustomSpinnerInsideBinding((LinearLayout) rootView, textViewCustomSpinner);
    }
    // id still holds the id whose lookup failed, so the message names that view with its full
    // resource name, ending in id/text_view_custom_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
