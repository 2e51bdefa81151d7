/*
 * Wraps a single SupportModel under data for parcelling through SupportItem$$Parcelable.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class SupportItem {
    SupportModel data;

    public SupportModel getData() {
        return data;
    }
}
