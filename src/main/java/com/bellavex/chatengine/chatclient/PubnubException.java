/*
 * Checked exception holding the PubNub status category name of a failed request.
 */
package com.bellavex.chatengine.chatclient;

public class PubnubException extends Exception {

    private String status;

    public PubnubException (String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
