/*
 * Binds the activity_hilda_invitation_question layout: a RelativeLayout root holding a
 * CoordinatorLayout and a NonSwipeableViewPager from the app's own widget package. inflate creates
 * the views and bind verifies both children by ID before the binding is built.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.NonSwipeableViewPager;
import com.bellavex.user.R;

public final class ActivityHildaInvitationQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Typed as NonSwipeableViewPager, so the view with this ID in the layout must be that class or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final NonSwipeableViewPager questionViewPager;

  private ActivityHildaInvitationQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull NonSwipeableViewPager questionViewPager) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.questionViewPager = questionViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHildaInvitationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHildaInvitationQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hilda_invitation_question, parent, false);
    // parent is dereferenced when attachToParent is true, so the flag may be true only with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHildaInvitationQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // containerSnackbar is checked before question_view_pager, so if both are absent the error
    // names containerSnackbar.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.question_view_pager;
      NonSwipeableViewPager questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      return new ActivityHildaInvitationQuestionBinding((RelativeLayout) rootView,
          containerSnackbar, questionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
