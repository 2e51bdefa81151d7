/*
 * Carries the totals of a quotation list: paid and unpaid amounts as doubles, and pending and
 * earned points as whole numbers. Gson maps each snake_case key such as total_point_pending onto
 * its field.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

public class QuotationMetaModel {

    @SerializedName("total_paid")
    private double totalPaid;

    @SerializedName("total_unpaid")
    private double totalUnPaid;

    @SerializedName("total_point_pending")
    private long totalPointPending;

    @SerializedName("total_point_earn")
    private long totalPointEarn;

    public double getTotalPaid() {
        return totalPaid;
    }

    public double getTotalUnPaid() {
        return totalUnPaid;
    }

    public long getTotalPointPending() {
        return totalPointPending;
    }

    public long getTotalPointEarn() {
        return totalPointEarn;
    }
}
