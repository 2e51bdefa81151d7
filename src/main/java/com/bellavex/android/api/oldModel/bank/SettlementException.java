/*
 * Exception whose status, message and nested errors message Gson can fill from a response body.
 */
package com.bellavex.android.api.oldModel.bank;

import com.google.gson.annotations.SerializedName;

public class SettlementException extends Exception {

  public static class Error {
    private String message;

    public String getError() {
      return message;
    }

  }

  @SerializedName("errors")
  private Error error;

  private int status;
  private String message;

  public int getStatus() {
    return status;
  }

  /**
   * Returns the field Gson fills from "message" rather than Throwable's own detail message, which
   * this class never sets.
   */
  @Override public String getMessage() {
    return message;
  }

  public Error getData() {
    return error;
  }
}
