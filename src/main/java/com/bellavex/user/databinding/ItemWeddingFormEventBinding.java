/*
 * Binds the item_wedding_form_event layout: bind looks up an HtmlTextView and a plain View below a
 * ConstraintLayout root. The root serves both as the binding's root and as the
 * itemWeddingFormEvent field. The inflate overloads build the tree and call bind, which throws if
 * either child id is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;

public final class ItemWeddingFormEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemWeddingFormEvent;

  @NonNull
  public final HtmlTextView tvWeddingEventQuestion;

  /**
   * Declared as plain View, so any view class at vDivider is accepted.
   */
  @NonNull
  public final View vDivider;

  private ItemWeddingFormEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemWeddingFormEvent,
      @NonNull HtmlTextView tvWeddingEventQuestion, @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemWeddingFormEvent = itemWeddingFormEvent;
    this.tvWeddingEventQuestion = tvWeddingEventQuestion;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingFormEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params stay unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingFormEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wedding_form_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingFormEventBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root itself serves as itemWeddingFormEvent, so it needs no lookup or null check. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemWeddingFormEvent = (ConstraintLayout) rootView;

      id = R.id.tvWeddingEventQuestion;
      // HtmlTextView is the imported com.bellavex.user.uiCustom class; a view of another class at
      // this id fails the assignment.
      HtmlTextView tvWeddingEventQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingEventQuestion == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as itemWeddingFormEvent, so
      // both fields refer to the same object.
      return new ItemWeddingFormEventBinding((ConstraintLayout) rootView, itemWeddingFormEvent,
          tvWeddingEventQuestion, vDivider);
    }
    // Reached with id holding R.id.tvWeddingEventQuestion or R.id.vDivider, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
