/*
 * Binds conversation_empty_state_layout, whose LinearLayout root must contain a PrimaryButton
 * under button_search_vendor; inflate creates the tree and bind returns the binding or throws a
 * NullPointerException naming that id.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ConversationEmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own PrimaryButton, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PrimaryButton buttonSearchVendor;

  private ConversationEmptyStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton buttonSearchVendor) {
    this.rootView = rootView;
    this.buttonSearchVendor = buttonSearchVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attachment is left to the addView
    // below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationEmptyStateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.button_search_vendor;
      PrimaryButton buttonSearchVendor = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchVendor == null) {
        break missingId;
      }

      return new ConversationEmptyStateLayoutBinding((LinearLayout) rootView, buttonSearchVendor);
    }
    // With a single lookup, this line is reached only when button_search_vendor is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
