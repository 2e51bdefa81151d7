/*
 * Gives typed access to the views of the second questionnaire step layout. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds six
 * required descendants by ID and keeps them, with the LinearLayout root, in final fields. bind can
 * also be called directly on a root inflated elsewhere. If any expected ID is absent from the
 * tree, bind throws, so a built instance never holds a null view.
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

import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;

public final class FragmentUserQuestionaireStep2Binding implements ViewBinding {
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
  public final TextView textViewMyPartnerName;

  /**
   * Private, so bind is the only way to build an instance, and every view is checked before it is
   * stored.
   */
  private FragmentUserQuestionaireStep2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerName, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull ImageView imageViewIcon,
      @NonNull LinearLayout questionnaireTitleLayout, @NonNull TextView textViewMyPartnerName) {
    this.rootView = rootView;
    this.containerName = containerName;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.imageViewIcon = imageViewIcon;
    this.questionnaireTitleLayout = questionnaireTitleLayout;
    this.textViewMyPartnerName = textViewMyPartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserQuestionaireStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserQuestionaireStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind
    // needs; with true the inflater would return parent instead. Passing parent still lets the
    // root take layout params sized for it.
    View root = inflater.inflate(R.layout.fragment_user_questionaire_step2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserQuestionaireStep2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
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

      id = R.id.textViewMyPartnerName;
      TextView textViewMyPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyPartnerName == null) {
        break missingId;
      }

      return new FragmentUserQuestionaireStep2Binding((LinearLayout) rootView, containerName,
          editTextFirstName, editTextLastName, imageViewIcon, questionnaireTitleLayout,
          textViewMyPartnerName);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
