/*
 * A budget option usable as a filter. It stores an id, a name and a slug, can be built from a
 * dashboard Budget, and turns its name into display text.
 */
package com.bellavex.android.api.oldModel;

import android.content.Context;

import com.bellavex.android.api.R;
import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.user.commons.helper.Strings;

import org.parceler.Parcel;

@Parcel
public class BudgetModel implements FilterOption {
  long id;
  String name;
  String slug;

  public BudgetModel() {
  }

  public BudgetModel(Budget budget) {
    this.id = budget.getId();
    // The name is not the Budget's name but its character count as a string; a three-character
    // name gives "3", which getNiceName then maps to the premium label.
    this.name = String.valueOf(budget.getName().length());
    this.slug = budget.getSlug();
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getNiceName(Context c) {
    // Only "1", "2" and "3" map to labels, and any other name returns an empty string. A null name
    // makes the string switch throw NullPointerException.
    switch (getName()) {
      case "1":
        return c.getString(R.string.affordable_label);
      case "2":
        return c.getString(R.string.moderate_label);
      case "3":
        return c.getString(R.string.premium_label);
    }
    return "";
  }

  public String getSlug() {
    return slug;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  @Override
  public Identifier filterOptionId() {
    return new Identifier(id);
  }

  @Override
  public String filterName() {
    return Strings.getBudgetString(getName());
  }

  @Override
  public int filterOptionResourceKey() {
    return -1;
  }
}
