/*
 * Binds the tutorial_view_layout tree, rooted in a RelativeLayout, to three TextView fields. The
 * inflate overloads build the tree and pass it to bind. bind checks the ids in order (left button,
 * then right button, then text) and throws naming the first one that is absent. It builds an
 * instance only when all three are found.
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

import com.bellavex.user.R;

public final class TutorialViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialLeftButton;

  @NonNull
  public final TextView tutorialRightButton;

  @NonNull
  public final TextView tutorialText;

  private TutorialViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorialLeftButton, @NonNull TextView tutorialRightButton,
      @NonNull TextView tutorialText) {
    this.rootView = rootView;
    this.tutorialLeftButton = tutorialLeftButton;
    this.tutorialRightButton = tutorialRightButton;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added here, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.tutorial_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out here with id holding the missing view's id, which the lines after
    // the block turn into the error text.
    missingId: {
      id = R.id.tutorial_left_button;
      TextView tutorialLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLeftButton == null) {
        break missingId;
      }

      id = R.id.tutorial_right_button;
      TextView tutorialRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialRightButton == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout root; another type gives a
      // ClassCastException.
      return new TutorialViewLayoutBinding((RelativeLayout) rootView, tutorialLeftButton,
          tutorialRightButton, tutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
