/*
 * Holds a caption value, exposed read-only through getCaption.
 */
package com.bellavex.android.api.oldModel;

public class InstagramMediaData {

    private Caption caption;

    public Caption getCaption() {
        return caption;
    }

}
