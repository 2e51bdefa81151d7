/*
 * Holds the saved flag from the JSON key "status", read through isSaved.
 */
package com.bellavex.android.api.oldModel;

public class SavedVendorStatusModel {
    private boolean status;

    public boolean isSaved() {
        return status;
    }
}
