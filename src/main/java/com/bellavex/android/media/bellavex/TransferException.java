/*
 * Checked exception carrying only a message for failed uploads.
 */
package com.bellavex.android.media.bellavex;

public class TransferException extends Exception {

    public TransferException(String message) {
        super(message);
    }
}
