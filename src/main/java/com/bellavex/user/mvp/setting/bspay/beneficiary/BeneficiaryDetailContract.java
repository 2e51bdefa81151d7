/*
 * Contract among the beneficiary screen's three roles. The View exposes show and hide commands for
 * each screen state, and the Presenter receives lifecycle hooks plus the delete action. The
 * Interactor returns RxJava Observables that fetch the beneficiary list or delete one beneficiary
 * by id.
 */
package com.bellavex.user.mvp.setting.bspay.beneficiary;

import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface BeneficiaryDetailContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void showProgressDialog();

        void hideProgressDialog();

        void showEmptyBeneficiary();

        void hideEmptyBeneficiary();

        void showBeneficiaryDetail(Beneficiary beneficiary);

        void hideBeneficiaryDetail();

        void showDeleteButton();

        void hideDeleteButton();

    }

    interface Presenter extends BasePresenter<View> {

        @Override
        void attachView(View view);

        @Override
        void onViewCreated();

        @Override
        void onViewStarted();

        @Override
        void onViewResumed();

        @Override
        void onViewStopped();

        @Override
        void onViewDestroyed();

        void onDeleteBeneficiary();

    }

    interface Interactor {

        /**
         * Emits the user's beneficiaries as a list; the presenter treats an empty list as the
         * no-account state.
         */
        Observable<List<Beneficiary>> getBeneficiaries();

        /**
         * Emits on success with no payload; errors arrive through the Observable's error channel.
         */
        Observable<Void> deleteBeneficiary(long beneficiaryId);

    }

}
