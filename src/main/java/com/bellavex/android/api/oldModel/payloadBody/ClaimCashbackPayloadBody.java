/*
 * Request body for claiming cashback, built by one of three constructors that differ in how the
 * bank account is given: by id, as a full BankAccount, or not at all. paymentProof and token stay
 * unset until their setters run. Any field still null is left out when Gson writes with default
 * settings.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;
import com.bellavex.user.commons.helper.hilda.utils.NumberTextWatcherForThousand;
import com.google.gson.annotations.SerializedName;

public class ClaimCashbackPayloadBody {

    @SerializedName("cashback_id")
    private final long cashbackId;

    @SerializedName("payment_date")
    private final String paymentDate;

    @SerializedName("payment_amount")
    private final String paymentAmount;

    @SerializedName("payment_type")
    private final String paymentType;

    @SerializedName("payment_proof")
    private String paymentProof;

    @SerializedName("bank_account")
    private BankAccount bankAccount;

    /**
     * Boxed so it stays null when the BankAccount constructor or the four-argument constructor is
     * used.
     */
    @SerializedName("bank_account_id")
    private Long bankAccountId;

    private String token;

    public ClaimCashbackPayloadBody(long cashbackId, String paymentDate, String paymentAmount, String paymentType, Long bankAccountId) {
        this.cashbackId = cashbackId;
        this.paymentDate = paymentDate;
        // The amount goes through NumberTextWatcherForThousand.trimCommaOfString here and in the
        // BankAccount constructor; the four-argument constructor stores it exactly as given.
        this.paymentAmount = NumberTextWatcherForThousand.trimCommaOfString(paymentAmount);
        this.paymentType = paymentType;
        this.bankAccountId = bankAccountId;
    }

    public ClaimCashbackPayloadBody(long cashbackId, String paymentDate, String paymentAmount, String paymentType, BankAccount bankAccount) {
        this.cashbackId = cashbackId;
        this.paymentDate = paymentDate;
        this.paymentAmount = NumberTextWatcherForThousand.trimCommaOfString(paymentAmount);
        this.paymentType = paymentType;
        this.bankAccount = bankAccount;
    }

    public ClaimCashbackPayloadBody(long cashbackId, String paymentDate, String paymentAmount, String paymentType) {
        this.cashbackId = cashbackId;
        this.paymentDate = paymentDate;
        this.paymentAmount = paymentAmount;
        this.paymentType = paymentType;
    }

    public void setPaymentProof(String paymentProof) {
        this.paymentProof = paymentProof;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
