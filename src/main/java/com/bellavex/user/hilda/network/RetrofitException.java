package com.bellavex.user.hilda.network;

import java.io.IOException;

import retrofit2.Response;

/**
 * An HTTP error answer of a Hilda-side service. getResponse gives the status; the message is the
 * error body as the server sent it (JSON), so callers can read the server's error text from it.
 */
public class RetrofitException extends RuntimeException {

  private final transient Response<?> response;

  private RetrofitException(String message, Response<?> response, Throwable cause) {
    super(message, cause);
    this.response = response;
  }

  /**
   * Reads the error body once; an unreadable body leaves "code message" as the text.
   */
  public static RetrofitException httpError(Response<?> response, Throwable cause) {
    String body = null;
    try {
      if (response.errorBody() != null) {
        body = response.errorBody().string();
      }
    } catch (IOException ignored) {
      // The status line below stands in for the body.
    }
    if (body == null || body.isEmpty()) {
      body = response.code() + " " + response.message();
    }
    return new RetrofitException(body, response, cause);
  }

  public Response<?> getResponse() {
    return response;
  }
}
