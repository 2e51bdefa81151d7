/*
 * Holds card details read by Gson from snake_case keys; getCardTypeResId turns the card type into
 * a drawable resource id for a card logo.
 */
package com.bellavex.android.api.oldModel.pay;

import com.bellavex.android.api.R;
import com.google.gson.annotations.SerializedName;

public class ScheduledCreditCard {

    private long id;
    private String token;
    @SerializedName("card_type")
    private String cardType;

    @SerializedName("last4")
    private String lastFourCreditCardNumber;

    @SerializedName("expiration_month")
    private int expirationMonth;

    @SerializedName("expiration_year")
    private int expirationYear;

    @SerializedName("is_default")
    private String isDefault;

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Lowercases cardType before matching, so "VISA" and "Visa" both give the visa logo. Any other
     * type falls to the unknown logo, and a null cardType throws NullPointerException at
     * toLowerCase.
     */
    public  int getCardTypeResId(){
        switch (getCardType().toLowerCase()) {
            case "mastercard":
                return R.drawable.ic_cc_logo_mc;
            case "visa":
                return R.drawable.ic_cc_logo_visa;
            case "jcb":
                return R.drawable.ic_cc_logo_jcb;
            default:
                return R.drawable.ic_cc_logo_unknown;
        }
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getLastFourCreditCardNumber() {
        return lastFourCreditCardNumber;
    }
}
