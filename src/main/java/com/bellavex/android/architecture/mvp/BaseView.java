/*
 * A view contract whose only duty is setting up its presenter.
 */
package com.bellavex.android.architecture.mvp;

public interface BaseView {
    void initializePresenter();
}
