/*
 * Binds the brief_text_question layout, which has a LinearLayout root and one EditText found by
 * id. inflate creates the tree, attaches it if asked, and calls bind. bind produces a binding only
 * when the EditText is present, and otherwise throws NullPointerException with the EditText's
 * resource name, so the field is never left unset.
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

public final class BriefTextQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single input view of this layout. bind requires it.
   */
  @NonNull
  public final EditText edittextBriefTextQuestionAnswer;

  private BriefTextQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextBriefTextQuestionAnswer) {
    this.rootView = rootView;
    this.edittextBriefTextQuestionAnswer = edittextBriefTextQuestionAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefTextQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefTextQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent. The manual
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.brief_text_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefTextQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the only lookup. The root type is checked only by the cast when the binding is
      // built.
      id = R.id.edittext_brief_text_question_answer;
      EditText edittextBriefTextQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edittextBriefTextQuestionAnswer == null) {
        break missingId;
      }

      return new BriefTextQuestionBinding((LinearLayout) rootView, edittextBriefTextQuestionAnswer);
    }
    // Only a break reaches here. The resource name is appended to the message to identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
