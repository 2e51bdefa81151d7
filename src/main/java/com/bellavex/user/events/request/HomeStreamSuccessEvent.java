/*
 * Success event carrying a HomeStreamCollection that is set once and returned as is.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.HomeStreamCollection;

public class HomeStreamSuccessEvent {

    /**
     * The field shares its name with its type; in expressions inside this class the bare name
     * refers to the field.
     */
    private final HomeStreamCollection HomeStreamCollection;

    public HomeStreamSuccessEvent(HomeStreamCollection HomeStreamCollection) {
        this.HomeStreamCollection = HomeStreamCollection;
    }

    public HomeStreamCollection getHomeStreamCollection() {
        return HomeStreamCollection;
    }
}
