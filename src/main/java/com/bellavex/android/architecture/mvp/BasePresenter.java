package com.bellavex.android.architecture.mvp;

/**
 * The view is attached through attachView; the other methods are called when the matching
 * lifecycle event of the host happens.
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * Called on each of lifecycle methods that occurred in activity.
     * To force presenter do something on particular lifecycle event.
     */
    void onViewCreated();
    void onViewStarted();
    void onViewResumed();
    void onViewStopped();
    void onViewDestroyed();
    void attachView(T view);

}
