/*
 * Contract for nodes that receive the pagination cursor set by GraphCollectionDeserializer.
 */
package com.bellavex.graphql;

public interface GraphObject {
  void setCursor(String cursor);
  String getCursor();
}
