/*
 * Gives typed references to the views of the fragment_vendor_profile layout, so callers need no
 * findViewById calls of their own. Both inflate overloads parse the layout and pass its root to
 * bind. bind looks up fourteen descendants by id in a fixed order and builds the holder only when
 * every one of them exists. If one is missing, it throws and names the first missing id. An
 * instance never changes after construction, and getRoot returns the top-level RelativeLayout.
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

/**
 * The class is final and its constructor private, so the only way to get an instance is through
 * bind, directly or via inflate, and bind has checked every view before that.
 */
public final class FragmentVendorProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerVersion;

  @NonNull
  public final LinearLayout editProfileFragmentAccountSettings;

  @NonNull
  public final LinearLayout myAccountFragmentAccountSettings;

  /**
   * Declared as plain View, so any view class that carries this id passes the lookup.
   */
  @NonNull
  public final View myAccountFragmentDivider1;

  @NonNull
  public final LinearLayout myAccountFragmentLanguage;

  /**
   * Unlike the LinearLayout rows around it, this row is a RelativeLayout, so code that treats the
   * rows alike must use a shared supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout myAccountFragmentLogout;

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

  /**
   * Found as a descendant of the root, so it is nested inside the RelativeLayout rather than being
   * the root itself.
   */
  @NonNull
  public final CoordinatorLayout snackbarMyAccountViewGroup;

  @NonNull
  public final TextView textVersion;

  private FragmentVendorProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerVersion,
      @NonNull LinearLayout editProfileFragmentAccountSettings,
      @NonNull LinearLayout myAccountFragmentAccountSettings, @NonNull View myAccountFragmentDivider1,
      @NonNull LinearLayout myAccountFragmentLanguage,
      @NonNull RelativeLayout myAccountFragmentLogout,
      @NonNull LinearLayout myAccountFragmentRateUsAppsStore,
      @NonNull LinearLayout myAccountFragmentReportProblem,
      @NonNull LinearLayout myAccountFragmentSupport,
      @NonNull LinearLayout myAccountFragmentTermsAndConditions,
      @NonNull LinearLayout myAccountMenuGroup1, @NonNull LinearLayout myAccountMenuGroup3,
      @NonNull CoordinatorLayout snackbarMyAccountViewGroup, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.containerVersion = containerVersion;
    this.editProfileFragmentAccountSettings = editProfileFragmentAccountSettings;
    this.myAccountFragmentAccountSettings = myAccountFragmentAccountSettings;
    this.myAccountFragmentDivider1 = myAccountFragmentDivider1;
    this.myAccountFragmentLanguage = myAccountFragmentLanguage;
    this.myAccountFragmentLogout = myAccountFragmentLogout;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container. Use the
   * three-argument form when a parent's params matter.
   */
  @NonNull
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself rather than the parent. The
    // parent is still used to build layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_vendor_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. The root must be a RelativeLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentVendorProfileBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.container_version;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // LinearLayout here. If a view has this id but another class, the assignment throws
      // ClassCastException.
      LinearLayout containerVersion = ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.edit_profile_fragment_account_settings;
      LinearLayout editProfileFragmentAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFragmentAccountSettings == null) {
        break missingId;
      }

      id = R.id.my_account_fragment_account_settings;
      LinearLayout myAccountFragmentAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentAccountSettings == null) {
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

      // Suppose the thirteen earlier lookups succeed and text_version is absent. The break then
      // leaves id equal to R.id.text_version, so the exception names that view and no earlier one.
      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; it builds the binding from the cast root
      // and the views found.
      return new FragmentVendorProfileBinding((RelativeLayout) rootView, containerVersion,
          editProfileFragmentAccountSettings, myAccountFragmentAccountSettings,
          myAccountFragmentDivider1, myAccountFragmentLanguage, myAccountFragmentLogout,
          myAccountFragmentRateUsAppsStore, myAccountFragmentReportProblem,
          myAccountFragmentSupport, myAccountFragmentTermsAndConditions, myAccountMenuGroup1,
          myAccountMenuGroup3, snackbarMyAccountViewGroup, textVersion);
    }
    // Reached only by a break. getResourceName yields the full package:type/entry name, for
    // example "com.bellavex.user:id/container_version" when the first lookup fails, so the
    // message names the missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
