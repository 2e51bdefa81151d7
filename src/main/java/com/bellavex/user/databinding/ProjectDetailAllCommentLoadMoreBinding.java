/*
 * Binds the load-more row of the comment list, a RelativeLayout root with a label TextView and a
 * nested loading view. bind finds the nested view, wraps it by calling
 * SmallLoadingBellavexBinding.bind, then finds the label. Either step can break out to the
 * NullPointerException that names the missing id.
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

public final class ProjectDetailAllCommentLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a nested binding object, not a raw view. Its own root is the view found under
   * loading_more_comment.
   */
  @NonNull
  public final SmallLoadingBellavexBinding loadingMoreComment;

  @NonNull
  public final TextView loadingMoreCommentLabel;

  private ProjectDetailAllCommentLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull SmallLoadingBellavexBinding loadingMoreComment,
      @NonNull TextView loadingMoreCommentLabel) {
    this.rootView = rootView;
    this.loadingMoreComment = loadingMoreComment;
    this.loadingMoreCommentLabel = loadingMoreCommentLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailAllCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailAllCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so inflate returns this row's root. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.project_detail_all_comment_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailAllCommentLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. If loading_more_comment is absent, the message names
    // it, and the label is never checked.
    missingId: {
      id = R.id.loading_more_comment;
      // This is fetched as a plain View, because it is only handed on to the nested binding and
      // never stored itself.
      View loadingMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreComment == null) {
        break missingId;
      }
      // This runs only after a successful lookup, so the nested bind always gets a non-null view.
      // Anything it throws propagates out of this bind.
      SmallLoadingBellavexBinding binding_loadingMoreComment = SmallLoadingBellavexBinding.bind(loadingMoreComment);

      id = R.id.loading_more_comment_label;
      TextView loadingMoreCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreCommentLabel == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after both children are found.
      return new ProjectDetailAllCommentLoadMoreBinding((RelativeLayout) rootView,
          binding_loadingMoreComment, loadingMoreCommentLabel);
    }
    // The failed int id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
