/*
 * Parceler-annotated wrapper holding one HildaPartnerModel in its data field.
 */
package com.bellavex.android.api.oldModel;

import org.parceler.Parcel;

@Parcel
public class HildaPartnerItem {
    HildaPartnerModel data;

    public HildaPartnerModel getData() {
        return data;
    }
}
