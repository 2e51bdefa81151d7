/*
 * Binds the activity_setting_bs_pay layout: a LinearLayout root with a divider view, a menu group
 * and a bank account row, each a required child. inflate creates the tree and passes it to bind,
 * which checks the three ids in order and builds the instance only when all are found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivitySettingBsPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under my_account_fragment_divider_1 satisfies bind.
   */
  @NonNull
  public final View myAccountFragmentDivider1;

  @NonNull
  public final LinearLayout myAccountMenuGroup1;

  @NonNull
  public final LinearLayout settingBankAccount;

  private ActivitySettingBsPayBinding(@NonNull LinearLayout rootView,
      @NonNull View myAccountFragmentDivider1, @NonNull LinearLayout myAccountMenuGroup1,
      @NonNull LinearLayout settingBankAccount) {
    this.rootView = rootView;
    this.myAccountFragmentDivider1 = myAccountFragmentDivider1;
    this.myAccountMenuGroup1 = myAccountMenuGroup1;
    this.settingBankAccount = settingBankAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBsPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBsPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_bs_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBsPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.my_account_fragment_divider_1;
      View myAccountFragmentDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountFragmentDivider1 == null) {
        break missingId;
      }

      id = R.id.my_account_menu_group_1;
      LinearLayout myAccountMenuGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (myAccountMenuGroup1 == null) {
        break missingId;
      }

      id = R.id.setting_bank_account;
      LinearLayout settingBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingBankAccount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after the three lookups succeed.
      return new ActivitySettingBsPayBinding((LinearLayout) rootView, myAccountFragmentDivider1,
          myAccountMenuGroup1, settingBankAccount);
    }
    // For example, if setting_bank_account is the only absent id, the first two checks pass and
    // its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
