/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder (not
 * served; a payment service is not rebuilt): builds the MidtransSDK instance.
 */
package com.midtrans.sdk.corekit.core;

import android.content.Context;

public class SdkCoreFlowBuilder {

    private SdkCoreFlowBuilder() {
    }

    public static SdkCoreFlowBuilder init(Context context, String clientKey, String merchantBaseUrl) {
        return new SdkCoreFlowBuilder();
    }

    public SdkCoreFlowBuilder enableLog(boolean enableLog) {
        return this;
    }

    public void buildSDK() {
        MidtransSDK.create();
    }
}
