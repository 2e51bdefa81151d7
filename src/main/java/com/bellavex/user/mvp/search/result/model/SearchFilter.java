/*
 * Supplies filters grouped as a list of lists, each inner list holding Filter or any subclass.
 */
package com.bellavex.user.mvp.search.result.model;

import java.util.List;

public interface SearchFilter {

    List<List<? extends Filter>> items();
}
