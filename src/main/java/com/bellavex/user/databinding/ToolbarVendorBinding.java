/*
 * Wraps the toolbar_vendor layout, whose root is an androidx Toolbar, with typed fields for its
 * back image, two CircleImageView images, two text views, a search container and a separator. Both
 * inflate overloads create the views and pass the root to bind. bind resolves each child in a set
 * order and either throws on the first missing id or constructs the binding. The root is exposed
 * twice, through getRoot and through toolbarVendor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarVendorBinding implements ViewBinding {
  /**
   * Shares its instance with toolbarVendor; getRoot returns this field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ConstraintLayout containerToolbarSearch;

  /**
   * Declared as CircleImageView, so bind fails with ClassCastException if the view under this id
   * is a plain ImageView.
   */
  @NonNull
  public final CircleImageView imageViewToolbarCover;

  @NonNull
  public final CircleImageView imageViewToolbarMembership;

  @NonNull
  public final TextView textViewToolbarDescription;

  @NonNull
  public final TextView textViewToolbarVendorName;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same Toolbar that getRoot
   * returns.
   */
  @NonNull
  public final Toolbar toolbarVendor;

  @NonNull
  public final View viewSeparator;

  private ToolbarVendorBinding(@NonNull Toolbar rootView, @NonNull ImageView buttonBack,
      @NonNull ConstraintLayout containerToolbarSearch,
      @NonNull CircleImageView imageViewToolbarCover,
      @NonNull CircleImageView imageViewToolbarMembership,
      @NonNull TextView textViewToolbarDescription, @NonNull TextView textViewToolbarVendorName,
      @NonNull Toolbar toolbarVendor, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.containerToolbarSearch = containerToolbarSearch;
    this.imageViewToolbarCover = imageViewToolbarCover;
    this.imageViewToolbarMembership = imageViewToolbarMembership;
    this.textViewToolbarDescription = textViewToolbarDescription;
    this.textViewToolbarVendorName = textViewToolbarVendorName;
    this.toolbarVendor = toolbarVendor;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root that the caller must add to a
   * hierarchy.
   */
  @NonNull
  public static ToolbarVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching separately keeps the returned view as
    // the Toolbar root that bind needs.
    View root = inflater.inflate(R.layout.toolbar_vendor, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVendorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the shared missing-view error below.
    int id;
    // Before each lookup id is set to the view being sought. After a break it identifies the first
    // absent view, such as R.id.imageViewToolbarMembership when the cover image was found but that
    // one was not.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.containerToolbarSearch;
      ConstraintLayout containerToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarSearch == null) {
        break missingId;
      }

      id = R.id.imageViewToolbarCover;
      CircleImageView imageViewToolbarCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarCover == null) {
        break missingId;
      }

      id = R.id.imageViewToolbarMembership;
      CircleImageView imageViewToolbarMembership = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarMembership == null) {
        break missingId;
      }

      id = R.id.textViewToolbarDescription;
      TextView textViewToolbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarDescription == null) {
        break missingId;
      }

      id = R.id.textViewToolbarVendorName;
      TextView textViewToolbarVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarVendorName == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after the six preceding
      // lookups have succeeded.
      Toolbar toolbarVendor = (Toolbar) rootView;

      id = R.id.view_separator;
      // Typed as plain View, so any view class under view_separator passes.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ToolbarVendorBinding((Toolbar) rootView, buttonBack, containerToolbarSearch,
          imageViewToolbarCover, imageViewToolbarMembership, textViewToolbarDescription,
          textViewToolbarVendorName, toolbarVendor, viewSeparator);
    }
    // Converts the int id to its resource name for the message, so the failure names an entry like
    // ":id/view_separator" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
