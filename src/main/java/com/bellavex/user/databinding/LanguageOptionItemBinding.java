/*
 * Binds the language_option_item layout, rooted in a RelativeLayout, to a check icon, a rounded
 * image and a name TextView. Either inflate overload creates the tree and passes it to bind, which
 * resolves the three ids in order and then builds the binding through the private constructor. A
 * missing child ends bind with a NullPointerException naming that id, so callers get either a
 * fully populated binding or an exception.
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
import com.joooonho.SelectableRoundedImageView;

public final class LanguageOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final SelectableRoundedImageView languageIcon;

  @NonNull
  public final TextView languageName;

  private LanguageOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView languageCheck, @NonNull SelectableRoundedImageView languageIcon,
      @NonNull TextView languageName) {
    this.rootView = rootView;
    this.languageCheck = languageCheck;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the explicit addView
    // does it instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.language_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageOptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The layout ids use underscores while the fields use camel case, so renaming a view id means
    // editing the matching R.id reference here. If language_icon is missing, languageCheck has
    // already been found, but id holds R.id.language_icon when the block is left.
    missingId: {
      id = R.id.language_check;
      ImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.language_icon;
      SelectableRoundedImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all three lookups have passed.
      return new LanguageOptionItemBinding((RelativeLayout) rootView, languageCheck, languageIcon,
          languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
