/*
 * Carries a GraphQL query and its variables as one request body. The nested Builder takes the
 * query in its constructor and the variables optionally, and build() passes both to the private
 * constructor.
 */
package com.bellavex.graphql;

import java.util.Map;

/**
 * The body of a GraphQL request, written by Gson as {"query": ..., "variables": {...}}.
 */
public class GraphPayload {

  private final String query;
  private final Map<String, Object> variables;

  private GraphPayload(String query, Map<String, Object> variables) {
    this.query = query;
    this.variables = variables;
  }

  public static class Builder {
    private final String mQuery;
    private Map<String, Object> mVariables;

    public Builder(String query) {
      mQuery = query;
    }

    /**
     * Without a call here, the payload's variables stay null.
     */
    public Builder variables(Map<String, Object> variables) {
      mVariables = variables;
      return this;
    }

    public GraphPayload build() {
      return new GraphPayload(mQuery, mVariables);
    }
  }
}
