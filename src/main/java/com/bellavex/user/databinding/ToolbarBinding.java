/*
 * Binds the general toolbar layout: a Toolbar root containing action and back ImageViews, title
 * and search ConstraintLayout containers, a title TextView and a separator view. inflate builds
 * the layout and passes its root to bind, which looks up the six children in order and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 * The fields are final and set once in the private constructor, so a binding always reflects the
 * tree it was made from.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout containerToolbarSearch;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView buttonAction,
      @NonNull ImageView buttonBack, @NonNull ConstraintLayout containerTitle,
      @NonNull ConstraintLayout containerToolbarSearch, @NonNull TextView textViewTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonBack = buttonBack;
    this.containerTitle = containerTitle;
    this.containerToolbarSearch = containerToolbarSearch;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so the returned view is the toolbar
    // itself and not the parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break anywhere in this block skips the return and falls through to the error path below.
    missingId: {
      id = R.id.buttonAction;
      ImageView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      // The container must be a ConstraintLayout; another view type under this id throws
      // ClassCastException on assignment.
      id = R.id.containerToolbarSearch;
      ConstraintLayout containerToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarSearch == null) {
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

      return new ToolbarBinding((Toolbar) rootView, buttonAction, buttonBack, containerTitle,
          containerToolbarSearch, textViewTitle, viewSeparator);
    }
    // The ids checked all come from R, so getResourceName can resolve whichever one was left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
