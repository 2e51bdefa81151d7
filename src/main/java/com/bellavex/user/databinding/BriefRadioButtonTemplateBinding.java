/*
 * Wraps the brief_radio_button_template layout, whose root is a single RadioButton, so bind only
 * checks for null and casts. inflate creates a new RadioButton on each call, so one layout can
 * supply many separate buttons.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class BriefRadioButtonTemplateBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private BriefRadioButtonTemplateBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefRadioButtonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefRadioButtonTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brief_radio_button_template, parent, false);
    if (attachToParent) {
      // With attachToParent true, addView appends the button as the last child of parent. parent
      // must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefRadioButtonTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made. A view that is not a RadioButton throws ClassCastException here.
    return new BriefRadioButtonTemplateBinding((RadioButton) rootView);
  }
}
