/*
 * Binds the beneficiary-detail layout, whose root must be a LinearLayout, to typed fields. These
 * cover a scroll container, a no-beneficiary panel, a loading include, three text-input wrappers,
 * six edit texts and a button. Both inflate overloads end in bind, which resolves each id beneath
 * the root in a fixed order and throws on the first one it cannot find. The loading view is not
 * stored directly but wrapped in its own LoadingBellavexBinding, so its children are reached
 * through containerLoading. Each field is set once through the private constructor and none is
 * null afterwards.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable, and only bind creates them, after every required view has been found.
 */
public final class ActivityBeneficiaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton buttonAddBankAccount;

  @NonNull
  public final TextInputLayout containerAddress;

  @NonNull
  public final ScrollView containerBeneficiary;

  @NonNull
  public final TextInputLayout containerBranch;

  @NonNull
  public final TextInputLayout containerCity;

  /**
   * This field holds the nested binding for the included loading layout, not the view itself; the
   * view found under container_loading becomes that binding's root.
   */
  @NonNull
  public final LoadingBellavexBinding containerLoading;

  @NonNull
  public final RelativeLayout containerNoBeneficiary;

  @NonNull
  public final BSEditText editTextAddress;

  @NonNull
  public final BSEditText editTextBank;

  @NonNull
  public final BSEditText editTextBranch;

  @NonNull
  public final BSEditText editTextCity;

  @NonNull
  public final BSEditText editTextName;

  @NonNull
  public final BSEditText editTextNumber;

  private ActivityBeneficiaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton buttonAddBankAccount, @NonNull TextInputLayout containerAddress,
      @NonNull ScrollView containerBeneficiary, @NonNull TextInputLayout containerBranch,
      @NonNull TextInputLayout containerCity, @NonNull LoadingBellavexBinding containerLoading,
      @NonNull RelativeLayout containerNoBeneficiary, @NonNull BSEditText editTextAddress,
      @NonNull BSEditText editTextBank, @NonNull BSEditText editTextBranch,
      @NonNull BSEditText editTextCity, @NonNull BSEditText editTextName,
      @NonNull BSEditText editTextNumber) {
    this.rootView = rootView;
    this.buttonAddBankAccount = buttonAddBankAccount;
    this.containerAddress = containerAddress;
    this.containerBeneficiary = containerBeneficiary;
    this.containerBranch = containerBranch;
    this.containerCity = containerCity;
    this.containerLoading = containerLoading;
    this.containerNoBeneficiary = containerNoBeneficiary;
    this.editTextAddress = editTextAddress;
    this.editTextBank = editTextBank;
    this.editTextBranch = editTextBranch;
    this.editTextCity = editTextCity;
    this.editTextName = editTextName;
    this.editTextNumber = editTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout passed to bind, narrowed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects rather
    // than parent. parent is still passed so that matching layout params are generated.
    View root = inflater.inflate(R.layout.activity_beneficiary_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this block for the throw at its end, while full success returns from inside
    // it.
    missingId: {
      id = R.id.button_add_bank_account;
      PrimaryButton buttonAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddBankAccount == null) {
        break missingId;
      }

      id = R.id.container_address;
      TextInputLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_beneficiary;
      ScrollView containerBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (containerBeneficiary == null) {
        break missingId;
      }

      id = R.id.container_branch;
      TextInputLayout containerBranch = ViewBindings.findChildViewById(rootView, id);
      if (containerBranch == null) {
        break missingId;
      }

      id = R.id.container_city;
      TextInputLayout containerCity = ViewBindings.findChildViewById(rootView, id);
      if (containerCity == null) {
        break missingId;
      }

      id = R.id.container_loading;
      // It is read as a plain View because the constructor stores the wrapping binding, not this
      // view.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later lookups run.
      // Any failure inside LoadingBellavexBinding.bind therefore surfaces ahead of them.
      LoadingBellavexBinding binding_containerLoading = LoadingBellavexBinding.bind(containerLoading);

      id = R.id.container_no_beneficiary;
      RelativeLayout containerNoBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (containerNoBeneficiary == null) {
        break missingId;
      }

      id = R.id.edit_text_address;
      BSEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.edit_text_bank;
      BSEditText editTextBank = ViewBindings.findChildViewById(rootView, id);
      if (editTextBank == null) {
        break missingId;
      }

      id = R.id.edit_text_branch;
      BSEditText editTextBranch = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranch == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      BSEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      BSEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_number;
      BSEditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of the wrong type fails with
      // ClassCastException only after every id has resolved.
      return new ActivityBeneficiaryDetailBinding((LinearLayout) rootView, buttonAddBankAccount,
          containerAddress, containerBeneficiary, containerBranch, containerCity,
          binding_containerLoading, containerNoBeneficiary, editTextAddress, editTextBank,
          editTextBranch, editTextCity, editTextName, editTextNumber);
    }
    // Worked case: if container_loading is found but container_no_beneficiary is missing, the
    // nested loading binding has already been built but is never returned. The exception names
    // id/container_no_beneficiary, and the edit-text lookups after it do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
