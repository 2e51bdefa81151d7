/*
 * Binds the hilda_free_text_question_type_layout layout to typed references for its answer field
 * and its question label. inflate creates the view tree and hands the root to bind, which looks up
 * both views by ID and wraps them with the root. Callers that inflated the layout themselves can
 * call bind directly. A missing view stops construction with an exception that names the absent
 * ID.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class HildaFreeTextQuestionTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText freeTextAnswer;

  @NonNull
  public final TextView question;

  private HildaFreeTextQuestionTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText freeTextAnswer, @NonNull TextView question) {
    this.rootView = rootView;
    this.freeTextAnswer = freeTextAnswer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaFreeTextQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaFreeTextQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without adding the
    // view. The explicit addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.hilda_free_text_question_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaFreeTextQuestionTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The answer field is checked before the question label. If both are missing, only
    // free_text_answer is named, because the first null breaks out immediately.
    missingId: {
      id = R.id.free_text_answer;
      AppCompatEditText freeTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (freeTextAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HildaFreeTextQuestionTypeLayoutBinding((LinearLayout) rootView, freeTextAnswer,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
