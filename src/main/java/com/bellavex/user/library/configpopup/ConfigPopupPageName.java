/*
 * Pages a popup can be requested for; loadAndShow sends the constant's name unchanged.
 */
package com.bellavex.user.library.configpopup;

public enum ConfigPopupPageName {
    discovery,
    store_overview,
    store_list,
    store_list_attribution,
    store_list_flash_deal,
    store_product_detail,
    inspiration,
    vendor_list,
    blog_list,
    blog_detail,
    vendor_detail,
    project_detail
  }
