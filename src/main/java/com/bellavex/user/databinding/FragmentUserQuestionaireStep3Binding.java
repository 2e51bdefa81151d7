/*
 * Gives typed access to the views of the third questionnaire step layout: one CheckBox, two
 * EditText fields and three LinearLayouts, all found by ID below a LinearLayout root. inflate
 * turns the layout resource into views and hands the root to bind. bind checks each ID in a fixed
 * order and builds the instance only once all six are present; otherwise it throws, naming the
 * first missing one. Fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;

public final class FragmentUserQuestionaireStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox marriageLocationCityCheckBox;

  @NonNull
  public final EditText marriageLocationCityEditText;

  @NonNull
  public final LinearLayout marriageLocationQuestionLayout;

  @NonNull
  public final LinearLayout residenceCity;

  @NonNull
  public final EditText residenceCityEditText;

  @NonNull
  public final LinearLayout residenceQuestionLayout;

  private FragmentUserQuestionaireStep3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox marriageLocationCityCheckBox,
      @NonNull EditText marriageLocationCityEditText,
      @NonNull LinearLayout marriageLocationQuestionLayout, @NonNull LinearLayout residenceCity,
      @NonNull EditText residenceCityEditText, @NonNull LinearLayout residenceQuestionLayout) {
    this.rootView = rootView;
    this.marriageLocationCityCheckBox = marriageLocationCityCheckBox;
    this.marriageLocationCityEditText = marriageLocationCityEditText;
    this.marriageLocationQuestionLayout = marriageLocationQuestionLayout;
    this.residenceCity = residenceCity;
    this.residenceCityEditText = residenceCityEditText;
    this.residenceQuestionLayout = residenceQuestionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionaireStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to supply layout params; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionaireStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_user_questionaire_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionaireStep3Binding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when several views are absent the error
    // names the first in this order, starting with the checkbox.
    int id;
    missingId: {
      id = R.id.marriageLocationCityCheckBox;
      // findChildViewById walks the children of rootView and returns null if none holds the ID;
      // the root itself is never matched.
      CheckBox marriageLocationCityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marriageLocationCityCheckBox == null) {
        break missingId;
      }

      id = R.id.marriageLocationCityEditText;
      EditText marriageLocationCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (marriageLocationCityEditText == null) {
        break missingId;
      }

      id = R.id.marriageLocationQuestionLayout;
      LinearLayout marriageLocationQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (marriageLocationQuestionLayout == null) {
        break missingId;
      }

      id = R.id.residenceCity;
      LinearLayout residenceCity = ViewBindings.findChildViewById(rootView, id);
      if (residenceCity == null) {
        break missingId;
      }

      id = R.id.residenceCityEditText;
      EditText residenceCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (residenceCityEditText == null) {
        break missingId;
      }

      id = R.id.residenceQuestionLayout;
      LinearLayout residenceQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (residenceQuestionLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentUserQuestionaireStep3Binding((LinearLayout) rootView,
          marriageLocationCityCheckBox, marriageLocationCityEditText,
          marriageLocationQuestionLayout, residenceCity, residenceCityEditText,
          residenceQuestionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
