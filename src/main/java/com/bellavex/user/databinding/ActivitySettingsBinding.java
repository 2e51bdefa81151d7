/*
 * Binds the views of the activity_settings layout to typed, final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands the new root to
 * bind. bind looks up sixteen required child views by id, casts each to its declared type, and
 * passes them, with the root cast to RelativeLayout, to the private constructor. The constructor
 * runs only after every lookup succeeds, so a returned binding never holds a null field. A missing
 * view ends in a NullPointerException that names the id instead.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. It is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerVersion;

  @NonNull
  public final LinearLayout myAccountFragmentAccountSettings;

  @NonNull
  public final LinearLayout myAccountFragmentBspay;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View myAccountFragmentDivider1;

  @NonNull
  public final LinearLayout myAccountFragmentLanguage;

  /**
   * Unlike the other menu entries, this one is a RelativeLayout. The layout must declare it as
   * one, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout myAccountFragmentLogout;

  @NonNull
  public final LinearLayout myAccountFragmentMyQrCode;

  @NonNull
  public final LinearLayout myAccountFragmentNotification;

  @NonNull
  public final LinearLayout myAccountFragmentRateUsAppsStore;

  @NonNull
  public final LinearLayout myAccountFragmentReportProblem;

  @NonNull
  public final LinearLayout myAccountFragmentSupport;

  @NonNull
  public final LinearLayout myAccountFragmentTermsAndConditions;

  @NonNull
  public final LinearLayout myAccountMenuGroup1;

  @NonNull
  public final LinearLayout myAccountMenuGroup3;

  @NonNull
  public final CoordinatorLayout snackbarMyAccountViewGroup;

  @NonNull
  public final TextView textVersion;

  /**
   * Private, so an instance can only be made through bind or the inflate methods. It stores its
   * arguments without checks and relies on bind to pass only views it found.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerVersion, @NonNull LinearLayout myAccountFragmentAccountSettings,
      @NonNull LinearLayout myAccountFragmentBspay, @NonNull View myAccountFragmentDivider1,
      @NonNull LinearLayout myAccountFragmentLanguage,
      @NonNull RelativeLayout myAccountFragmentLogout,
      @NonNull LinearLayout myAccountFragmentMyQrCode,
      @NonNull LinearLayout myAccountFragmentNotification,
      @NonNull LinearLayout myAccountFragmentRateUsAppsStore,
      @NonNull LinearLayout myAccountFragmentReportProblem,
      @NonNull LinearLayout myAccountFragmentSupport,
      @NonNull LinearLayout myAccountFragmentTermsAndConditions,
      @NonNull LinearLayout myAccountMenuGroup1, @NonNull LinearLayout myAccountMenuGroup3,
      @NonNull CoordinatorLayout snackbarMyAccountViewGroup, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.containerVersion = containerVersion;
    this.myAccountFragmentAccountSettings = myAccountFragmentAccountSettings;
    this.myAccountFragmentBspay = myAccountFragmentBspay;
    this.myAccountFragmentDivider1 = myAccountFragmentDivider1;
    this.myAccountFragmentLanguage = myAccountFragmentLanguage;
    this.myAccountFragmentLogout = myAccountFragmentLogout;
    this.myAccountFragmentMyQrCode = myAccountFragmentMyQrCode;
    this.myAccountFragmentNotification = myAccountFragmentNotification;
    this.myAccountFragmentRateUsAppsStore = myAccountFragmentRateUsAppsStore;
    this.myAccountFragmentReportProblem = myAccountFragmentReportProblem;
    this.myAccountFragmentSupport = myAccountFragmentSupport;
    this.myAccountFragmentTermsAndConditions = myAccountFragmentTermsAndConditions;
    this.myAccountMenuGroup1 = myAccountMenuGroup1;
    this.myAccountMenuGroup3 = myAccountMenuGroup3;
    this.snackbarMyAccountViewGroup = snackbarMyAccountViewGroup;
    this.textVersion = textVersion;
  }

  /**
   * Narrows the ViewBinding root type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout parameters are generated for it. The
   * inflater is always told not to attach, and addView attaches afterwards when attachToParent is
   * true. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before testing, so when break leaves the block, id still holds the lookup
    // that failed. Example: if container_version and my_account_fragment_account_settings resolve
    // but my_account_fragment_bspay does not, the block exits with id equal to
    // R.id.my_account_fragment_bspay. The thirteen later lookups never run.
    missingId: {
      id = R.id.container_version;
      LinearLayout containerVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_account_settings;
      LinearLayout myAccountFragmentAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentAccountSettings == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_bspay;
      LinearLayout myAccountFragmentBspay = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentBspay == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_divider_1;
      View myAccountFragmentDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentDivider1 == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_language;
      LinearLayout myAccountFragmentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentLanguage == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_logout;
      RelativeLayout myAccountFragmentLogout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentLogout == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_my_qr_code;
      LinearLayout myAccountFragmentMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentMyQrCode == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_notification;
      LinearLayout myAccountFragmentNotification = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentNotification == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_rate_us_apps_store;
      LinearLayout myAccountFragmentRateUsAppsStore = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentRateUsAppsStore == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_report_problem;
      LinearLayout myAccountFragmentReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentReportProblem == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_support;
      LinearLayout myAccountFragmentSupport = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentSupport == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_terms_and_conditions;
      LinearLayout myAccountFragmentTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.my_account_menu_group_1;
      LinearLayout myAccountMenuGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMenuGroup1 == null) {
        break missingId;
      }

      id = R.id.my_account_menu_group_3;
      LinearLayout myAccountMenuGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMenuGroup3 == null) {
        break missingId;
      }

      id = R.id.snackbar_my_account_view_group;
      CoordinatorLayout snackbarMyAccountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMyAccountViewGroup == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. Casting rootView to
      // RelativeLayout throws ClassCastException if the layout's root element is another type.
      return new ActivitySettingsBinding((RelativeLayout) rootView, containerVersion,
          myAccountFragmentAccountSettings, myAccountFragmentBspay, myAccountFragmentDivider1,
          myAccountFragmentLanguage, myAccountFragmentLogout, myAccountFragmentMyQrCode,
          myAccountFragmentNotification, myAccountFragmentRateUsAppsStore,
          myAccountFragmentReportProblem, myAccountFragmentSupport,
          myAccountFragmentTermsAndConditions, myAccountMenuGroup1, myAccountMenuGroup3,
          snackbarMyAccountViewGroup, textVersion);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view. For example, the name ends in id/text_version when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
