/*
 * Binds the questionnaire landing layout: a RelativeLayout root with a get-started button and a
 * welcome text. The inflate overloads build the tree and pass it to bind. bind finds the two
 * children in order and constructs the holder only when both exist.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class ActivityUserQuestionaireLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrimary buttonGetStarted;

  @NonNull
  public final TextView textViewWelcome;

  private ActivityUserQuestionaireLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrimary buttonGetStarted, @NonNull TextView textViewWelcome) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserQuestionaireLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQuestionaireLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_questionaire_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQuestionaireLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonGetStarted;
      // Cast to ButtonPrimary through the variable's type, so a view of another class with this id
      // throws ClassCastException.
      ButtonPrimary buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.textViewWelcome;
      TextView textViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, whatever children were found.
      return new ActivityUserQuestionaireLandingBinding((RelativeLayout) rootView, buttonGetStarted,
          textViewWelcome);
    }
    // If buttonGetStarted is missing, id is still its id and textViewWelcome is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
