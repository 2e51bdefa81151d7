/*
 * Gives typed access to the views of the fifth questionnaire step layout: a CheckBox, a
 * LinearLayout, an EditTextNumber, an ImageView, a SeekBar and two TextViews below a LinearLayout
 * root. Both inflate overloads end in bind. bind finds each view by ID in declaration order and
 * either returns a fully filled instance or throws for the first missing ID. The EditTextNumber,
 * SeekBar and CheckBox types come from the app's own widget package, so the layout must declare
 * those exact classes for the typed assignments to succeed.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.android.widget.EditTextNumber;
import com.bellavex.android.widget.SeekBar;
import com.bellavex.user.R;

public final class FragmentUserQuestionaireStep5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxHaventDecide;

  @NonNull
  public final LinearLayout containerCity;

  /**
   * Typed as the app's EditTextNumber; a plain EditText at this ID in the layout would make bind
   * throw ClassCastException.
   */
  @NonNull
  public final EditTextNumber editTextWeddingBudget;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final SeekBar seekBarWeddingBudget;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewMyPartnerName;

  private FragmentUserQuestionaireStep5Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxHaventDecide, @NonNull LinearLayout containerCity,
      @NonNull EditTextNumber editTextWeddingBudget, @NonNull ImageView imageViewIcon,
      @NonNull SeekBar seekBarWeddingBudget, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewMyPartnerName) {
    this.rootView = rootView;
    this.checkBoxHaventDecide = checkBoxHaventDecide;
    this.containerCity = containerCity;
    this.editTextWeddingBudget = editTextWeddingBudget;
    this.imageViewIcon = imageViewIcon;
    this.seekBarWeddingBudget = seekBarWeddingBudget;
    this.textViewCurrency = textViewCurrency;
    this.textViewMyPartnerName = textViewMyPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionaireStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionaireStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind expects; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_user_questionaire_step5, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionaireStep5Binding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message can name the view that broke the chain.
    int id;
    missingId: {
      id = R.id.checkBoxHaventDecide;
      CheckBox checkBoxHaventDecide = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHaventDecide == null) {
        break missingId;
      }

      id = R.id.containerCity;
      LinearLayout containerCity = ViewBindings.findChildViewById(rootView, id);
      if (containerCity == null) {
        break missingId;
      }

      id = R.id.editTextWeddingBudget;
      EditTextNumber editTextWeddingBudget = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeddingBudget == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.seekBarWeddingBudget;
      SeekBar seekBarWeddingBudget = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWeddingBudget == null) {
        break missingId;
      }

      id = R.id.textViewCurrency;
      TextView textViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.textViewMyPartnerName;
      TextView textViewMyPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyPartnerName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root cast needs a
      // LinearLayout.
      return new FragmentUserQuestionaireStep5Binding((LinearLayout) rootView, checkBoxHaventDecide,
          containerCity, editTextWeddingBudget, imageViewIcon, seekBarWeddingBudget,
          textViewCurrency, textViewMyPartnerName);
    }
    // The message uses the resource name, not the raw integer ID, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
