/*
 * Turns each upload request into an Observable that starts a MediaClient transfer keyed by the
 * message id. While the transfer runs, it emits (key, percent progress) pairs. It ends with a
 * (key, result) pair holding the secure URL and the file length. Failures arrive as
 * UploadException carrying the key. Batch methods run uploads one at a time and turn each failed
 * item into a (message id, null) pair, so later items still upload.
 */
package com.bellavex.chatengine.media.uploader;

import android.net.Uri;

import com.bellavex.android.media.bellavex.TransferListener;
import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.javatuples.Pair;

import rx.Emitter;
import rx.Observable;

/**
 * Uploader service implementation for uploading media to Bellavex Media Service
 */
public class BellavexUploaderService implements UploaderService {

    /**
     * Runs the transfers and cancels them by the same message id used to start them.
     */
    private MediaClient mediaClient;

    /**
     * Strings accepted by the MediaType-marked parameter of upload.
     */
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String DOCUMENT = "auto";

    public BellavexUploaderService(MediaClient mediaClient) {
        this.mediaClient = mediaClient;
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImage(String messageId, String filePath) {
        return upload(messageId, generateFile(filePath), IMAGE);
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadImages(List<Pair<String, String>> images) {
        // concatMap subscribes to the next upload only after the previous one completes, so items
        // upload in list order; an empty list completes at once.
        return Observable.from(images)
                .concatMap(messageIdImagePathPair -> upload(messageIdImagePathPair.getValue0(), generateFile(messageIdImagePathPair.getValue1()), IMAGE)
                                .onErrorResumeNext(throwable -> {
                                    //assume any error throwable is UploadException
                                    UploadException exception = (UploadException) throwable;
                                    // A failed image yields a null operation for its message id in
                                    // place of an error, so the batch keeps going.
                                    return Observable.just(Pair.with(exception.getMessageId(), null));
                                })
                );
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadVideo(String messageId, String filePath) {
        return upload(messageId, generateFile(filePath), IMAGE);
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadVideos(List<Pair<String, String>> videos) {
        return Observable.from(videos)
                .concatMap(messageIdVideoPathPair -> upload(messageIdVideoPathPair.getValue0(), generateFile(messageIdVideoPathPair.getValue1()), VIDEO)
                        .onErrorResumeNext(throwable -> {
                            //assume any error throwable is UploadException
                            UploadException exception = (UploadException) throwable;
                            return Observable.just(Pair.with(exception.getMessageId(), null));
                        })
                );
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocument(String messageId, String filePath) {
        return upload(messageId, generateFile(filePath), DOCUMENT);
    }

    @Override
    public Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> uploadDocuments(List<Pair<String, String>> documents) {
        return Observable.from(documents)
                .concatMap(messageIdImagePathPair -> upload(messageIdImagePathPair.getValue0(), generateFile(messageIdImagePathPair.getValue1()), DOCUMENT)
                        .onErrorResumeNext(throwable -> {
                            //assume any error throwable is UploadException
                            UploadException exception = (UploadException) throwable;
                            return Observable.just(Pair.with(exception.getMessageId(), null));
                        })
                );
    }

    @Override
    public void cancelImageUpload(String messageId) {
        // Cancels by message id, the same key that upload and the cancellation hook use.
        mediaClient.cancel(messageId);
    }

    private File generateFile(String filePath) {
        return new File(filePath);
    }

    private Observable<Pair<String, ProgressingOperation<Integer, Pair<Uri, Long>>>> upload(String messageId, File file, @MediaType String mediaType) {
        return Observable.create(progressOperationEmitter -> {
            // Read before the transfer starts and reported as the Long half of the result.
            final long length = file.length();
            mediaClient.upload(messageId, file, new TransferListener() {
                @Override
                public void onProgressChange(String key, TransferResponse transferResponse) {
                    if (transferResponse.isInProgress()) {
                        // For example, 300 of 1200 bytes gives 300 * 100 / 1200 = 25 percent;
                        // responses that are not in progress emit nothing.
                        int progress = (int) ((transferResponse.progress().getBytesCurrent() * 100) / transferResponse.progress().getBytesTotal());
                        progressOperationEmitter.onNext(Pair.with(key, ProgressingOperation.progress(progress)));
                    }
                }

                @Override
                public void onError(String key, Exception e) {
                    // Wraps the cause with the key so the batch methods can recover the message
                    // id.
                    progressOperationEmitter.onError(new UploadException(e.getMessage(), key));
                }

                @Override
                public void onCompleted(String key, TransferResponse transferResponse) {
                    if (transferResponse.isSuccessful()) {
                        // The secure URL from the transfer result is parsed into the Uri of the
                        // result pair.
                        progressOperationEmitter.onNext(Pair.with(key, ProgressingOperation.result(Pair.with(Uri.parse(transferResponse.result().getSecureUrl()), length))));
                        progressOperationEmitter.onCompleted();
                    } else {
                        progressOperationEmitter.onError(new UploadException("Upload was not successful", key));
                    }
                }
            });

            // Unsubscribing cancels the transfer through the client by message id.
            progressOperationEmitter.setCancellation(() -> mediaClient.cancel(messageId));
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Source-retained marker on the mediaType parameter; it lists no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {}
}
