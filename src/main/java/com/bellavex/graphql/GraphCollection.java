/*
 * Pairs a list of deserialized nodes with the metadata read beside them; the getters return the
 * constructor's references unchanged.
 */
package com.bellavex.graphql;

import java.util.List;
import java.util.Map;

public class GraphCollection<H extends GraphObject> {

  private List<H> data;
  private Map<String, Object> meta;

  public GraphCollection(List<H> data, Map<String, Object> meta) {
    this.data = data;
    this.meta = meta;
  }

  public List<H> getData() {
    return data;
  }

  public Map<String, Object> getMeta() {
    return meta;
  }
}
