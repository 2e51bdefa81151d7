/*
 * Request body for paying a consultancy fee, made of a PaymentInformation and a ConsultancyFee
 * that holds the checkout id. The two static factories each build the matching PaymentInformation
 * through its own factory and wrap the checkout id. No field carries @SerializedName, so under
 * Gson the keys are the field names, nested under paymentInformation and consultancyFee.
 */
package com.bellavex.android.api.oldModel.payloadBody;

public class ConsultancyFeePaymentPayloadBody {
    private final PaymentInformation paymentInformation;
    private final ConsultancyFee consultancyFee;

    public ConsultancyFeePaymentPayloadBody(PaymentInformation paymentInformation, ConsultancyFee consultancyFee) {
        this.paymentInformation = paymentInformation;
        this.consultancyFee = consultancyFee;
    }

    /**
     * A bank transfer fixes paymentType to bankTransfer and scope to local, and leaves fullName,
     * tokenId and gateway null.
     */
    public static ConsultancyFeePaymentPayloadBody forBankTransfer(long consultancyCheckoutId, String bank, double totalAmount) {
        PaymentInformation paymentInformation = PaymentInformation.forBankTransfer(bank, totalAmount);
        ConsultancyFee consultancyFee = new ConsultancyFee(consultancyCheckoutId);

        return new ConsultancyFeePaymentPayloadBody(paymentInformation, consultancyFee);
    }

    /**
     * A card payment sets bank to "-" and paymentType to creditCard, and passes the caller's scope
     * through unchanged.
     */
    public static ConsultancyFeePaymentPayloadBody forCreditCard(long consultancyCheckoutId, String gateway, double totalAmount, String cardholderName, String token, String scope) {
        PaymentInformation paymentInformation = PaymentInformation.forCreditCard(gateway, totalAmount, cardholderName, token, scope);
        ConsultancyFee consultancyFee = new ConsultancyFee(consultancyCheckoutId);

        return new ConsultancyFeePaymentPayloadBody(paymentInformation, consultancyFee);
    }

    static class ConsultancyFee {
        private final long id;

        public ConsultancyFee(long id) {
            this.id = id;
        }
    }

    static class PaymentInformation {
        private final String bank;
        /**
         * A boxed Double; both factories autobox their double total, so it is never null when
         * built through them.
         */
        private final Double finalPrice;
        private final String paymentType;
        private final String scope;

        /**
         * Only the seven-argument constructor sets these three; they stay null for bank transfers.
         */
        private String fullName;
        private String tokenId;
        private String gateway;

        public PaymentInformation(String bank, Double finalPrice, String paymentType, String scope) {
            this.bank = bank;
            this.finalPrice = finalPrice;
            this.paymentType = paymentType;
            this.scope = scope;
        }

        public PaymentInformation(String fullName, String tokenId, String gateway, String bank, Double finalPrice, String paymentType, String scope) {
            this.bank = bank;
            this.finalPrice = finalPrice;
            this.paymentType = paymentType;
            this.scope = scope;
            this.fullName = fullName;
            this.tokenId = tokenId;
            this.gateway = gateway;
        }

        public static PaymentInformation forBankTransfer(String bank, double totalAmount) {
            return new PaymentInformation(bank, totalAmount, "bankTransfer", "local");
        }

        public static PaymentInformation forCreditCard(String gateway, double totalAmount, String cardholderName, String token, String scope) {
            return new PaymentInformation(cardholderName, token, gateway, "-", totalAmount, "creditCard", scope);
        }
    }
}
