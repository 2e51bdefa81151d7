/*
 * Wraps an inflated comment row whose root is a LinearLayout, giving typed final references to its
 * avatar image, linked comment text, date and name views. Both inflate methods build the layout
 * and end in bind, and bind can also take a view inflated elsewhere. bind looks up each child
 * once, so later code reads fields instead of searching the view tree again. If any of the four
 * ids is missing, bind throws a NullPointerException naming that id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.textView.TextViewHeader2;
import com.bellavex.views.customview.AutoLinkTextView;
import com.joooonho.SelectableRoundedImageView;

public final class BlogAllCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView commentAvatar;

  @NonNull
  public final AutoLinkTextView commentContent;

  @NonNull
  public final TextViewHeader2 commentDate;

  @NonNull
  public final TextViewHeader2 commenterName;

  /**
   * Private, so every instance comes from bind after all four children were found; the final
   * fields keep pointing at those same views for the binding's life.
   */
  private BlogAllCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView commentAvatar, @NonNull AutoLinkTextView commentContent,
      @NonNull TextViewHeader2 commentDate, @NonNull TextViewHeader2 commenterName) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentDate = commentDate;
    this.commenterName = commenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogAllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes have no parent to be resolved
    // against, and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogAllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always left
    // to the explicit addView below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_all_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogAllCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so the first absent id is the one reported: if comment_avatar
    // exists but comment_content does not, id still holds R.id.comment_content when the break
    // lands below.
    missingId: {
      id = R.id.comment_avatar;
      SelectableRoundedImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      AutoLinkTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_date;
      TextViewHeader2 commentDate = ViewBindings.findChildViewById(rootView, id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.commenter_name;
      TextViewHeader2 commenterName = ViewBindings.findChildViewById(rootView, id);
      if (commenterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new BlogAllCommentItemBinding((LinearLayout) rootView, commentAvatar, commentContent,
          commentDate, commenterName);
    }
    // getResourceName yields the package-qualified name, ending in id/comment_content for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
