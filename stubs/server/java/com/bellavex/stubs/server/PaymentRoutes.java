package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * Part of the backend stand-in (stubs/server): an unpaid payment service. Every checkout (deal
 * cart, quotation schedule, Hilda voucher or consultancy fee, vendor membership) gets a payment
 * code and stays unpaid; the hosted payment page says so, card charges are declined and a bank
 * transfer confirmation only waits for verification. Only {@link Backend#markPaid} (a test's
 * in-process call) marks a payment paid.
 */
final class PaymentRoutes {

    private final Backend b;
    private final Store store;
    private final Views v;

    PaymentRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    static String newCode(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
    }

    /** Opens an unpaid payment for a Hilda voucher, consultancy fee or membership. */
    JsonObject open(String kind, long refId, long userId, double amount, String paymentType, String gateway) {
        Instant now = Instant.now();
        JsonObject p = J.o("paymentCode", newCode(kind.substring(0, 2).toUpperCase()), "kind", kind, "refId", refId,
                "userId", userId, "totalAmount", amount, "currencyId", 1, "status", "pending", "paymentType", paymentType,
                "paymentGateway", gateway, "createdAt", now.toString(), "expiredAt", now.plus(1, ChronoUnit.DAYS).toString());
        return store.add("payments", p);
    }

    JsonObject payment(String code) {
        return store.first("payments", p -> code.equalsIgnoreCase(J.s(p, "paymentCode")));
    }

    /** PaymentTransactionModel / hilda PaymentTransaction (one view serves both models). */
    private JsonObject paymentView(JsonObject p) {
        JsonObject o = J.pick(p, "id", "paymentCode", "status", "createdAt", "expiredAt", "totalAmount", "paymentGateway");
        String type = J.s(p, "paymentType", "bank").toLowerCase();
        o.addProperty("paymentType", type.contains("card") || type.equals("cc") ? "cc" : "bank");
        o.addProperty("updatedAt", J.s(p, "createdAt"));
        o.addProperty("totalDiscount", 0);
        o.addProperty("totalAmountAfterDiscount", J.d(p, "totalAmount"));
        o.addProperty("duration", 24);
        o.addProperty("isExpired", J.s(p, "expiredAt", "").compareTo(Instant.now().toString()) < 0 && !"paid".equals(J.s(p, "status")));
        o.addProperty("transactionType", J.s(p, "kind"));
        o.addProperty("transactionStatus", "new");
        o.addProperty("identifier", J.s(p, "paymentCode"));
        o.addProperty("transactionIdentifier", J.s(p, "kind")); // what the transaction is for: voucher, consultancy_fee
        o.addProperty("description", J.s(p, "kind"));
        o.addProperty("approvedAt", J.s(p, "paidAt"));
        JsonObject currency = v.currency(J.l(p, "currencyId") == 0 ? 1 : J.l(p, "currencyId"));
        o.add("currency", J.o("data", currency, "currency", currency));
        JsonObject u = store.get("users", J.l(p, "userId"));
        if (u != null) {
            o.add("payer", J.o("data", J.o("id", J.l(u, "id"), "email", J.s(u, "email"), "fullName", J.s(u, "fullName"),
                    "cover", v.img(u, "cover"), "coverMedia", v.img(u, "cover"), "isVerified", true, "type", "user", "uuid", J.s(u, "uuid"))));
            o.addProperty("receivableName", J.s(u, "fullName"));
        }
        JsonObject confirmation = J.obj(p, "confirmation");
        if (confirmation != null) {
            o.add("confirmation", J.o("data", J.copy(confirmation)));
        }
        HildaRoutes hilda = new HildaRoutes(b);
        if ("voucher".equals(J.s(p, "kind"))) {
            JsonObject voucher = store.get("vouchers", J.l(p, "refId"));
            if (voucher != null) {
                JsonObject x = hilda.voucher(voucher);
                x.remove("vendor");
                o.add("voucher", J.o("data", x));
            }
        } else if ("consultancy_fee".equals(J.s(p, "kind"))) {
            JsonObject fee = store.get("consultancy_fees", J.l(p, "refId"));
            if (fee != null) {
                o.add("consultancyFee", J.o("data", hilda.consultancyFee(fee)));
            }
        }
        o.add("payment", J.o("data", J.o("id", J.l(p, "id"), "paymentCode", J.s(p, "paymentCode"), "status", J.s(p, "status"),
                "paymentType", J.s(p, "paymentType"), "paymentGateway", J.s(p, "paymentGateway"), "totalAmount", J.d(p, "totalAmount"),
                "totalAmountAfterDiscount", J.d(p, "totalAmount"), "totalAmountAfterTax", J.d(p, "totalAmount"), "totalDiscount", 0,
                "totalTax", 0, "taxPercentage", 0, "currencyId", 1, "isPaid", "paid".equals(J.s(p, "status")),
                "createdAt", J.s(p, "createdAt"), "updatedAt", J.s(p, "createdAt"), "expiredAt", J.s(p, "expiredAt"),
                "approvedAt", J.s(p, "paidAt"))));
        return o;
    }

    /** A plain description of any payment code for the hosted payment page: [title, amount, status] or null. */
    String[] describe(String code) {
        JsonObject p = payment(code);
        if (p != null) {
            return new String[]{J.s(p, "kind").replace('_', ' '), String.valueOf((long) J.d(p, "totalAmount")), J.s(p, "status")};
        }
        JsonObject t = store.first("transactions", x -> code.equalsIgnoreCase(J.s(x, "payment_code")));
        if (t != null) {
            return new String[]{"Deal order " + J.s(t, "transaction_number"), String.valueOf((long) J.d(t, "amount")), J.s(t, "payment_status")};
        }
        JsonObject[] s = new QuotationRoutes(b).findSchedule(code);
        if (s != null) {
            boolean paid = J.l(s[1], "status") == QuotationRoutes.SCHEDULE_PAID;
            return new String[]{J.s(s[0], "title") + " - " + J.s(s[1], "description"), String.valueOf((long) J.d(s[1], "amount")),
                    paid ? "paid" : "unpaid"};
        }
        return null;
    }

    boolean markPaid(String code) {
        String now = Instant.now().toString();
        JsonObject p = payment(code);
        if (p != null) {
            p.addProperty("status", "paid");
            p.addProperty("paidAt", now);
            String table = "voucher".equals(J.s(p, "kind")) ? "vouchers" : "consultancy_fee".equals(J.s(p, "kind")) ? "consultancy_fees" : null;
            JsonObject ref = table == null ? null : store.get(table, J.l(p, "refId"));
            if (ref != null) {
                ref.addProperty("status", "paid");
                ref.addProperty("updated_at", now); // bought (or paid) at the payment's time
            }
            return true;
        }
        JsonObject t = store.first("transactions", x -> code.equalsIgnoreCase(J.s(x, "payment_code")));
        if (t != null) {
            t.addProperty("payment_status", "approved");
            t.addProperty("status", "approved");
            t.addProperty("paidAt", now);
            return true;
        }
        JsonObject[] s = new QuotationRoutes(b).findSchedule(code);
        if (s != null) {
            s[1].addProperty("status", QuotationRoutes.SCHEDULE_PAID);
            s[1].addProperty("paid_date", now);
            QuotationRoutes.refreshStatus(s[0]);
            return true;
        }
        return false;
    }

    /** The payment with this code: a stored one, or one read off a quotation schedule or deal order. */
    JsonObject anyPayment(String code) {
        JsonObject p = payment(code);
        if (p != null) {
            return p;
        }
        JsonObject[] s = new QuotationRoutes(b).findSchedule(code);
        if (s != null) {
            boolean paid = J.l(s[1], "status") == QuotationRoutes.SCHEDULE_PAID;
            return J.o("id", J.l(s[1], "id"), "paymentCode", J.s(s[1], "payment_code"), "kind", "quotation",
                    "refId", J.l(s[0], "id"), "userId", J.l(s[0], "userId"), "totalAmount", J.d(s[1], "amount") - J.d(s[1], "discount"),
                    "currencyId", "SGD".equals(J.s(s[0], "currency")) ? 2 : 1, "status", paid ? "paid" : "pending",
                    "paymentType", "cc", "paymentGateway", "hosted", "createdAt", J.s(s[0], "updated_at"),
                    "expiredAt", J.s(s[1], "due_date") + "T23:59:59Z", "paidAt", J.s(s[1], "paid_date"));
        }
        JsonObject t = store.first("transactions", x -> code.equalsIgnoreCase(J.s(x, "payment_code")));
        if (t != null) {
            boolean paid = "approved".equals(J.s(t, "payment_status"));
            return J.o("id", J.l(t, "id"), "paymentCode", code, "kind", "deal", "refId", J.l(t, "id"), "userId", J.l(t, "userId"),
                    "totalAmount", J.d(t, "amount"), "currencyId", 1, "status", paid ? "paid" : "pending", "paymentType", "cc",
                    "paymentGateway", "hosted", "createdAt", J.s(t, "created_at"), "expiredAt", J.s(t, "payment_expired_at"),
                    "paidAt", J.s(t, "paidAt"));
        }
        return null;
    }

    void routes(Http.Router r) {
        r.get("/v2/payments_transactions/{code}", req -> {
            b.needUser(req);
            JsonObject p = anyPayment(req.p("code"));
            if (p == null) {
                throw Http.notFound("payment " + req.p("code"));
            }
            String base = v.origin() + "/media/documents/" + J.s(p, "paymentCode");
            return J.o("paymentsTransactions", J.a(paymentView(p)),
                    "meta", J.o("total", 1, "currentPage", 1, "totalPage", 1, "invoiceUri", base + "-invoice.pdf",
                            "invoiceFileUrl", base + "-invoice.pdf", "receiptFileUrl", base + "-receipt.pdf",
                            "voucherFileUrl", base + "-voucher.pdf"));
        });

        // PAY2: vendor membership checkout, paid on the hosted page (which leaves it unpaid)
        r.post("/ms/vendor_memberships/api/v1/checkout", req -> {
            JsonObject u = b.needUser(req);
            long productId = J.l(req.json(), "product_id");
            JsonObject product = store.get("membership_products", productId);
            if (product == null) {
                throw Http.notFound("membership product " + productId);
            }
            JsonObject p = open("membership", productId, J.l(u, "id"), J.d(product, "price"), "cc", "hosted");
            return J.o("checkout_url", v.frontend() + "/checkout/" + J.s(p, "paymentCode"), "payment_code", J.s(p, "paymentCode"));
        });

        // PAY1: the card payment driver's merchant server; it declines every charge
        r.post("/pay1/token", req -> new Http.Resp(402, "application/json; charset=utf-8",
                J.o("status_code", "402", "status_message", "Card token request declined: the payment service is not available",
                        "token_id", null, "redirect_url", null).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        r.post("/pay1/charge", req -> new Http.Resp(402, "application/json; charset=utf-8",
                J.o("status_code", "402", "transaction_status", "deny", "fraud_status", "deny",
                        "status_message", "Charge declined: the payment service is not available").toString()
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        r.get("/pay1/status/{code}", req -> {
            String[] d = describe(req.p("code"));
            if (d == null) {
                throw Http.notFound("payment");
            }
            return J.o("status_code", "200", "order_id", req.p("code"), "gross_amount", d[1], "transaction_status", d[2]);
        });
    }

}
