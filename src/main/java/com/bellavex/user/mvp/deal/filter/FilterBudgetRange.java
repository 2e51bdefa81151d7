/*
 * A filter holding an optional budget range, whose label is the range itself rendered in rupiah.
 */
package com.bellavex.user.mvp.deal.filter;

import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.Filter;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterBudgetRange extends Filter {

  /**
   * Either bound may be null, which leaves that side open; with both null there is no range and
   * the label is empty.
   */
  Integer min, max;

  @ParcelConstructor
  public FilterBudgetRange(long id, String name, String slug) {
    super(id, name, slug);
  }

  /**
   * Builds a range filter with id -1 and an empty name and slug, so only the bounds carry meaning.
   */
  public FilterBudgetRange(Integer min, Integer max) {
    super(-1L, "", "");
    this.min = min;
    this.max = max;
  }

  public Integer getMin() {
    return min;
  }

  public Integer getMax() {
    return max;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterBudgetRange)) return false;
    FilterBudgetRange that = (FilterBudgetRange) o;
    if (min == null && max == null) {
      return that.min == null && that.max == null;
    } else if (min == null) {
      return that.min == null && max.equals(that.max);
    } else if (max == null) {
      return min.equals(that.min) && that.max == null;
    }
    return min.equals(that.min) && max.equals(that.max);
  }

  /**
   * Uses the default locale's grouping separator. A min of 100000 and max of 500000 give "Rp
   * 100,000 - Rp 500,000" in an English locale, and a null min with that max gives "< Rp 500,000".
   */
  @Override public String toString() {
    if (min == null && max == null) {
      return "";
    } else if (min == null) {
      return String.format("< Rp %,d", max);
    } else if (max == null) {
      return String.format("> Rp %,d", min);
    } else {
      return String.format("Rp %,d - Rp %,d", min, max);
    }
  }

  @Override
  public String getName() {
    return toString();
  }

  @Override
  public int getIconResId() {
    return R.drawable.ic_user_questionnaire_budget;
  }

  @Override
  public int getType() {
    return 8;
  }
}
