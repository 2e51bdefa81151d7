/*
 * Wraps a list of route models, keeping the reference passed to the constructor and returning that
 * same list from the getter.
 */
package com.bellavex.deeplinking;

import java.util.ArrayList;

public class DeepLinkingRouteItem {

    private ArrayList<DeepLinkingRouteModel> mDeepLinkingRouteModels;

    public ArrayList<DeepLinkingRouteModel> getDeepLinkingRouteModels() {
        return mDeepLinkingRouteModels;
    }

    public DeepLinkingRouteItem(ArrayList<DeepLinkingRouteModel> deepLinkingRouteModels) {
        this.mDeepLinkingRouteModels = deepLinkingRouteModels;
    }
}
