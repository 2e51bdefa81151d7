/*
 * Success event for an inspiration detail fetch, holding the returned InspirationItem in a final
 * field read through its single getter.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.InspirationItem;

public class FetchInspirationDetailSuccessEvent {
    private final InspirationItem mInspirationItem;

    public FetchInspirationDetailSuccessEvent(InspirationItem inspirationItem) {
        mInspirationItem = inspirationItem;
    }

    public InspirationItem getInspirationItem() {
        return mInspirationItem;
    }
}
