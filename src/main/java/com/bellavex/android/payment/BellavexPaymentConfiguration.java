/*
 * Holds the settings the client reads: context, backend URL, signature source, default driver,
 * production flag and a per-scope driver map. The constructor arguments are fixed at creation. The
 * Builder fills the map and the flag by writing straight into the one instance that build returns.
 */
package com.bellavex.android.payment;

import android.content.Context;

import com.bellavex.android.payment.helper.ClientSignature;
import com.bellavex.android.payment.helper.PaymentConfiguration;

import java.util.HashMap;

public class BellavexPaymentConfiguration implements PaymentConfiguration {

    public enum Driver {
        VERITRANS,
        BRAINTREE
    }

    private Context context;
    private ClientSignature clientSignature;
    /**
     * Keys are lower-case scope names. The getter returns this same map, so a caller that changes
     * it changes the configuration.
     */
    private HashMap<String, Driver> paymentDriver = new HashMap<>();
    private Driver defaultDriver;
    private boolean isProduction;
    private String backendUrl;

    public BellavexPaymentConfiguration(Context context, String backendUrl, ClientSignature clientSignature, Driver defaultDriver) {
        this.context = context;
        this.clientSignature = clientSignature;
        this.defaultDriver = defaultDriver;
        this.backendUrl = backendUrl;
    }

    @Override public Context getContext() {
        return context;
    }

    @Override public ClientSignature getClientSignature() {
        return clientSignature;
    }

    @Override public HashMap<String, Driver> getPaymentDriver() {
        return paymentDriver;
    }

    @Override
    public Driver getDefaultDriver() {
        return defaultDriver;
    }

    @Override
    public boolean isProduction() {
        return isProduction;
    }

    @Override
    public String getBackendUrl() {
        return backendUrl;
    }

    public static class Builder {
        /**
         * build returns this same instance rather than a copy, so Builder calls made after build
         * still change a configuration already handed out.
         */
        private BellavexPaymentConfiguration configuration;

        public Builder(Context context, String backendUrl, ClientSignature clientSignature, Driver defaultDriver) {
            configuration = new BellavexPaymentConfiguration(context, backendUrl, clientSignature, defaultDriver);
        }

        public Builder addPaymentDriver(String scope, Driver driver) {
            // Lowercasing matches the client's lookup, so "Card" and "card" share one entry.
            // Adding a scope again replaces its driver, and a null scope throws.
            configuration.paymentDriver.put(scope.toLowerCase(), driver);
            return this;
        }

        public Builder setProduction(boolean isProduction) {
            configuration.isProduction = isProduction;
            return this;
        }

        public BellavexPaymentConfiguration build() {
            return configuration;
        }
    }
}
