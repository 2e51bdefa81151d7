/*
 * Binds one event entry: a cover image inside a card, date parts in their own container, a name, a
 * location and two action buttons. The inflate overloads build the tree from the item layout and
 * call bind. bind checks ten children by id in turn and takes the root itself as container. It
 * then either returns a binding with every field set or throws naming the first missing id.
 * Inflating without a parent leaves the root's layout params unset, so the three-argument form is
 * the one that lets a parent supply them.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeEventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonGhost buttonLearnMore;

  @NonNull
  public final ButtonPrimary buttonRsvp;

  /**
   * The root itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerDate;

  @NonNull
  public final ImageView imageViewCover;

  /**
   * A separate CardView with its own lookup; imageViewCover is searched for from the root as well,
   * not from inside this card.
   */
  @NonNull
  public final CardView imageViewCoverContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewMonth;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewYear;

  private LayoutHomeEventItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonGhost buttonLearnMore, @NonNull ButtonPrimary buttonRsvp,
      @NonNull RelativeLayout container, @NonNull LinearLayout containerDate,
      @NonNull ImageView imageViewCover, @NonNull CardView imageViewCoverContainer,
      @NonNull TextView textViewDate, @NonNull TextView textViewLocation,
      @NonNull TextView textViewMonth, @NonNull TextView textViewName,
      @NonNull TextView textViewYear) {
    this.rootView = rootView;
    this.buttonLearnMore = buttonLearnMore;
    this.buttonRsvp = buttonRsvp;
    this.container = container;
    this.containerDate = containerDate;
    this.imageViewCover = imageViewCover;
    this.imageViewCoverContainer = imageViewCoverContainer;
    this.textViewDate = textViewDate;
    this.textViewLocation = textViewLocation;
    this.textViewMonth = textViewMonth;
    this.textViewName = textViewName;
    this.textViewYear = textViewYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_home_event_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeEventItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the view that was not found.
      // Only the first missing view in this order is reported.
      id = R.id.buttonLearnMore;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      ButtonGhost buttonLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLearnMore == null) {
        break missingId;
      }

      id = R.id.buttonRsvp;
      ButtonPrimary buttonRsvp = ViewBindings.findChildViewById(rootView, id);
      if (buttonRsvp == null) {
        break missingId;
      }

      // This needs no lookup, so it cannot be missing; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.containerDate;
      LinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewCoverContainer;
      // Lookups search the subtrees of the root's children, so views nested inside this card are
      // still found from the root.
      CardView imageViewCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCoverContainer == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      TextView textViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewYear;
      TextView textViewYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewYear == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as container.
      return new LayoutHomeEventItemBinding((RelativeLayout) rootView, buttonLearnMore, buttonRsvp,
          container, containerDate, imageViewCover, imageViewCoverContainer, textViewDate,
          textViewLocation, textViewMonth, textViewName, textViewYear);
    }
    // The numeric id becomes its resource name here, so the exception shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
