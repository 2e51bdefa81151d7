/*
 * Last-seen record of a uuid, a timestamp and an account id, with getters only and package-private
 * fields.
 */
package com.bellavex.android.api.oldModel;

import org.joda.time.DateTime;

public class LastSeenModel {

    String uuid;
    DateTime lastSeen;
    String accountId;

    public String getAccountId() {
        return accountId;
    }

    public String getUuid() {
        return uuid;
    }

    public DateTime getLastSeen() {
        return lastSeen;
    }
}
