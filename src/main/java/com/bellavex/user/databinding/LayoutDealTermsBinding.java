/*
 * Wraps the deal terms layout in one object that holds its root and six required child views. Both
 * inflate methods end in bind, which looks up each view by id and passes them to the private
 * constructor, so every instance returned has all six set. A missing view stops construction with
 * an exception naming its resource id. Callers reach the views through the public final fields and
 * the root through getRoot.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.user.R;

public final class LayoutDealTermsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class, so getRoot can
   * return it without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonGhostNoBorder buttonCloseDetailTerms;

  @NonNull
  public final ButtonGhostNoBorder buttonSeeDetailTerms;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewDealTerms;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewOverlayTerms;

  private LayoutDealTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGhostNoBorder buttonCloseDetailTerms,
      @NonNull ButtonGhostNoBorder buttonSeeDetailTerms, @NonNull View separator,
      @NonNull TextView textViewDealTerms, @NonNull TextView textviewTitle,
      @NonNull View viewOverlayTerms) {
    this.rootView = rootView;
    this.buttonCloseDetailTerms = buttonCloseDetailTerms;
    this.buttonSeeDetailTerms = buttonSeeDetailTerms;
    this.separator = separator;
    this.textViewDealTerms = textViewDealTerms;
    this.textviewTitle = textviewTitle;
    this.viewOverlayTerms = viewOverlayTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The addView below does the attaching, and only when
    // attachToParent is true. parent is still passed so that layout params are built for it.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_deal_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block returns only when every lookup succeeds. Any break jumps to the throw, and
    // id still holds the id that failed. Lookups run in field order, so if both separator and
    // textViewDealTerms are missing, the message names only separator.
    missingId: {
      id = R.id.buttonCloseDetailTerms;
      ButtonGhostNoBorder buttonCloseDetailTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDetailTerms == null) {
        break missingId;
      }

      id = R.id.buttonSeeDetailTerms;
      ButtonGhostNoBorder buttonSeeDetailTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeDetailTerms == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewDealTerms;
      TextView textViewDealTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealTerms == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.viewOverlayTerms;
      View viewOverlayTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayTerms == null) {
        break missingId;
      }

      // All six lookups have passed by this point. A root whose class is not ConstraintLayout
      // still fails here with ClassCastException.
      return new LayoutDealTermsBinding((ConstraintLayout) rootView, buttonCloseDetailTerms,
          buttonSeeDetailTerms, separator, textViewDealTerms, textviewTitle, viewOverlayTerms);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
