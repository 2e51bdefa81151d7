/*
 * Event pairing a numeric id with a ListViewOtherVendorsItem; both are final and set together in
 * the constructor, so receivers get them as one unit.
 */
package com.bellavex.user.events.request;

import com.bellavex.user.widget.ListViewOtherVendorsItem;

public class ToOtherVendorEvent {

    private final long id;
    private final ListViewOtherVendorsItem otherVendorsItem;

    public ToOtherVendorEvent(long id, ListViewOtherVendorsItem otherVendorsItem) {
        this.id = id;
        this.otherVendorsItem = otherVendorsItem;
    }

    public long getId() {
        return id;
    }

    public ListViewOtherVendorsItem getOtherVendorsItem() {
        return otherVendorsItem;
    }
}
