/*
 * Describes an account on a quotation, such as the sender of a payment schedule, with its
 * identifiers, contact details, status and charge rates. Gson maps the snake_case keys account_id,
 * reference_id, reference_type, service_charge and point_percentage onto the camelCase fields; the
 * rest share their JSON names.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

public class QuotationAccountModel {

    private long id;

    @SerializedName("account_id")
    private long accountId;

    @SerializedName("reference_id")
    private long referenceId;

    @SerializedName("reference_type")
    private String referenceType;

    private String name;
    private String email;
    private int status;

    @SerializedName("service_charge")
    private double serviceCharge;

    @SerializedName("point_percentage")
    private double pointPercentage;

    private String uuid;

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public double getPointPercentage() {
        return pointPercentage;
    }

    public String getUuid() {
        return uuid;
    }
}
