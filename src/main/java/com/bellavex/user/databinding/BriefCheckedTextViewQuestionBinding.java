/*
 * Wraps the brief_checked_text_view_question layout, whose root is itself an AdapterLinearLayout,
 * so bind makes no child lookups and only casts the given view. inflate creates the view and
 * passes it to bind. The public field and getRoot both return that same object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;

public final class BriefCheckedTextViewQuestionBinding implements ViewBinding {
  @NonNull
  private final AdapterLinearLayout rootView;

  @NonNull
  public final AdapterLinearLayout listviewBriefCheckedTextviewAnswer;

  private BriefCheckedTextViewQuestionBinding(@NonNull AdapterLinearLayout rootView,
      @NonNull AdapterLinearLayout listviewBriefCheckedTextviewAnswer) {
    this.rootView = rootView;
    this.listviewBriefCheckedTextviewAnswer = listviewBriefCheckedTextviewAnswer;
  }

  @Override
  @NonNull
  public AdapterLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefCheckedTextViewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefCheckedTextViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, comes back. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.brief_checked_text_view_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefCheckedTextViewQuestionBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the parameter named.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView. The cast throws ClassCastException for any other view type.
    AdapterLinearLayout listviewBriefCheckedTextviewAnswer = (AdapterLinearLayout) rootView;

    return new BriefCheckedTextViewQuestionBinding((AdapterLinearLayout) rootView,
        listviewBriefCheckedTextviewAnswer);
  }
}
