/*
 * Holds the ImageView and TextView of the hilda_answer_option_item layout along with its
 * LinearLayout root. inflate creates the layout detached, adds it to a parent only when
 * attachToParent is true, and passes the root to bind. bind finds answer_option_radio and then
 * option_text, throws a NullPointerException naming the first one missing, and otherwise builds
 * the binding through the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HildaAnswerOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so it has no checked state of its own; any selected look has to be set
   * through its image or other View properties.
   */
  @NonNull
  public final ImageView answerOptionRadio;

  @NonNull
  public final TextView optionText;

  private HildaAnswerOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerOptionRadio, @NonNull TextView optionText) {
    this.rootView = rootView;
    this.answerOptionRadio = answerOptionRadio;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaAnswerOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets its LayoutParams from parent but is added only by the explicit addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static HildaAnswerOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hilda_answer_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaAnswerOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // answer_option_radio is checked first, so if both views are missing the message names
    // answer_option_radio.
    missingId: {
      id = R.id.answer_option_radio;
      ImageView answerOptionRadio = ViewBindings.findChildViewById(rootView, id);
      if (answerOptionRadio == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new HildaAnswerOptionItemBinding((LinearLayout) rootView, answerOptionRadio,
          optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
