/*
 * Declares the MVP view and presenter interfaces for the landing screen; the presenter adds
 * nothing to the base presenter.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

public class BellavexPayLandingContract {
    interface View extends BaseView {

        void initializeView();

        void showLandingPages();
    }

    interface Presenter extends BasePresenter<View> {

    }
}
