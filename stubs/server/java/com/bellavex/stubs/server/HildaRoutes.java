/*
 * Serves the /hilda/ routes against the shared Store, shaping replies through item() and
 * collection(). Most handlers start with hilda(), which takes the token from the request's
 * q("token"), then the header, then the JSON body, and fails with 401 when no Hilda user matches
 * it. mine() then rejects with 403 any record whose userId is not that user's user_id. Handlers
 * change the user object and the stored records in place, and build their views with vendor(),
 * booking(), cashback(), voucher(), consultancyFee() and brief(), which join vendors, bookings,
 * payments and answers. A payment is opened through PaymentRoutes. A card or tokenized payment is
 * marked rejected and answered with 402. A transfer sets its fee to pending_payment, and
 * /confirm_payment attaches the confirmation, sets the payment to processing and moves the fee to
 * awaiting_verification.
 */
package com.bellavex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (stubs/server): the Hilda wedding-assistant API under /hilda/
 * (selected by the user's Hilda token): profile and e-mail recipients, invitation answers, chat
 * room participants, bookings, cashbacks and their claims, vouchers and consultancy fees with
 * their (unpaid) payments, briefs and their answers, guests and payout bank accounts.
 */
final class HildaRoutes {

    private static final int MAX_EMAILS = 5;

    private final Backend b;
    private final Store store;
    private final Views v;

    HildaRoutes(Backend backend) {
        this.b = backend;
        this.store = backend.store;
        this.v = backend.views;
    }

    static JsonObject item(JsonElement data) {
        return J.o("status", "success", "response", 200, "data", data);
    }

    static JsonObject collection(JsonArray data, JsonObject meta) {
        return J.o("status", "success", "response", 200, "data", data, "meta", meta == null ? new JsonObject() : meta);
    }

    /** The Hilda user of the request: the "token" header, query or form field, or the JSON body's token. */
    JsonObject hilda(Http.Req req) {
        String token = req.q("token");
        if (token == null || token.isEmpty()) {
            token = req.header("token");
        }
        if (token == null || token.isEmpty()) {
            token = J.s(req.json(), "token");
        }
        JsonObject h = b.hildaUser(token);
        if (h == null) {
            throw new Http.Fail(401, 401, "Unknown Hilda token");
        }
        return h;
    }

    JsonObject user(JsonObject h) {
        return store.get("users", J.l(h, "user_id"));
    }

    /** The short vendor the Hilda models read. */
    JsonObject vendor(long vendorId) {
        JsonObject vendor = store.get("vendors", vendorId);
        if (vendor == null) {
            return null;
        }
        JsonObject service = v.service(vendor);
        JsonObject s = J.o("cityName", J.s(service, "cityName"), "categoryId", J.l(vendor, "categoryId"),
                "categoryName", J.s(service, "categoryName"), "countryIso", J.s(service, "countryIso"),
                "budgetName", J.s(service, "budgetName"));
        JsonArray projects = new JsonArray();
        store.where("projects", p -> J.l(p, "vendorId") == vendorId).forEach(p -> projects.add(J.o("id", J.l(p, "id"),
                "name", J.s(p, "name"), "cover", v.img(p, "cover"), "status", "published", "vendorId", String.valueOf(vendorId))));
        return J.o("id", vendorId, "slug", J.s(vendor, "slug"), "vendorName", J.s(vendor, "businessName"),
                "name", J.s(vendor, "businessName"), "categoryName", J.s(service, "categoryName"),
                "vendorCover", v.img(vendor, "cover"), "services", J.a(s), "selectedService", s,
                "rating", v.averageRating(vendorId), "raterCount", v.reviewCount(vendorId), "badge", 0,
                "featuredProjects", projects, "isBellavexPay", J.b(vendor, "isBSPVendor"), "label", J.s(vendor, "badge"));
    }

    /** Voucher statuses as the app's Hilda voucher numbers them (hilda/pojo/Voucher.Status). */
    private static final java.util.List<String> VOUCHER_STATUS = java.util.Arrays.asList("n_a", "pending_approval", "approved",
            "offered", "cancelled", "offer_ended", "pending_payment", "awaiting_verification", "paid");

    /** A date as the voucher screens word it ("31 December 2030"). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH).withZone(ZoneOffset.UTC);

    /** The Hilda voucher (hilda/pojo/Voucher): numeric status and currency codes (0 = IDR), times in seconds, validity as shown. */
    JsonObject voucher(JsonObject x) {
        JsonObject o = J.pick(x, "id", "voucher_number", "price", "value", "offer_ended_at", "terms");
        o.addProperty("valid_until", DAY.format(Instant.parse(J.s(x, "valid_until"))));
        o.addProperty("status", Math.max(0, VOUCHER_STATUS.indexOf(J.s(x, "status", ""))));
        o.addProperty("status_string", J.s(x, "status"));
        o.addProperty("price_currency", "IDR".equals(J.s(x, "price_currency")) ? 0 : 1);
        o.addProperty("value_currency", "IDR".equals(J.s(x, "value_currency")) ? 0 : 1);
        o.addProperty("updated_at", Instant.parse(J.s(x, "updated_at")).getEpochSecond());
        o.addProperty("offer_period_miliseconds", J.l(x, "offer_period_milliseconds"));
        JsonObject vendor = vendor(J.l(x, "vendorId"));
        o.addProperty("vendor_name", J.s(vendor, "name"));
        o.addProperty("vendor_cover", J.s(vendor, "vendorCover"));
        o.add("vendor", vendor);
        return o;
    }

    JsonObject consultancyFee(JsonObject x) {
        JsonObject o = J.pick(x, "id", "price", "vat", "final_price", "updated_at", "currency", "status", "expired_at",
                "consultancyFeeNumber", "invoiceCode", "receiptCode");
        JsonObject payment = store.where("payments", p -> "consultancy_fee".equals(J.s(p, "kind")) && J.l(p, "refId") == J.l(x, "id")
                && !"rejected".equals(J.s(p, "status"))).stream().reduce((a, b) -> b).orElse(null); // the latest one not declined
        if (payment != null) {
            o.addProperty("payment_code", J.s(payment, "paymentCode"));
            JsonObject confirmation = J.obj(payment, "confirmation");
            if (confirmation != null) { // as Hilda names its fields (the app's PaymentConfirmationDeserializer)
                o.add("payment_confirmation", J.o("payment_code", J.s(confirmation, "paymentCode"),
                        "account_number", J.s(confirmation, "accountNumber"), "fullname", J.s(confirmation, "fullName"),
                        "total_amount", J.s(confirmation, "totalAmount"), "payment_date", J.s(confirmation, "paymentDate"),
                        "proof_of_payment", J.s(confirmation, "file", "")));
            }
        }
        return o;
    }

    /** A consultancy fee follows its payment: a transfer awaited, then a confirmed one awaiting verification. */
    private void feeStatus(JsonObject payment, String status) {
        if ("consultancy_fee".equals(J.s(payment, "kind"))) {
            store.get("consultancy_fees", J.l(payment, "refId")).addProperty("status", status);
        }
    }

    JsonObject booking(JsonObject x) {
        JsonObject o = J.pick(x, "id", "number", "created_at", "service_date", "status", "status_alias",
                "agent_cashback_status", "deal_application_id");
        o.add("vendor", vendor(J.l(x, "vendorId")));
        JsonObject vendor = store.get("vendors", J.l(x, "vendorId"));
        if (vendor != null) {
            o.add("hilda_vendor", J.o("id", J.l(vendor, "id"), "name", J.s(vendor, "businessName"), "email", J.a(J.s(vendor, "email")),
                    "commission_type", "percentage", "commission_currency", "IDR", "commission_value", "5",
                    "commission_percentage", "5", "commission_details", "", "max_cashback", "1000000", "deal_type", "cashback",
                    "category_id", J.l(vendor, "categoryId"), "created_at", J.s(x, "created_at"),
                    "category", v.category(J.l(vendor, "categoryId"))));
        }
        return o;
    }

    JsonObject cashback(JsonObject x) {
        JsonObject o = J.pick(x, "id", "code", "status", "cashback_value", "project_value", "currency", "claim_end_date",
                "claimed_at", "service_date");
        JsonObject booking = store.get("bookings", J.l(x, "bookingId"));
        if (booking != null) {
            o.add("booking", booking(booking));
            o.add("vendor", vendor(J.l(booking, "vendorId")));
        }
        JsonObject claim = J.obj(x, "claim");
        if (claim != null) {
            o.add("cashback_claim", J.copy(claim));
        }
        return o;
    }

    /** The brief as the user sees it; category_answered: the user has answered a brief of its category. */
    private JsonObject brief(JsonObject brief, JsonObject answer, JsonObject h) {
        String category = J.s(brief, "brief_category", "");
        boolean categoryAnswered = store.first("brief_answers", a -> J.l(a, "userId") == J.l(h, "user_id") && J.b(a, "answered")
                && category.equals(J.s(store.get("briefs", J.l(a, "briefId")), "brief_category"))) != null;
        JsonObject o = J.o("brief_id", J.l(brief, "id"), "brief_answer_id", answer == null ? 0 : J.l(answer, "id"),
                "brief_name", J.s(brief, "brief_name"), "category_name", J.s(brief, "category_name"),
                "brief_category", J.s(brief, "brief_category"), "brief_language", J.s(brief, "brief_language", "en"),
                "vendor_id", J.l(brief, "vendor_id"), "vendor_name", J.s(store.get("vendors", J.l(brief, "vendor_id")), "businessName"),
                "answered", answer != null && J.b(answer, "answered"), "category_answered", categoryAnswered);
        JsonArray questions = J.array(brief, "questions").deepCopy();
        if (answer != null) {
            for (JsonObject a : J.list(J.array(answer, "answers"))) {
                for (JsonObject q : J.list(questions)) {
                    if (J.l(q, "id") == J.l(a, "question_id")) {
                        for (JsonObject d : J.list(J.array(q, "detail"))) {
                            d.add("response", J.array(a, "response").deepCopy());
                        }
                    }
                }
            }
        }
        o.add("brief_questions", questions);
        return o;
    }

    private JsonObject mine(String kind, long id, JsonObject h) {
        JsonObject x = store.need(kind, id);
        if (J.l(x, "userId") != J.l(h, "user_id")) {
            throw new Http.Fail(403, "Not yours");
        }
        return x;
    }

    private JsonArray emails(JsonObject h) {
        return J.array(h, "emails");
    }

    /** A date the app sends (yyyy-MM-dd or a time) as an ISO time the models read. */
    static String dateTime(String s) {
        return s != null && s.matches("\\d{4}-\\d{2}-\\d{2}") ? s + "T00:00:00Z" : s;
    }

    void routes(Http.Router r) {
        String p = "/hilda";
        r.get(p + "/user/self", req -> {
            JsonObject h = hilda(req);
            JsonObject u = user(h);
            return item(J.o("id", J.l(h, "id"), "bellavex_id", J.l(h, "user_id"), "fullname", J.s(h, "full_name"),
                    "avatar", v.img(u, "cover"), "channel", J.s(h, "channel"), "emails", emails(h).deepCopy()));
        });
        r.put(p + "/user/self/email", req -> {
            JsonObject h = hilda(req);
            JsonArray emails = emails(h);
            long next = 1;
            for (JsonObject e : J.list(emails)) {
                next = Math.max(next, J.l(e, "id") + 1);
            }
            for (JsonObject e : J.list(J.array(req.json(), "emails"))) {
                String email = J.s(e, "email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || J.s(e, "owner_name") == null) {
                    throw Http.badRequest("Please fill in a name and a valid email");
                }
                if (emails.size() >= MAX_EMAILS) {
                    throw new Http.Fail(422, 422, "The list of recipients is full");
                }
                emails.add(J.o("id", next++, "owner_name", J.s(e, "owner_name"), "email", email));
            }
            h.add("emails", emails);
            return collection(emails.deepCopy(), null);
        });
        r.delete(p + "/user/self/email/{id}", req -> {
            JsonObject h = hilda(req);
            JsonArray emails = emails(h);
            JsonObject removed = null;
            JsonArray rest = new JsonArray();
            for (JsonObject e : J.list(emails)) {
                if (J.l(e, "id") == req.pl("id")) {
                    removed = e;
                } else {
                    rest.add(e);
                }
            }
            if (removed == null) {
                throw Http.notFound("email");
            }
            h.add("emails", rest);
            return item(removed);
        });
        r.post(p + "/user/self/complete_registration", req -> {
            JsonObject h = hilda(req);
            h.addProperty("registration_completed", true);
            return null;
        });
        r.put(p + "/user/self/invitation_answer", req -> {
            JsonObject h = hilda(req);
            JsonArray answers = J.array(req.json(), "invitation_answers");
            if (answers.size() == 0) {
                throw Http.badRequest("Please answer the questions");
            }
            h.add("invitation_answers", answers.deepCopy());
            h.addProperty("answered_invitation_questions", true);
            JsonObject bwc = v.bwcUser(user(h));
            return J.o("data", bwc, "bwcUser", bwc);
        });
        r.put(p + "/user/self/sync_messages", req -> {
            hilda(req);
            return null;
        });
        r.post(p + "/device", req -> {
            JsonObject body = req.json();
            if (b.hildaUser(J.s(body, "token")) == null) {
                throw new Http.Fail(401, 401, "Unknown Hilda token");
            }
            store.removeWhere("hilda_devices", d -> J.s(d, "device_id", "").equals(J.s(body, "device_id")));
            store.add("hilda_devices", body);
            return null;
        });

        // ---------------------------------------------------------------- chat room
        r.get(p + "/chat_room/self/participant", req -> {
            // the Hilda room's people as hilda/pojo/Participant reads them: id, fullname, type
            // (agent, user or guest) and status
            JsonObject h = hilda(req);
            JsonArray out = new JsonArray();
            for (JsonObject x : store.all("hilda_agents")) {
                out.add(J.o("id", String.valueOf(J.l(x, "id")), "fullname", J.s(x, "name"), "type", "agent", "status", "active"));
            }
            JsonObject u = user(h);
            out.add(J.o("id", String.valueOf(J.l(h, "id")), "fullname", J.s(h, "full_name"), "type", "user", "status", "active",
                    "email", J.s(u, "email"), "phone_number", J.s(u, "mobilePhone")));
            for (JsonObject g : J.list(J.array(h, "guests"))) {
                out.add(J.o("id", J.s(g, "id"), "fullname", J.s(g, "fullname"), "type", "guest", "status", "active",
                        "email", J.s(g, "email"), "phone_number", J.s(g, "phone_number")));
            }
            return collection(out, null);
        });
        r.get(p + "/chat_room/self/transaction_count", req -> {
            JsonObject h = hilda(req);
            return item(J.o("unread_count", J.l(h, "transaction_unread")));
        });
        r.put(p + "/chat_room/self/reset_transaction_count", req -> {
            hilda(req).addProperty("transaction_unread", 0);
            return null;
        });
        r.put(p + "/cashback_counter/self/reset", req -> {
            hilda(req).addProperty("cashback_unread", 0);
            return null;
        });
        r.get(p + "/chat_room/self/booking", req -> {
            JsonObject h = hilda(req);
            boolean dropped = req.qb("include_dropped");
            boolean applied = req.qb("include_applied");
            boolean inquiry = req.qb("inquiry");
            JsonArray out = new JsonArray();
            for (JsonObject x : store.where("bookings", x -> J.l(x, "userId") == J.l(h, "user_id"))) {
                String alias = J.s(x, "status_alias", "");
                if ((!alias.equals("dropped") || dropped) && (J.l(x, "deal_application_id") == 0 || applied)
                        && (!alias.equals("inquiry") || inquiry)) {
                    out.add(booking(x));
                }
            }
            return collection(out, null);
        });
        r.get(p + "/booking/{id}", req -> item(booking(mine("bookings", req.pl("id"), hilda(req)))));
        r.get(p + "/chat_room/self/cashback", req -> {
            JsonObject h = hilda(req);
            JsonArray out = new JsonArray();
            store.where("cashbacks", x -> J.l(x, "userId") == J.l(h, "user_id")).forEach(x -> out.add(cashback(x)));
            return collection(out, J.o("cashback_unread_count", J.l(h, "cashback_unread")));
        });
        r.get(p + "/cashback/{id}", req -> item(cashback(mine("cashbacks", req.pl("id"), hilda(req)))));
        r.post(p + "/deal_application", req -> {
            JsonObject h = hilda(req);
            JsonObject body = req.json();
            JsonObject booking = mine("bookings", J.l(body, "booking_id"), h);
            if (J.l(booking, "deal_application_id") > 0) {
                throw new Http.Fail(409, 409, "Cashback already applied for this booking");
            }
            JsonObject application = store.add("deal_applications", J.o("bookingId", J.l(booking, "id"), "name", J.s(body, "name"),
                    "booking_value", J.s(body, "booking_value"), "service_date", J.s(body, "service_date"),
                    "currency", J.s(body, "currency"), "createdAt", Instant.now().toString()));
            booking.addProperty("deal_application_id", J.l(application, "id"));
            booking.addProperty("agent_cashback_status", "applied");
            double value = 0;
            try {
                value = Double.parseDouble(J.s(body, "booking_value", "0").replaceAll("[^0-9.]", ""));
            } catch (NumberFormatException e) {
                value = 0;
            }
            store.add("cashbacks", J.o("userId", J.l(h, "user_id"), "bookingId", J.l(booking, "id"),
                    "code", "CB-" + J.l(application, "id"), "status", "pending", "cashback_value", Math.min(1000000, value * 0.05),
                    "project_value", value, "currency", J.s(body, "currency", "IDR"),
                    "claim_end_date", Instant.now().plusSeconds(60L * 24 * 3600).toString(), "service_date", dateTime(J.s(body, "service_date"))));
            h.addProperty("cashback_unread", J.l(h, "cashback_unread") + 1);
            return null;
        });
        r.post(p + "/cashback_claim", req -> {
            JsonObject h = hilda(req);
            JsonObject body = req.json();
            JsonObject cashback = mine("cashbacks", J.l(body, "cashback_id"), h);
            if (J.obj(cashback, "claim") != null) {
                throw new Http.Fail(409, 409, "This cashback was already claimed");
            }
            JsonObject bank = J.obj(body, "bank_account");
            if (bank == null && J.l(body, "bank_account_id") > 0) {
                for (JsonObject x : J.list(J.array(h, "bank_accounts"))) {
                    if (J.l(x, "id") == J.l(body, "bank_account_id")) {
                        bank = x;
                    }
                }
            }
            // the app sends a bank account with a full payment's claim only, and the proof when one is attached
            if (bank == null && "full".equals(J.s(body, "payment_type"))) {
                throw Http.badRequest("Please add a bank account");
            }
            cashback.add("claim", J.o("id", J.l(cashback, "id"), "status", J.s(body, "payment_type") + "_requested",
                    "payment_proof_url", J.s(body, "payment_proof"),
                    "payment_date", J.s(body, "payment_date"), "payment_amount", J.s(body, "payment_amount"),
                    "bank_account", bank == null ? null : J.o("holder_name", J.s(bank, "holder_name"), "bank_name", J.s(bank, "bank_name"))));
            cashback.addProperty("status", "claimed");
            cashback.addProperty("claimed_at", Instant.now().toString());
            return null;
        });
        r.get(p + "/user/self/bank_account", req -> collection(J.array(hilda(req), "bank_accounts").deepCopy(), null));
        r.post(p + "/user/self/bank_account", req -> {
            JsonObject h = hilda(req);
            JsonObject body = req.json();
            if (J.s(body, "holder_name") == null || J.s(body, "bank_name") == null || !J.s(body, "account_number", "").matches("\\d{5,20}")) {
                throw Http.badRequest("Please fill in the holder, the bank and a valid account number");
            }
            JsonArray accounts = J.array(h, "bank_accounts");
            JsonObject account = J.pick(body, "country_code", "holder_name", "bank_name", "account_number", "swift_code");
            account.addProperty("id", accounts.size() + 1);
            accounts.add(account);
            h.add("bank_accounts", accounts);
            return item(account);
        });

        // ---------------------------------------------------------------- guests
        r.get(p + "/chat_room/self/guest", req -> collection(J.array(hilda(req), "guests").deepCopy(), null));
        r.post(p + "/chat_room/self/guest", req -> {
            JsonObject h = hilda(req);
            JsonArray guests = J.array(h, "guests");
            for (JsonObject g : J.list(J.array(req.json(), "data"))) {
                String email = J.s(g, "email");
                if (J.s(g, "fullname") == null || email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw Http.badRequest("Please fill in a name and a valid email");
                }
                String id = "g" + (guests.size() + 1) + "-" + J.l(h, "id");
                guests.add(J.o("id", id, "fullname", J.s(g, "fullname"), "affiliation", J.s(g, "affiliation"),
                        "email", email, "phone_number", J.s(g, "phone_number"), "permission", J.s(g, "permission"),
                        "cover", v.image("guest")));
                b.send(email, J.s(h, "full_name") + " invited you to their wedding chat with Hilda");
            }
            h.add("guests", guests);
            return null;
        });
        r.delete(p + "/guest/self", req -> {
            JsonObject h = hilda(req);
            if (!J.b(h, "is_guest")) {
                throw new Http.Fail(422, 422, "You are not a guest");
            }
            store.remove("hilda_users", J.l(h, "id"));
            return null;
        });
        r.delete(p + "/guest/{id}", req -> {
            JsonObject h = hilda(req);
            JsonArray rest = new JsonArray();
            boolean found = false;
            for (JsonObject g : J.list(J.array(h, "guests"))) {
                if (req.p("id").equals(J.s(g, "id"))) {
                    found = true;
                } else {
                    rest.add(g);
                }
            }
            if (!found) {
                throw Http.notFound("guest");
            }
            h.add("guests", rest);
            return null;
        });
        r.post(p + "/guest/login", req -> {
            JsonObject h = hilda(req);
            h.addProperty("guest_logged_in", true);
            return null;
        });

        // ---------------------------------------------------------------- vouchers, fees and their payments
        r.get(p + "/voucher/detail", req -> item(voucher(mine("vouchers", req.ql("id", 0), hilda(req)))));
        r.get(p + "/voucher/get_payment_code", req -> {
            JsonObject voucher = store.need("vouchers", Long.parseLong(req.q("voucher_id", "0").replaceAll("\\D", "0")));
            JsonObject payment = store.first("payments", x -> "voucher".equals(J.s(x, "kind")) && J.l(x, "refId") == J.l(voucher, "id"));
            if (payment == null) {
                throw Http.notFound("payment of voucher");
            }
            return item(J.o("code", J.s(payment, "paymentCode"), "payment_code", J.s(payment, "paymentCode")));
        });
        r.get(p + "/consultancy_fee/{id}", req -> item(consultancyFee(mine("consultancy_fees", req.pl("id"), hilda(req)))));
        r.post(p + "/payment", req -> {
            JsonObject h = hilda(req);
            JsonObject body = req.json();
            JsonObject info = J.obj(body, "paymentInformation");
            if (info == null) {
                throw Http.badRequest("payment information missing");
            }
            String type = J.s(info, "paymentType", "bank_transfer");
            PaymentRoutes payments = new PaymentRoutes(b);
            JsonObject payment;
            if (J.obj(body, "consultancyFee") != null) {
                JsonObject fee = mine("consultancy_fees", J.l(J.obj(body, "consultancyFee"), "id"), h);
                payment = payments.open("consultancy_fee", J.l(fee, "id"), J.l(h, "user_id"), J.d(fee, "final_price"), type, J.s(info, "gateway"));
            } else {
                JsonObject line = J.list(J.array(body, "vouchersData")).stream().findFirst().orElseThrow(() -> Http.badRequest("no voucher"));
                JsonObject voucher = store.first("vouchers", x -> J.s(x, "voucher_number", "").equals(J.s(line, "voucherNumber")));
                if (voucher == null) {
                    throw Http.notFound("voucher " + J.s(line, "voucherNumber"));
                }
                payment = payments.open("voucher", J.l(voucher, "id"), J.l(h, "user_id"), J.d(voucher, "price"), type, J.s(info, "gateway"));
            }
            payment.addProperty("bank", J.s(info, "bank"));
            if (J.s(info, "tokenId") != null || "credit_card".equalsIgnoreCase(type) || "cc".equalsIgnoreCase(type)) {
                payment.addProperty("status", "rejected");
                String declined = "The card payment was declined: the payment service is not available";
                throw new Http.Fail(402, 402, declined)
                        .data("error", "Payment declined : " + J.o("message", declined))
                        .data("paymentCode", J.s(payment, "paymentCode"));
            }
            feeStatus(payment, "pending_payment");
            return J.o("message", "Waiting for your bank transfer", "fraudStatus", "accept", "paymentCode", J.s(payment, "paymentCode"));
        });
        r.post(p + "/confirm_payment", req -> {
            hilda(req);
            JsonObject body = req.json();
            String code = AccountRoutes.first(body, "paymentCode", "payment_code");
            JsonObject payment = code == null ? null : new PaymentRoutes(b).payment(code);
            if (payment == null) {
                throw Http.notFound("payment " + code);
            }
            payment.add("confirmation", J.o("id", J.l(payment, "id"), "paymentCode", code,
                    "accountNumber", AccountRoutes.first(body, "accountNumber", "account_number"),
                    "fullName", AccountRoutes.first(body, "fullName", "fullname"),
                    "totalAmount", AccountRoutes.first(body, "totalAmount", "total_amount"),
                    "paymentDate", dateTime(AccountRoutes.first(body, "paymentDate", "payment_date")),
                    "paymentGateway", AccountRoutes.first(body, "paymentGateway", "payment_gateway"),
                    "destinationPaymentGateway", AccountRoutes.first(body, "destinationPaymentGateway", "destination_payment_gateway"),
                    "file", J.s(body, "file"), "createdAt", Instant.now().toString()));
            // a confirmed transfer waits for the payment service's verification; it stays unpaid
            payment.addProperty("status", "processing");
            feeStatus(payment, "awaiting_verification");
            return null;
        });

        // ---------------------------------------------------------------- briefs
        r.get(p + "/brief_form_category", req -> {
            hilda(req);
            JsonArray out = new JsonArray();
            for (JsonObject c : store.all("brief_form_categories")) {
                JsonObject x = J.copy(c);
                x.addProperty("icon", v.img(c, "icon"));
                JsonArray briefs = new JsonArray();
                for (JsonObject f : J.list(J.array(c, "briefs"))) {
                    briefs.add(J.o("name", J.s(f, "name"), "uri", v.link(J.s(f, "uri"))));
                }
                x.add("briefs", briefs);
                out.add(x);
            }
            return collection(out, null);
        });
        r.get(p + "/brief/previous", req -> {
            JsonObject h = hilda(req);
            long briefId = req.ql("brief_id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject a : store.where("brief_answers", a -> J.l(a, "userId") == J.l(h, "user_id") && J.b(a, "answered"))) {
                JsonObject brief = store.get("briefs", J.l(a, "briefId"));
                JsonObject wanted = store.get("briefs", briefId);
                if (brief != null && (wanted == null || J.s(brief, "brief_category", "").equals(J.s(wanted, "brief_category")))) {
                    out.add(brief(brief, a, h));
                }
            }
            return J.o("status", "success", "response", 200, "data", J.o("briefs", out));
        });
        r.get(p + "/brief/wedding_details", req -> {
            JsonObject h = hilda(req);
            JsonObject brief = store.first("briefs", x -> "wedding_details".equals(J.s(x, "brief_category")));
            if (brief == null) {
                throw Http.notFound("brief");
            }
            JsonObject answer = store.first("brief_answers", a -> J.l(a, "briefId") == J.l(brief, "id") && J.l(a, "userId") == J.l(h, "user_id"));
            return item(brief(brief, answer, h));
        });
        r.get(p + "/brief/{id}", req -> {
            JsonObject h = hilda(req);
            JsonObject brief = store.need("briefs", req.pl("id"));
            JsonObject answer = store.first("brief_answers", a -> J.l(a, "briefId") == J.l(brief, "id") && J.l(a, "userId") == J.l(h, "user_id"));
            return item(brief(brief, answer, h));
        });
        r.get(p + "/brief_answer/{id}", req -> {
            JsonObject h = hilda(req);
            JsonObject answer = mine("brief_answers", req.pl("id"), h);
            return item(brief(store.need("briefs", J.l(answer, "briefId")), answer, h));
        });
        r.post(p + "/brief_answer/submit_answer", req -> {
            JsonObject h = hilda(req);
            JsonObject attribute;
            try {
                attribute = JsonParser.parseString(req.q("attribute", "{}")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw Http.badRequest("attribute is not JSON");
            }
            long briefAnswerId = J.l(attribute, "brief_answer_id");
            JsonObject answer = briefAnswerId > 0 ? mine("brief_answers", briefAnswerId, h) : null;
            if (answer == null) {
                JsonObject brief = store.need("briefs", J.l(attribute, "brief_id"));
                answer = store.add("brief_answers", J.o("briefId", J.l(brief, "id"), "userId", J.l(h, "user_id")));
            }
            answer.add("answers", J.array(attribute, "answers").deepCopy());
            boolean completed = req.q("completed") == null || req.qb("completed");
            answer.addProperty("answered", completed);
            answer.addProperty("updatedAt", Instant.now().toString());
            JsonObject brief = store.get("briefs", J.l(answer, "briefId"));
            if (brief != null && "wedding_details".equals(J.s(brief, "brief_category")) && completed) {
                h.addProperty("answered_wedding_details", true);
            }
            return null;
        });
    }

}
