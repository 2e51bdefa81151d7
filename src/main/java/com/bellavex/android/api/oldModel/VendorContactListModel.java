/*
 * Immutable holder that pairs an id with a type string and an icon resource id; the constructor
 * sets all three values and the getters only read them.
 */
package com.bellavex.android.api.oldModel;

public class VendorContactListModel {

    private final long id;
    private final String type;
    private final int iconResourceId;

    public VendorContactListModel(long id, String type, int iconResourceId) {
        this.id = id;
        this.type = type;
        this.iconResourceId = iconResourceId;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

}
