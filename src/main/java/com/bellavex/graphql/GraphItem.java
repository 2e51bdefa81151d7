/*
 * Wraps one deserialized response object and exposes it read-only.
 */
package com.bellavex.graphql;

public class GraphItem<B> {

  private B data;

  public GraphItem(B data) {
    this.data = data;
  }

  public B getData() {
    return data;
  }
}
