/*
 * Holds either a progress snapshot or a final result for one upload id, never both, since only the
 * two factories can build it. isInProgress and isSuccessful test which field is set; a result
 * built from a null TransferResult makes both false.
 */
package com.bellavex.android.media.bellavex;

/**
 * Class used to give us detail about the upload, whether is successful or not and the current/total
 * uploaded data
 */
public class TransferResponse {

    private String uploadId;
    private TransferProgress progress;
    private TransferResult result;

    public static TransferResponse progress(String id, long byteCurrent, long byteTotal) {
        return new TransferResponse(id, new TransferProgress(byteCurrent, byteTotal), null);
    }

    public static TransferResponse result(String id, TransferResult result) {
        return new TransferResponse(id, null, result);
    }

    private TransferResponse(String id, TransferProgress progress, TransferResult result) {
        this.uploadId = id;
        this.progress = progress;
        this.result = result;
    }

    public boolean isInProgress() {
        // progress(id, 0, 100) gives true here and false from isSuccessful.
        return progress != null && result == null;
    }

    public boolean isSuccessful() {
        return progress == null && result != null;
    }

    public TransferProgress progress() {
        return progress;
    }

    public TransferResult result() {
        return result;
    }
}
