/*
 * Binds the consultancy-fee detail layout, whose root is a LinearLayout, to twelve typed child
 * views: a card with title, price and currency, a service entry, and further text and images.
 * Callers get it from inflate, which builds the tree from
 * R.layout.activity_consultancy_fee_detail, or from bind on an existing tree. bind checks each id
 * in declaration order. It either returns a binding with every field set or throws naming the
 * first absent id, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityConsultancyFeeDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the tree's root to LinearLayout, so a root of any other
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  /**
   * Typed as TextView; bind requires the view with id button to be a TextView or a subclass.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final TextView consultancyFeeDetailsCardCurrency;

  @NonNull
  public final TextView consultancyFeeDetailsCardPrice;

  @NonNull
  public final TextView consultancyFeeDetailsCardTitle;

  @NonNull
  public final LinearLayout fifthServiceContainer;

  @NonNull
  public final TextView fifthServiceDescription;

  @NonNull
  public final TextView fifthServiceName;

  @NonNull
  public final ImageView hildaLogo;

  @NonNull
  public final TextView sixthServiceNumber;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private ActivityConsultancyFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfo, @NonNull TextView button, @NonNull RelativeLayout card,
      @NonNull ImageView cardBackground, @NonNull TextView consultancyFeeDetailsCardCurrency,
      @NonNull TextView consultancyFeeDetailsCardPrice, @NonNull TextView consultancyFeeDetailsCardTitle,
      @NonNull LinearLayout fifthServiceContainer, @NonNull TextView fifthServiceDescription,
      @NonNull TextView fifthServiceName, @NonNull ImageView hildaLogo,
      @NonNull TextView sixthServiceNumber) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.button = button;
    this.card = card;
    this.cardBackground = cardBackground;
    this.consultancyFeeDetailsCardCurrency = consultancyFeeDetailsCardCurrency;
    this.consultancyFeeDetailsCardPrice = consultancyFeeDetailsCardPrice;
    this.consultancyFeeDetailsCardTitle = consultancyFeeDetailsCardTitle;
    this.fifthServiceContainer = fifthServiceContainer;
    this.fifthServiceDescription = fifthServiceDescription;
    this.fifthServiceName = fifthServiceName;
    this.hildaLogo = hildaLogo;
    this.sixthServiceNumber = sixthServiceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultancyFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultancyFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_consultancy_fee_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsultancyFeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.additional_info;
      // Each result is cast to its declared type; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_details_card_currency;
      TextView consultancyFeeDetailsCardCurrency = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeDetailsCardCurrency == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_details_card_price;
      TextView consultancyFeeDetailsCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeDetailsCardPrice == null) {
        break missingId;
      }

      id = R.id.consultancy_fee_details_card_title;
      TextView consultancyFeeDetailsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultancyFeeDetailsCardTitle == null) {
        break missingId;
      }

      id = R.id.fifth_service_container;
      LinearLayout fifthServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthServiceContainer == null) {
        break missingId;
      }

      id = R.id.fifth_service_description;
      TextView fifthServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (fifthServiceDescription == null) {
        break missingId;
      }

      id = R.id.fifth_service_name;
      TextView fifthServiceName = ViewBindings.findChildViewById(rootView, id);
      if (fifthServiceName == null) {
        break missingId;
      }

      // R.id.hilda_logo is also looked up by the invoice binding; the search covers only views
      // below this root, so the two layouts do not interfere.
      id = R.id.hilda_logo;
      ImageView hildaLogo = ViewBindings.findChildViewById(rootView, id);
      if (hildaLogo == null) {
        break missingId;
      }

      id = R.id.sixth_service_number;
      TextView sixthServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (sixthServiceNumber == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twelve lookups succeed.
      return new ActivityConsultancyFeeDetailBinding((LinearLayout) rootView, additionalInfo,
          button, card, cardBackground, consultancyFeeDetailsCardCurrency,
          consultancyFeeDetailsCardPrice, consultancyFeeDetailsCardTitle, fifthServiceContainer,
          fifthServiceDescription, fifthServiceName, hildaLogo, sixthServiceNumber);
    }
    // id still holds the last id tried, which is the missing one; for example, if card_background
    // is absent, the checks stop right after card and report it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only that first absent view; any later ids in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
