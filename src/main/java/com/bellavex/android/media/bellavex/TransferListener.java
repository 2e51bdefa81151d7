/*
 * Callbacks for one upload id: progress updates, then an error or a completion.
 */
package com.bellavex.android.media.bellavex;

public interface TransferListener {

    void onProgressChange(String id, TransferResponse transferResponse);

    void onError(String id, Exception e);

    void onCompleted(String id, TransferResponse transferResponse);
}
