/*
 * Adapts a list of CountryModel to Android's built-in single-line list row, showing each country's
 * nice name.
 */
package com.bellavex.user.hilda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.CountryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per country, showing its nice name. setItems replaces the list; the caller notifies the
 * change.
 */
public class CountryListAdapter extends BaseAdapter {

  private final Context context;
  private List<CountryModel> items = new ArrayList<>();

  public CountryListAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<CountryModel> items) {
    // Null is treated as an empty list, so getCount never sees null. A non-null list is kept by
    // reference, not copied.
    this.items = items != null ? items : new ArrayList<>();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public CountryModel getItem(int position) {
    return items.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are positions, so they do not stay stable across setItems.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused. A new row is inflated without attaching it, because the parent
    // list adds it itself.
    View view = convertView != null ? convertView
        : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getNicename());
    return view;
  }
}
