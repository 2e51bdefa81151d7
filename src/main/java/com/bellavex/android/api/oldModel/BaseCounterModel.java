/*
 * Holds a single long total, which is zero until it is filled by deserialization.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class BaseCounterModel {
    long total;

    public BaseCounterModel() {
    }

    public long getTotal() {
        return total;
    }
}
