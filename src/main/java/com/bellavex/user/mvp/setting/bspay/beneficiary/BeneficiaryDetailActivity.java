/*
 * Passive view for the beneficiary detail presenter, showing the user's saved bank account or an
 * empty state. onCreate sets the layout, binds click annotations, attaches itself to the presenter
 * and then asks it to load. The presenter then switches between the loading, empty and detail
 * containers and the toolbar delete button through the show and hide methods. Deleting goes
 * through a confirmation dialog that calls back into the presenter. A successful return from the
 * add screen shows a toast and reloads.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryActivity;
import com.bellavex.user.uiCustom.template.edittext.BSEditText;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BeneficiaryDetailActivity extends BaseActivity implements BeneficiaryDetailContract.View {

    @Inject
    Progress progressDialog;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    Navigator navigator;
    @Inject
    BellavexToast bellavexToast;
    @Inject
    BeneficiaryDetailContract.Presenter presenter;

    @InjectView(R.id.toolbar)
    private Toolbar toolbar;
    @InjectView(R.id.container_loading)
    private View containerLoading;
    @InjectView(R.id.container_no_beneficiary)
    private View containerNoBeneficiary;
    @InjectView(R.id.container_beneficiary)
    private View containerBeneficiary;

    /**
     * Shared toolbar slot that this screen turns into the delete button when a beneficiary exists.
     */
    @InjectView(R.id.toolbar_right_button)
    ImageView toolbarRightButton;

    @InjectView(R.id.edit_text_name)
    BSEditText editTextName;
    @InjectView(R.id.edit_text_bank)
    BSEditText editTextBank;
    @InjectView(R.id.edit_text_number)
    BSEditText editTextNumber;

    @InjectView(R.id.container_city)
    View containerCity;
    @InjectView(R.id.edit_text_city)
    BSEditText editTextCity;

    @InjectView(R.id.container_branch)
    View containerBranch;
    @InjectView(R.id.edit_text_branch)
    BSEditText editTextBranch;

    @InjectView(R.id.container_address)
    View containerAddress;
    @InjectView(R.id.edit_text_address)
    BSEditText editTextAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiary_detail);
        // Must follow setContentView so the annotated view ids can be found.
        bellavexAnnotation.process(this);
        // Attaching has to come before onViewCreated, because the presenter calls view methods at
        // once.
        initializePresenter();
        initializeView();
        presenter.onViewCreated();
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    public void initializeView() {
        setSupportActionBar(toolbar);
        toolbar.setTitle(this.getString(R.string.beneficiary_detail_title));
    }

    @Override
    public void showLoading() {
        containerLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        containerLoading.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog() {
        // The guard keeps a second show call from reopening the dialog while it is already
        // visible; hideProgressDialog likewise dismisses only a showing dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showEmptyBeneficiary() {
        containerNoBeneficiary.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyBeneficiary() {
        containerNoBeneficiary.setVisibility(View.GONE);
    }

    @Override
    public void showBeneficiaryDetail(Beneficiary beneficiary) {
        this.editTextName.setText(beneficiary.getAccountName());
        this.editTextBank.setText(beneficiary.getBankDisplayName());
        this.editTextNumber.setText(beneficiary.getAccountNumber());
        // City, branch and address are optional: text is set only when present, and the row is
        // hidden when the value is null or empty. A hidden row keeps any earlier text.
        if (!TextUtils.isEmpty(beneficiary.getBankCity())) this.editTextCity.setText(beneficiary.getBankCity());
        this.containerCity.setVisibility(TextUtils.isEmpty(beneficiary.getBankCity()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(beneficiary.getBankBranch())) this.editTextBranch.setText(beneficiary.getBankBranch());
        this.containerBranch.setVisibility(TextUtils.isEmpty(beneficiary.getBankBranch()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(beneficiary.getBankAddress())) this.editTextAddress.setText(beneficiary.getBankAddress());
        this.containerAddress.setVisibility(TextUtils.isEmpty(beneficiary.getBankAddress()) ? View.GONE : View.VISIBLE);
        // The whole detail container is revealed only after every field is filled.
        containerBeneficiary.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBeneficiaryDetail() {
        containerBeneficiary.setVisibility(View.GONE);
    }

    @Override
    public void showDeleteButton() {
        // The icon is set on each call because the toolbar button is otherwise a generic slot.
        toolbarRightButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_trash_square));
        toolbarRightButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeleteButton() {
        toolbarRightButton.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_add_bank_account)
    public void onClickAddBankAccountButton(View view) {
        navigator.toAddBeneficiary();
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.toolbar_right_button)
    public void onClickDeleteButton(View view) {
        // Right button runs the presenter's delete and then dismisses the dialog; left button only
        // dismisses.
        new CustomTwoButtonDialog(this)
                .setTitleText(this.getString(R.string.beneficiary_delete_title))
                .setBodyText(this.getString(R.string.beneficiary_delete_body))
                .setRightButtonText(this.getString(R.string.delete_label))
                .setLeftButtonText(this.getString(R.string.cancel_label))
                .setRightButtonOnClickListener(view1 -> presenter.onDeleteBeneficiary(), CustomTwoButtonDialog.Action.DISMISS_AFTER_CLICK)
                .setLeftButtonAsDismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-beneficiary request code is handled; other codes fall through untouched.
        switch (requestCode) {
            // returned from the add-beneficiary screen
            case AddBeneficiaryActivity.REQUEST_CODE_ADD_BANK_ACCOUNT:
                if (resultCode == Activity.RESULT_OK) {
                    bellavexToast.asInfo()
                            .setBodyText(this.getString(R.string.beneficiary_add_success))
                            .show();
                    // Reloading through onViewCreated resets every container to the loading state
                    // before fetching the new list.
                    presenter.onViewCreated();
                }
                break;
        }
    }

}
