/*
 * Binds the brief_time_range_question layout, which has a LinearLayout root and one EditText found
 * by id. inflate creates the tree, optionally attaches it, and calls bind. bind builds the binding
 * only when the EditText is found, and otherwise throws NullPointerException with the EditText's
 * resource name, so a caller never receives a half-filled binding.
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

public final class BriefTimeRangeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText id differs from the layout name, so edittext_brief_time_question_answer is the id
   * the layout must contain for bind to succeed.
   */
  @NonNull
  public final EditText edittextBriefTimeQuestionAnswer;

  private BriefTimeRangeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextBriefTimeQuestionAnswer) {
    this.rootView = rootView;
    this.edittextBriefTimeQuestionAnswer = edittextBriefTimeQuestionAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefTimeRangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefTimeRangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root is returned. The optional addView next
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.brief_time_range_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefTimeRangeQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edittext_brief_time_question_answer;
      EditText edittextBriefTimeQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edittextBriefTimeQuestionAnswer == null) {
        break missingId;
      }

      // Built only after the lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new BriefTimeRangeQuestionBinding((LinearLayout) rootView, edittextBriefTimeQuestionAnswer);
    }
    // Only a break reaches here. The resource name identifies the absent id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
