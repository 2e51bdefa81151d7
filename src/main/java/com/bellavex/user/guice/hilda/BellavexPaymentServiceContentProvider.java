package com.bellavex.user.guice.hilda;

import android.app.Application;
import android.content.Context;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.hilda.network.BellavexPaymentService;
import com.google.inject.Inject;
import com.google.inject.Provider;

import roboguice.RoboGuice;

/**
 * Builds a new BellavexPaymentService on every get(), reading the backend URL from GlobalConfig
 * each time, so later URL changes apply.
 */
public class BellavexPaymentServiceContentProvider implements Provider<BellavexPaymentService> {

    @Inject Application application;

    @Inject
    public BellavexPaymentServiceContentProvider(Context context){
        // Fills application here, before any get() call reads it.
        RoboGuice.getInjector(context).injectMembers(this);
    }

    @Override
    public BellavexPaymentService get() {
        return new BellavexPaymentService(application, GlobalConfig.getBellavexBackendUrl());
    }

}
