/*
 * Gives typed access to the views of the model_transaction layout: a card with a cover image, an
 * action button, nine text views and two separators. Callers either inflate the layout through one
 * of the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order. It either builds an instance
 * holding all of them or throws on the first one it cannot find. The fields are final and set
 * once, so a binding keeps the views found at bind time.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Instances come only from bind, since the constructor is private, and each one holds no state
 * beyond the view references it was built with.
 */
public final class ModelTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is CardView because bind casts the passed
   * root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final TextView textViewActionDescription;

  @NonNull
  public final TextView textViewActionDescriptionTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOrderId;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  private ModelTransactionBinding(@NonNull CardView rootView, @NonNull Button buttonAction,
      @NonNull ImageView imageViewCover, @NonNull TextView textViewActionDescription,
      @NonNull TextView textViewActionDescriptionTitle, @NonNull TextView textViewDate,
      @NonNull TextView textViewDescription, @NonNull TextView textViewOrderId,
      @NonNull TextView textViewPrice, @NonNull TextView textViewStatus,
      @NonNull TextView textViewTitle, @NonNull View viewSeparator,
      @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewCover = imageViewCover;
    this.textViewActionDescription = textViewActionDescription;
    this.textViewActionDescriptionTitle = textViewActionDescriptionTitle;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewOrderId = textViewOrderId;
    this.textViewPrice = textViewPrice;
    this.textViewStatus = textViewStatus;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
  }

  /**
   * Returns the root typed as CardView rather than plain View, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout attributes get no container to build parameters
   * from, and nothing is attached.
   */
  @NonNull
  public static ModelTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // returned view stays the card itself, so bind receives the card and not the parent. parent
    // must be non-null whenever attachToParent is true, because it is then used directly.
    View root = inflater.inflate(R.layout.model_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a CardView, and NullPointerException naming the
   * first absent id otherwise, so no binding is returned with a null field.
   */
  @NonNull
  public static ModelTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      // Lookups run in field order, which decides the reported id when several views are absent:
      // if both buttonAction and textViewDate are missing, the message names buttonAction.
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textViewActionDescription;
      TextView textViewActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionDescription == null) {
        break missingId;
      }

      id = R.id.textViewActionDescriptionTitle;
      TextView textViewActionDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionDescriptionTitle == null) {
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

      id = R.id.textViewOrderId;
      TextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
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

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This view is found by the snake_case id view_separator while its field is named
      // viewSeparator, so the layout must keep that exact id.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ModelTransactionBinding((CardView) rootView, buttonAction, imageViewCover,
          textViewActionDescription, textViewActionDescriptionTitle, textViewDate,
          textViewDescription, textViewOrderId, textViewPrice, textViewStatus, textViewTitle,
          viewSeparator, viewSeparator2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
