/*
 * Maps the toolbar_store layout, whose root is an androidx Toolbar, onto typed fields for its
 * image views, text views, two ConstraintLayout containers and a separator view. inflate creates
 * the views and always defers to bind. bind finds each child by id in turn, throws naming the
 * first missing one, and otherwise builds the binding. Every public field comes from an id lookup;
 * the root is kept only in the private field that getRoot returns.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ToolbarStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field aliases it in this layout.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout containerToolbarSearch;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as plain View, so any view class under view_separator is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewSeparator;

  private ToolbarStoreBinding(@NonNull Toolbar rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonSearch, @NonNull ConstraintLayout containerTitle,
      @NonNull ConstraintLayout containerToolbarSearch, @NonNull ImageView imageViewArrow,
      @NonNull TextView textViewCategory, @NonNull TextView textViewTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSearch = buttonSearch;
    this.containerTitle = containerTitle;
    this.containerToolbarSearch = containerToolbarSearch;
    this.imageViewArrow = imageViewArrow;
    this.textViewCategory = textViewCategory;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Leaves the Toolbar detached. The caller must add getRoot() to a parent before it shows.
   */
  @NonNull
  public static ToolbarStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the Toolbar root even when parent is given.
    // Attaching then happens by hand below.
    View root = inflater.inflate(R.layout.toolbar_store, parent, false);
    // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStoreBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the shared missing-view error below.
    int id;
    // id tracks the current lookup. For example, if imageViewArrow is absent, the break leaves id
    // at R.id.imageViewArrow for the message below.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.containerToolbarSearch;
      ConstraintLayout containerToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarSearch == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The Toolbar cast is the only type check on the root. It runs after all eight lookups, so a
      // root of another type throws ClassCastException here.
      return new ToolbarStoreBinding((Toolbar) rootView, buttonBack, buttonSearch, containerTitle,
          containerToolbarSearch, imageViewArrow, textViewCategory, textViewTitle, viewSeparator);
    }
    // The resource name of the first missing id is appended to the message, and
    // NullPointerException is what callers of bind or inflate must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
