/*
 * A filter holding an optional range for the number of packages, labelled with its bounds and a
 * pax suffix.
 */
package com.bellavex.user.mvp.deal.filter;

import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.mvp.search.result.model.Filter;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class FilterNumOfPackagesRange extends Filter {

  /**
   * A null bound leaves that side open; with both null the label is empty.
   */
  Integer min, max;

  @ParcelConstructor
  public FilterNumOfPackagesRange(long id, String name, String slug) {
    super(id, name, slug);
  }

  /**
   * Builds a range filter with id -1 and an empty name and slug, so only min and max identify it.
   */
  public FilterNumOfPackagesRange(Integer min, Integer max) {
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
    if (!(o instanceof FilterNumOfPackagesRange)) return false;
    FilterNumOfPackagesRange that = (FilterNumOfPackagesRange) o;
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
   * Each bound is formatted with commaSeparated. A min of 10 with a null max yields "> ", then the
   * formatted 10, then " pax".
   */
  @Override public String toString() {
    if (min == null && max == null) {
      return "";
    } else if (min == null) {
      return String.format("< %s pax", IntExtensionKt.commaSeparated(max));
    } else if (max == null) {
      return String.format("> %s pax", IntExtensionKt.commaSeparated(min));
    } else {
      return String.format("%s - %s pax", IntExtensionKt.commaSeparated(min), IntExtensionKt.commaSeparated(max));
    }
  }

  @Override
  public String getName() {
    return toString();
  }

  @Override
  public int getIconResId() {
    return R.drawable.ic_user_questionnaire_guest_number;
  }

  @Override
  public int getType() {
    return 7;
  }
}
