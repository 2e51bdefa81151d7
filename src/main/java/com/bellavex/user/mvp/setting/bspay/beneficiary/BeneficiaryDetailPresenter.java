/*
 * Loads the beneficiary list through the interactor and shows its first entry, keeping that entry
 * for a later delete. attachView must be called before onViewCreated or onDeleteBeneficiary, since
 * both use the view directly. Results are observed on the Android main thread because every
 * callback changes views.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.google.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class BeneficiaryDetailPresenter implements BeneficiaryDetailContract.Presenter {

    @Inject
    BeneficiaryDetailContract.Interactor interactor;

    private BeneficiaryDetailContract.View view;
    /**
     * Set only when a load returns a non-empty list; onDeleteBeneficiary reads its id.
     */
    private Beneficiary beneficiary;

    @Override
    public void attachView(BeneficiaryDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated() {
        // Resets the screen to loading-only before the request, so a reload after adding an
        // account starts from a clean state.
        this.view.showLoading();
        this.view.hideDeleteButton();
        this.view.hideEmptyBeneficiary();
        this.view.hideBeneficiaryDetail();
        interactor.getBeneficiaries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beneficiaries -> {
                    if (beneficiaries.isEmpty()) {
                        view.hideBeneficiaryDetail();
                        view.hideDeleteButton();
                        view.showEmptyBeneficiary();
                        view.hideLoading();
                    } else {
                        // Only the first entry is shown: with two accounts, index 0 is displayed
                        // and becomes the delete target.
                        this.beneficiary = beneficiaries.get(0);
                        view.hideEmptyBeneficiary();
                        view.showDeleteButton();
                        view.showBeneficiaryDetail(this.beneficiary);
                        view.hideLoading();
                    }
                }, throwable -> {
                    // On error only the loading indicator is hidden, leaving empty and detail
                    // containers both hidden.
                    throwable.printStackTrace();
                    view.hideLoading();
                });
    }

    @Override
    public void onViewStarted() {

    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onDeleteBeneficiary() {
        view.showProgressDialog();
        interactor.deleteBeneficiary(beneficiary.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    view.hideProgressDialog();
                    view.hideDeleteButton();
                    view.hideBeneficiaryDetail();
                    view.showEmptyBeneficiary();
                }, e -> {
                    // On failure the detail stays visible and only the progress dialog closes.
                    e.printStackTrace();
                    view.hideProgressDialog();
                });
    }

}
