/*
 * Binds the activity_choose_brief layout (a LinearLayout root with two buttons and a notice
 * TextView) to typed final fields. The one-argument inflate delegates to the three-argument form,
 * which inflates, optionally attaches and then calls bind. bind also works on a view inflated
 * elsewhere and is the single place where the lookups and the missing-view check happen.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityChooseBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNewBrief;

  @NonNull
  public final Button buttonPrevBrief;

  @NonNull
  public final TextView textViewChooseBriefNotice1;

  private ActivityChooseBriefBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNewBrief, @NonNull Button buttonPrevBrief,
      @NonNull TextView textViewChooseBriefNotice1) {
    this.rootView = rootView;
    this.buttonNewBrief = buttonNewBrief;
    this.buttonPrevBrief = buttonPrevBrief;
    this.textViewChooseBriefNotice1 = textViewChooseBriefNotice1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; when
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBriefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks go button_new_brief, button_prev_brief, text_view_choose_brief_notice1; if both
    // buttons exist but the notice does not, id still holds the notice id when the break is taken.
    missingId: {
      id = R.id.button_new_brief;
      Button buttonNewBrief = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewBrief == null) {
        break missingId;
      }

      id = R.id.button_prev_brief;
      Button buttonPrevBrief = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevBrief == null) {
        break missingId;
      }

      id = R.id.text_view_choose_brief_notice1;
      // The generic result is assigned as TextView, so a view with this id whose type is not a
      // TextView fails with ClassCastException rather than yielding null.
      TextView textViewChooseBriefNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseBriefNotice1 == null) {
        break missingId;
      }

      return new ActivityChooseBriefBinding((LinearLayout) rootView, buttonNewBrief,
          buttonPrevBrief, textViewChooseBriefNotice1);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
