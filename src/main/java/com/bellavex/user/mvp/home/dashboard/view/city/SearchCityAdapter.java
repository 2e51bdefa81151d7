/*
 * Holds the city list for the search screen's RecyclerView and shows each city's name in a row
 * inflated from search_city_adapter. Tapping a row passes its City to the Listener. setCities
 * replaces the list and addCities appends a further page, and each refreshes every row.
 */
package com.bellavex.user.mvp.home.dashboard.view.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.CityViewHolder> {

    /**
     * setCities and addCities copy entries into this list, so later changes to the caller's list
     * do not show here. A null list argument throws.
     */
    private final List<City> cities;

    private final Listener listener;

    public interface Listener {

        void onCityItemClicked(City city);

    }

    public SearchCityAdapter(Listener listener) {
        this.listener = listener;
        this.cities = new ArrayList<>();
    }

    public void setCities(List<City> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    public void addCities(List<City> cities) {
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CityViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_city_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // A new click lambda is made on each bind, so a recycled row always reports the city it
        // now shows.
        holder.bind(cities.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public City getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return cities.get(position);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        private final TextView cityTextView;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityTextView = (TextView) itemView.findViewById(R.id.city_textview);
        }

        public void bind(City city, SearchCityAdapter.Listener listener) {
            cityTextView.setText(city.getName());
            // With a null listener, no click handler is set.
            if (listener != null) {
                itemView.setOnClickListener(view -> listener.onCityItemClicked(city));
            }
        }
    }
}
