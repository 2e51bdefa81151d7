/*
 * Creates a ConsultancyFeeDetailPresenter on each get(), using a new interactor, the io scheduler
 * and the Android main-thread scheduler.
 */
package com.bellavex.user.guice.hilda.consultancyfee;

import android.content.Context;

import com.bellavex.android.api.HildaApi;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailContract;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailInteractor;
import com.bellavex.user.mvp.hilda.consultancyfee.detail.ConsultancyFeeDetailPresenter;
import com.google.inject.Inject;

import javax.inject.Provider;

import roboguice.RoboGuice;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultancyFeeDetailPresenterProvider implements Provider<ConsultancyFeeDetailContract.Presenter> {

    @Inject ChatStorage mChatStorage;
    @Inject HildaApi mHildaApi;

    @Inject
    public ConsultancyFeeDetailPresenterProvider(Context context) {
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public ConsultancyFeeDetailContract.Presenter get() {
        // Two schedulers are passed, the io scheduler first and the Android main thread second.
        return new ConsultancyFeeDetailPresenter(consultancyFeeDetailInteractor(),
            Schedulers.io(), AndroidSchedulers.mainThread());
    }

    private ConsultancyFeeDetailContract.Interactor consultancyFeeDetailInteractor() {
        // The Hilda token is copied from ChatStorage at this moment, so a presenter keeps the
        // token it was created with, and a token stored afterwards reaches only presenters built
        // later.
        return new ConsultancyFeeDetailInteractor(mHildaApi, mChatStorage.getHildaToken());
    }
}
