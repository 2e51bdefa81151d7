/*
 * Interface the gallery adapter uses to report a tapped page position.
 */
package com.bellavex.user.activity;

interface GalleryItemClickListener {
	void onGalleryClicked(int position);
}
