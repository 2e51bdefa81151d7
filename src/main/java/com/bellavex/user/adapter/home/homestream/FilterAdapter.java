/*
 * Exposes positional item lookup for filter list adapters.
 */
package com.bellavex.user.adapter.home.homestream;

public interface FilterAdapter {
  Object getItem(int position);
}
