/*
 * Callbacks for an upload, keyed by file: failure, bytes sent, or the resulting Uri.
 */
package com.bellavex.chatengine.util;

import android.net.Uri;

public interface UploadCallback {
  
  void onError(String file);
  
  void onProgressUpdate(String file, int bytesSent);
  
  void onResultUpdate(String file, Uri result);
}
