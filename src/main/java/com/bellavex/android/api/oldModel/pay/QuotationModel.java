/*
 * Holds a quotation as Gson reads it, with @SerializedName mapping snake_case JSON keys to fields,
 * and works out from its status and payment schedules what the user can do next.
 * getQuotationAction, canBeRejected and canBeRevised compare getStatus against the int status
 * constants at the bottom. getActivePayment, getFuturePayments and hasPaidPayment walk the
 * paymentSchedules list. Paid, unpaid and point totals come from the optional meta object and fall
 * back to 0 when it is absent. The two schedule walks that find the active and future payments are
 * synchronized on the instance.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class QuotationModel {
    private long id;

    @SerializedName("quotation_code")
    private String quotationCode;
    private String title;
    @SerializedName("service_date")
    private DateTime serviceDate;
    private String currency;
    @SerializedName("total_amount")
    private double totalAmount;
    private String note;
    /**
     * Compared against the status constants below; a value matching none of them gives NO_ACTION
     * and makes both canBeRejected and canBeRevised false.
     */
    private int status;
    @SerializedName("updated_at")
    private DateTime updatedAt;
    @SerializedName("created_at")
    private DateTime createdAt;
    private QuotationAccountModel sender;
    private QuotationContactModel contact;
    private List<Attachment> attachments;

    /**
     * getActivePayment, getFuturePayments and hasPaidPayment iterate this list with no null check,
     * so those calls need the JSON to carry the array.
     */
    @SerializedName("payment_schedules")
    private List<PaymentSchedule> paymentSchedules;

    /**
     * May be absent; each total getter returns 0 instead of reading it then.
     */
    private QuotationMetaModel meta;

    @SerializedName("cashback_amount")
    private double cashbackAmount;

    @SerializedName("cashback_status")
    private int cashbackStatus;

    @SerializedName("is_scheduled")
    private boolean isScheduled;

    @SerializedName("scheduled_card_details")
    private ScheduledCreditCard scheduledCreditCard;

    @SerializedName("scheduled_card_token")
    private String scheduledCreditCardToken;

    public long getId() {
        return id;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public String getTitle() {
        return title;
    }

    public DateTime getServiceDate() {
        return serviceDate;
    }

    public String getCurrency() {
        return currency;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getNote() {
        return note;
    }

    public int getStatus() {
        return status;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public QuotationAccountModel getSender() {
        return sender;
    }

    public QuotationContactModel getContact() {
        return contact;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public List<PaymentSchedule> getPaymentSchedules() {
        return paymentSchedules;
    }

    /**
     * Maps status to the next action: SENT (1) or IN_REVIEW (2) give APPROVE, APPROVED (3) or
     * PARTIALLY_PAID (6) give PAY, and DRAFT, REJECTED, UNDER_REVISION, FULLY_PAID or any other
     * value give NO_ACTION.
     */
    public int getQuotationAction() {
        if (getStatus() == SENT || getStatus() == IN_REVIEW) {
            return APPROVE;
        } else if (getStatus() == APPROVED || getStatus() == PARTIALLY_PAID) {
            return PAY;
        }

        return NO_ACTION;
    }

    /**
     * Returns the first schedule, in list order, whose status equals neither this class's SENT (1)
     * nor IN_REVIEW (2). Returns null when every schedule matches one of those values or the list
     * is empty.
     */
    public synchronized PaymentSchedule getActivePayment() {
        for (PaymentSchedule payment : paymentSchedules) {
            if (payment.getStatus() != SENT && payment.getStatus() != IN_REVIEW) {
                return payment;
            }
        }

        return null;
    }

    /**
     * Collects, in list order, every schedule that hasNotBeenPaid, except the one whose id matches
     * the active payment. With no active payment, all unpaid schedules are returned. The nested
     * call to the synchronized getActivePayment takes the same instance lock again, which Java's
     * reentrant locks allow.
     */
    public synchronized List<PaymentSchedule> getFuturePayments() {
        List<PaymentSchedule> futurePayments = new ArrayList<>();
        PaymentSchedule activePayment = getActivePayment();
        for (PaymentSchedule payment : paymentSchedules) {
            if ((activePayment == null || payment.getId() != activePayment.getId()) && payment.hasNotBeenPaid()) {
                futurePayments.add(payment);
            }
        }

        return futurePayments;
    }

    /**
     * Returns 0 when meta is null, so a 0 can mean either nothing owed or no meta in the response.
     */
    public double getTotalUnPaid() {
        if (meta != null) {
            return meta.getTotalUnPaid();
        }
        return 0;
    }

    public double getTotalPaid()  {
        if (meta != null) {
            return meta.getTotalPaid();
        }
        return 0;
    }

    public long getTotalPointPending() {
        if (meta != null) {
            return meta.getTotalPointPending();
        }
        return 0;
    }

    public long getTotalPointEarn() {
        if (meta != null) {
            return meta.getTotalPointEarn();
        }
        return 0;
    }

    /**
     * True as soon as any schedule is PAID, SETTLED or PENDING, using PaymentSchedule's own
     * constants; false for an empty list.
     */
    public boolean hasPaidPayment() {
        for (PaymentSchedule ps: paymentSchedules) {
            int status = ps.getStatus();
            if (status == PaymentSchedule.PAID || status == PaymentSchedule.SETTLED || status == PaymentSchedule.PENDING) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs status APPROVED, SENT or IN_REVIEW and no schedule counted by hasPaidPayment; for
     * example, status SENT with one PENDING schedule gives false.
     */
    public boolean canBeRejected() {
        return ((getStatus() == APPROVED | getStatus() == SENT) || getStatus() == IN_REVIEW) && !hasPaidPayment();
    }

    /**
     * Unlike canBeRejected, this also allows PARTIALLY_PAID and ignores the payment schedules
     * entirely.
     */
    public boolean canBeRevised() {
        return getStatus() == QuotationModel.APPROVED || getStatus() == QuotationModel.SENT || getStatus() == QuotationModel.IN_REVIEW || getStatus() == QuotationModel.PARTIALLY_PAID;
    }

    public double getCashbackAmount() {
        return cashbackAmount;
    }

    public int getCashbackStatus() {
        return cashbackStatus;
    }

    public boolean isScheduled() {
        return isScheduled;
    }

    public ScheduledCreditCard getScheduledCreditCard() {
        return scheduledCreditCard;
    }

    public String getScheduledCreditCardToken() {
        return scheduledCreditCardToken;
    }

    public @interface QuotationAction {
    }

    public static final int NO_ACTION = 0;
    public static final int APPROVE = 1;
    public static final int PAY = 2;

    public @interface QuotationStatus {
    }

    /**
     * Codes matched against the raw int status read from JSON, so their numbers define which
     * server values trigger each branch above.
     */
    public static final int DRAFT = 0;
    public static final int SENT = 1;
    public static final int IN_REVIEW = 2;
    public static final int APPROVED = 3;
    public static final int REJECTED = 4;
    public static final int UNDER_REVISION = 5;
    public static final int PARTIALLY_PAID = 6;
    public static final int FULLY_PAID = 7;
}
