/*
 * Binds the brief_rectangle_radio_group_question layout, which has a LinearLayout root and one
 * RadioGroup found by id. inflate creates the tree and passes it to bind. bind returns a binding
 * only when the RadioGroup lookup succeeds, and otherwise throws NullPointerException carrying the
 * RadioGroup's resource name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BriefRectangleRadioGroupQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child the binding requires. Without it, bind throws instead of returning.
   */
  @NonNull
  public final RadioGroup radiogroupBriefRadioQuestion;

  private BriefRectangleRadioGroupQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radiogroupBriefRadioQuestion) {
    this.rootView = rootView;
    this.radiogroupBriefRadioQuestion = radiogroupBriefRadioQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefRectangleRadioGroupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefRectangleRadioGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the returned view is this layout's root. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.brief_rectangle_radio_group_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefRectangleRadioGroupQuestionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Only this id is looked up. Any other views in the tree are neither checked nor exposed.
      id = R.id.radiogroup_brief_radio_question;
      RadioGroup radiogroupBriefRadioQuestion = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupBriefRadioQuestion == null) {
        break missingId;
      }

      // Reached only after a successful lookup. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new BriefRectangleRadioGroupQuestionBinding((LinearLayout) rootView,
          radiogroupBriefRadioQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
