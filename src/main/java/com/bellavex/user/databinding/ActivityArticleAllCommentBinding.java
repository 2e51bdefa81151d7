/*
 * Binds the article comment list screen: a RelativeLayout root holding a comment form, a snackbar
 * host and a RecyclerView of comments. inflate builds the tree from
 * R.layout.activity_article_all_comment, and bind looks up each child in turn. The comment form is
 * not kept as a plain view; bind hands it to ProjectDetailAllCommentSubmitBinding.bind, and the
 * resulting nested binding is stored, so its views are reached through commentForm.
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

/**
 * Holds one nested binding alongside two direct view references; getRoot() returns the outer
 * RelativeLayout, not the form's root.
 */
public final class ActivityArticleAllCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view, built from the subtree found under the comment_form id.
   */
  @NonNull
  public final ProjectDetailAllCommentSubmitBinding commentForm;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final RecyclerView projectAllCommentRecyclerView;

  private ActivityArticleAllCommentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityArticleAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleAllCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_form;
      // Found as a plain View because its type is given by the form's own layout; only its
      // presence is checked here.
      View commentForm = ViewBindings.findChildViewById(rootView, id);
      if (commentForm == null) {
        break missingId;
      }
      // The nested bind runs on the form subtree before containerSnackbar and the RecyclerView are
      // looked up, so its work comes first in the order of steps.
      ProjectDetailAllCommentSubmitBinding binding_commentForm = ProjectDetailAllCommentSubmitBinding.bind(commentForm);

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the form and containerSnackbar were
      // both found.
      id = R.id.project_all_comment_recycler_view;
      RecyclerView projectAllCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (projectAllCommentRecyclerView == null) {
        break missingId;
      }

      return new ActivityArticleAllCommentBinding((RelativeLayout) rootView, binding_commentForm,
          containerSnackbar, projectAllCommentRecyclerView);
    }
    // id holds whichever of the three outer ids failed. Errors raised inside the nested form
    // binding do not pass through this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
