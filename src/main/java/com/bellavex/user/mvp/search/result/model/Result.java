/*
 * Base for a search result row whose hasNext flag starts true and changes only through setHasNext.
 */
package com.bellavex.user.mvp.search.result.model;

public class Result {

    private boolean hasNext = true;

    public boolean hasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
