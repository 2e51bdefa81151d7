/*
 * Describes an inquiry record tied to a Vendor, with its number, dates, deal-application link,
 * status and agent cashback status, parsed by Gson and parceled by its Parceler wrapper. Both
 * enums map snake_case JSON values through SerializedName.
 */
package com.bellavex.android.api.oldModel.hilda.pojo;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Vendor;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel
public class Inquiry {

    public enum Status {
        @SerializedName("accepted")
        ACCEPTED,

        @SerializedName("dropped")
        DROPPED,

        @SerializedName("applied")
        APPLIED,

        @SerializedName("rejected")
        REJECTED,

        @SerializedName("unknown")
        UNKNOWN
    }

    public enum AgentCashbackStatus {
        @SerializedName("n_a") N_A,
        @SerializedName("application_received") APPLICATION_RECEIVED,
        @SerializedName("application_verified") APPLICATION_VERIFIED,
        @SerializedName("application_rejected") APPLICATION_REJECTED,
        @SerializedName("dropped") DROPPED,
        @SerializedName("cashback_offered") CASHBACK_OFFERED,
        @SerializedName("cashback_expired") CASHBACK_EXPIRED,
        @SerializedName("transferred") TRANSFERRED,
        @SerializedName("partial_claim_requested") PARTIAL_CLAIM_REQUESTED,
        @SerializedName("partial_claim_approved") PARTIAL_CLAIM_APPROVED,
        @SerializedName("full_claim_requested") FULL_CLAIM_REQUESTED,
        @SerializedName("full_claim_approved") FULL_CLAIM_APPROVED,
        @SerializedName("claim_rejected") CLAIM_REJECTED,
        @SerializedName("unknown") UNKNOWN
    }

    long id;

    String number;

    @SerializedName(value = "created_at")
    DateTime createdAt;

    /**
     * getStatus treats any nonzero value here as a linked deal application.
     */
    @SerializedName(value = "deal_application_id")
    long dealApplicationId;

    Vendor vendor;

    @SerializedName(value = "service_date")
    DateTime serviceDate;

    @SerializedName(value = "status_alias")
    Status status;

    @SerializedName(value = "agent_cashback_status")
    AgentCashbackStatus agentCashbackStatus;

    /**
     * Both vendor getters require vendor to be non-null and pass straight through to it.
     */
    public String getVendorName() {
        return vendor.getName();
    }

    public String getCategory() {
        return vendor.getCategoryName();
    }

    public DateTime getServiceDate() {
        return serviceDate;
    }

    /**
     * An ACCEPTED inquiry with a nonzero dealApplicationId is reported as APPLIED, and the field
     * itself is overwritten, so later reads and parceling also see APPLIED; e.g. ACCEPTED with id
     * 42 becomes APPLIED, while with id 0 it stays ACCEPTED.
     */
    public Status getStatus() {
        if (status == Status.ACCEPTED && getDealApplicationId() != 0) {
            status = Status.APPLIED;
        }
        return status;
    }

    public AgentCashbackStatus getAgentCashbackStatus() {
        return agentCashbackStatus;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public long getDealApplicationId() {
        return dealApplicationId;
    }
}
