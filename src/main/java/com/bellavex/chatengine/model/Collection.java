package com.bellavex.chatengine.model;

import java.util.List;
import java.util.Map;

/**
 * One page of items of the chat engine, with the meta (cursors and the like) of the page.
 */
public class Collection<T> {

  private final List<T> data;
  private final Map<String, Object> meta;

  public Collection(List<T> data, Map<String, Object> meta) {
    this.data = data;
    this.meta = meta;
  }

  public List<T> getData() {
    return data;
  }

  public Map<String, Object> getMeta() {
    return meta;
  }
}
