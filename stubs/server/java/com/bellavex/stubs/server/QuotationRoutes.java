/*
 * Registers quotation, settlement and insurance routes on an Http.Router, and the handlers read
 * and edit the JSON records held in Store. quotation() and schedule() turn a stored quotation and
 * its schedules into the response shape. They sum schedule amounts into paid and unpaid totals,
 * count a schedule status of 1 or 2 as paid, and give one point per full 100000 of amount.
 * Quotation handlers check access through ownQuotation, which answers 404 for an unknown id or
 * code, and 403 with the recipient's email when the quotation belongs to another user.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

/**
 * Part of the backend stand-in (stubs/server): vendor quotations (read, approve, reject, request a
 * revision), their payment schedules (and a deal order's payment) and the hosted checkout (which
 * leaves a schedule unpaid; paying a sent or read quotation accepts it), cashback and claimable
 * cash, payout bank accounts (beneficiaries) and the insurance profile.
 */
final class QuotationRoutes {

    static final int SENT = 1;
    static final int IN_REVIEW = 2;
    static final int APPROVED = 3;
    static final int REJECTED = 4;
    static final int UNDER_REVISION = 5;
    static final int PARTIALLY_PAID = 6;
    static final int FULLY_PAID = 7;
    static final int SCHEDULE_UNPAID = 0;
    static final int SCHEDULE_PAID = 1;

    private final Backend b;
    private final Store store;
    private final Views v;

    QuotationRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    private JsonObject sender(JsonObject vendor) {
        return J.o("id", J.l(vendor, "id"), "account_id", J.l(vendor, "accountId"), "reference_id", J.l(vendor, "id"),
                "reference_type", "vendor", "name", J.s(vendor, "businessName"), "email", J.s(vendor, "email"),
                "status", 1, "service_charge", 0, "point_percentage", 1, "uuid", J.s(vendor, "uuid"));
    }

    private JsonObject contact(JsonObject q) {
        JsonObject u = store.get("users", J.l(q, "userId"));
        JsonObject recipient = J.o("id", J.l(u, "id"), "account_id", J.l(u, "id"), "reference_id", J.l(u, "id"),
                "reference_type", "user", "name", J.s(u, "fullName"), "email", J.s(u, "email"), "status", 1, "uuid", J.s(u, "uuid"));
        return J.o("id", J.l(q, "id"), "recipient_id", J.l(u, "id"), "name", J.s(u, "fullName"), "email", J.s(u, "email"),
                "phone_number", J.s(u, "mobilePhone"), "wedding_date", J.s(u, "weddingDate"), "recipient", recipient);
    }

    /** PaymentSchedule of a quotation. */
    JsonObject schedule(JsonObject q, JsonObject s) {
        JsonObject vendor = store.get("vendors", J.l(q, "vendorId"));
        JsonObject o = J.pick(s, "id", "description", "percentage", "amount", "due_date", "status", "payment_code",
                "paid_date", "payment_method_label");
        o.addProperty("quotation_id", J.l(q, "id"));
        o.addProperty("quotation_title", J.s(q, "title"));
        o.addProperty("quotation_code", J.s(q, "quotation_code"));
        o.addProperty("currency", J.s(q, "currency", "IDR"));
        o.addProperty("payment_form_id", "PF-" + J.l(s, "id"));
        o.addProperty("point", Math.floor(J.d(s, "amount") / 100000));
        o.addProperty("estimated_recipient_point_earned", Math.floor(J.d(s, "amount") / 100000));
        o.addProperty("recipient_point_earned", J.l(s, "status") == SCHEDULE_PAID ? Math.floor(J.d(s, "amount") / 100000) : 0);
        o.addProperty("isProtected", true);
        o.addProperty("created_at", J.s(q, "created_at"));
        o.addProperty("updated_at", J.s(q, "updated_at"));
        o.addProperty("sender_id", J.l(q, "vendorId"));
        o.addProperty("recipient_id", J.l(q, "userId"));
        if (vendor != null) {
            o.add("sender", sender(vendor));
        }
        o.add("contact", contact(q));
        return o;
    }

    /** PaymentSchedule of a deal order: its one payment, for what the order asks to be paid, and how it was paid. */
    private JsonObject orderPayment(JsonObject t) {
        JsonObject line = J.list(J.array(t, "items")).get(0);
        JsonObject deal = store.get("deals", J.l(line, "dealId"));
        JsonObject vendor = deal == null ? null : store.get("vendors", J.l(deal, "vendorId"));
        boolean paid = "approved".equals(J.s(t, "payment_status"));
        // once paid, the method of the order's payment as the payments list has it (cc: a card)
        String method = paid ? J.s(new PaymentRoutes(b).anyPayment(J.s(t, "payment_code")), "paymentType") : null;
        JsonObject o = J.o("id", J.l(t, "id"), "description", J.s(deal, "title"), "amount", J.d(t, "amount"),
                "percentage", J.d(t, "grand_total") > 0 ? 100 * J.d(t, "amount") / J.d(t, "grand_total") : 100,
                "currency", J.s(t, "currency", "IDR"), "payment_code", J.s(t, "payment_code"),
                "status", paid ? SCHEDULE_PAID : SCHEDULE_UNPAID, "paid_date", J.s(t, "paidAt"),
                "created_at", J.s(t, "created_at"), "updated_at", J.s(t, "paidAt", J.s(t, "created_at")),
                "recipient_id", J.l(t, "userId"),
                "payment_method_label", method == null ? null : method.equals("cc") ? "Credit card" : "Bank transfer");
        if (vendor != null) {
            o.addProperty("sender_id", J.l(vendor, "id"));
            o.add("sender", sender(vendor));
        }
        o.add("contact", contact(t));
        return o;
    }

    JsonObject activeSchedule(JsonObject q) {
        for (JsonObject s : J.list(J.array(q, "schedules"))) {
            if (J.l(s, "status") != SCHEDULE_PAID && J.l(s, "status") != 2) {
                return s;
            }
        }
        return null;
    }

    /** QuotationModel (v1) with the keys the v2 Quotation reads too. */
    JsonObject quotation(JsonObject q) {
        JsonObject vendor = store.get("vendors", J.l(q, "vendorId"));
        JsonObject o = J.pick(q, "id", "quotation_code", "title", "service_date", "note", "status", "created_at", "updated_at",
                "cashback_amount", "cashback_status");
        o.addProperty("currency", J.s(q, "currency", "IDR"));
        // A quotation paid by auto-charge has a card on file until its schedule is cancelled.
        o.addProperty("is_scheduled", J.b(q, "is_scheduled"));
        if (J.b(q, "is_scheduled") && J.has(q, "scheduled_card_details")) {
            o.add("scheduled_card_details", J.copy(q.getAsJsonObject("scheduled_card_details")));
        }
        if (vendor != null) {
            o.add("sender", sender(vendor));
        }
        o.add("contact", contact(q));
        JsonArray attachments = new JsonArray();
        for (JsonObject a : J.list(J.array(q, "attachments"))) {
            JsonObject x = J.copy(a);
            x.addProperty("url", v.frontend() + "/files/" + J.s(a, "filename"));
            attachments.add(x);
        }
        o.add("attachments", attachments);
        double total = 0;
        double paid = 0;
        JsonArray schedules = new JsonArray();
        for (JsonObject s : J.list(J.array(q, "schedules"))) {
            total += J.d(s, "amount");
            if (J.l(s, "status") == SCHEDULE_PAID || J.l(s, "status") == 2) {
                paid += J.d(s, "amount");
            }
            schedules.add(schedule(q, s));
        }
        o.addProperty("total_amount", total);
        o.addProperty("has_paid_payment", paid > 0);
        o.add("payment_schedules", schedules);
        o.add("meta", J.o("total_paid", paid, "total_unpaid", total - paid, "total_point_pending", (long) ((total - paid) / 100000),
                "total_point_earn", (long) (paid / 100000)));
        JsonObject active = activeSchedule(q);
        if (active != null) {
            o.add("active_payment", J.o("id", J.l(active, "id"), "status", J.o("id", J.l(active, "status")),
                    "description", J.s(active, "description"), "due_date", J.s(active, "due_date"), "amount", J.d(active, "amount")));
        }
        o.addProperty("payment_status", active == null ? SCHEDULE_PAID : J.l(active, "status"));
        return o;
    }

    private JsonObject ownQuotation(Http.Req req, String idOrCode) {
        JsonObject u = b.needUser(req);
        JsonObject q = store.byIdOr("quotations", idOrCode, "quotation_code");
        if (q == null) {
            throw Http.notFound("quotation " + idOrCode);
        }
        if (J.l(q, "userId") != J.l(u, "id")) {
            throw new Http.Fail(403, 403, "This quotation was sent to another account")
                    .data("recipient_email", J.s(store.get("users", J.l(q, "userId")), "email"));
        }
        return q;
    }

    /** The quotation and schedule with a payment schedule id or payment code. */
    JsonObject[] findSchedule(String idOrCode) {
        for (JsonObject q : store.all("quotations")) {
            for (JsonObject s : J.list(J.array(q, "schedules"))) {
                if (idOrCode.equals(String.valueOf(J.l(s, "id"))) || idOrCode.equalsIgnoreCase(J.s(s, "payment_code"))) {
                    return new JsonObject[]{q, s};
                }
            }
        }
        return null;
    }

    /** After a schedule is paid: partially or fully paid. */
    static void refreshStatus(JsonObject q) {
        int paid = 0;
        List<JsonObject> schedules = J.list(J.array(q, "schedules"));
        for (JsonObject s : schedules) {
            if (J.l(s, "status") == SCHEDULE_PAID || J.l(s, "status") == 2) {
                paid++;
            }
        }
        if (paid > 0) {
            q.addProperty("status", paid == schedules.size() ? FULLY_PAID : PARTIALLY_PAID);
        }
    }

    private Object item(JsonObject q) {
        return J.o("data", quotation(q));
    }

    void routes(Http.Router r) {
        r.get("/ms/quotation/v1/me/quotation", req -> {
            long uid = b.uid(req);
            String status = req.q("status");
            List<JsonObject> list = Lists.sorted(store.where("quotations", q -> J.l(q, "userId") == uid
                    && (Lists.unset(status) || java.util.Arrays.asList(status.split(",")).contains(String.valueOf(J.l(q, "status"))))),
                    Lists.newest("updated_at"));
            Store.Page page = Store.page(list, req.qi("page", 1), req.qi("limit", 20));
            JsonArray out = new JsonArray();
            page.items.forEach(q -> out.add(quotation(q)));
            JsonObject meta = page.meta();
            meta.addProperty("currentPage", page.page);
            meta.addProperty("totalPage", page.totalPage());
            return J.o("data", out, "pagination", page.meta(), "meta", meta);
        });
        r.get("/ms/quotation/v1/quotation/{id}", req -> item(ownQuotation(req, req.p("id"))));
        r.post("/ms/quotation/v1/quotation/{id}/read", req -> {
            JsonObject q = ownQuotation(req, req.p("id"));
            if (J.l(q, "status") == SENT) {
                q.addProperty("status", IN_REVIEW);
            }
            return null;
        });
        r.post("/ms/quotation/v1/quotation/{id}/approved", req -> {
            JsonObject q = ownQuotation(req, req.p("id"));
            long status = J.l(q, "status");
            if (status != SENT && status != IN_REVIEW && status != UNDER_REVISION) {
                throw new Http.Fail(422, 422, "This quotation cannot be approved now");
            }
            q.addProperty("status", APPROVED);
            q.addProperty("updated_at", Instant.now().toString());
            return item(q);
        });
        r.post("/ms/quotation/v1/quotation/{id}/rejected", req -> {
            JsonObject q = ownQuotation(req, req.p("id"));
            if (J.l(q, "status") >= PARTIALLY_PAID) {
                throw new Http.Fail(422, 422, "A paid quotation cannot be rejected");
            }
            q.addProperty("status", REJECTED);
            q.addProperty("reject_notes", J.s(req.json(), "notes"));
            q.addProperty("updated_at", Instant.now().toString());
            return item(q);
        });
        r.post("/ms/quotation/v1/quotation/{id}/revision", req -> {
            JsonObject q = ownQuotation(req, req.p("id"));
            String notes = J.s(req.json(), "notes");
            if (notes == null || notes.trim().isEmpty()) {
                throw Http.badRequest("Please write what to revise");
            }
            q.addProperty("status", UNDER_REVISION);
            q.addProperty("revision_notes", notes);
            q.addProperty("updated_at", Instant.now().toString());
            JsonObject vendor = store.get("vendors", J.l(q, "vendorId"));
            b.send(J.s(vendor, "email", "vendor"), "Revision requested for " + J.s(q, "quotation_code") + ": " + notes);
            return null;
        });
        r.post("/ms/quotation/v1/quotation/{id}/cancel_schedule", req -> {
            JsonObject q = ownQuotation(req, req.p("id"));
            q.addProperty("is_scheduled", false);
            q.addProperty("cancel_reason", J.s(req.json(), "reason"));
            return null;
        });
        r.get("/ms/quotation/v1/payment_schedule/{id}", req -> {
            JsonObject u = b.needUser(req);
            JsonObject[] found = findSchedule(req.p("id"));
            JsonObject order = found != null ? null : store.first("transactions", t -> J.l(t, "userId") == J.l(u, "id")
                    && (req.p("id").equalsIgnoreCase(J.s(t, "transaction_number")) || req.p("id").equalsIgnoreCase(J.s(t, "payment_code"))));
            if (order != null) {
                return J.o("data", orderPayment(order));
            }
            if (found == null) {
                throw Http.notFound("payment schedule " + req.p("id"));
            }
            ownQuotation(req, String.valueOf(J.l(found[0], "id")));
            return J.o("data", schedule(found[0], found[1]));
        });
        r.put("/ms/quotation/v2/payment_form/promo_code", req -> {
            b.needUser(req);
            JsonObject body = req.json();
            String code = J.s(body, "promo_code");
            JsonObject promo = code == null ? null : store.first("promotions", p -> code.equalsIgnoreCase(J.s(p, "promo_code")));
            if (promo == null) {
                throw new Http.Fail(422, 422, "This promo code is not valid");
            }
            JsonObject[] found = findSchedule(String.valueOf(J.l(body, "payment_schedule_id")));
            if (found == null) {
                throw Http.notFound("payment schedule");
            }
            found[1].addProperty("promo_code", J.s(promo, "promo_code"));
            double discount = J.d(promo, "fixedDiscount") > 0 ? J.d(promo, "fixedDiscount")
                    : Math.round(J.d(found[1], "amount") * J.d(promo, "percent") / 100);
            if (J.d(promo, "maxDiscount") > 0) {
                discount = Math.min(discount, J.d(promo, "maxDiscount"));
            }
            found[1].addProperty("discount", discount);
            JsonObject out = J.pick(promo, "id", "title", "subtitle", "promo_code", "campaign_id");
            out.addProperty("currency", J.s(found[0], "currency", "IDR"));
            out.addProperty("total_discount", String.valueOf((long) discount));
            return out;
        });
        r.post("/ms/quotation/v2/payment_form/checkout", req -> {
            b.needUser(req);
            JsonObject body = req.json();
            JsonObject[] found = findSchedule(String.valueOf(J.l(body, "payment_schedule_id")));
            if (found == null) {
                throw Http.notFound("payment schedule");
            }
            JsonObject q = ownQuotation(req, String.valueOf(J.l(found[0], "id")));
            long status = J.l(q, "status");
            boolean can = (status == SENT || status == IN_REVIEW || status == APPROVED || status == PARTIALLY_PAID)
                    && J.l(found[1], "status") != SCHEDULE_PAID;
            if (!can) {
                throw new Http.Fail(422, 422, "This payment cannot be made now");
            }
            if (status == SENT || status == IN_REVIEW) { // paying a sent or read quotation accepts it
                q.addProperty("status", APPROVED);
                q.addProperty("updated_at", Instant.now().toString());
            }
            found[1].addProperty("success_url", J.s(body, "success_url"));
            return J.o("data", J.o("paymentScheduleId", J.l(found[1], "id"),
                    "checkout_url", v.frontend() + "/checkout/" + J.s(found[1], "payment_code"),
                    "is_tokopedia", false, "canCheckout", true));
        });
        r.post("/ms/quotation/v2/cashback/request/{quotationId}", req -> {
            JsonObject q = ownQuotation(req, req.p("quotationId"));
            if (J.l(q, "status") != FULLY_PAID) {
                throw new Http.Fail(422, 422, "Cashback can be claimed once the booking is fully paid");
            }
            if (J.l(q, "cashback_status") == 1) {
                throw new Http.Fail(409, 409, "Cashback already requested");
            }
            q.addProperty("cashback_status", 1);
            return null;
        });
        r.get("/ms/quotation/v2/claimable_cash/summary", req -> {
            long uid = b.uid(req);
            JsonArray out = new JsonArray();
            for (JsonObject c : store.where("claimable_cash", c -> J.l(c, "userId") == uid && !J.b(c, "claimed"))) {
                out.add(J.pick(c, "currency", "amount"));
            }
            return J.o("data", out);
        });
        r.post("/ms/quotation/v2/claimable_cash/claim", req -> {
            long uid = b.uid(req);
            if (store.first("beneficiaries", x -> J.l(x, "userId") == uid) == null) {
                throw new Http.Fail(422, 422, "Add a bank account first");
            }
            String currency = J.s(req.json(), "currency");
            List<JsonObject> list = store.where("claimable_cash", c -> J.l(c, "userId") == uid && !J.b(c, "claimed")
                    && (currency == null || currency.equalsIgnoreCase(J.s(c, "currency"))));
            if (list.isEmpty()) {
                throw new Http.Fail(422, 422, "Nothing to claim");
            }
            list.forEach(c -> c.addProperty("claimed", true));
            return null;
        });

        // ---------------------------------------------------------------- payout bank accounts
        r.get("/ms/settlement/v1/banks", req -> J.o("data", J.arr(store.all("banks")), "status", 200, "message", "OK"));
        r.get("/ms/settlement/v1/beneficiaries", req -> {
            long uid = b.uid(req);
            JsonArray out = new JsonArray();
            store.where("beneficiaries", x -> J.l(x, "userId") == uid).forEach(x -> out.add(beneficiary(x)));
            return J.o("data", out, "status", 200, "message", "OK");
        });
        r.post("/ms/settlement/v1/account_validation", req -> {
            b.needUser(req);
            JsonObject body = req.json();
            JsonObject bank = validBank(body);
            String account = J.s(body, "account", "");
            return J.o("data", J.o("bank", J.s(bank, "code"), "account", account, "name", "Account " + account),
                    "status", 200, "message", "OK");
        });
        r.post("/ms/settlement/v1/beneficiaries", req -> {
            long uid = b.uid(req);
            JsonObject body = req.json();
            JsonObject bank = validBank(body);
            String name = J.s(body, "name");
            if (name == null || name.trim().isEmpty()) {
                throw settlementError("Please fill in the account name");
            }
            JsonObject x = J.o("userId", uid, "name", name.trim(), "account", J.s(body, "account"), "bank", J.s(bank, "code"),
                    "bank_display_name", J.s(bank, "display_name"), "email", J.s(body, "email"), "city", J.s(body, "city"),
                    "branch", J.s(body, "branch"), "address", J.s(body, "address"),
                    "is_primary", store.first("beneficiaries", y -> J.l(y, "userId") == uid) == null);
            store.add("beneficiaries", x);
            return J.o("data", beneficiary(x), "status", 200, "message", "OK");
        });
        r.delete("/ms/settlement/v1/beneficiaries/{id}", req -> {
            long uid = b.uid(req);
            if (!store.removeWhere("beneficiaries", x -> J.l(x, "id") == req.pl("id") && J.l(x, "userId") == uid)) {
                throw Http.notFound("beneficiary");
            }
            return null;
        });

        // ---------------------------------------------------------------- insurance profile
        r.get("/ms/quotation/v2/insurance_profile", req -> {
            JsonObject u = b.needUser(req);
            JsonObject p = J.obj(u, "insuranceProfile");
            if (p == null) {
                throw Http.notFound("insurance profile");
            }
            return J.o("data", p);
        });
        r.post("/ms/quotation/v2/insurance_profile", req -> {
            JsonObject u = b.needUser(req);
            JsonObject p = J.pick(req.json(), "ktp_image_url", "wedding_date", "ktp_filesize", "ktp_filename", "ktp_filetype");
            if (J.s(p, "ktp_image_url") == null) {
                throw Http.badRequest("Please upload your ID card");
            }
            u.add("insuranceProfile", p);
            return J.o("data", p);
        });
        r.put("/ms/quotation/v2/insurance_profile", req -> {
            JsonObject u = b.needUser(req);
            JsonObject p = J.obj(u, "insuranceProfile");
            if (p == null) {
                throw Http.notFound("insurance profile");
            }
            J.merge(p, req.json(), "ktp_image_url", "wedding_date", "ktp_filesize", "ktp_filename", "ktp_filetype");
            return null;
        });
    }

    private static Http.Fail settlementError(String message) {
        return new Http.Fail(422, 422, message);
    }

    private JsonObject validBank(JsonObject body) {
        String code = J.s(body, "bank");
        JsonObject bank = code == null ? null : store.first("banks", x -> code.equalsIgnoreCase(J.s(x, "code")));
        if (bank == null) {
            throw settlementError("Please choose a bank");
        }
        String account = J.s(body, "account", "");
        if (!account.matches("\\d{6,20}")) {
            throw settlementError("The account number must be 6 to 20 digits");
        }
        return bank;
    }

    private JsonObject beneficiary(JsonObject x) {
        return J.pick(x, "id", "email", "name", "account", "bank", "bank_display_name", "city", "branch", "address", "is_primary");
    }
}
