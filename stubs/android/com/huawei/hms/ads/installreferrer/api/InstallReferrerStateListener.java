/*
 * Stand-in for the callback interface of Huawei's optional install-referrer API, which no registry
 * here serves. Branch's SDK implements it in the class that asks Huawei's app gallery for the
 * install referrer; it only does so when Huawei's client class is present, which it is not here,
 * as on any device without that gallery. Android's lazy class verifier never needs the interface
 * then; the JVM's verifier does, as soon as Branch starts a session, so the interface is given.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
