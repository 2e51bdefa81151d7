/*
 * Wraps the inflated stop-auto-charge layout in a holder whose final fields point at its buttons,
 * reason input, titles, scroll container and nested toolbar binding. Both inflate overloads build
 * the view tree and end in bind, which looks up each required child by id in a fixed order. The
 * private constructor means a holder exists only when every child was found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.ButtonSecondary;
import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;

public final class ActivityStopAutoChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonSecondary buttonCancel;

  @NonNull
  public final ButtonPrimary buttonSendReason;

  @NonNull
  public final ScrollView containerManagePayment;

  @NonNull
  public final EditText editTextReason;

  @NonNull
  public final TextView textViewTitleQuestion;

  @NonNull
  public final TextView textViewTitleReason;

  /**
   * Holds the binding built from the toolbar_container view, not the raw view, so toolbar children
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  private ActivityStopAutoChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonSecondary buttonCancel, @NonNull ButtonPrimary buttonSendReason,
      @NonNull ScrollView containerManagePayment, @NonNull EditText editTextReason,
      @NonNull TextView textViewTitleQuestion, @NonNull TextView textViewTitleReason,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSendReason = buttonSendReason;
    this.containerManagePayment = containerManagePayment;
    this.editTextReason = editTextReason;
    this.textViewTitleQuestion = textViewTitleQuestion;
    this.textViewTitleReason = textViewTitleReason;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopAutoChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopAutoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; the add happens next when asked for,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stop_auto_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopAutoChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the labelled block, so the lines after it run only after a
    // break.
    missingId: {
      id = R.id.buttonCancel;
      // The result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ButtonSecondary buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSendReason;
      ButtonPrimary buttonSendReason = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReason == null) {
        break missingId;
      }

      id = R.id.containerManagePayment;
      ScrollView containerManagePayment = ViewBindings.findChildViewById(rootView, id);
      if (containerManagePayment == null) {
        break missingId;
      }

      id = R.id.editTextReason;
      EditText editTextReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReason == null) {
        break missingId;
      }

      id = R.id.textViewTitleQuestion;
      TextView textViewTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleQuestion == null) {
        break missingId;
      }

      id = R.id.textViewTitleReason;
      TextView textViewTitleReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleReason == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Reached only once toolbar_container exists; anything ToolbarLayoutBinding.bind throws
      // passes straight out of this method.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      return new ActivityStopAutoChargeBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSendReason, containerManagePayment, editTextReason, textViewTitleQuestion,
          textViewTitleReason, binding_toolbarContainer);
    }
    // id keeps the last value set before the break: if the first three lookups succeed and
    // editTextReason's returns null, the message names editTextReason's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
