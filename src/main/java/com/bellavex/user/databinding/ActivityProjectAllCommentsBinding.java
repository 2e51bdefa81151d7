/*
 * Binds activity_project_all_comments: a RelativeLayout root with an included comment form wrapped
 * as ProjectDetailAllCommentSubmitBinding, a CoordinatorLayout for snackbars and a RecyclerView
 * for the comment list. bind finds comment_form, containerSnackbar and
 * project_all_comment_recycler_view in that order, wrapping the include as soon as it is found,
 * and throws a NullPointerException naming the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityProjectAllCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, so the form's inner views are reached through this
   * object.
   */
  @NonNull
  public final ProjectDetailAllCommentSubmitBinding commentForm;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final RecyclerView projectAllCommentRecyclerView;

  private ActivityProjectAllCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProjectDetailAllCommentSubmitBinding commentForm,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull RecyclerView projectAllCommentRecyclerView) {
    this.rootView = rootView;
    this.commentForm = commentForm;
    this.containerSnackbar = containerSnackbar;
    this.projectAllCommentRecyclerView = projectAllCommentRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so LayoutParams come from parent; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_project_all_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectAllCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_form;
      // Looked up as a plain View because its concrete type belongs to the included layout; the
      // nested binding is built from it immediately.
      View commentForm = ViewBindings.findChildViewById(rootView, id);
      if (commentForm == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if containerSnackbar is then missing, this nested
      // binding is discarded when the exception is thrown.
      ProjectDetailAllCommentSubmitBinding binding_commentForm = ProjectDetailAllCommentSubmitBinding.bind(commentForm);

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.project_all_comment_recycler_view;
      RecyclerView projectAllCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projectAllCommentRecyclerView == null) {
        break missingId;
      }

      // Stores the wrapped form rather than the raw include view, and casts the root to
      // RelativeLayout only after all three lookups succeeded.
      return new ActivityProjectAllCommentsBinding((RelativeLayout) rootView, binding_commentForm,
          containerSnackbar, projectAllCommentRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
