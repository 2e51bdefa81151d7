/*
 * Contract for downloading a URL to a File while emitting percent progress items.
 */
package com.bellavex.chatengine.media.downloader;

import android.content.Context;

import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.File;

import rx.Observable;

public interface DownloaderService {
    Observable<ProgressingOperation<Integer, File>> download(String url, Context context);

}
