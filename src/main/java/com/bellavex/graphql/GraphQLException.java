/*
 * Checked error that carries either an HTTP status code or a wrapped cause; in the second case the
 * status code stays 0.
 */
package com.bellavex.graphql;

public class GraphQLException extends Throwable {
  private int statusCode;

  public GraphQLException(int statusCode) {
    this.statusCode = statusCode;
  }

  public GraphQLException(Throwable throwable) {
    super(throwable);
  }

  public int getStatusCode() {
    return statusCode;
  }
}
