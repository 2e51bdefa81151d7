/*
 * Binds the item_navigation_hilda layout, exposing an icon, a counter TextView, a text TextView
 * and the RelativeLayout root a second time under its own field name. inflate builds the tree and
 * passes its root to bind; bind looks up the three children by id, takes the root itself for the
 * layout field, and constructs the binding only when every lookup succeeded. Because the layout
 * field comes from the root, relativeLayoutItemNavigationHilda and getRoot() return the same
 * object.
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

public final class ItemNavigationHildaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNavigationHildaIcon;

  /**
   * Holds the very same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutItemNavigationHilda;

  @NonNull
  public final TextView textViewNavigationHildaCounter;

  @NonNull
  public final TextView textViewNavigationHildaText;

  private ItemNavigationHildaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNavigationHildaIcon,
      @NonNull RelativeLayout relativeLayoutItemNavigationHilda,
      @NonNull TextView textViewNavigationHildaCounter,
      @NonNull TextView textViewNavigationHildaText) {
    this.rootView = rootView;
    this.imageViewNavigationHildaIcon = imageViewNavigationHildaIcon;
    this.relativeLayoutItemNavigationHilda = relativeLayoutItemNavigationHilda;
    this.textViewNavigationHildaCounter = textViewNavigationHildaCounter;
    this.textViewNavigationHildaText = textViewNavigationHildaText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationHildaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationHildaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attachToParent true needs a
    // non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.item_navigation_hilda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationHildaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so later views are not searched once
    // one is absent.
    missingId: {
      id = R.id.image_view_navigation_hilda_icon;
      ImageView imageViewNavigationHildaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigationHildaIcon == null) {
        break missingId;
      }

      // No lookup is made for this field, so it can never trigger the missing-view branch; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout relativeLayoutItemNavigationHilda = (RelativeLayout) rootView;

      // id is set again before this search, so a miss on the counter reports
      // R.id.text_view_navigation_hilda_counter and not the icon's id.
      id = R.id.text_view_navigation_hilda_counter;
      TextView textViewNavigationHildaCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigationHildaCounter == null) {
        break missingId;
      }

      id = R.id.text_view_navigation_hilda_text;
      TextView textViewNavigationHildaText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigationHildaText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the layout field; the two TextViews
      // share a type, so their positions must match the constructor's parameters.
      return new ItemNavigationHildaBinding((RelativeLayout) rootView,
          imageViewNavigationHildaIcon, relativeLayoutItemNavigationHilda,
          textViewNavigationHildaCounter, textViewNavigationHildaText);
    }
    // For example, a missing text view passes the icon and counter checks, then breaks with id
    // equal to R.id.text_view_navigation_hilda_text, which is the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
