/*
 * Binds the brief_summary_item layout, which has a LinearLayout root and two TextViews, one for a
 * question and one for its answer. inflate builds the tree and calls bind. bind looks up both
 * views by id in turn and builds the binding only when both are found. Otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class BriefSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up before the question view, matching the constructor's argument order.
   */
  @NonNull
  public final TextView textviewBriefItemAnswer;

  @NonNull
  public final TextView textviewBriefItemQuestion;

  private BriefSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewBriefItemAnswer, @NonNull TextView textviewBriefItemQuestion) {
    this.rootView = rootView;
    this.textviewBriefItemAnswer = textviewBriefItemAnswer;
    this.textviewBriefItemQuestion = textviewBriefItemQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned. With attachToParent true, the root is
    // appended to parent, which must not be null.
    View root = inflater.inflate(R.layout.brief_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefSummaryItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The answer is checked first, so if both views are absent the error names
      // textview_brief_item_answer and the question is never looked up.
      id = R.id.textview_brief_item_answer;
      TextView textviewBriefItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textviewBriefItemAnswer == null) {
        break missingId;
      }

      id = R.id.textview_brief_item_question;
      TextView textviewBriefItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewBriefItemQuestion == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of the wrong type throws
      // ClassCastException instead of the missing-view message.
      return new BriefSummaryItemBinding((LinearLayout) rootView, textviewBriefItemAnswer,
          textviewBriefItemQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
