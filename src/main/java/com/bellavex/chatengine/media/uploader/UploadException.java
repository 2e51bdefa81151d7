/*
 * Keeps the failed upload's message id next to the error text, so batch uploads can report which
 * message failed.
 */
package com.bellavex.chatengine.media.uploader;

/**
 * Upload exception. Expose messageId used for upload
 */
public class UploadException extends Exception {

    private String messageId;

    public UploadException(String detailMessage, String messageId) {
        super(detailMessage);
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
