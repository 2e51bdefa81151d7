/*
 * Binds one comment row from R.layout.article_comment_item. The row is a RelativeLayout root with
 * a clock icon, the comment text in an AutoLinkTextView, a date, an author name and a rounded
 * profile picture. inflate creates and optionally attaches the tree, then bind resolves the five
 * children by id in a fixed order. The instance is built only when all five are present. The first
 * missing id aborts binding with a NullPointerException naming that resource, and every field is
 * final, set once by the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.views.customview.AutoLinkTextView;
import com.joooonho.SelectableRoundedImageView;

public final class ArticleCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleDetailCommentClock;

  /**
   * Typed as the project's AutoLinkTextView rather than TextView, so its extra methods are
   * available without casting.
   */
  @NonNull
  public final AutoLinkTextView articleDetailCommentContent;

  @NonNull
  public final TextView articleDetailCommentDate;

  @NonNull
  public final TextView articleDetailCommentName;

  /**
   * Held as the SelectableRoundedImageView type from the com.joooonho library, so callers can use
   * that class's API directly.
   */
  @NonNull
  public final SelectableRoundedImageView articleDetailCommentProfilePicture;

  /**
   * Arguments arrive in the same order as the lookups in bind. Date and name are both TextView, so
   * a reordering here must be mirrored in the call there, or the two fields silently swap.
   */
  private ArticleCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleDetailCommentClock,
      @NonNull AutoLinkTextView articleDetailCommentContent,
      @NonNull TextView articleDetailCommentDate, @NonNull TextView articleDetailCommentName,
      @NonNull SelectableRoundedImageView articleDetailCommentProfilePicture) {
    this.rootView = rootView;
    this.articleDetailCommentClock = articleDetailCommentClock;
    this.articleDetailCommentContent = articleDetailCommentContent;
    this.articleDetailCommentDate = articleDetailCommentDate;
    this.articleDetailCommentName = articleDetailCommentName;
    this.articleDetailCommentProfilePicture = articleDetailCommentProfilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving placement and layout params to the caller.
   */
  @NonNull
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; false keeps the
    // row detached until the explicit addView.
    View root = inflater.inflate(R.layout.article_comment_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it. For example, a layout
      // lacking the date view stops at the third lookup with id set to
      // R.id.article_detail_comment_date.
      id = R.id.article_detail_comment_clock;
      ImageView articleDetailCommentClock = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCommentClock == null) {
        break missingId;
      }

      id = R.id.article_detail_comment_content;
      AutoLinkTextView articleDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.article_detail_comment_date;
      TextView articleDetailCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCommentDate == null) {
        break missingId;
      }

      id = R.id.article_detail_comment_name;
      TextView articleDetailCommentName = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCommentName == null) {
        break missingId;
      }

      id = R.id.article_detail_comment_profile_picture;
      SelectableRoundedImageView articleDetailCommentProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCommentProfilePicture == null) {
        break missingId;
      }

      return new ArticleCommentItemBinding((RelativeLayout) rootView, articleDetailCommentClock,
          articleDetailCommentContent, articleDetailCommentDate, articleDetailCommentName,
          articleDetailCommentProfilePicture);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
