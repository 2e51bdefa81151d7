/*
 * Gives typed access to the views of hilda_option_question_type_layout: a LinearLayout root, an
 * AdapterLinearLayout and a TextView. Both inflate overloads end in bind, which resolves every
 * child once, and the fields never change afterwards.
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
import com.bellavex.user.uiCustom.AdapterLinearLayout;

public final class HildaOptionQuestionTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdapterLinearLayout answerOption;

  @NonNull
  public final TextView question;

  private HildaOptionQuestionTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterLinearLayout answerOption, @NonNull TextView question) {
    this.rootView = rootView;
    this.answerOption = answerOption;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaOptionQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaOptionQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent. Attaching
    // happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hilda_option_question_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaOptionQuestionTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it naming the first absent view. If
    // answer_option is present but question is absent, the message names question.
    missingId: {
      id = R.id.answer_option;
      AdapterLinearLayout answerOption = ViewBindings.findChildViewById(rootView, id);
      if (answerOption == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new HildaOptionQuestionTypeLayoutBinding((LinearLayout) rootView, answerOption,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
