/*
 * Declares the media operations callers use: download a URL to a File, upload batches of images or
 * documents keyed by message id with progress items, and cancel an upload by message id.
 */
package com.bellavex.chatengine.media;

import android.content.Context;
import android.net.Uri;

import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.File;
import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public interface MediaManager {
    Observable<ProgressingOperation<Integer, File>> download(Context context, String url);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImages(List<Pair<String, String>> images);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocuments(List<Pair<String, String>> images);

    void cancelUpload(String messageId);
}
