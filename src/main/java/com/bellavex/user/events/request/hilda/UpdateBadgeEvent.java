/*
 * Carries a badge count tagged with a Type; the isFor methods compare that type by identity so
 * receivers can pick which badge the count applies to.
 */
package com.bellavex.user.events.request.hilda;

public class UpdateBadgeEvent {
    private final Type type;
    private final int number;

    public UpdateBadgeEvent(Type type, int number) {
        this.type = type;
        this.number = number;
    }

    /**
     * Returns the stored number unchanged; there is no check for negative or zero counts.
     */
    public int getCount() {
        return number;
    }

    public boolean isForChat() {
        return type == Type.MESSAGE;
    }

    public boolean isForNotification() {
        return type == Type.NOTIFICATION;
    }

    public boolean isForBsPayTransactions() {
        return type == Type.BS_PAY;
    }

    /**
     * HILDA_TRANSACTIONS has no isFor method, so an event of that type, or one built with a null
     * type, makes all three checks return false.
     */
    public static enum Type {
        MESSAGE, HILDA_TRANSACTIONS, NOTIFICATION, BS_PAY;
    }
}
