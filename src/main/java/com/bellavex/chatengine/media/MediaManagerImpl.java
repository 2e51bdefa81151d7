/*
 * Forwards each MediaManager call to the downloader or uploader service given at construction and
 * adds no logic of its own. Downloads go to the DownloaderService, with the context and url
 * arguments swapped into its parameter order. Image batches, document batches and cancellation go
 * to the UploaderService.
 */
package com.bellavex.chatengine.media;

import android.content.Context;
import android.net.Uri;

import com.bellavex.chatengine.media.downloader.DownloaderService;
import com.bellavex.chatengine.media.repo.MediaRepo;
import com.bellavex.chatengine.media.uploader.UploaderService;
import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.File;
import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public class MediaManagerImpl implements MediaManager {

    private DownloaderService mDownloadService;

    private UploaderService mUploaderService;

    private MediaRepo mMediaRepo;

    public MediaManagerImpl(DownloaderService downloaderService, UploaderService uploaderService) {
        this.mDownloadService = downloaderService;
        this.mUploaderService = uploaderService;
    }

    @Override
    public Observable<ProgressingOperation<Integer, File>> download(Context context, String url) {
        return mDownloadService.download(url, context);
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImages(List<Pair<String, String>> images) {
        return mUploaderService.uploadImages(images);
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocuments(List<Pair<String, String>> images) {
        return mUploaderService.uploadDocuments(images);
    }

    @Override
    public void cancelUpload(String messageId) {
        // Routed to cancelImageUpload whatever the media kind of the upload, because cancellation
        // is keyed only by message id.
        mUploaderService.cancelImageUpload(messageId);
    }
}
