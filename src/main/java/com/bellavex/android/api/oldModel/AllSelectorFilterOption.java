/*
 * A filter option built from display text and a resource key, with an integer id that starts at
 * -1, exposed through the FilterOption interface.
 */
package com.bellavex.android.api.oldModel;

import com.bellavex.android.api.oldModel.base.FilterOption;
import com.bellavex.android.api.oldModel.base.Identifier;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class AllSelectorFilterOption implements FilterOption {
  String text;
  String resourceKey;
  /**
   * This class has no setter for id. filterOptionId wraps id in a new Identifier on every call,
   * and filterOptionResourceKey returns that same id.
   */
  int id = -1;

  @ParcelConstructor public AllSelectorFilterOption(String text, String resourceKey) {
    this.text = text;
    this.resourceKey = resourceKey;
  }

  @Override public Identifier filterOptionId() {
    return new Identifier(id);
  }

  @Override public String filterName() {
    return text;
  }

  @Override public int filterOptionResourceKey() {
    return id;
  }
}
