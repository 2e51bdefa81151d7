/*
 * Binds the brief_question layout, which has a LinearLayout root and one TextView found by id.
 * inflate builds the tree, attaches it if asked, and then bind looks up the TextView and builds
 * the binding. bind throws NullPointerException with the resource name when the TextView is
 * absent.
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

public final class BriefQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding exposes. bind fails unless it is present.
   */
  @NonNull
  public final TextView textviewQuestion;

  private BriefQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewQuestion) {
    this.rootView = rootView;
    this.textviewQuestion = textviewQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the question root itself. parent is used
    // only for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.brief_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.textview_question;
      TextView textviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuestion == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a root of the wrong type surfaces as
      // ClassCastException.
      return new BriefQuestionBinding((LinearLayout) rootView, textviewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
