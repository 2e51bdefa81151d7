/*
 * Binds the views of the tutorial_tooltip layout, whose root is a RelativeLayout, to typed final
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up six
 * required children by id, stops at the first one that is absent and throws an exception naming
 * it. Otherwise it hands all six to the private constructor. Because bind is the only caller of
 * that constructor, every field of a returned instance refers to a view that was found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class TutorialTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomArrowTooltipTutorialContainer;

  @NonNull
  public final Button nextButtonTutorial;

  @NonNull
  public final ImageView tooltipSeparatorLine;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final RelativeLayout topArrowTooltipTutorialContainer;

  @NonNull
  public final RelativeLayout tutorialToolTipContainer;

  /**
   * Reached only from bind after all six lookups succeed, so no argument here is null.
   */
  private TutorialTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomArrowTooltipTutorialContainer,
      @NonNull Button nextButtonTutorial, @NonNull ImageView tooltipSeparatorLine,
      @NonNull TextView tooltipText, @NonNull RelativeLayout topArrowTooltipTutorialContainer,
      @NonNull RelativeLayout tutorialToolTipContainer) {
    this.rootView = rootView;
    this.bottomArrowTooltipTutorialContainer = bottomArrowTooltipTutorialContainer;
    this.nextButtonTutorial = nextButtonTutorial;
    this.tooltipSeparatorLine = tooltipSeparatorLine;
    this.tooltipText = tooltipText;
    this.topArrowTooltipTutorialContainer = topArrowTooltipTutorialContainer;
    this.tutorialToolTipContainer = tutorialToolTipContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build layout
    // params from and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater gets false and uses parent only to build
    // layout params, and the addView below does the attaching. Passing true with a null parent
    // therefore throws at addView.
    View root = inflater.inflate(R.layout.tutorial_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. The checks run
    // in order, so when several views are absent only the first is reported, starting with
    // bottomArrowTooltipTutorialContainer.
    missingId: {
      id = R.id.bottomArrowTooltipTutorialContainer;
      RelativeLayout bottomArrowTooltipTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrowTooltipTutorialContainer == null) {
        break missingId;
      }

      id = R.id.nextButtonTutorial;
      Button nextButtonTutorial = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTutorial == null) {
        break missingId;
      }

      id = R.id.tooltipSeparatorLine;
      ImageView tooltipSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSeparatorLine == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.topArrowTooltipTutorialContainer;
      RelativeLayout topArrowTooltipTutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (topArrowTooltipTutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorialToolTipContainer;
      RelativeLayout tutorialToolTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialToolTipContainer == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new TutorialTooltipBinding((RelativeLayout) rootView,
          bottomArrowTooltipTutorialContainer, nextButtonTutorial, tooltipSeparatorLine, tooltipText,
          topArrowTooltipTutorialContainer, tutorialToolTipContainer);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
