/*
 * Contract for a view model that holds and exposes one model item.
 */
package com.bellavex.user.hilda.viewmodel;

public interface ItemViewModel<E> {

  void setModel(E model);

  E getModel();
}
