/*
 * Binds the item_wedding_form_grid layout, whose root is a CardView, to typed fields so callers
 * reach its views without repeated id lookups. Either inflate overload creates the view tree and
 * hands it to bind, which resolves each child id in a fixed order and builds the instance through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemWeddingFormGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child; getRoot and this field therefore return one view.
   */
  @NonNull
  public final CardView cvWeddingForm;

  @NonNull
  public final FrameLayout flBorderChecked;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final TextView tvEventName;

  private ItemWeddingFormGridBinding(@NonNull CardView rootView, @NonNull CardView cvWeddingForm,
      @NonNull FrameLayout flBorderChecked, @NonNull ImageView ivCheck, @NonNull ImageView ivEvent,
      @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.cvWeddingForm = cvWeddingForm;
    this.flBorderChecked = flBorderChecked;
    this.ivCheck = ivCheck;
    this.ivEvent = ivEvent;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeddingFormGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container until
    // something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeddingFormGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params suit that container, but always passes false and
    // attaches separately below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wedding_form_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeddingFormGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    CardView cvWeddingForm = (CardView) rootView;

    // The root was cast to CardView before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view error; id keeps the last id tried so the
    // code after the block can name it.
    int id;
    // Each break skips the return and lands on the error lines. For example, if ivCheck is absent,
    // flBorderChecked has already been found, id still holds R.id.ivCheck, and ivEvent is never
    // looked up.
    missingId: {
      id = R.id.flBorderChecked;
      FrameLayout flBorderChecked = ViewBindings.findChildViewById(rootView, id);
      if (flBorderChecked == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      return new ItemWeddingFormGridBinding((CardView) rootView, cvWeddingForm, flBorderChecked,
          ivCheck, ivEvent, tvEventName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
