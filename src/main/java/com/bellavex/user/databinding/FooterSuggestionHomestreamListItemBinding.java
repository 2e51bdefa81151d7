/*
 * Binds the footer_suggestion_homestream_list_item layout to typed fields for its suggestion
 * container, image and two text views. The inflate overloads turn the layout resource into views
 * and pass them to bind. bind finds four children by id and treats the root LinearLayout itself as
 * the empty-suggestion container. A missing child stops bind with an exception naming that child's
 * resource, so a holder never carries a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * A view binding helper class for efficiently managing views in a layout.
 * <p>
 * This class provides a convenient way to access and manage views from a layout.
 * </p>
 */
public final class FooterSuggestionHomestreamListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSuggestionItem;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, so hiding or showing it affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout emptySuggestionContainer;

  @NonNull
  public final ImageView imageSuggestion;

  @NonNull
  public final TextView textHowever;

  @NonNull
  public final TextView textTitle;

  private FooterSuggestionHomestreamListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSuggestionItem,
      @NonNull LinearLayout emptySuggestionContainer, @NonNull ImageView imageSuggestion,
      @NonNull TextView textHowever, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerSuggestionItem = containerSuggestionItem;
    this.emptySuggestionContainer = emptySuggestionContainer;
    this.imageSuggestion = imageSuggestion;
    this.textHowever = textHowever;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSuggestionHomestreamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSuggestionHomestreamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_suggestion_homestream_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSuggestionHomestreamListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order from here, so if this container is absent, bind reports it
      // before any other child.
      id = R.id.container_suggestion_item;
      LinearLayout containerSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (containerSuggestionItem == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it needs no null check. Its place
      // between the lookups does not change which id is reported when a child is missing.
      LinearLayout emptySuggestionContainer = (LinearLayout) rootView;

      id = R.id.image_suggestion;
      ImageView imageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imageSuggestion == null) {
        break missingId;
      }

      id = R.id.text_however;
      TextView textHowever = ViewBindings.findChildViewById(rootView, id);
      if (textHowever == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FooterSuggestionHomestreamListItemBinding((LinearLayout) rootView,
          containerSuggestionItem, emptySuggestionContainer, imageSuggestion, textHowever,
          textTitle);
    }
    // Reached only through a break, at which point id names the child whose lookup returned null;
    // for example, text_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
