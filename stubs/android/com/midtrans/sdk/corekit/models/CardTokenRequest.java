/*
 * Stand-in for the Midtrans core kit's com.midtrans.sdk.corekit.models.CardTokenRequest (not
 * served): the card details of a token request.
 */
package com.midtrans.sdk.corekit.models;

public class CardTokenRequest {

    /**
     * Nothing in this stub reads these fields back, so the card details go nowhere, unlike the
     * library, whose request carries them to Midtrans to get a token.
     */
    private String clientKey;
    private String cardNumber;
    private String cardCVV;
    private String cardExpiryMonth;
    private String cardExpiryYear;
    private double grossAmount;
    private boolean secure;
    private String bank;
    private String channel;
    private boolean installment;
    private int instalmentTerm;

    public CardTokenRequest() {
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardCVV(String cardCVV) {
        this.cardCVV = cardCVV;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallment(boolean installment) {
        this.installment = installment;
    }

    public void setInstalmentTerm(int instalmentTerm) {
        this.instalmentTerm = instalmentTerm;
    }
}
