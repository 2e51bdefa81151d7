/*
 * Builds a payment request for a single voucher by pairing a PaymentInformation block with a
 * one-item list of VoucherInformation. Each outer factory builds the payment details through the
 * matching PaymentInformation factory. It then copies the voucher's number, value and price into a
 * VoucherInformation and hands both to the constructor. Bank transfer takes the final amount from
 * the voucher's price, while credit card takes it from the caller.
 */
package com.bellavex.android.api.oldModel.payloadBody;

import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload Body for sending payment data
 */
public class PaymentPayloadBody {

    private final PaymentInformation paymentInformation;
    private final List<VoucherInformation> vouchersData;

    /**
     * Per-voucher entry holding the voucher number with its value and price as Long.
     */
    public static class VoucherInformation {
        private final String voucherNumber;
        private final Long value;
        private final Long price;

        public VoucherInformation(String voucherNumber, Long value, Long price) {
            this.voucherNumber = voucherNumber;
            this.value = value;
            this.price = price;
        }
    }

    /**
     * Payment details shared by both payment types; fields that a factory does not set stay null.
     */
    public static class PaymentInformation {
        private String address;
        private String bank;
        private String city;
        private String email;
        private Long finalPrice;
        private String fullName;
        private String gateway;
        private String paymentType;
        private String phoneNumber;
        private String postalCode;
        private String tokenId;
        private String scope;

        /**
         * Used by the factories, which then set only the fields their payment type needs.
         */
        public PaymentInformation() {

        }

        /**
         * In this constructor scope comes before tokenId, whereas forCreditCard takes tokenId
         * before scope.
         */
        public PaymentInformation(String address, String bank, String city, String email, Long finalPrice,
                                  String fullName, String gateway, String paymentType,
                                  String phoneNumber, String postalCode, String scope, String tokenId) {
            this.address = address;
            this.bank = bank;
            this.city = city;
            this.email = email;
            this.finalPrice = finalPrice;
            this.fullName = fullName;
            this.gateway = gateway;
            this.paymentType = paymentType;
            this.phoneNumber = phoneNumber;
            this.postalCode = postalCode;
            this.scope = scope;
            this.tokenId = tokenId;
        }

        /**
         * Sets only bank, finalPrice, paymentType bankTransfer and scope local; address, contact
         * details, gateway and tokenId stay null.
         */
        public static PaymentInformation forBankTransfer(String bank, long totalAmount) {
            PaymentInformation information = new PaymentInformation();
            information.bank = bank;
            information.finalPrice = totalAmount;
            information.paymentType = "bankTransfer";
            information.scope = "local";
            return information;
        }

        /**
         * Sets all twelve fields, with bank fixed to "-" and paymentType to creditCard; unlike
         * bank transfer, scope comes from the caller.
         */
        public static PaymentInformation forCreditCard(String gateway, String address, String city, String email, long totalAmount, String fullName,
                                                       String phoneNumber, String postalCode, String tokenId, String scope) {
            PaymentInformation information = new PaymentInformation();
            information.address = address;
            information.bank = "-";
            information.city = city;
            information.email = email;
            information.finalPrice = totalAmount;
            information.fullName = fullName;
            information.phoneNumber = phoneNumber;
            information.postalCode = postalCode;
            information.gateway = gateway;
            information.paymentType = "creditCard";
            information.scope = scope;
            information.tokenId = tokenId;
            return information;
        }
    }

    /**
     * finalPrice and the entry's price both come from voucher.getPrice(), so a voucher priced
     * 150000 yields finalPrice 150000 and one entry with price 150000.
     */
    public static PaymentPayloadBody forBankTransfer(String bank, Voucher voucher) {
        PaymentInformation information = PaymentInformation.forBankTransfer(bank, voucher.getPrice());
        List<VoucherInformation> list = new ArrayList<>();
        list.add(new VoucherInformation(voucher.getNumber(), Long.valueOf(voucher.getValue()), Long.valueOf(voucher.getPrice())));
        return new PaymentPayloadBody(list, information);
    }

    /**
     * totalAmount is passed in separately and is not compared with the voucher's price, so the two
     * can differ; street is stored as address.
     */
    public static PaymentPayloadBody forCreditCard(Voucher voucher, String gateway, String street, String city, String email, long totalAmount,
                                                   String fullName, String phoneNumber, String postalCode, String tokenId, String scope) {
        PaymentInformation information = PaymentInformation.forCreditCard(gateway, street, city, email, totalAmount,
                fullName, phoneNumber, postalCode, tokenId, scope);
        List<VoucherInformation> list = new ArrayList<>();
        list.add(new VoucherInformation(voucher.getNumber(), Long.valueOf(voucher.getValue()), Long.valueOf(voucher.getPrice())));
        return new PaymentPayloadBody(list, information);
    }

    /**
     * Keeps the given list reference; both factories pass a fresh single-item ArrayList.
     */
    public PaymentPayloadBody(List<VoucherInformation> vouchersData, PaymentInformation information) {
        this.vouchersData = vouchersData;
        this.paymentInformation = information;
    }
}
