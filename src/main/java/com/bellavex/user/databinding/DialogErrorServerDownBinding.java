/*
 * Binds the server-down error dialog, whose only required child is its OK button, to a typed field
 * beside its LinearLayout root. Both inflate overloads go through bind, so every instance has
 * passed the same lookup.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogErrorServerDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button serverDownOkButton;

  private DialogErrorServerDownBinding(@NonNull LinearLayout rootView,
      @NonNull Button serverDownOkButton) {
    this.rootView = rootView;
    this.serverDownOkButton = serverDownOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorServerDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag create the root detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorServerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_server_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorServerDownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // With a single required view, a failure here always reports server_down_ok_button.
      id = R.id.server_down_ok_button;
      Button serverDownOkButton = ViewBindings.findChildViewById(rootView, id);
      if (serverDownOkButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new DialogErrorServerDownBinding((LinearLayout) rootView, serverDownOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
