/*
 * A sort option for deal lists: the slug carries the sort key and a string resource gives its
 * label.
 */
package com.bellavex.user.mvp.deal.filter;

import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.Filter;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterDealSort extends Filter {

  int nameResId;

  @ParcelConstructor
  public FilterDealSort(long id, String name, String slug) {
    super(id, name, slug);
  }

  /**
   * Builds a sort option with id -1 and an empty name. Every option made here starts with inverted
   * set to true.
   */
  public FilterDealSort(int nameResId, String slug) {
    super(-1L, "", slug);
    this.nameResId = nameResId;
    setInverted(true);
  }

  @Override public int getNameResId() {
    return nameResId;
  }

  /**
   * Returns a new mutable list on each call, in the order newest, price high, price low, pax high,
   * pax low.
   */
  public static List<FilterDealSort> defaultSorts() {
    List<FilterDealSort> dealSorts = new ArrayList<>();
    dealSorts.add(new FilterDealSort(R.string.deal_list_sort_newest, "latest"));
    dealSorts.add(new FilterDealSort(R.string.deal_list_sort_price_high, "high_price"));
    dealSorts.add(new FilterDealSort(R.string.deal_list_sort_price_low, "low_price"));
    dealSorts.add(new FilterDealSort(R.string.deal_list_sort_pax_high, "high_pax"));
    dealSorts.add(new FilterDealSort(R.string.deal_list_sort_pax_low, "low_pax"));
    return dealSorts;
  }

  /**
   * Builds a fresh instance with the same label and slug as the first default entry.
   */
  public static FilterDealSort newestDeal() {
    return new FilterDealSort(R.string.deal_list_sort_newest, "latest");
  }

  @Override
  public int getIconResId() {
    return R.drawable.ic_filter_sort;
  }

  @Override
  public int getType() {
    return 9;
  }
}
