/*
 * Binds the deal package-detail layout. The root is a ConstraintLayout with 39 required children:
 * price and saving text, capacity and minimum-order rows, installment, flexi-schedule and points
 * cards, badges, arrows and toggle views. inflate builds the tree and passes it to bind. bind
 * looks up every child in a fixed order and stops at the first missing one with a
 * NullPointerException naming it; otherwise it passes all 39 views, in order, to the private
 * constructor. Two children use app-specific classes, DealPackageDetailView and HtmlTextView, so
 * the layout must declare those exact classes at their ids.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.HtmlTextView;
import com.bellavex.user.R;
import com.bellavex.user.mvp.deal.detail.view.DealPackageDetailView;

public final class LayoutDealPackageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView even though it is named as a button, so click handling is attached to a
   * TextView.
   */
  @NonNull
  public final TextView buttonDealPackageInstallmentInfo;

  @NonNull
  public final LinearLayout containerDealPackageSave;

  /**
   * A nested ConstraintLayout. Lookups search the whole tree under the root, so these fields do
   * not show which container holds which child, and moving a child between containers does not
   * change the binding.
   */
  @NonNull
  public final ConstraintLayout containerDealPackageValue;

  /**
   * Each of the four CardView fields is a separate card; callers can show, hide or style each one
   * as a unit.
   */
  @NonNull
  public final CardView containerFlexiSchedule;

  @NonNull
  public final CardView containerInstallment;

  @NonNull
  public final CardView containerPackageDetail;

  @NonNull
  public final CardView containerPoint;

  /**
   * Plain View fields, such as this divider and the separators and toggles below, expose only View
   * methods unless the caller casts them.
   */
  @NonNull
  public final View dividerPoints;

  @NonNull
  public final ImageView imageViewArrowDown;

  @NonNull
  public final ImageView imageViewArrowPoints;

  /**
   * The field name is camelCase, but the resource id it is bound from is image_view_badge.
   * Renaming the id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final ImageView imageViewBadge;

  @NonNull
  public final ImageView imageViewBestDeal;

  @NonNull
  public final ImageView imageViewPoints;

  /**
   * An app-specific view class. The layout entry for installmentDealPackage must create a
   * DealPackageDetailView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final DealPackageDetailView installmentDealPackage;

  @NonNull
  public final View separatorCapacity;

  @NonNull
  public final View separatorMinOrder;

  @NonNull
  public final TextView textViewDealPackageCapacity;

  @NonNull
  public final TextView textViewDealPackageCapacityTitle;

  @NonNull
  public final TextView textViewDealPackageDiscountedPrice;

  @NonNull
  public final TextView textViewDealPackageNormalPrice;

  @NonNull
  public final TextView textViewDealPackageSaveCurrency;

  @NonNull
  public final TextView textViewDealPackageSaveType;

  @NonNull
  public final TextView textViewDealPackageSaveValue;

  @NonNull
  public final TextView textViewFlexiDescription;

  @NonNull
  public final TextView textViewFlexiMore;

  /**
   * Declared as HtmlTextView, not TextView, so any methods that class adds are reachable without a
   * cast.
   */
  @NonNull
  public final HtmlTextView textViewFlexiTitle;

  /**
   * Bound from the snake_case id text_view_installment, not from an id matching the field name.
   */
  @NonNull
  public final TextView textViewInstallment;

  @NonNull
  public final TextView textViewInstallmentInfo;

  @NonNull
  public final TextView textViewMinOrder;

  @NonNull
  public final TextView textViewMinOrderTitle;

  @NonNull
  public final TextView textViewPackagePriceTitle;

  @NonNull
  public final TextView textViewPointDescription;

  @NonNull
  public final TextView textViewPointFurthermore;

  /**
   * Bound from the snake_case id text_view_point_label_info.
   */
  @NonNull
  public final TextView textViewPointLabelInfo;

  @NonNull
  public final TextView textViewPointValue;

  @NonNull
  public final TextView textViewStartFrom;

  @NonNull
  public final View viewSeeInstallmentDetail;

  /**
   * The toggle views are plain Views, so a caller drives them only through generic View calls such
   * as listeners or visibility.
   */
  @NonNull
  public final View viewToggleInstallment;

  @NonNull
  public final View viewTogglePoints;

  /**
   * All 40 parameters are positional and many share the type TextView. Swapping two same-typed
   * arguments in bind would still compile but wire the wrong view to a field, so the order here
   * and in the call below must match.
   */
  private LayoutDealPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDealPackageInstallmentInfo,
      @NonNull LinearLayout containerDealPackageSave,
      @NonNull ConstraintLayout containerDealPackageValue,
      @NonNull CardView containerFlexiSchedule, @NonNull CardView containerInstallment,
      @NonNull CardView containerPackageDetail, @NonNull CardView containerPoint,
      @NonNull View dividerPoints, @NonNull ImageView imageViewArrowDown,
      @NonNull ImageView imageViewArrowPoints, @NonNull ImageView imageViewBadge,
      @NonNull ImageView imageViewBestDeal, @NonNull ImageView imageViewPoints,
      @NonNull DealPackageDetailView installmentDealPackage, @NonNull View separatorCapacity,
      @NonNull View separatorMinOrder, @NonNull TextView textViewDealPackageCapacity,
      @NonNull TextView textViewDealPackageCapacityTitle,
      @NonNull TextView textViewDealPackageDiscountedPrice,
      @NonNull TextView textViewDealPackageNormalPrice,
      @NonNull TextView textViewDealPackageSaveCurrency,
      @NonNull TextView textViewDealPackageSaveType,
      @NonNull TextView textViewDealPackageSaveValue,
      @NonNull TextView textViewFlexiDescription, @NonNull TextView textViewFlexiMore,
      @NonNull HtmlTextView textViewFlexiTitle, @NonNull TextView textViewInstallment,
      @NonNull TextView textViewInstallmentInfo, @NonNull TextView textViewMinOrder,
      @NonNull TextView textViewMinOrderTitle, @NonNull TextView textViewPackagePriceTitle,
      @NonNull TextView textViewPointDescription, @NonNull TextView textViewPointFurthermore,
      @NonNull TextView textViewPointLabelInfo, @NonNull TextView textViewPointValue,
      @NonNull TextView textViewStartFrom, @NonNull View viewSeeInstallmentDetail,
      @NonNull View viewToggleInstallment, @NonNull View viewTogglePoints) {
    this.rootView = rootView;
    this.buttonDealPackageInstallmentInfo = buttonDealPackageInstallmentInfo;
    this.containerDealPackageSave = containerDealPackageSave;
    this.containerDealPackageValue = containerDealPackageValue;
    this.containerFlexiSchedule = containerFlexiSchedule;
    this.containerInstallment = containerInstallment;
    this.containerPackageDetail = containerPackageDetail;
    this.containerPoint = containerPoint;
    this.dividerPoints = dividerPoints;
    this.imageViewArrowDown = imageViewArrowDown;
    this.imageViewArrowPoints = imageViewArrowPoints;
    this.imageViewBadge = imageViewBadge;
    this.imageViewBestDeal = imageViewBestDeal;
    this.imageViewPoints = imageViewPoints;
    this.installmentDealPackage = installmentDealPackage;
    this.separatorCapacity = separatorCapacity;
    this.separatorMinOrder = separatorMinOrder;
    this.textViewDealPackageCapacity = textViewDealPackageCapacity;
    this.textViewDealPackageCapacityTitle = textViewDealPackageCapacityTitle;
    this.textViewDealPackageDiscountedPrice = textViewDealPackageDiscountedPrice;
    this.textViewDealPackageNormalPrice = textViewDealPackageNormalPrice;
    this.textViewDealPackageSaveCurrency = textViewDealPackageSaveCurrency;
    this.textViewDealPackageSaveType = textViewDealPackageSaveType;
    this.textViewDealPackageSaveValue = textViewDealPackageSaveValue;
    this.textViewFlexiDescription = textViewFlexiDescription;
    this.textViewFlexiMore = textViewFlexiMore;
    this.textViewFlexiTitle = textViewFlexiTitle;
    this.textViewInstallment = textViewInstallment;
    this.textViewInstallmentInfo = textViewInstallmentInfo;
    this.textViewMinOrder = textViewMinOrder;
    this.textViewMinOrderTitle = textViewMinOrderTitle;
    this.textViewPackagePriceTitle = textViewPackagePriceTitle;
    this.textViewPointDescription = textViewPointDescription;
    this.textViewPointFurthermore = textViewPointFurthermore;
    this.textViewPointLabelInfo = textViewPointLabelInfo;
    this.textViewPointValue = textViewPointValue;
    this.textViewStartFrom = textViewStartFrom;
    this.viewSeeInstallmentDetail = viewSeeInstallmentDetail;
    this.viewToggleInstallment = viewToggleInstallment;
    this.viewTogglePoints = viewTogglePoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual add below does that. This keeps the root type
    // check in bind the same for both paths.
    View root = inflater.inflate(R.layout.layout_deal_package_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPackageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Every lookup that fails breaks out here and skips the constructor call. id keeps the last
    // value assigned, which is the id that was not found.
    missingId: {
      id = R.id.buttonDealPackageInstallmentInfo;
      // findChildViewById walks the children of rootView in order and returns the first match in
      // their subtrees. If the id is used twice, the view in the earlier child wins.
      TextView buttonDealPackageInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealPackageInstallmentInfo == null) {
        break missingId;
      }

      id = R.id.containerDealPackageSave;
      LinearLayout containerDealPackageSave = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageSave == null) {
        break missingId;
      }

      id = R.id.containerDealPackageValue;
      ConstraintLayout containerDealPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageValue == null) {
        break missingId;
      }

      id = R.id.containerFlexiSchedule;
      CardView containerFlexiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (containerFlexiSchedule == null) {
        break missingId;
      }

      id = R.id.containerInstallment;
      CardView containerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (containerInstallment == null) {
        break missingId;
      }

      id = R.id.containerPackageDetail;
      CardView containerPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPackageDetail == null) {
        break missingId;
      }

      id = R.id.containerPoint;
      CardView containerPoint = ViewBindings.findChildViewById(rootView, id);
      if (containerPoint == null) {
        break missingId;
      }

      id = R.id.dividerPoints;
      View dividerPoints = ViewBindings.findChildViewById(rootView, id);
      if (dividerPoints == null) {
        break missingId;
      }

      id = R.id.imageViewArrowDown;
      ImageView imageViewArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowDown == null) {
        break missingId;
      }

      id = R.id.imageViewArrowPoints;
      ImageView imageViewArrowPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowPoints == null) {
        break missingId;
      }

      // The ids for imageViewBadge, imageViewPoints, textViewInstallment and
      // textViewPointLabelInfo use snake_case names. The other 35 ids match their field names.
      id = R.id.image_view_badge;
      ImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewBestDeal;
      ImageView imageViewBestDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBestDeal == null) {
        break missingId;
      }

      id = R.id.image_view_points;
      ImageView imageViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPoints == null) {
        break missingId;
      }

      id = R.id.installmentDealPackage;
      // The generic result is cast to DealPackageDetailView on assignment. A different class at
      // this id throws a ClassCastException instead of reaching the missing-view path.
      DealPackageDetailView installmentDealPackage = ViewBindings.findChildViewById(rootView, id);
      if (installmentDealPackage == null) {
        break missingId;
      }

      id = R.id.separatorCapacity;
      View separatorCapacity = ViewBindings.findChildViewById(rootView, id);
      if (separatorCapacity == null) {
        break missingId;
      }

      id = R.id.separatorMinOrder;
      View separatorMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (separatorMinOrder == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageCapacity;
      TextView textViewDealPackageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageCapacity == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageCapacityTitle;
      TextView textViewDealPackageCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageCapacityTitle == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageDiscountedPrice;
      TextView textViewDealPackageDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageNormalPrice;
      TextView textViewDealPackageNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageNormalPrice == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveCurrency;
      TextView textViewDealPackageSaveCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveCurrency == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveType;
      TextView textViewDealPackageSaveType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveType == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageSaveValue;
      TextView textViewDealPackageSaveValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageSaveValue == null) {
        break missingId;
      }

      id = R.id.textViewFlexiDescription;
      TextView textViewFlexiDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiDescription == null) {
        break missingId;
      }

      id = R.id.textViewFlexiMore;
      TextView textViewFlexiMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiMore == null) {
        break missingId;
      }

      id = R.id.textViewFlexiTitle;
      // Same rule as above: the view at textViewFlexiTitle must be an HtmlTextView instance.
      HtmlTextView textViewFlexiTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiTitle == null) {
        break missingId;
      }

      // The id is text_view_installment; the camelCase field name does not appear in the layout.
      id = R.id.text_view_installment;
      TextView textViewInstallment = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallment == null) {
        break missingId;
      }

      id = R.id.textViewInstallmentInfo;
      TextView textViewInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallmentInfo == null) {
        break missingId;
      }

      id = R.id.textViewMinOrder;
      TextView textViewMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinOrder == null) {
        break missingId;
      }

      id = R.id.textViewMinOrderTitle;
      TextView textViewMinOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinOrderTitle == null) {
        break missingId;
      }

      id = R.id.textViewPackagePriceTitle;
      TextView textViewPackagePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackagePriceTitle == null) {
        break missingId;
      }

      id = R.id.textViewPointDescription;
      TextView textViewPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointDescription == null) {
        break missingId;
      }

      id = R.id.textViewPointFurthermore;
      TextView textViewPointFurthermore = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointFurthermore == null) {
        break missingId;
      }

      // The id is text_view_point_label_info; check this lookup if the layout id is renamed.
      id = R.id.text_view_point_label_info;
      TextView textViewPointLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointLabelInfo == null) {
        break missingId;
      }

      id = R.id.textViewPointValue;
      TextView textViewPointValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointValue == null) {
        break missingId;
      }

      id = R.id.textViewStartFrom;
      TextView textViewStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartFrom == null) {
        break missingId;
      }

      id = R.id.viewSeeInstallmentDetail;
      View viewSeeInstallmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeInstallmentDetail == null) {
        break missingId;
      }

      id = R.id.viewToggleInstallment;
      View viewToggleInstallment = ViewBindings.findChildViewById(rootView, id);
      if (viewToggleInstallment == null) {
        break missingId;
      }

      id = R.id.viewTogglePoints;
      View viewTogglePoints = ViewBindings.findChildViewById(rootView, id);
      if (viewTogglePoints == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed. The root cast requires a ConstraintLayout, and
      // the argument order must match the constructor's parameter order exactly.
      return new LayoutDealPackageDetailBinding((ConstraintLayout) rootView,
          buttonDealPackageInstallmentInfo, containerDealPackageSave, containerDealPackageValue,
          containerFlexiSchedule, containerInstallment, containerPackageDetail, containerPoint,
          dividerPoints, imageViewArrowDown, imageViewArrowPoints, imageViewBadge,
          imageViewBestDeal, imageViewPoints, installmentDealPackage, separatorCapacity,
          separatorMinOrder, textViewDealPackageCapacity, textViewDealPackageCapacityTitle,
          textViewDealPackageDiscountedPrice, textViewDealPackageNormalPrice,
          textViewDealPackageSaveCurrency, textViewDealPackageSaveType,
          textViewDealPackageSaveValue, textViewFlexiDescription, textViewFlexiMore,
          textViewFlexiTitle, textViewInstallment, textViewInstallmentInfo, textViewMinOrder,
          textViewMinOrderTitle, textViewPackagePriceTitle, textViewPointDescription,
          textViewPointFurthermore, textViewPointLabelInfo, textViewPointValue, textViewStartFrom,
          viewSeeInstallmentDetail, viewToggleInstallment, viewTogglePoints);
    }
    // Only a break from the labeled block reaches this point. getResourceName resolves the failed
    // id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, for example "Missing required view
    // with ID: " followed by the package, the id type and the entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
