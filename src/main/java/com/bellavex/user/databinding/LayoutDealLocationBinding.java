/*
 * Binds the deal-location layout: a LinearLayout root holding a card container, an image, three
 * text views and a TextView that serves as the buttonOpenGoogleMaps control. inflate creates the
 * view tree and hands it to bind. bind resolves the six children in a fixed order and gives them
 * to the private constructor, and any missing child aborts with the id of the first one not found.
 * After binding, the public final fields keep pointing at the same views for the life of the
 * object, so callers can read them freely.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutDealLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The map-opening control is typed as TextView, so only TextView and View methods such as click
   * listeners and setText can be called on it without a cast.
   */
  @NonNull
  public final TextView buttonOpenGoogleMaps;

  @NonNull
  public final CardView containerLocationMap;

  @NonNull
  public final ImageView imageViewDealLocation;

  @NonNull
  public final TextView textViewDealLocationAddress;

  @NonNull
  public final TextView textViewDealLocationAddressName;

  @NonNull
  public final TextView textViewLocationTitle;

  /**
   * Private, so every instance comes from bind with all six children already found non-null.
   */
  private LayoutDealLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonOpenGoogleMaps, @NonNull CardView containerLocationMap,
      @NonNull ImageView imageViewDealLocation, @NonNull TextView textViewDealLocationAddress,
      @NonNull TextView textViewDealLocationAddressName,
      @NonNull TextView textViewLocationTitle) {
    this.rootView = rootView;
    this.buttonOpenGoogleMaps = buttonOpenGoogleMaps;
    this.containerLocationMap = containerLocationMap;
    this.imageViewDealLocation = imageViewDealLocation;
    this.textViewDealLocationAddress = textViewDealLocationAddress;
    this.textViewDealLocationAddressName = textViewDealLocationAddressName;
    this.textViewLocationTitle = textViewLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false, which gives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The add happens below, after inflation, so
    // parent supplies layout params only.
    View root = inflater.inflate(R.layout.layout_deal_location, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and that order decides which id is reported when several are
    // missing. For example, if both containerLocationMap and textViewLocationTitle are absent, the
    // message names containerLocationMap because it is checked second and the block is left at
    // once.
    missingId: {
      id = R.id.buttonOpenGoogleMaps;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is cast on assignment, so a view of the wrong class under this
      // id throws a ClassCastException instead of returning null.
      TextView buttonOpenGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenGoogleMaps == null) {
        break missingId;
      }

      id = R.id.containerLocationMap;
      CardView containerLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (containerLocationMap == null) {
        break missingId;
      }

      id = R.id.imageViewDealLocation;
      ImageView imageViewDealLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDealLocation == null) {
        break missingId;
      }

      id = R.id.textViewDealLocationAddress;
      TextView textViewDealLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealLocationAddress == null) {
        break missingId;
      }

      id = R.id.textViewDealLocationAddressName;
      TextView textViewDealLocationAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealLocationAddressName == null) {
        break missingId;
      }

      id = R.id.textViewLocationTitle;
      TextView textViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout whose root is a different type fails here
      // even if all six children were found.
      return new LayoutDealLocationBinding((LinearLayout) rootView, buttonOpenGoogleMaps,
          containerLocationMap, imageViewDealLocation, textViewDealLocationAddress,
          textViewDealLocationAddressName, textViewLocationTitle);
    }
    // Reached only by a break, when id holds the first missing id. getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
