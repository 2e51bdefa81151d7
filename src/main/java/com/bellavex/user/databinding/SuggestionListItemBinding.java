/*
 * Binds the suggestion list item layout: a LinearLayout root with a suggestion text view and a
 * second TextView used as the view button. Callers inflate it, optionally attaching it to a
 * parent, and bind resolves both children before returning the binding.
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

public final class SuggestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView suggestionViewButton;

  private SuggestionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestionText, @NonNull TextView suggestionViewButton) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
    this.suggestionViewButton = suggestionViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root comes back detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are absent the error names
      // suggestion_text, the first one checked.
      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.suggestion_view_button;
      TextView suggestionViewButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionViewButton == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null, which is what lets the fields be
      // marked @NonNull.
      return new SuggestionListItemBinding((LinearLayout) rootView, suggestionText,
          suggestionViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
