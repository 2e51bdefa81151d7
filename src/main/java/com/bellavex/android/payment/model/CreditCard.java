/*
 * Holds one card's number, security code, expiry, holder name, address, brand, bank, channel and
 * installment plan as plain strings, flags and an int, with read-only getters. Values go in
 * through either the all-arguments constructor or the nested Builder, whose setters write straight
 * into the single CreditCard it creates up front. No field is validated or normalized on the way
 * in. The Type annotation limits brand values to the two constants only at lint time.
 */
package com.bellavex.android.payment.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CreditCard {

    /**
     * These are the two brand values that the Type annotation accepts. The chosen string is stored
     * as given in the type field.
     */
    public static final String VISA = "visa";
    public static final String MASTER_CARD = "mastercard";

    /**
     * SOURCE retention means Android lint checks annotated parameters and fields only while
     * building. At runtime type is an ordinary String, and any value can be stored in it.
     */
    @StringDef({VISA, MASTER_CARD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type { }

    private String cardNumber;
    private String securityCode;
    private String expirationMonth;
    private String expirationYear;
    private String firstName;
    private String lastName;
    private String postalCode;
    private String streetAddress;
    private @Type String type;
    private boolean secure;
    private String bankName;
    private String channel;
    private boolean isInstallment;
    /**
     * No range is enforced on the term. It stays 0, and isInstallment stays false, whenever they
     * are never set, including through the no-arguments constructor.
     */
    private int installmentTerm;

    /**
     * Leaves every String null, both booleans false and installmentTerm 0. Builder starts from
     * this state and fills fields afterwards.
     */
    public CreditCard() {

    }

    /**
     * Sets every field except postalCode and streetAddress, which stay null and can only be filled
     * through Builder. The type argument here is a plain String, so lint does not check it against
     * Type.
     */
    public CreditCard(String cardNumber, String securityCode, String expirationMonth,
                      String expirationYear, String firstName, String lastName,
                      String type, boolean secure, String bankName, String channel,
                      boolean isInstallment, int installmentTerm) {
        this.cardNumber = cardNumber;
        this.securityCode = securityCode;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.firstName = firstName;
        this.lastName = lastName;
        this.type = type;
        this.secure = secure;
        this.bankName = bankName;
        this.channel = channel;
        this.isInstallment = isInstallment;
        this.installmentTerm = installmentTerm;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getType() {
        return type;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isInstallment() {
        return isInstallment;
    }

    public int getInstallmentTerm() {
        return installmentTerm;
    }
    /**
     * Each fluent setter writes one field of the held CreditCard and returns this, so calls chain.
     * Fields that are never set keep the defaults of the no-arguments constructor.
     */
    public static class Builder {

        private CreditCard creditCard;

        public Builder() {
            creditCard = new CreditCard();
        }

        /**
         * Seeds the seven core fields, and the rest can follow through setters. For example, new
         * Builder(...).postalCode(p).secure(true).build() fills nine fields plus secure.
         */
        public Builder(String cardNumber, String securityCode, String expirationMonth,
                       String expirationYear, String firstName, String lastName,
                       @Type String type) {
            creditCard = new CreditCard();
            creditCard.cardNumber = cardNumber;
            creditCard.securityCode = securityCode;
            creditCard.expirationMonth = expirationMonth;
            creditCard.expirationYear = expirationYear;
            creditCard.firstName = firstName;
            creditCard.lastName = lastName;
            creditCard.type = type;
        }

        public Builder cardNumber(String cardNumber) {
            creditCard.cardNumber = cardNumber;
            return this;
        }

        public Builder securityCode(String securityCode) {
            creditCard.securityCode = securityCode;
            return this;
        }

        public Builder expirationMonth(String expirationMonth) {
            creditCard.expirationMonth = expirationMonth;
            return this;
        }

        public Builder expirationYear(String expirationYear) {
            creditCard.expirationYear = expirationYear;
            return this;
        }

        public Builder firstName(String firstName) {
            creditCard.firstName = firstName;
            return this;
        }

        public Builder lastName(String lastName) {
            creditCard.lastName = lastName;
            return this;
        }

        public Builder postalCode(String postalCode) {
            creditCard.postalCode = postalCode;
            return this;
        }

        public Builder streetAddress(String streetAddress) {
            creditCard.streetAddress = streetAddress;
            return this;
        }

        public Builder type(@Type String type) {
            creditCard.type = type;
            return this;
        }

        public Builder secure(boolean secure) {
            creditCard.secure = secure;
            return this;
        }

        public Builder bankName(String bankName) {
            creditCard.bankName = bankName;
            return this;
        }

        public Builder channel(String channel) {
            creditCard.channel = channel;
            return this;
        }

        public Builder isInstallment(boolean isInstallment) {
            creditCard.isInstallment = isInstallment;
            return this;
        }

        public Builder installmentTerm(int installmentTerm) {
            creditCard.installmentTerm = installmentTerm;
            return this;
        }

        /**
         * Returns the same instance the Builder has been filling, not a copy. Calling a setter
         * after build therefore changes the card already returned, and calling build twice gives
         * one object.
         */
        public CreditCard build() {
            return creditCard;
        }
    }
}
