/*
 * Shows a list of cities in a RecyclerView, with at most one selected by clicking and a text
 * search that hides non-matching rows. The constructor wraps each City in a CityView carrying
 * visibility and selection flags, and marks the one whose id equals the given selection. A click
 * flips the row's flag, clears the previously selected row and updates selectedCity, which
 * getSelectedCity reads. filter rewrites every row's visibility, redraws the whole list and pushes
 * whether any row is visible to the hasItemsShown relay.
 */
package com.bellavex.user.mvp.deal.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.user.R;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchFilterCityAdapter extends RecyclerView.Adapter<SearchFilterCityAdapter.ViewHolder> {

  private final PublishRelay<Boolean> hasItemsShown = PublishRelay.create();

  private final Listener listener;
  private final List<CityView> cityViews;
  private CityView selectedCity = null;

  public SearchFilterCityAdapter(List<City> cities, City selectedCity, Listener listener) {
    List<CityView> cityViews = new ArrayList<>();
    // -1 stands for no selection, so with a null selection no city is marked unless one has id -1.
    long selectedCityId = (selectedCity == null) ? -1L : selectedCity.getId();
    if (cities != null) {
      for (City city : cities) {
        if (city.getId() == selectedCityId) {
          CityView cityView = new CityView(city, true, true);
          cityViews.add(cityView);
          this.selectedCity = cityView;
        } else {
          cityViews.add(new CityView(city, true, false));
        }
      }
    }
    // The list itself cannot change, but clicks and filtering mutate its CityView entries in
    // place.
    this.cityViews = Collections.unmodifiableList(cityViews);
    this.listener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(ViewHolder.LAYOUT_RES, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    CityView cityView = cityViews.get(position);
    holder.bind(cityViews.get(position));
    // Capturing position works because cityViews never changes size or order, and hidden rows keep
    // their positions.
    holder.container.setOnClickListener(v -> {
      onClickItem(position, cityView);
      if (listener != null) {
        listener.onClickItem(cityView);
      }
    });
  }

  /**
   * With A selected, clicking B marks B, clears A and redraws both rows. Clicking B again unmarks
   * it and leaves no selection.
   */
  private void onClickItem(int position, CityView cityView) {
    cityView.toggle();
    notifyItemChanged(position);

    // Keep a single selection: selecting another city deselects the previous one
    if (selectedCity == null) {
      selectedCity = cityView;
    } else if (selectedCity != cityView) {
      selectedCity.selected = false;
      // indexOf matches by city id through CityView.equals.
      notifyItemChanged(cityViews.indexOf(selectedCity));
      selectedCity = cityView;
    } else {
      selectedCity = null;
    }
  }

  @Override
  public int getItemCount() {
    return cityViews.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    static final int LAYOUT_RES = R.layout.layout_search_filter_item;

    private final Context context;
    private final View container;
    private final TextView textViewName;
    private final ImageView imageViewSelected;

    public ViewHolder(View itemView) {
      super(itemView);
      this.context = itemView.getContext();
      this.container = itemView.findViewById(R.id.container);
      this.textViewName = (TextView) itemView.findViewById(R.id.textViewName);
      this.imageViewSelected = ((ImageView) itemView.findViewById(R.id.imageViewSelected));
    }

    public void bind(CityView cityView) {
      if (cityView.isVisible) {
        show();
      } else {
        hide();
      }
      this.textViewName.setText(cityView.city.getName());
      this.imageViewSelected.setVisibility(cityView.selected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Hidden rows stay in the adapter. show restores full-width, wrap-content params, and hide
     * collapses the row to zero size so it takes no space.
     */
    private void show() {
      itemView.setVisibility(View.VISIBLE);
      itemView.setLayoutParams(
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void hide() {
      itemView.setVisibility(View.GONE);
      itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }
  }

  interface Listener {
    void onClickItem(CityView cityView);
  }

  public PublishRelay<Boolean> getHasItemsShown() {
    return hasItemsShown;
  }

  public City getSelectedCity() {
    return selectedCity == null ? null : selectedCity.city;
  }

  /**
   * searchText must not be null. Matching is a case-insensitive substring test, so "jak" shows
   * "Jakarta". Empty text shows all rows and reports items even when the list is empty.
   */
  public void filter(String searchText) {
    boolean hasItems = false;
    if (searchText.isEmpty()) {
      for (CityView vendorView : cityViews) {
        vendorView.isVisible = true;
      }
      hasItems = true;
    } else {
      for (CityView vendorView : cityViews) {
        vendorView.isVisible =
            vendorView.city.getName().toLowerCase().contains(searchText.toLowerCase());
        if (vendorView.isVisible && !hasItems) {
          hasItems = true;
        }
      }
    }
    notifyDataSetChanged();
    hasItemsShown.call(hasItems);
  }

  /**
   * Only replaces the reference: no row's selected flag changes and nothing is redrawn.
   */
  public void setSelectedCity(CityView cityView) {
    selectedCity = cityView;
  }

  static class CityView {
    City city;
    boolean isVisible, selected;

    CityView(City city, boolean isVisible, boolean selected) {
      this.city = city;
      this.isVisible = isVisible;
      this.selected = selected;
    }

    public void toggle() {
      selected = !selected;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CityView)) return false;
      CityView cityView = (CityView) o;
      return this.city.getId() == cityView.city.getId();
    }

    @Override
    public int hashCode() {
      return city.getName().hashCode();
    }
  }
}
