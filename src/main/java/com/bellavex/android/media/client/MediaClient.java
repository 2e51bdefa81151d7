package com.bellavex.android.media.client;

import com.bellavex.android.media.bellavex.TransferListener;
import com.bellavex.android.media.bellavex.TransferResponse;

import java.io.File;

import rx.Observable;

/**
 * Uploads a file, or a remote URL, under an id chosen by the caller. The id names the upload in
 * every callback and is what {@link #cancel(String)} stops.
 */
public interface MediaClient {

    void upload(String id, File file, TransferListener listener);

    void upload(String id, String url, TransferListener listener);

    /**
     * Emits progress responses, then the final result, then completes; a failure ends the stream
     * with an error.
     */
    Observable<TransferResponse> upload(String id, File file);

    Observable<TransferResponse> upload(String id, String url);

    void cancel(String id);
}
