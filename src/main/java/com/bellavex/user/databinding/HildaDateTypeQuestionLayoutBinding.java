/*
 * Holds the two TextViews of the hilda_date_type_question_layout layout with its LinearLayout
 * root. inflate creates the layout detached, optionally adds it to a parent and hands the root to
 * bind. bind finds date_answer and then question, throws a NullPointerException naming the first
 * one missing, and otherwise builds the binding through the private constructor, so both fields
 * are always non-null.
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

public final class HildaDateTypeQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The answer is a TextView rather than an EditText, so it shows text but does not accept typed
   * input.
   */
  @NonNull
  public final TextView dateAnswer;

  @NonNull
  public final TextView question;

  private HildaDateTypeQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateAnswer, @NonNull TextView question) {
    this.rootView = rootView;
    this.dateAnswer = dateAnswer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaDateTypeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static HildaDateTypeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hilda_date_type_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaDateTypeQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // date_answer is checked before question, so when both are missing the message names
    // date_answer; id is set before each lookup for that reason.
    missingId: {
      id = R.id.date_answer;
      TextView dateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dateAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when both views were found.
      return new HildaDateTypeQuestionLayoutBinding((LinearLayout) rootView, dateAnswer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
