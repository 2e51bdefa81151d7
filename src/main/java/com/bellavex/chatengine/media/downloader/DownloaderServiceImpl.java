/*
 * Resolves a URL to a timestamp-prefixed file in the download directory and, unless that file
 * already exists, streams the body there through an OkHttp client built for that one request. An
 * interceptor wraps the response body so that reading it reports percent progress. That progress
 * is emitted as progress items and mirrored in a notification posted under a random id. The
 * finished file is emitted as the result and handed to the media scanner. On failure the
 * notification switches to a failed state, and the client's executor is shut down once the
 * response is handled or the subscriber unsubscribes.
 */
package com.bellavex.chatengine.media.downloader;

import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.bellavex.chatengine.R;
import com.bellavex.chatengine.util.ProgressingOperation;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

import rx.Emitter;
import rx.Observable;

/**
 * Downloads into one directory with OkHttp and mirrors progress in a notification. The
 * notification manager field is shared by all downloads on this instance.
 */
public class DownloaderServiceImpl implements DownloaderService {

    /**
     * Created on demand by the first download that finds it missing.
     */
    private File mDownloadDirectory;
    /**
     * Fetched lazily by whichever notify method runs first, then reused for every later download
     * on this instance.
     */
    NotificationManager mNotifyManager;

    public DownloaderServiceImpl(File downloadDirectory) {
        this.mDownloadDirectory = downloadDirectory;
    }

    @Override
    public Observable<ProgressingOperation<Integer, File>> download(String url, Context context) {
        // The directory checks throw synchronously from download() rather than through the
        // returned Observable; a path that exists as a plain file fails the second check.
        if (!mDownloadDirectory.exists() && !mDownloadDirectory.mkdirs()) {
            throw new RuntimeException(String.format("Could not create directory '%s'", mDownloadDirectory.getAbsolutePath()));
        } else if (!mDownloadDirectory.isDirectory()) {
            throw new RuntimeException(String.format("'%s' is not a directory", mDownloadDirectory.getAbsolutePath()));
        }

        Uri uri = Uri.parse(url);
        // For a URL ending in /a.png the file becomes "<millis>_a.png"; if the URL has no last
        // path segment, string concatenation writes "null" after the underscore.
        File outputFile = new File(mDownloadDirectory, getFileName(uri.getLastPathSegment()));

        // When a file with exactly this name exists, it is emitted as the only item and the stream
        // completes without a network request.
        if (outputFile.exists()) {
            return Observable.just(ProgressingOperation.result(outputFile));
        } else {
            return downloadFile(context, url, outputFile);
        }
    }

    private String getFileName(String input) {
        // Uses the current epoch milliseconds as the prefix.
        return DateTime.now().getMillis() + "_" + input;
    }

    private Observable<ProgressingOperation<Integer, File>> downloadFile(Context context, String url, File outputFile) {
        return Observable.create(progressingOperationEmitter -> {
            // A fresh client per download lets its executor be shut down without affecting other
            // downloads.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            // Every notification update for this download reuses this id, so each update replaces
            // the previous one in place.
            int notifyId = new Random().nextInt(Integer.MAX_VALUE);

            DownloadProgressRequestBody.ProgressListener progressListener = (bytesRead, contentLength, done) -> {
                // An unknown length (reported as -1) or zero skips the update entirely, which also
                // avoids dividing by zero.
                if (contentLength <= 0) {
                    return;
                }
                // The multiplication is done in long arithmetic, for example 512 bytes read of
                // 2048 gives 51200 / 2048 = 25 percent.
                int progress = (int) ((bytesRead * 100) / contentLength);
                notifyDownloadProgress(context, notifyId, progress);
                progressingOperationEmitter.onNext(ProgressingOperation.progress(progress));
            };

            //wrapper for response
            Interceptor interceptor = chain -> {
                // Replacing the body means every read in the copy loop below goes through the
                // progress-reporting wrapper.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new DownloadProgressRequestBody(originalResponse.body(), progressListener))
                        .build();
            };

            builder.addInterceptor(interceptor);
            OkHttpClient client = builder.build();

            Call call = client.newCall(request);
            // The first notification is indeterminate until progress with a known length arrives.
            notifyDownloadStart(context, notifyId);

            // The callbacks run on OkHttp's dispatcher thread, so every emission reaches the
            // subscriber from that thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    progressingOperationEmitter.onError(e);
                    notifyDownloadFailed(context, notifyId);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // Try-with-resources closes the response and both streams even when the
                        // copy throws.
                        try (Response responseToClose = response;
                             InputStream is = new BufferedInputStream(response.body().byteStream());
                             OutputStream os = new FileOutputStream(outputFile)) {
                            // Copies the body in 2048-byte chunks and writes only the count
                            // actually read each time.
                            byte[] data = new byte[2048];
                            int count;
                            while ((count = is.read(data)) != -1) {
                                os.write(data, 0, count);
                            }
                            os.flush();
                            os.close();
                            is.close();
                            // Called after the streams are closed, so the scanner sees the file
                            // fully written.
                            refreshGallery(context, outputFile.getAbsolutePath());
                            notifyDownloadCompleted(context, notifyId);
                            // The file is emitted as the result item, and onCompleted follows
                            // in this callback.
                            progressingOperationEmitter.onNext(ProgressingOperation.result(outputFile));
                            progressingOperationEmitter.onCompleted();
                        } catch (IOException e) {
                            notifyDownloadFailed(context, notifyId);
                            progressingOperationEmitter.onError(e);
                        }
                        // Shutting the executor down stops it from taking new calls; this call has
                        // already finished.
                        client.dispatcher().executorService().shutdown();
                    } else {
                        // For a non-2xx status the body is not read, and the error carries the
                        // HTTP reason phrase.
                        response.close();
                        notifyDownloadFailed(context, notifyId);
                        progressingOperationEmitter.onError(new DownloadException(response.message()));
                        client.dispatcher().executorService().shutdown();
                    }
                }
            });

            // On unsubscribe the call is cancelled and the executor is shut down.
            progressingOperationEmitter.setCancellation(() -> {
                call.cancel();
                client.dispatcher().executorService().shutdown();
            });
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Ongoing and not auto-cancelled, with an indeterminate bar from setProgress(0, 0, true).
     */
    private void notifyDownloadStart(Context context, int id) {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle("Media Download")
                .setContentText("Download in progress")
                .setSmallIcon(getIcon())
                .setAutoCancel(false)
                .setOngoing(true)
                .setProgress(0, 0, true);
        mNotifyManager.notify(id, builder.build());
    }

    /**
     * Shows a determinate bar with the percentage out of a maximum of 100.
     */
    private void notifyDownloadProgress(Context context, int id, int progress) {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle("Media Download")
                .setContentText("Download in progress")
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(getIcon())
                .setProgress(100, progress, false);
        mNotifyManager.notify(id, builder.build());
    }

    /**
     * Clears the bar (maximum 0) and makes the notification dismissible again.
     */
    private void notifyDownloadCompleted(Context context, int id) {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle("Media Download")
                .setContentText("Download completed")
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(getIcon())
                .setProgress(0, 0, false);
        mNotifyManager.notify(id, builder.build());
    }

    /**
     * Same shape as the completed notification, differing only in the text.
     */
    private void notifyDownloadFailed(Context context, int id) {
        if (mNotifyManager == null) {
            mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle("Media Download")
                .setContentText("Download failed")
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(getIcon())
                .setProgress(0, 0, false);
        mNotifyManager.notify(id, builder.build());
    }

    private int getIcon() {
        return R.drawable.ic_file_download_white_24dp;
    }

    /**
     * Asks the media scanner to index the saved file; the scan-completed callback does nothing.
     */
    private void refreshGallery(Context context, String filePath) {
        MediaScannerConnection.scanFile(context,
                new String[]{filePath}, null,
                (path, uri) -> {
                });
    }
}
