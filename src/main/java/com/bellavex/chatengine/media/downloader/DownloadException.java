/*
 * Checked exception for a download whose HTTP response was not successful.
 */
package com.bellavex.chatengine.media.downloader;

public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }
}
