/*
 * Binds the activity_cashback_details layout to typed fields so callers reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view tree straight to bind. bind resolves
 * each of the twenty-one required child ids in a fixed order and builds the object through the
 * private constructor only when every one is found. Otherwise it throws with the name of the first
 * id it could not find. The result holds final references to views inside that one tree, so it
 * stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityCashbackDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to LinearLayout, so a layout whose
   * root element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The action control is typed as TextView, so callers set its text and listeners through the
   * TextView API. bind treats it as required, like every other field here.
   */
  @NonNull
  public final TextView buttonCashbackDetailsAction;

  /**
   * Both container layouts are looked up by id like the leaf views. They may sit at any depth
   * below the root, but neither can be the root itself, since findChildViewById only searches the
   * root's descendants.
   */
  @NonNull
  public final LinearLayout cashbackDetailsBottomContent;

  @NonNull
  public final LinearLayout cashbackDetailsMainContent;

  /**
   * None of the three image views is optional: a layout variant that drops any one of these ids
   * makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final ImageView imageviewCashbackDetailsHildaIcon;

  @NonNull
  public final ImageView imageviewCashbackDetailsStatusIcon;

  @NonNull
  public final ImageView imageviewCashbackDetailsVendorImage;

  @NonNull
  public final TextView textviewCashbackDetailsAdditionalStatus;

  @NonNull
  public final TextView textviewCashbackDetailsAdditionalStatusDate;

  @NonNull
  public final TextView textviewCashbackDetailsAdditionalStatusInfo;

  @NonNull
  public final TextView textviewCashbackDetailsCashback;

  @NonNull
  public final TextView textviewCashbackDetailsInstruction;

  @NonNull
  public final TextView textviewCashbackDetailsProjectValue;

  /**
   * Label views such as this one and the service date and status labels are bound separately from
   * their value views, so each label can be changed or hidden on its own.
   */
  @NonNull
  public final TextView textviewCashbackDetailsProjectValueLabel;

  @NonNull
  public final TextView textviewCashbackDetailsServiceDate;

  @NonNull
  public final TextView textviewCashbackDetailsServiceDateLabel;

  @NonNull
  public final TextView textviewCashbackDetailsStatus;

  @NonNull
  public final TextView textviewCashbackDetailsStatusLabel;

  @NonNull
  public final TextView textviewCashbackDetailsTimeLeft;

  @NonNull
  public final TextView textviewCashbackDetailsValue;

  @NonNull
  public final TextView textviewCashbackDetailsVendorCategory;

  @NonNull
  public final TextView textviewCashbackDetailsVendorName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's final call, because many adjacent
   * parameters share a type and a swap would compile while binding the wrong view.
   */
  private ActivityCashbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCashbackDetailsAction,
      @NonNull LinearLayout cashbackDetailsBottomContent,
      @NonNull LinearLayout cashbackDetailsMainContent,
      @NonNull ImageView imageviewCashbackDetailsHildaIcon,
      @NonNull ImageView imageviewCashbackDetailsStatusIcon,
      @NonNull ImageView imageviewCashbackDetailsVendorImage,
      @NonNull TextView textviewCashbackDetailsAdditionalStatus,
      @NonNull TextView textviewCashbackDetailsAdditionalStatusDate,
      @NonNull TextView textviewCashbackDetailsAdditionalStatusInfo,
      @NonNull TextView textviewCashbackDetailsCashback,
      @NonNull TextView textviewCashbackDetailsInstruction,
      @NonNull TextView textviewCashbackDetailsProjectValue,
      @NonNull TextView textviewCashbackDetailsProjectValueLabel,
      @NonNull TextView textviewCashbackDetailsServiceDate,
      @NonNull TextView textviewCashbackDetailsServiceDateLabel,
      @NonNull TextView textviewCashbackDetailsStatus,
      @NonNull TextView textviewCashbackDetailsStatusLabel,
      @NonNull TextView textviewCashbackDetailsTimeLeft, @NonNull TextView textviewCashbackDetailsValue,
      @NonNull TextView textviewCashbackDetailsVendorCategory,
      @NonNull TextView textviewCashbackDetailsVendorName) {
    // Stores the root exactly as passed; getRoot hands back this same instance.
    this.rootView = rootView;
    this.buttonCashbackDetailsAction = buttonCashbackDetailsAction;
    this.cashbackDetailsBottomContent = cashbackDetailsBottomContent;
    this.cashbackDetailsMainContent = cashbackDetailsMainContent;
    this.imageviewCashbackDetailsHildaIcon = imageviewCashbackDetailsHildaIcon;
    this.imageviewCashbackDetailsStatusIcon = imageviewCashbackDetailsStatusIcon;
    this.imageviewCashbackDetailsVendorImage = imageviewCashbackDetailsVendorImage;
    this.textviewCashbackDetailsAdditionalStatus = textviewCashbackDetailsAdditionalStatus;
    this.textviewCashbackDetailsAdditionalStatusDate = textviewCashbackDetailsAdditionalStatusDate;
    this.textviewCashbackDetailsAdditionalStatusInfo = textviewCashbackDetailsAdditionalStatusInfo;
    this.textviewCashbackDetailsCashback = textviewCashbackDetailsCashback;
    this.textviewCashbackDetailsInstruction = textviewCashbackDetailsInstruction;
    this.textviewCashbackDetailsProjectValue = textviewCashbackDetailsProjectValue;
    this.textviewCashbackDetailsProjectValueLabel = textviewCashbackDetailsProjectValueLabel;
    this.textviewCashbackDetailsServiceDate = textviewCashbackDetailsServiceDate;
    this.textviewCashbackDetailsServiceDateLabel = textviewCashbackDetailsServiceDateLabel;
    this.textviewCashbackDetailsStatus = textviewCashbackDetailsStatus;
    this.textviewCashbackDetailsStatusLabel = textviewCashbackDetailsStatusLabel;
    this.textviewCashbackDetailsTimeLeft = textviewCashbackDetailsTimeLeft;
    this.textviewCashbackDetailsValue = textviewCashbackDetailsValue;
    this.textviewCashbackDetailsVendorCategory = textviewCashbackDetailsVendorCategory;
    // Plain reference assignments with no validation: every field points at a live view in the
    // inflated tree, so changes made through the binding show on screen directly.
    this.textviewCashbackDetailsVendorName = textviewCashbackDetailsVendorName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent supplies layout params
    // but the returned View is the layout root itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.activity_cashback_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is attached before bind runs, so if bind then throws, the view stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match, including one inflated elsewhere, as long as the views
   * are descendants of rootView.
   */
  @NonNull
  public static ActivityCashbackDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the listed order, which is alphabetical by id name, and stop at the first
    // absent view. When several ids are missing, only the earliest one in this sequence is
    // reported.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that failed.
      id = R.id.button_cashback_details_action;
      // findChildViewById returns the match typed to the local variable's type. A view with the
      // right id but a different class surfaces as a ClassCastException, not through the null
      // check below.
      TextView buttonCashbackDetailsAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCashbackDetailsAction == null) {
        break missingId;
      }

      id = R.id.cashback_details_bottom_content;
      LinearLayout cashbackDetailsBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDetailsBottomContent == null) {
        break missingId;
      }

      id = R.id.cashback_details_main_content;
      LinearLayout cashbackDetailsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDetailsMainContent == null) {
        break missingId;
      }

      // Ids are used exactly as declared in the layout resources; renaming one in the XML changes
      // the R.id constant this line refers to.
      id = R.id.imageview_cashback_details_hilda_icon;
      ImageView imageviewCashbackDetailsHildaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCashbackDetailsHildaIcon == null) {
        break missingId;
      }

      id = R.id.imageview_cashback_details_status_icon;
      ImageView imageviewCashbackDetailsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCashbackDetailsStatusIcon == null) {
        break missingId;
      }

      id = R.id.imageview_cashback_details_vendor_image;
      ImageView imageviewCashbackDetailsVendorImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCashbackDetailsVendorImage == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_additional_status;
      TextView textviewCashbackDetailsAdditionalStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsAdditionalStatus == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_additional_status_date;
      TextView textviewCashbackDetailsAdditionalStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsAdditionalStatusDate == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_additional_status_info;
      TextView textviewCashbackDetailsAdditionalStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsAdditionalStatusInfo == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_cashback;
      TextView textviewCashbackDetailsCashback = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsCashback == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_instruction;
      TextView textviewCashbackDetailsInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsInstruction == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_project_value;
      TextView textviewCashbackDetailsProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsProjectValue == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_project_value_label;
      TextView textviewCashbackDetailsProjectValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsProjectValueLabel == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_service_date;
      TextView textviewCashbackDetailsServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsServiceDate == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_service_date_label;
      TextView textviewCashbackDetailsServiceDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsServiceDateLabel == null) {
        break missingId;
      }

      // Value and label views for the status are looked up separately, so a layout that keeps the
      // label but drops the value still fails at this id.
      id = R.id.textview_cashback_details_status;
      TextView textviewCashbackDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsStatus == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_status_label;
      TextView textviewCashbackDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_time_left;
      TextView textviewCashbackDetailsTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsTimeLeft == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_value;
      TextView textviewCashbackDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsValue == null) {
        break missingId;
      }

      id = R.id.textview_cashback_details_vendor_category;
      TextView textviewCashbackDetailsVendorCategory = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsVendorCategory == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor call below means all twenty-one views were
      // found.
      id = R.id.textview_cashback_details_vendor_name;
      TextView textviewCashbackDetailsVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCashbackDetailsVendorName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type is reported only
      // for layouts that contain all required ids.
      return new ActivityCashbackDetailsBinding((LinearLayout) rootView,
          buttonCashbackDetailsAction, cashbackDetailsBottomContent, cashbackDetailsMainContent,
          imageviewCashbackDetailsHildaIcon, imageviewCashbackDetailsStatusIcon,
          imageviewCashbackDetailsVendorImage, textviewCashbackDetailsAdditionalStatus,
          textviewCashbackDetailsAdditionalStatusDate, textviewCashbackDetailsAdditionalStatusInfo,
          textviewCashbackDetailsCashback, textviewCashbackDetailsInstruction,
          textviewCashbackDetailsProjectValue, textviewCashbackDetailsProjectValueLabel,
          textviewCashbackDetailsServiceDate, textviewCashbackDetailsServiceDateLabel,
          textviewCashbackDetailsStatus, textviewCashbackDetailsStatusLabel,
          textviewCashbackDetailsTimeLeft, textviewCashbackDetailsValue,
          textviewCashbackDetailsVendorCategory, textviewCashbackDetailsVendorName);
    }
    // Turns the numeric id left by the break into its resource name, of the form
    // package:type/entry. For example, a layout without textview_cashback_details_value stops at
    // that lookup, and the message ends with id/textview_cashback_details_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate methods as well as bind, and no caller is
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
