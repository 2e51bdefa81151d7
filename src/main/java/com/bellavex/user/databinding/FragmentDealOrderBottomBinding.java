/*
 * Binds the views of the fragment_deal_order_bottom layout to typed public fields so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind finds each of the twelve child views by id in
 * a fixed order, throws with the resource name of the first one it cannot find, and only then
 * builds the object, so a returned binding always has every field set. Nothing beyond these view
 * references is held.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentDealOrderBottomBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts it to CoordinatorLayout before storing
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ButtonPrimary buttonOrderNow;

  @NonNull
  public final ImageButton buttonSubtract;

  @NonNull
  public final LinearLayout containerChat;

  @NonNull
  public final EditText editTextQty;

  @NonNull
  public final View handle;

  @NonNull
  public final RoundedImageView imageOrder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final TextView titleOrderCountTitle;

  @NonNull
  public final TextView totalPriceTitle;

  /**
   * Private so bind is the only source of instances, and bind passes only views it has already
   * checked for null.
   */
  private FragmentDealOrderBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonAdd, @NonNull ButtonPrimary buttonOrderNow,
      @NonNull ImageButton buttonSubtract, @NonNull LinearLayout containerChat,
      @NonNull EditText editTextQty, @NonNull View handle, @NonNull RoundedImageView imageOrder,
      @NonNull View separator, @NonNull TextView textViewInformation,
      @NonNull TextView textViewTotalPrice, @NonNull TextView titleOrderCountTitle,
      @NonNull TextView totalPriceTitle) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonOrderNow = buttonOrderNow;
    this.buttonSubtract = buttonSubtract;
    this.containerChat = containerChat;
    this.editTextQty = editTextQty;
    this.handle = handle;
    this.imageOrder = imageOrder;
    this.separator = separator;
    this.textViewInformation = textViewInformation;
    this.textViewTotalPrice = textViewTotalPrice;
    this.titleOrderCountTitle = titleOrderCountTitle;
    this.totalPriceTitle = totalPriceTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout and returns the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDealOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent; when
    // asked, attaching is done just below with addView. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_deal_order_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealOrderBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below; for example, if buttonAdd is found but buttonOrderNow is
    // not, id holds R.id.buttonOrderNow when the break runs, so the error names that view even if
    // later ones are missing too.
    missingId: {
      id = R.id.buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonOrderNow;
      ButtonPrimary buttonOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderNow == null) {
        break missingId;
      }

      id = R.id.buttonSubtract;
      ImageButton buttonSubtract = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtract == null) {
        break missingId;
      }

      id = R.id.containerChat;
      LinearLayout containerChat = ViewBindings.findChildViewById(rootView, id);
      if (containerChat == null) {
        break missingId;
      }

      id = R.id.editTextQty;
      EditText editTextQty = ViewBindings.findChildViewById(rootView, id);
      if (editTextQty == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      RoundedImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This id uses underscores while the field is camel case, so search the layout for
      // text_view_information, not the field name.
      id = R.id.text_view_information;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.textViewTotalPrice;
      TextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      id = R.id.titleOrderCountTitle;
      TextView titleOrderCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderCountTitle == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      TextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // bound root is not a CoordinatorLayout.
      return new FragmentDealOrderBottomBinding((CoordinatorLayout) rootView, buttonAdd,
          buttonOrderNow, buttonSubtract, containerChat, editTextQty, handle, imageOrder, separator,
          textViewInformation, textViewTotalPrice, titleOrderCountTitle, totalPriceTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; the
    // label and this local share the name missingId, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
