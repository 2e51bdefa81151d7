/*
 * Binds the item_alphabet_scroller layout, a FrameLayout root holding one TextView. inflate
 * creates the view and calls bind. bind performs a single lookup and throws if the TextView is
 * absent, so with one child no labelled block is needed.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemAlphabetScrollerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemAlphabet;

  private ItemAlphabetScrollerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemAlphabet) {
    this.rootView = rootView;
    this.itemAlphabet = itemAlphabet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root, not the parent, is returned and passed to
    // bind. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_alphabet_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetScrollerBinding bind(@NonNull View rootView) {
    int id = R.id.item_alphabet;
    TextView itemAlphabet = ViewBindings.findChildViewById(rootView, id);
    // With one lookup, the failure is reported in place, and the message names item_alphabet as
    // its resource entry.
    if (itemAlphabet == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the lookup succeeds, so a non-FrameLayout root throws
    // ClassCastException here.
    return new ItemAlphabetScrollerBinding((FrameLayout) rootView, itemAlphabet);
  }
}
