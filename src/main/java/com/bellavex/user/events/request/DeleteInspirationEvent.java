/*
 * Carries the deleted inspiration ids as a single String, kept exactly as passed to the
 * constructor.
 */
package com.bellavex.user.events.request;

public class DeleteInspirationEvent {
    private final String deletedIds;

    public DeleteInspirationEvent(String deletedIds) {
        this.deletedIds = deletedIds;
    }

    public String getDeletedIds() {
        return deletedIds;
    }
}
