/*
 * Inflates the activity_manage_payment layout, or wraps one already inflated, and exposes its
 * buttons, containers, card and schedule texts and included toolbar as final typed fields, so
 * callers need no findViewById calls or casts. Both inflate overloads lead into bind. Bind looks
 * up every required id under the root in a fixed order and builds the instance only once all
 * lookups succeed. The first id that resolves to no view aborts the whole bind with an exception
 * naming that id, so no partly filled binding ever exists. Instances hold no other state and never
 * change after construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

/**
 * The constructor is private, so every instance comes from bind, and all its references point into
 * the single tree under getRoot.
 */
public final class ActivityManagePaymentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that class, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary buttonPayNow;

  @NonNull
  public final ButtonGhostNoBorder buttonStopAutoCharge;

  @NonNull
  public final ConstraintLayout containerCreditCardInfo;

  @NonNull
  public final ConstraintLayout containerLoading;

  @NonNull
  public final ScrollView containerManagePayment;

  @NonNull
  public final ConstraintLayout containerPaymentInfo;

  @NonNull
  public final ImageView imageViewCreditCardLogo;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewChargeDate;

  @NonNull
  public final TextView textViewCreditCardExpired;

  @NonNull
  public final TextView textViewCreditCardNumber;

  @NonNull
  public final TextView textViewSchedule;

  @NonNull
  public final TextView textViewTitleAmount;

  @NonNull
  public final TextView textViewTitleChargeDate;

  @NonNull
  public final TextView textViewTitleChargeUsing;

  @NonNull
  public final TextView textViewTitleNextPaymentSchedule;

  @NonNull
  public final TextView textViewTitleSchedule;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself, so callers
   * reach the toolbar through that binding's members.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  /**
   * Only stores its arguments. Every null check happens in bind before this runs, which is what
   * lets each field be marked NonNull.
   */
  private ActivityManagePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary buttonPayNow, @NonNull ButtonGhostNoBorder buttonStopAutoCharge,
      @NonNull ConstraintLayout containerCreditCardInfo,
      @NonNull ConstraintLayout containerLoading, @NonNull ScrollView containerManagePayment,
      @NonNull ConstraintLayout containerPaymentInfo, @NonNull ImageView imageViewCreditCardLogo,
      @NonNull TextView textViewAmount, @NonNull TextView textViewChargeDate,
      @NonNull TextView textViewCreditCardExpired, @NonNull TextView textViewCreditCardNumber,
      @NonNull TextView textViewSchedule, @NonNull TextView textViewTitleAmount,
      @NonNull TextView textViewTitleChargeDate, @NonNull TextView textViewTitleChargeUsing,
      @NonNull TextView textViewTitleNextPaymentSchedule, @NonNull TextView textViewTitleSchedule,
      @NonNull ToolbarLayoutBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonPayNow = buttonPayNow;
    this.buttonStopAutoCharge = buttonStopAutoCharge;
    this.containerCreditCardInfo = containerCreditCardInfo;
    this.containerLoading = containerLoading;
    this.containerManagePayment = containerManagePayment;
    this.containerPaymentInfo = containerPaymentInfo;
    this.imageViewCreditCardLogo = imageViewCreditCardLogo;
    this.textViewAmount = textViewAmount;
    this.textViewChargeDate = textViewChargeDate;
    this.textViewCreditCardExpired = textViewCreditCardExpired;
    this.textViewCreditCardNumber = textViewCreditCardNumber;
    this.textViewSchedule = textViewSchedule;
    this.textViewTitleAmount = textViewTitleAmount;
    this.textViewTitleChargeDate = textViewTitleChargeDate;
    this.textViewTitleChargeUsing = textViewTitleChargeUsing;
    this.textViewTitleNextPaymentSchedule = textViewTitleNextPaymentSchedule;
    this.textViewTitleSchedule = textViewTitleSchedule;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the same root that bind received, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent: the root gets no parent-derived layout
   * params and stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create matching layout params for the root even though
   * attaching is deferred. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards means the inflater returns the layout
    // root itself, which bind needs, rather than the parent it would return if it attached.
    View root = inflater.inflate(R.layout.activity_manage_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants, not counting rootView
   * itself, carry all eighteen ids. Any other root class fails the final cast.
   */
  @NonNull
  public static ActivityManagePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives one exit for every failure: each null check breaks out with id
    // still set to the id just tried, and only a full run reaches the return.
    missingId: {
      id = R.id.buttonPayNow;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic result is cast to the local's type on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ButtonPrimary buttonPayNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayNow == null) {
        break missingId;
      }

      // Example: if buttonPayNow is found but this lookup returns null, id still holds
      // R.id.buttonStopAutoCharge at the break, the message below names that id, and later ids are
      // never tried.
      id = R.id.buttonStopAutoCharge;
      ButtonGhostNoBorder buttonStopAutoCharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopAutoCharge == null) {
        break missingId;
      }

      id = R.id.containerCreditCardInfo;
      ConstraintLayout containerCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerCreditCardInfo == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      ConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.containerManagePayment;
      ScrollView containerManagePayment = ViewBindings.findChildViewById(rootView, id);
      if (containerManagePayment == null) {
        break missingId;
      }

      id = R.id.containerPaymentInfo;
      ConstraintLayout containerPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentInfo == null) {
        break missingId;
      }

      id = R.id.imageViewCreditCardLogo;
      ImageView imageViewCreditCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCardLogo == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewChargeDate;
      TextView textViewChargeDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewChargeDate == null) {
        break missingId;
      }

      id = R.id.textViewCreditCardExpired;
      TextView textViewCreditCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardExpired == null) {
        break missingId;
      }

      id = R.id.textViewCreditCardNumber;
      TextView textViewCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.textViewSchedule;
      TextView textViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewSchedule == null) {
        break missingId;
      }

      id = R.id.textViewTitleAmount;
      TextView textViewTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAmount == null) {
        break missingId;
      }

      id = R.id.textViewTitleChargeDate;
      TextView textViewTitleChargeDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChargeDate == null) {
        break missingId;
      }

      id = R.id.textViewTitleChargeUsing;
      TextView textViewTitleChargeUsing = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChargeUsing == null) {
        break missingId;
      }

      id = R.id.textViewTitleNextPaymentSchedule;
      TextView textViewTitleNextPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNextPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.textViewTitleSchedule;
      TextView textViewTitleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The result of ToolbarLayoutBinding.bind becomes the toolbarContainer field. This call runs
      // last, only after the other seventeen lookups and this view's own lookup have succeeded.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      // The cast is reached only after every lookup succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when all children exist.
      return new ActivityManagePaymentBinding((ConstraintLayout) rootView, buttonPayNow,
          buttonStopAutoCharge, containerCreditCardInfo, containerLoading, containerManagePayment,
          containerPaymentInfo, imageViewCreditCardLogo, textViewAmount, textViewChargeDate,
          textViewCreditCardExpired, textViewCreditCardNumber, textViewSchedule,
          textViewTitleAmount, textViewTitleChargeDate, textViewTitleChargeUsing,
          textViewTitleNextPaymentSchedule, textViewTitleSchedule, binding_toolbarContainer);
    }
    // getResourceName gives the full name, e.g. "com.bellavex.user:id/buttonPayNow". Throwing
    // here means bind never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for every missing view, wherever in the order the
    // lookup failed. The message joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
