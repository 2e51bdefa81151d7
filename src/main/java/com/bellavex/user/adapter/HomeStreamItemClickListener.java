/*
 * Callbacks for home stream rows: item and plus-button taps, plus banner clicks.
 */
package com.bellavex.user.adapter;

import com.bellavex.user.fragment.home.BannerClickListener;

public interface HomeStreamItemClickListener extends BannerClickListener{

  void onItemClicked(int position);

  void onPlusButtonClicked(int position);
}
