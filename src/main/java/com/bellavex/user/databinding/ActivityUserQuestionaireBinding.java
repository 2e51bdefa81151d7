/*
 * Binds the user-questionnaire layout. Its RelativeLayout root holds a next button, an icon, an
 * AppCompat toolbar, an instruction text, a hint layout and a NonSwipeableViewPager. The inflate
 * overloads create the tree and call bind, which searches for the six children in field order and
 * stops at the first one not found. Only a full set produces a holder, and its fields stay fixed
 * afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.NonSwipeableViewPager;
import com.bellavex.user.R;

public final class ActivityUserQuestionaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonPrimary buttonNext;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar carrying this id
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userQuestionaireInstructions;

  @NonNull
  public final LinearLayout userQuestionnaireHintLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerUserQuestionaire;

  private ActivityUserQuestionaireBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonPrimary buttonNext, @NonNull ImageView imageViewIcon,
      @NonNull Toolbar toolbar, @NonNull TextView userQuestionaireInstructions,
      @NonNull LinearLayout userQuestionnaireHintLayout,
      @NonNull NonSwipeableViewPager viewPagerUserQuestionaire) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageViewIcon = imageViewIcon;
    this.toolbar = toolbar;
    this.userQuestionaireInstructions = userQuestionaireInstructions;
    this.userQuestionnaireHintLayout = userQuestionnaireHintLayout;
    this.viewPagerUserQuestionaire = viewPagerUserQuestionaire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserQuestionaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQuestionaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater only borrows parent's layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_user_questionaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQuestionaireBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonNext;
      // Each result is cast to its variable's type, so a view of the wrong class under an id
      // throws ClassCastException instead of the missing-view error.
      ButtonPrimary buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_questionaire_instructions;
      TextView userQuestionaireInstructions = ViewBindings.findChildViewById(rootView, id);
      if (userQuestionaireInstructions == null) {
        break missingId;
      }

      id = R.id.user_questionnaire_hint_layout;
      LinearLayout userQuestionnaireHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (userQuestionnaireHintLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerUserQuestionaire;
      // Last lookup: once it succeeds, all six views are known to be non-null.
      NonSwipeableViewPager viewPagerUserQuestionaire = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUserQuestionaire == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise ClassCastException follows even after all six
      // children were found.
      return new ActivityUserQuestionaireBinding((RelativeLayout) rootView, buttonNext, imageViewIcon,
          toolbar, userQuestionaireInstructions, userQuestionnaireHintLayout,
          viewPagerUserQuestionaire);
    }
    // Suppose buttonNext, imageViewIcon and toolbar resolve but user_questionaire_instructions
    // does not. Then id holds that id, and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
