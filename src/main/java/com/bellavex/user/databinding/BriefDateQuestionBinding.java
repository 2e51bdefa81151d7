/*
 * Binds the brief_date_question layout. inflate builds it and calls bind, which finds the single
 * EditText by id and wraps it together with the LinearLayout root. An absent EditText makes bind
 * throw NullPointerException naming the id, so every binding carries both views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BriefDateQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextBriefDateQuestionAnswer;

  private BriefDateQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextBriefDateQuestionAnswer) {
    this.rootView = rootView;
    this.edittextBriefDateQuestionAnswer = edittextBriefDateQuestionAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefDateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefDateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned. Attaching happens next
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.brief_date_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefDateQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only id checked. The root must still be a LinearLayout, or the cast below
      // throws ClassCastException even though the lookup passed.
      id = R.id.edittext_brief_date_question_answer;
      EditText edittextBriefDateQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edittextBriefDateQuestionAnswer == null) {
        break missingId;
      }

      return new BriefDateQuestionBinding((LinearLayout) rootView, edittextBriefDateQuestionAnswer);
    }
    // Only a break reaches here. The resource name gives the package, type and entry of the absent
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
