/*
 * Gives typed access to the views of the fourth questionnaire step layout, whose ConstraintLayout
 * root holds a CheckBox, three EditText fields and three TextViews. inflate builds the view tree
 * and passes its root to bind. bind looks up six views by ID and treats the root as a seventh. The
 * clWeddingDate field is not found by ID but taken from the root, so it and getRoot() return the
 * same object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;

public final class FragmentUserQuestionaireStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxHaventDecide;

  /**
   * Always the same object as rootView, since bind assigns it from the root instead of a lookup;
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clWeddingDate;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textViewMyPartnerName;

  private FragmentUserQuestionaireStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxHaventDecide, @NonNull ConstraintLayout clWeddingDate,
      @NonNull EditText etDate, @NonNull EditText etMonth, @NonNull EditText etYear,
      @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textViewMyPartnerName) {
    this.rootView = rootView;
    this.checkBoxHaventDecide = checkBoxHaventDecide;
    this.clWeddingDate = clWeddingDate;
    this.etDate = etDate;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textViewMyPartnerName = textViewMyPartnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionaireStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionaireStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_questionaire_step4, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionaireStep4Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the root cast below sets no ID, since the root cannot
    // be missing.
    int id;
    missingId: {
      id = R.id.checkBoxHaventDecide;
      CheckBox checkBoxHaventDecide = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHaventDecide == null) {
        break missingId;
      }

      // The root layout itself is the wedding date container.
      ConstraintLayout clWeddingDate = (ConstraintLayout) rootView;

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMonth;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      // textView10 and textView11 are required like every other view here; removing either from
      // the layout makes bind throw.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textViewMyPartnerName;
      TextView textViewMyPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyPartnerName == null) {
        break missingId;
      }

      // The earlier cast of rootView already proved the root is a ConstraintLayout, so this one
      // cannot fail.
      return new FragmentUserQuestionaireStep4Binding((ConstraintLayout) rootView,
          checkBoxHaventDecide, clWeddingDate, etDate, etMonth, etYear, textView10, textView11,
          textViewMyPartnerName);
    }
    // Only reached after a failed lookup; id then holds that view's ID, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
