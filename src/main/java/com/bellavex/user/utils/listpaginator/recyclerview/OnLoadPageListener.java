package com.bellavex.user.utils.listpaginator.recyclerview;

/**
 * What a RecyclerViewPaginator asks its screen for.
 */
public interface OnLoadPageListener {

    /**
     * Append the given page (the second page is 2).
     */
    void onLoadPage(int currentPage);

    /**
     * Replace the list with its first page.
     */
    void onReloadPage();
}
