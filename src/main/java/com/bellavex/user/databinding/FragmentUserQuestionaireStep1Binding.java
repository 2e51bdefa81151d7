/*
 * Binds the first questionnaire step layout, a LinearLayout root, to eleven child views. These are
 * two name inputs, three RadioButtonPrimary options, a FlexRadioGroup, and the surrounding
 * layouts, icon and label. inflate builds the tree from R.layout.fragment_user_questionaire_step1,
 * and bind looks up each id under the root in field order. An instance exists only when all eleven
 * are found; the first absent id ends binding with a NullPointerException naming it.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.EditText;
import com.bellavex.android.widget.FlexRadioGroup;
import com.bellavex.android.widget.RadioButtonPrimary;
import com.bellavex.user.R;

/**
 * Typed view holder for fragment_user_questionaire_step1. editTextFirstName and editTextLastName
 * are com.bellavex.android.widget.EditText, not the platform class, so layout views of another
 * type fail the cast in bind.
 */
public final class FragmentUserQuestionaireStep1Binding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the received root to that class after the lookups;
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout questionnaireTitleLayout;

  @NonNull
  public final RadioButtonPrimary radioButtonJustBrowsing;

  @NonNull
  public final RadioButtonPrimary radioButtonTheBride;

  @NonNull
  public final RadioButtonPrimary radioButtonTheGroom;

  @NonNull
  public final FlexRadioGroup radioGroupUserType;

  @NonNull
  public final RelativeLayout step1Layout;

  @NonNull
  public final TextView textViewAndIm;

  /**
   * Private, and bind is its only caller. Its parameter order matches both the field order and the
   * lookup order in bind.
   */
  private FragmentUserQuestionaireStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerName, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout questionnaireTitleLayout,
      @NonNull RadioButtonPrimary radioButtonJustBrowsing,
      @NonNull RadioButtonPrimary radioButtonTheBride,
      @NonNull RadioButtonPrimary radioButtonTheGroom,
      @NonNull FlexRadioGroup radioGroupUserType, @NonNull RelativeLayout step1Layout,
      @NonNull TextView textViewAndIm) {
    this.rootView = rootView;
    this.containerName = containerName;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.imageViewIcon = imageViewIcon;
    this.questionnaireTitleLayout = questionnaireTitleLayout;
    this.radioButtonJustBrowsing = radioButtonJustBrowsing;
    this.radioButtonTheBride = radioButtonTheBride;
    this.radioButtonTheGroom = radioButtonTheGroom;
    this.radioGroupUserType = radioGroupUserType;
    this.step1Layout = step1Layout;
    this.textViewAndIm = textViewAndIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionaireStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionaireStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching, when requested, is done afterwards by
    // addView, so the returned binding wraps the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_user_questionaire_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionaireStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerName;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.questionnaireTitleLayout;
      LinearLayout questionnaireTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitleLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonJustBrowsing;
      // Each of the three radio buttons is looked up by its own id. If radioButtonTheBride is
      // absent, id is left at R.id.radioButtonTheBride and radioButtonTheGroom and the later ids
      // are never searched. The error then names radioButtonTheBride.
      RadioButtonPrimary radioButtonJustBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonJustBrowsing == null) {
        break missingId;
      }

      id = R.id.radioButtonTheBride;
      RadioButtonPrimary radioButtonTheBride = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheBride == null) {
        break missingId;
      }

      id = R.id.radioButtonTheGroom;
      RadioButtonPrimary radioButtonTheGroom = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTheGroom == null) {
        break missingId;
      }

      id = R.id.radioGroupUserType;
      // The group is found by id like any other child. Nothing here checks that the three buttons
      // above sit inside it.
      FlexRadioGroup radioGroupUserType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUserType == null) {
        break missingId;
      }

      id = R.id.step1Layout;
      RelativeLayout step1Layout = ViewBindings.findChildViewById(rootView, id);
      if (step1Layout == null) {
        break missingId;
      }

      id = R.id.textViewAndIm;
      TextView textViewAndIm = ViewBindings.findChildViewById(rootView, id);
      if (textViewAndIm == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes only after all eleven lookups succeed. A root of
      // another class therefore fails here, with ClassCastException.
      return new FragmentUserQuestionaireStep1Binding((LinearLayout) rootView, containerName,
          editTextFirstName, editTextLastName, imageViewIcon, questionnaireTitleLayout,
          radioButtonJustBrowsing, radioButtonTheBride, radioButtonTheGroom, radioGroupUserType,
          step1Layout, textViewAndIm);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name for the id
    // left in id, and throws Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
