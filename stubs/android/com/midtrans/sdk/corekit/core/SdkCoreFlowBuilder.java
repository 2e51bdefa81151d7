/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder (not
 * served; a payment service is not rebuilt): builds the MidtransSDK instance.
 */
package com.midtrans.sdk.corekit.core;

import android.content.Context;

public class SdkCoreFlowBuilder {

    private final Context context;
    private final String clientKey;
    private final String merchantBaseUrl;
    private boolean enableLog;

    private SdkCoreFlowBuilder(Context context, String clientKey, String merchantBaseUrl) {
        this.context = context;
        this.clientKey = clientKey;
        this.merchantBaseUrl = merchantBaseUrl;
    }

    public static SdkCoreFlowBuilder init(Context context, String clientKey, String merchantBaseUrl) {
        return new SdkCoreFlowBuilder(context, clientKey, merchantBaseUrl);
    }

    public SdkCoreFlowBuilder enableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public void buildSDK() {
        MidtransSDK.create(context, clientKey, merchantBaseUrl, enableLog);
    }
}
