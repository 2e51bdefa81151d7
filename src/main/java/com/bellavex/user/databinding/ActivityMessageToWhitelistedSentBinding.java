/*
 * Wraps the activity_message_to_whitelisted_sent layout, a LinearLayout root holding two
 * TextViews, one of which serves as the ok control. Either inflate overload hands the new tree to
 * bind, which resolves both ids in order and throws naming the first missing one. Instances
 * therefore never hold a null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityMessageToWhitelistedSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instruction;

  /**
   * Typed as TextView because bind casts the view with this id to TextView, so any view class
   * extending TextView satisfies it.
   */
  @NonNull
  public final TextView okButton;

  private ActivityMessageToWhitelistedSentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instruction, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageToWhitelistedSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageToWhitelistedSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so bind always receives the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_message_to_whitelisted_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageToWhitelistedSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // Example: if instruction is found but this returns null, id is R.id.ok_button at the break
      // and the exception names it. The root cast below is never reached.
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ActivityMessageToWhitelistedSentBinding((LinearLayout) rootView, instruction,
          okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
