/*
 * Success event carrying the fetched InstagramUserItem, stored once in the constructor and exposed
 * read-only.
 */
package com.bellavex.user.events.instagram;

import com.bellavex.android.api.oldModel.instagram.InstagramUserItem;

public class FetchUserProfileSuccessEvent {
    /**
     * Final, so the reference cannot be swapped after the event is built; a null item is stored as
     * is.
     */
    private final InstagramUserItem mInstagramUserItem;

    public InstagramUserItem getInstagramUserItem() {
        return mInstagramUserItem;
    }

    public FetchUserProfileSuccessEvent(InstagramUserItem instagramUserItem) {

        mInstagramUserItem = instagramUserItem;
    }
}
