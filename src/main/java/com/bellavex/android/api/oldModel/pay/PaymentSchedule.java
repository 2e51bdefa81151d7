/*
 * Holds one payment instalment of a quotation, filled by Gson from snake_case JSON keys, including
 * amounts, dates, points and the sender and recipient. The stored status is one of the int
 * constants, but getStatus and hasNotBeenPaid compare the due date with today's date, so their
 * results can change over time for the same object. OVERDUE is never stored; it is only reported
 * by getStatus.
 */
package com.bellavex.android.api.oldModel.pay;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class PaymentSchedule {

    /**
     * 0 to 4 are the stored status values; OVERDUE is set far apart so it cannot collide with
     * them.
     */
    public static final int UNPAID = 0;
    public static final int PAID = 1;
    public static final int SETTLED = 2;
    public static final int PENDING = 3;
    public static final int FAILED = 4;
    public static final int OVERDUE = 9999;
    /**
     * Starts as an empty string rather than null when no title is set.
     */
    @SerializedName("quotation_title")
    private String quotationTitle = "";
    private long id;
    @SerializedName("quotation_id")
    private long quotationId;
    private double amount;
    private String currency;
    private float percentage;
    @SerializedName("payment_form_id")
    private String paymentFormId;
    @SerializedName("payment_code")
    private String paymentCode;
    @SerializedName("payment_method_label")
    private String paymentMethod;
    private double point;
    private boolean isProtected;
    private String description;
    private int status;
    @SerializedName("due_date")
    private LocalDate dueDate;
    @SerializedName("created_at")
    private DateTime createdAt;
    @SerializedName("updated_at")
    private DateTime updatedAt;
    @SerializedName("contact")
    private QuotationContactModel recipient;
    @SerializedName("quotation_code")
    private String quotationCode;
    @SerializedName("sender_id")
    private long senderId;
    @SerializedName("recipient_id")
    private long recipientId;

    private QuotationAccountModel sender;

    @SerializedName("paid_date")
    private DateTime datePaid;
    @SerializedName("settle_date")
    private DateTime dateSettled;
    @SerializedName("recipient_point_earned")
    private float recipientPointEarned;
    @SerializedName("estimated_recipient_point_earned")
    private float estimatedRecipientPointEarned;

    public long getId() {
        return id;
    }

    public String getQuotationCode() {
        return quotationCode;
    }

    public long getSenderId() {
        return senderId;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public long getQuotationId() {
        return quotationId;
    }

    public String getDescription() {
        return description;
    }

    public LocalDate getDueDate() {
        return dueDate;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public float getPercentage() {
        return percentage;
    }

    /**
     * Counts days from the due date to today: with a due date on the 10th and today the 12th,
     * lateDays is 2 and an UNPAID schedule reports OVERDUE. On the due date itself lateDays is 0,
     * so it stays UNPAID. Any other stored status is returned unchanged, even when it is late.
     */
    public int getStatus() {
        int lateDays = Days
                .daysBetween(dueDate, DateTime.now().toLocalDate())
                .getDays();
        if (status == UNPAID && lateDays > 0) {
            return OVERDUE;
        } else {
            return status;
        }
    }

    /**
     * Each getStatus call rereads the clock. An UNPAID schedule past its due date reports OVERDUE,
     * which is still unpaid, so it yields true here.
     */
    public synchronized boolean hasNotBeenPaid() {
        return
                getStatus() == PaymentSchedule.UNPAID
                        || getStatus() == PaymentSchedule.OVERDUE
                        || getStatus() == PaymentSchedule.PENDING
                        || getStatus() == PaymentSchedule.FAILED;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public QuotationContactModel getRecipient() {
        return recipient;
    }

    public QuotationAccountModel getSender() {
        return sender;
    }

    public DateTime getDatePaid() {
        return datePaid;
    }

    public DateTime getDateSettled() {
        return dateSettled;
    }

    public String getQuotationTitle() {
        return quotationTitle;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentFormId() {
        return paymentFormId;
    }

    public float getRecipientPointEarned() {
        return recipientPointEarned;
    }

    public void setRecipientPointEarned(float recipientPointEarned) {
        this.recipientPointEarned = recipientPointEarned;
    }

    public float getEstimatedRecipientPointEarned() {
        return estimatedRecipientPointEarned;
    }

    public void setEstimatedRecipientPointEarned(float estimatedRecipientPointEarned) {
        this.estimatedRecipientPointEarned = estimatedRecipientPointEarned;
    }

    /**
     * Same day count as getStatus: positive once the due date has passed, 0 on the day, and
     * negative before it, such as -3 when it is three days away.
     */
    public int getDueDateCount() {
        return Days.daysBetween(getDueDate(), DateTime.now().toLocalDate()).getDays();
    }

    public boolean isProtected() {
        return isProtected;
    }

    public double getPoint() {
        return point;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * A marker annotation with no members or retention setting.
     */
    public @interface PaymentStatus {
    }
}
