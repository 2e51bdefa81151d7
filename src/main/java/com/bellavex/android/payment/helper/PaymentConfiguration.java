/*
 * Settings the client needs. getPaymentDriver exposes the scope map as a mutable HashMap, and the
 * Driver type ties this interface to BellavexPaymentConfiguration.
 */
package com.bellavex.android.payment.helper;

import android.content.Context;

import com.bellavex.android.payment.BellavexPaymentConfiguration;

import java.util.HashMap;

public interface PaymentConfiguration {
    Context getContext();

    ClientSignature getClientSignature();

    HashMap<String, BellavexPaymentConfiguration.Driver> getPaymentDriver();

    BellavexPaymentConfiguration.Driver getDefaultDriver();

    boolean isProduction();

    String getBackendUrl();
}
