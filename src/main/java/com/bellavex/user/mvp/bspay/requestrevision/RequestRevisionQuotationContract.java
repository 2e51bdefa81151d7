/*
 * Declares the three roles of the request-revision feature: the view supplies input and shows
 * results, the presenter decides what to do on a send click, and the interactor performs the
 * network call.
 */
package com.bellavex.user.mvp.bspay.requestrevision;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

import rx.Observable;

public interface RequestRevisionQuotationContract {
  public interface Interactor {
    /**
     * The stream carries no value; the presenter treats its first emission as success and its
     * error as failure.
     */
    public Observable<Void> requestRevision(long quotationId, String requestNotes);
  }

  public interface Presenter extends BasePresenter<RequestRevisionQuotationContract.View> {
    public void onViewRequestRevisionClicked();
  }

  public interface View extends BaseView {
    public void initializeToolbar();
    public long getQuotationId();
    public String getNotes();
    public void showProgress();
    public void dismissProgress();
    public void onSuccessRequestRevisionQuotation();
    public void showEmptyNotesNotice();
  }
}
