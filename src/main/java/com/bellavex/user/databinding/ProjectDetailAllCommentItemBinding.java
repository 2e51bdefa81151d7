/*
 * Binds one comment row of a project detail screen, with a RelativeLayout root holding five
 * children. The children are a clock image, an AutoLinkTextView for the comment body, date and
 * name TextViews, and a rounded profile picture. Inflating leads to bind, which finds the children
 * in that order. It builds the binding only if all five exist, and otherwise throws a
 * NullPointerException naming the first id it could not find.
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

public final class ProjectDetailAllCommentItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout only after every child is found, so a missing child is
   * reported before a wrong root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView projectDetailCommentClock;

  /**
   * This is declared as AutoLinkTextView from com.bellavex.views.customview. A view with this id
   * of another class makes bind throw ClassCastException at the assignment instead of the
   * missing-view error.
   */
  @NonNull
  public final AutoLinkTextView projectDetailCommentContent;

  @NonNull
  public final TextView projectDetailCommentDate;

  @NonNull
  public final TextView projectDetailCommentName;

  /**
   * This type comes from the com.joooonho library, and the same class check applies as for the
   * content view.
   */
  @NonNull
  public final SelectableRoundedImageView projectDetailCommentProfilePicture;

  private ProjectDetailAllCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView projectDetailCommentClock,
      @NonNull AutoLinkTextView projectDetailCommentContent,
      @NonNull TextView projectDetailCommentDate, @NonNull TextView projectDetailCommentName,
      @NonNull SelectableRoundedImageView projectDetailCommentProfilePicture) {
    this.rootView = rootView;
    this.projectDetailCommentClock = projectDetailCommentClock;
    this.projectDetailCommentContent = projectDetailCommentContent;
    this.projectDetailCommentDate = projectDetailCommentDate;
    this.projectDetailCommentName = projectDetailCommentName;
    this.projectDetailCommentProfilePicture = projectDetailCommentProfilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailAllCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailAllCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the row itself. A given parent contributes
    // only its layout params.
    View root = inflater.inflate(R.layout.project_detail_all_comment_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailAllCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Lookups run clock, content, date, name, then profile picture, and the first null ends the
    // block. If the clock and content are present but the date is not, id is
    // project_detail_comment_date, and the name and picture are never looked up.
    missingId: {
      id = R.id.project_detail_comment_clock;
      ImageView projectDetailCommentClock = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailCommentClock == null) {
        break missingId;
      }

      id = R.id.project_detail_comment_content;
      AutoLinkTextView projectDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.project_detail_comment_date;
      TextView projectDetailCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailCommentDate == null) {
        break missingId;
      }

      id = R.id.project_detail_comment_name;
      TextView projectDetailCommentName = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailCommentName == null) {
        break missingId;
      }

      id = R.id.project_detail_comment_profile_picture;
      SelectableRoundedImageView projectDetailCommentProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (projectDetailCommentProfilePicture == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups succeed.
      return new ProjectDetailAllCommentItemBinding((RelativeLayout) rootView,
          projectDetailCommentClock, projectDetailCommentContent, projectDetailCommentDate,
          projectDetailCommentName, projectDetailCommentProfilePicture);
    }
    // The stored id is resolved to its resource name, so the exception says which view the row
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
