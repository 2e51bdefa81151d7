/*
 * Fallback Content whose getType always returns UNKNOWN and ignores the stored type.
 */
package com.bellavex.android.api.oldModel.dashboard;

public class UnknownContent extends Content {
    @Override
    public String getType() {
        return UNKNOWN;
    }
}
