/*
 * Binds the hilda_number_question_type_layout layout to typed references for a numeric answer
 * field and a question label. inflate creates the view tree and passes its root to bind, which
 * looks up both views by ID and stores them with the root. The answer uses the same ID name as the
 * free-text question binding but is typed as the custom AppCompatNumberEditText. If either view is
 * absent, binding stops with an exception naming the missing ID.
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
import com.bellavex.user.uiCustom.AppCompatNumberEditText;

public final class HildaNumberQuestionTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.free_text_answer, so the layout must give its number field that ID.
   */
  @NonNull
  public final AppCompatNumberEditText freeTextAnswer;

  @NonNull
  public final TextView question;

  private HildaNumberQuestionTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatNumberEditText freeTextAnswer, @NonNull TextView question) {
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
  public static HildaNumberQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaNumberQuestionTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only supplies layout parameters.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.hilda_number_question_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaNumberQuestionTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.free_text_answer;
      // The lookup result is assigned to AppCompatNumberEditText, so a plain EditText under this
      // ID would throw ClassCastException rather than yield null.
      AppCompatNumberEditText freeTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (freeTextAnswer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new HildaNumberQuestionTypeLayoutBinding((LinearLayout) rootView, freeTextAnswer,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
