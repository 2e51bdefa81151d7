/*
 * Shows a read-only summary of a beneficiary passed in through the launching Intent and, when the
 * add button is tapped, asks the presenter to save it. onCreate runs the annotation processor on
 * this activity, which carries the @OnClick handlers, then attaches the presenter and fills the
 * fields. The presenter calls back into this screen for progress, warning toasts and the final
 * result. On success it returns RESULT_OK to the caller and closes.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.google.inject.Inject;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ConfirmBeneficiaryActivity extends BaseActivity
    implements ConfirmBeneficaryContract.View {
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject BellavexToast bellavexToast;
  @Inject Progress progress;
  @Inject ConfirmBeneficaryContract.Presenter presenter;

  @InjectView(R.id.toolbar) Toolbar toolbar;
  @InjectView(R.id.edit_text_name) BSEditText editTextName;
  @InjectView(R.id.edit_text_bank) BSEditText editTextBank;
  @InjectView(R.id.edit_text_number) BSEditText editTextNumber;
  @InjectView(R.id.edit_text_city) BSEditText editTextCity;
  @InjectView(R.id.edit_text_branch) BSEditText editTextBranch;
  @InjectView(R.id.edit_text_address) BSEditText editTextAddress;
  @InjectView(R.id.container_city) View containerCity;
  @InjectView(R.id.container_branch) View containerBranch;
  @InjectView(R.id.container_address) View containerAddress;

  /**
   * Request code a caller can use when starting this screen for a result; nothing in this class
   * reads it.
   */
  public static final int REQUEST_CODE_CONFIRM_BANK_ACCOUNT = 13590;
  /**
   * Intent extra key holding the Parceler-wrapped Beneficiary that getBeneficiary unwraps.
   */
  public static final String EXTRA_BENEFICIARY = "extraBankAccount";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_beneficiary_confirm);

    bellavexAnnotation.process(this);
    initializePresenter();
    initializeToolbar();
    initializeView();
  }

  private void initializeToolbar() {
    toolbar.setTitle(R.string.beneficiary_confirm_title);
  }

  /**
   * Name, bank and account number are always filled in; the city, branch and address containers
   * are only made visible here when their value is non-empty, and otherwise keep the visibility
   * the layout gives them.
   */
  private void initializeView() {
    Beneficiary beneficiary = getBeneficiary();
    editTextName.setText(beneficiary.getAccountName());
    editTextBank.setText(beneficiary.getBankDisplayName());
    editTextNumber.setText(beneficiary.getAccountNumber());

    if (!TextUtils.isEmpty(beneficiary.getBankCity())) {
      editTextCity.setText(beneficiary.getBankCity());
      containerCity.setVisibility(View.VISIBLE);
    }

    if (!TextUtils.isEmpty(beneficiary.getBankBranch())) {
      editTextBranch.setText(beneficiary.getBankBranch());
      containerBranch.setVisibility(View.VISIBLE);
    }

    if (!TextUtils.isEmpty(beneficiary.getBankAddress())) {
      editTextAddress.setText(beneficiary.getBankAddress());
      containerAddress.setVisibility(View.VISIBLE);
    }
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  /**
   * Unwraps the Intent extra on every call rather than caching it; both initializeView and the
   * presenter read the beneficiary through here.
   */
  @Override public Beneficiary getBeneficiary() {
    return Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_BENEFICIARY));
  }

  /**
   * The isShowing guards make repeated show or dismiss calls harmless, since the presenter
   * dismisses on both the success and the error path.
   */
  @Override public void showProgress() {
    if (!progress.isShowing()) progress.show();
  }

  @Override public void dismissProgress() {
    if (progress.isShowing()) progress.dismiss();
  }

  /**
   * Returns RESULT_OK with no data to the launching screen and closes this one; the presenter
   * calls it only after the add request succeeds.
   */
  @Override public void toBeneficiaryList() {
    setResult(RESULT_OK);
    finish();
  }

  @Override public void showAddBeneficiaryFailedGeneralNotice() {
    bellavexToast.asWarning()
        .setBodyText(getString(R.string.beneficiary_confirm_failed_add_beneficiary_notice))
        .show();
  }

  @Override public void showAddBeneficiaryFailedNotice(String error) {
    bellavexToast.asWarning().setBodyText(error).show();
  }

  /**
   * Starts the add request; the presenter shows progress before it builds and sends the payload.
   */
  @OnClick(R.id.container_add_bank_account) public void onClickAddBankAccount(View view) {
    presenter.onViewAddBeneficiary();
  }

  @OnClick(R.id.image_view_back) public void onClickBack(View view) {
    onBackPressed();
  }
}
