/*
 * Static helpers: debug text goes to Android's log under one tag, and errors print their stack
 * traces.
 */
package com.bellavex.chatengine.util;

import android.util.Log;

public class Logger {
  
  private static final String TAG = "Chat Engine";
  
  public static void defaultErrorHandler(Throwable throwable) {
    throwable.printStackTrace();
  }
  
  public static void d(String message) {
    Log.d(TAG, message);
  }
}
