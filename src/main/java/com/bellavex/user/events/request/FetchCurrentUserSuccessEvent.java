/*
 * Success event carrying the fetched current UserItem, set once in the constructor and returned
 * unchanged by the getter.
 */
package com.bellavex.user.events.request;

import com.bellavex.android.api.oldModel.UserItem;

public class FetchCurrentUserSuccessEvent {

    private final UserItem userItem;

    public FetchCurrentUserSuccessEvent(UserItem userItem) {
        this.userItem = userItem;
    }

    public UserItem getUserItem() {
        return userItem;
    }
}
