/*
 * Binds the comment submission card, a CardView root holding an EditText and a submit Button. bind
 * looks up the text field and then the button. It returns the binding if both exist, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ProjectDetailAllCommentSubmitBinding implements ViewBinding {
  /**
   * bind casts the root to CardView only after both children are found, so this type must match
   * the layout's top element.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button commentSubmitButton;

  private ProjectDetailAllCommentSubmitBinding(@NonNull CardView rootView,
      @NonNull EditText commentEditText, @NonNull Button commentSubmitButton) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentSubmitButton = commentSubmitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailAllCommentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back with no parent and no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailAllCommentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the card. The parent only shapes layout params,
    // and attaching happens below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.project_detail_all_comment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailAllCommentSubmitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // If comment_edit_text is missing, id stays at that value and comment_submit_button is never
    // looked up.
    missingId: {
      id = R.id.comment_edit_text;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.comment_submit_button;
      Button commentSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmitButton == null) {
        break missingId;
      }

      // The cast runs last, so a missing child is reported before a root that is not a CardView.
      return new ProjectDetailAllCommentSubmitBinding((CardView) rootView, commentEditText,
          commentSubmitButton);
    }
    // getResourceName maps the failed id to its resource name, so the error identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
