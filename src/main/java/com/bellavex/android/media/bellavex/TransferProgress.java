/*
 * Immutable pair of bytes written so far and total bytes; for example, 512 of 2048 means a quarter
 * of the body is sent.
 */
package com.bellavex.android.media.bellavex;

/**
 * Payload used to store upload(s) progress
 */

public class TransferProgress {

    private long bytesCurrent;
    private long bytesTotal;

    public TransferProgress(long bytesCurrent, long bytesTotal) {
        this.bytesCurrent = bytesCurrent;
        this.bytesTotal = bytesTotal;
    }

    public long getBytesCurrent() {
        return bytesCurrent;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }
}
