/*
 * Declares single and batch uploads for images, videos and documents. Each emits pairs of a
 * message id and a progressing operation whose result is a Uri with a Long. Batch methods take
 * (message id, file path) pairs, and cancellation is keyed only by message id.
 */
package com.bellavex.chatengine.media.uploader;

import android.net.Uri;

import com.bellavex.chatengine.util.ProgressingOperation;

import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public interface UploaderService {
    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImage(String messageId, String filePath);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImages(List<Pair<String, String>> images);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadVideo(String messageId, String filePath);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadVideos(List<Pair<String, String>> videos);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocument(String messageId, String filePath);

    Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocuments(List<Pair<String, String>> videos);

    /**
     * Takes only a message id, so one method can cancel uploads of any media kind.
     */
    void cancelImageUpload(String messageId);
}
