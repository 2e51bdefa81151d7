/*
 * Backs a selectable city list for a search filter, with an "all cities" row at the top that
 * stands for no specific city. The constructor seeds the selection with the caller's cities or,
 * when none are given, with the "all" entry. setQuery narrows the shown rows and setSelected
 * toggles a city; both notify RecyclerView so that ViewHolder.bind redraws each row's tick against
 * the shared selection list. Id 0 marks the "all" choice throughout: choosing it replaces every
 * other choice, and choosing a real city drops it. Each selection change pushes the new selection
 * size through a relay.
 */
package com.bellavex.user.mvp.search.filter.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterCityAdapter extends RecyclerView.Adapter<SearchFilterCityAdapter.ViewHolder> {

    /**
     * Current selection, handed by reference to every bind. It holds either just the id-0 "all"
     * entry or real cities only, and it can become empty when the last city is deselected.
     */
    private final List<FilterCity> selectedCities = new ArrayList<>();
    /**
     * Full city list, filled once in the constructor and never changed afterwards. It is the
     * source for both query filtering and getSelectedCities.
     */
    private final List<City> cities = new ArrayList<>();
    /**
     * Rows actually shown. Whenever it is non-empty, the "all" row comes first.
     */
    private final List<City> filteredCities = new ArrayList<>();

    private final Country country;
    private Listener listener;

    /**
     * Emits the selection size after each setSelected call. Nothing is emitted at construction, so
     * subscribers must read the starting state themselves.
     */
    private final PublishRelay<Integer> selectedCitiedCount = PublishRelay.create();

    public SearchFilterCityAdapter(
            @NonNull Country country,
            @Nullable List<FilterCity> selectedCities,
            @NonNull List<City> cities
    ) {
        City cityAll = City.all(country);
        // A null or empty selection falls back to "all", so the list never opens with no ticked
        // row.
        if (selectedCities != null && !selectedCities.isEmpty()) {
            this.selectedCities.addAll(selectedCities);
        } else {
            this.selectedCities.add(new FilterCity(cityAll.getId(), cityAll.getName(), cityAll.getSlug()));
        }

        this.country = country;

        this.cities.addAll(cities);

        this.filteredCities.add(cityAll);
        this.filteredCities.addAll(this.cities);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new ViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_search_filter_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole selection is passed so the holder can decide the tick itself. Changes to the
        // selection therefore show only after a notify call.
        holder.bind(selectedCities, filteredCities.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return filteredCities.size();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Matching is a case-insensitive substring test on the name. For example, with Jakarta and
     * Bandung, "JA" gives [all, Jakarta], while "x" gives an empty list.
     */
    public void setQuery(final String query) {
        if (TextUtils.isEmpty(query)) {
            filteredCities.clear();
            filteredCities.add(City.all(country));
            filteredCities.addAll(cities);
        } else {
            filteredCities.clear();
            for (City city : cities) {
                if (city.getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredCities.add(city);
                }
            }

            // The "all" row is added only when something matched, so a query with no hits leaves
            // the list empty and triggers the not-found callback.
            if (filteredCities.size() > 0) {
                filteredCities.add(0, City.all(country));
            }
        }

        // The listener hears found or not-found on every call, even when nothing changed. Calls
        // made before setListener report nothing.
        if (listener != null) {
            if (filteredCities.isEmpty()) {
                listener.onSearchItemNotFound();
            } else {
                listener.onSearchItemFound();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Choosing id 0 resets the selection to only that entry and redraws every row. Any other city
     * is toggled, and "all" is dropped first if it was the current choice.
     */
    public void setSelected(final City city) {
        if (city.getId() == 0) {
            selectedCities.clear();
            selectedCities.add(new FilterCity(city.getId(), city.getName(), city.getSlug()));
            notifyDataSetChanged();
        } else {
            if (!selectedCities.isEmpty()) {
                if (selectedCities.get(0).getId() == 0) {
                    selectedCities.clear();
                    // Position 0 is the "all" row whenever the filtered list is non-empty, and
                    // this redraw clears its tick.
                    notifyItemChanged(0);
                }
            }

            if (isCitySelected(city, selectedCities)) {
                // Removal depends on FilterCity's equality matching a freshly built copy.
                selectedCities.remove(new FilterCity(city.getId(), city.getName(), city.getSlug()));
            } else {
                selectedCities.add(new FilterCity(city.getId(), city.getName(), city.getSlug()));
            }

            // The index is looked up among the visible rows. A city hidden by the current query
            // still changes selection, but no row is redrawn.
            int selectedCategoryIndex = getSelectedCityIndex(city, filteredCities);
            if (selectedCategoryIndex != -1) {
                notifyItemChanged(selectedCategoryIndex);
            }
        }

        // Counts the id-0 entry as 1, so "all" alone reports 1 and an emptied selection reports 0.
        selectedCitiedCount.call(selectedCities.size());
    }

    private boolean isCitySelected(final City city, final List<FilterCity> selectedCities) {
        for (FilterCity selectedCity : selectedCities) {
            if (selectedCity != null) {
                if (city.getId() == selectedCity.getId()) {
                    return true;
                }
            }
        }

        return false;
    }

    private int getSelectedCityIndex(final City city, final List<City> cities) {
        for (int i = 0; i < cities.size(); i++) {
            if (city.getId() == cities.get(i).getId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Walks the full city list rather than the selection, so the id-0 entry never appears. The
     * result follows the list's order, not the order in which cities were picked.
     */
    public List<FilterCity> getSelectedCities() {
        List<FilterCity> selectedCities = new ArrayList<>();

        for (City city : cities) {
            if (isSelectedCity(city)) {
                selectedCities.add(new FilterCity(city.getId(), city.getName(), city.getSlug()));
            }
        }

        return selectedCities;
    }

    private boolean isSelectedCity(final City city) {
        for (FilterCity selectedCity : selectedCities) {
            if (city.getId() == selectedCity.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when the first selected entry has id 0. Because choosing a real city clears that
     * entry, this means "all" is the whole selection.
     */
    public boolean isSelectAll() {
        if (!selectedCities.isEmpty()) {
            FilterCity first = selectedCities.get(0);
            return first.getId() == 0;
        }

        return false;
    }

    public PublishRelay<Integer> getSelectedCitiedCount() {
        return selectedCitiedCount;
    }

    public interface Listener {

        void onClickFilterCityItem(City city);

        void onSearchItemFound();

        void onSearchItemNotFound();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final View container;
        private final TextView textViewName;
        private final ImageView imageViewSelected;

        public ViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            container = itemView.findViewById(R.id.container);
            textViewName = itemView.findViewById(R.id.textViewName);
            imageViewSelected = itemView.findViewById(R.id.imageViewSelected);
        }

        /**
         * The click listener is set again on every bind so that a recycled holder reports the city
         * it currently shows.
         */
        public void bind(
                final List<FilterCity> selectedCities,
                final City city,
                final Listener listener
        ) {
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickFilterCityItem(city);
                }
            });

            if (city.getId() == 0) {
                textViewName.setText(
                        context.getString(R.string.search_result_all_cities)
                );
            } else {
                textViewName.setText(city.getName());
            }

            if (selectedCities == null && city.getId() == 0) {
                imageViewSelected.setVisibility(View.VISIBLE);
            } else if (selectedCities != null && !selectedCities.isEmpty()) {
                if (isSelectedCity(city, selectedCities)) {
                    imageViewSelected.setVisibility(View.VISIBLE);
                } else {
                    imageViewSelected.setVisibility(View.GONE);
                }
            } else {
                imageViewSelected.setVisibility(View.GONE);
            }
        }

        private boolean isSelectedCity(final City city, final List<FilterCity> selectedCities) {
            for (FilterCity selectedCity : selectedCities) {
                if (selectedCity != null) {
                    if (city.getId() == selectedCity.getId()) {
                        return true;
                    }
                }
            }

            return false;
        }

    }

}
