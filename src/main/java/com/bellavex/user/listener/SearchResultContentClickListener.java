/*
 * Callbacks for clicks on a search result's thumbnail, best deal, container and rating.
 */
package com.bellavex.user.listener;

public interface SearchResultContentClickListener {

    void onThumbnailClick(int photoPosition, int pos);

    void onBestDealClicked(int position);

    void onContainerClick(int pos);

    void onRatingClick(long vendorId, String categoryName, String vendorName, String gorequestcode);
}
