/*
 * Holds typed references to the views of the add-beneficiary layout, so callers can reach them
 * without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.activity_add_beneficiary and pass it to bind. bind looks up each required child by id
 * in a fixed order and either returns a fully filled instance or throws at the first id it cannot
 * find. The root RelativeLayout also serves as the container field, so getRoot() and container
 * return the same view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is set once by the private constructor, which only bind calls, and only after
 * every lookup has returned a non-null view.
 */
public final class ActivityAddBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonNext;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputLayout containerBankAddress;

  @NonNull
  public final TextInputLayout containerBankBranch;

  @NonNull
  public final TextInputLayout containerBankCity;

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

  @NonNull
  public final View separator;

  private ActivityAddBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonNext, @NonNull RelativeLayout container,
      @NonNull TextInputLayout containerBankAddress, @NonNull TextInputLayout containerBankBranch,
      @NonNull TextInputLayout containerBankCity, @NonNull BSEditText editTextAddress,
      @NonNull BSEditText editTextBank, @NonNull BSEditText editTextBranch,
      @NonNull BSEditText editTextCity, @NonNull BSEditText editTextName,
      @NonNull BSEditText editTextNumber, @NonNull View separator) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.container = container;
    this.containerBankAddress = containerBankAddress;
    this.containerBankBranch = containerBankBranch;
    this.containerBankCity = containerBankCity;
    this.editTextAddress = editTextAddress;
    this.editTextBank = editTextBank;
    this.editTextBranch = editTextBranch;
    this.editTextCity = editTextCity;
    this.editTextName = editTextName;
    this.editTextNumber = editTextNumber;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout
   * parameters; the root is then added by hand when attachToParent is true. If attachToParent is
   * true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of activity_add_beneficiary; otherwise the
   * casts below throw a ClassCastException, but only once the lookups before them have succeeded.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if button_next and the three bank containers are found but edit_text_address
      // is not, the message names edit_text_address and no later id is checked.
      id = R.id.button_next;
      PrimaryButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // No lookup happens here: container is the root itself, cast to RelativeLayout, so it cannot
      // be missing and it leaves id unchanged.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.container_bank_address;
      TextInputLayout containerBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerBankAddress == null) {
        break missingId;
      }

      id = R.id.container_bank_branch;
      TextInputLayout containerBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (containerBankBranch == null) {
        break missingId;
      }

      id = R.id.container_bank_city;
      TextInputLayout containerBankCity = ViewBindings.findChildViewById(rootView, id);
      if (containerBankCity == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned a view. The root is passed both as
      // rootView and, through container, as a public field.
      return new ActivityAddBeneficiaryBinding((RelativeLayout) rootView, buttonNext, container,
          containerBankAddress, containerBankBranch, containerBankCity, editTextAddress, editTextBank,
          editTextBranch, editTextCity, editTextName, editTextNumber, separator);
    }
    // Turns the numeric id into its resource name, so the exception message shows the layout id
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
