/*
 * Holds typed references into the inflated payment dialog layout, whose root is a LinearLayout
 * with one HtmlTextView child. Both inflate overloads end in bind, which looks the child up by id
 * and either builds the binding or throws, so an instance never holds a null view.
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

import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.user.R;

public final class DialogTokopediaPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView buttonSkip;

  private DialogTokopediaPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView buttonSkip) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokopediaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokopediaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, while attaching later keeps the
    // returned view the layout root that bind casts. An attachToParent of true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_tokopedia_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokopediaPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonSkip;
      HtmlTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      // This fails with a ClassCastException unless the root is a LinearLayout.
      return new DialogTokopediaPaymentBinding((LinearLayout) rootView, buttonSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
