/*
 * Binds the comment entry layout, a linear layout holding a text field and a submit button, to
 * typed fields. Both inflate overloads end in bind, which resolves the two children by id and
 * either returns a filled binding or throws naming the missing view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class WriteCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button commentSubmitButton;

  private WriteCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEditText, @NonNull Button commentSubmitButton) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.commentSubmitButton = commentSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when asked, so parent must not be null if
   * attachToParent is true; the one-argument overload passes null and false.
   */
  @NonNull
  public static WriteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.write_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that breaking out leaves it pointing at the missing view;
    // the edit text is checked before the button.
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

      // The root is not looked up but cast to LinearLayout, which fails with ClassCastException
      // for any other root type.
      return new WriteCommentLayoutBinding((LinearLayout) rootView, commentEditText,
          commentSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
