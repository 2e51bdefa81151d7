/*
 * Gives typed access to the views of the sixth questionnaire step layout: a LinearLayout root
 * holding a CheckBox, a LinearLayout, an EditTextNumber, an ImageView, a SeekBar and a TextView.
 * inflate creates the tree from the layout resource, and bind collects the six views by ID. bind
 * builds the instance only when every one is found. The fields are public and final, so callers
 * read views straight from the binding for as long as it lives.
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

public final class FragmentUserQuestionnaireStep6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxHaventDecide;

  @NonNull
  public final LinearLayout containerCity;

  @NonNull
  public final EditTextNumber editTextGuestsNumber;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final SeekBar seekBarGuestsNumber;

  @NonNull
  public final TextView textViewMyPartnerName;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentUserQuestionnaireStep6Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxHaventDecide, @NonNull LinearLayout containerCity,
      @NonNull EditTextNumber editTextGuestsNumber, @NonNull ImageView imageViewIcon,
      @NonNull SeekBar seekBarGuestsNumber, @NonNull TextView textViewMyPartnerName) {
    this.rootView = rootView;
    this.checkBoxHaventDecide = checkBoxHaventDecide;
    this.containerCity = containerCity;
    this.editTextGuestsNumber = editTextGuestsNumber;
    this.imageViewIcon = imageViewIcon;
    this.seekBarGuestsNumber = seekBarGuestsNumber;
    this.textViewMyPartnerName = textViewMyPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionnaireStep6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionnaireStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means root is the layout's top view; the manual addView below
    // makes attaching optional without changing what bind receives.
    View root = inflater.inflate(R.layout.fragment_user_questionnaire_step6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionnaireStep6Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor.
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

      id = R.id.editTextGuestsNumber;
      EditTextNumber editTextGuestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextGuestsNumber == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.seekBarGuestsNumber;
      // The view at this ID must be the app's SeekBar class named in the import, or the assignment
      // throws ClassCastException.
      SeekBar seekBarGuestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGuestsNumber == null) {
        break missingId;
      }

      id = R.id.textViewMyPartnerName;
      TextView textViewMyPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyPartnerName == null) {
        break missingId;
      }

      return new FragmentUserQuestionnaireStep6Binding((LinearLayout) rootView, checkBoxHaventDecide,
          containerCity, editTextGuestsNumber, imageViewIcon, seekBarGuestsNumber,
          textViewMyPartnerName);
    }
    // For example, if no view carries R.id.seekBarGuestsNumber, the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
