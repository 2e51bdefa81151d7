/*
 * A tag with a numeric id and a name, readable through getters and set directly by its Parcelable
 * wrapper.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class TagModel {
    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
