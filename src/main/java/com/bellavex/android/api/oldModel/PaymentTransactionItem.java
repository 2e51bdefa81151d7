/*
 * Wraps one PaymentTransactionModel from the JSON key "data" behind the BaseJSONModel accessors;
 * @Parcel lets PaymentTransactionItem$$Parcelable access the field.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.BaseJSONModel;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PaymentTransactionItem implements BaseJSONModel<PaymentTransactionModel> {

    @SerializedName("data")
    PaymentTransactionModel data;

    @Override
    public void setData(PaymentTransactionModel data) {
        this.data = data;
    }

    @Override
    public PaymentTransactionModel getData() {
        return data;
    }
}
