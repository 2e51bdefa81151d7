/*
 * Holds one caption string exposed through getCaption; nothing here assigns it.
 */
package com.bellavex.android.api.oldModel;

public class Caption {
    private String text;

    public String getCaption() {
        return text;
    }
}
