package com.bellavex.user.utils.downloader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.bellavex.chatengine.media.downloader.DownloaderService;
import com.bellavex.chatengine.media.downloader.DownloaderServiceImpl;
import com.bellavex.chatengine.util.ProgressingOperation;
import com.google.inject.Inject;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

/**
 * Saves a file from the web into the Bellavex folder of the device storage. The download reports
 * its percent as progress items, then the saved file as the result item, and completes.
 */
public class DownloadService {

    private final Context mContext;
    private final DownloaderService mDownloader;
    private final Map<Uri, File> mDownloadedFiles = new ConcurrentHashMap<>();

    @Inject
    public DownloadService(Context context) {
        this(context, new DownloaderServiceImpl(
                new File(Environment.getExternalStorageDirectory(), "Bellavex")));
    }

    DownloadService(Context context, DownloaderService downloader) {
        mContext = context;
        mDownloader = downloader;
    }

    /**
     * Nothing is fetched until subscription; a folder that cannot be made arrives as onError.
     */
    public Observable<ProgressingOperation<Integer, File>> downloadFile(Uri uri) {
        return Observable.defer(() -> mDownloader.download(uri.toString(), mContext))
                .doOnNext(operation -> operation.applyOnResult(file -> mDownloadedFiles.put(uri, file)))
                .takeUntil(operation -> operation.getResult() != null);
    }

    /**
     * Has the media store index the file saved for this uri again, so gallery apps list it.
     * Does nothing for a uri not downloaded here.
     */
    public void refreshFileOnStorage(Uri uri) {
        File file = mDownloadedFiles.get(uri);
        if (file != null) {
            MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        }
    }
}
