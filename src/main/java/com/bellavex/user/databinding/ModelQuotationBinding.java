/*
 * Gives typed access to the model_quotation layout: a CardView root holding a ConstraintLayout
 * Group, seven TextViews and a plain separator View. Each inflate overload creates the root and
 * hands it to bind, which looks up all nine children in a fixed order. A complete set yields the
 * binding. The first missing child ends the search and raises a NullPointerException naming its
 * id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ModelQuotationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so callers can
   * show or hide that set through this one field.
   */
  @NonNull
  public final Group groupNextPayment;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDueDate;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewVendorName;

  /**
   * Bound as a plain View; the layout id is view_separator, and its snake-case name is mapped to
   * this camel-case field.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private; only bind constructs it, after every one of the nine views has been found.
   */
  private ModelQuotationBinding(@NonNull CardView rootView, @NonNull Group groupNextPayment,
      @NonNull TextView textViewDate, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDueDate, @NonNull TextView textViewName,
      @NonNull TextView textViewPrice, @NonNull TextView textViewStatus,
      @NonNull TextView textViewVendorName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.groupNextPayment = groupNextPayment;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewDueDate = textViewDueDate;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewStatus = textViewStatus;
    this.textViewVendorName = textViewVendorName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the explicit addView below performs
    // the single attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelQuotationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is reassigned before every lookup, so at a break it holds the failing one;
    // for instance, if the separator is the only view missing, all eight earlier lookups succeed
    // and the message names the view_separator id.
    missingId: {
      id = R.id.groupNextPayment;
      Group groupNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupNextPayment == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDueDate;
      TextView textViewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDueDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewVendorName;
      TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorName == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ModelQuotationBinding((CardView) rootView, groupNextPayment, textViewDate,
          textViewDescription, textViewDueDate, textViewName, textViewPrice, textViewStatus,
          textViewVendorName, viewSeparator);
    }
    // Resolves the numeric id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
