/*
 * Holds one BaseCounterModel in a package-visible field that its Parcel wrapper reads and sets.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class BaseCounterItem {
    BaseCounterModel data;

    public BaseCounterModel getData() {
        return data;
    }
}
