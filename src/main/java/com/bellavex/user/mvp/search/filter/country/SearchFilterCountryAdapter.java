/*
 * Shows the country choices for a vendor search filter as a RecyclerView list and reports taps to
 * a listener. The constructor reorders the caller's list in place, so that list must be mutable
 * and ends up changed for the caller too. ViewHolder.bind draws each row, marks the selected row
 * with a check icon and sends the tapped country, or null for the all-countries row, to the
 * listener. setListener must be called before rows are bound, because each row captures the
 * listener that is current when it is bound.
 */
package com.bellavex.user.mvp.search.filter.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterCountry;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class SearchFilterCountryAdapter extends RecyclerView.Adapter<SearchFilterCountryAdapter.ViewHolder> {

    /**
     * Holds the same list object the caller passed in, not a copy, so the constructor's inserts
     * and moves are visible outside this adapter.
     */
    private final List<Country> countries;
    private final FilterCountry filterCountry;
    private Listener listener;

    /**
     * Builds the display order in up to three steps: insert the all-countries entry, move the
     * selected country to the front, or else move the "ID" entry to the front. For example, with
     * withAll true, list [A, ID, B] and no filter, the order becomes [All, A, ID, B] and then [ID,
     * All, A, B].
     */
    public SearchFilterCountryAdapter(FilterCountry filterCountry, List<Country> countries, boolean withAll) {
        this.filterCountry = filterCountry;
        this.countries = countries;

        if (withAll) {
            countries.add(0, Country.all());
        }

        // Stays -1 when there is no filter or its ISO code is not in the list, and only that case
        // lets the "ID" entry be moved forward below.
        int index = -1;
        if (filterCountry != null) {
            index = getSelectedCountryIndex(filterCountry.getIso(), countries);
            if (index > -1) {
                Country selectedCountry = countries.get(index);
                countries.remove(index);
                countries.add(0, selectedCountry);
            }
        }

        int indIdx = getIndonesiaIndex(countries);
        if (index == -1 && indIdx > -1) {
            Country ina = countries.get(indIdx);
            countries.remove(indIdx);
            countries.add(0, ina);
        }
    }

    /**
     * Returns the first index whose ISO code equals "ID", ignoring case, or -1 if none matches.
     */
    private int getIndonesiaIndex(List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equalsIgnoreCase("ID"))  {
                return i;
            }
        }
        return -1;
    }

    /**
     * Linear search, ignoring case, that returns the first match. With duplicate codes only the
     * earliest entry is found and moved.
     */
    private int getSelectedCountryIndex(String countryCode, List<Country> countries) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getIso().equalsIgnoreCase(countryCode))  {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(filterCountry, countries.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final View container;
        private final TextView textViewName;
        private final ImageView imageViewArrow;
        private final ImageView imageViewSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();
            container = itemView.findViewById(R.id.container);
            textViewName = itemView.findViewById(R.id.textViewName);
            imageViewArrow = itemView.findViewById(R.id.imageViewArrow);
            imageViewSelected = itemView.findViewById(R.id.imageViewSelected);
        }

        /**
         * Sets a new click listener on every bind, so a recycled row never keeps the country from
         * its previous position.
         */
        public void bind(FilterCountry selectedFilterCountry, Country country, Listener listener) {
            container.setOnClickListener(v -> {
                if (listener != null) {
                    // An id of 0 marks the all-countries row, which is reported as null so the
                    // caller can clear the country filter.
                    listener.onClickFilterCountryItem(country.getId() == 0 ? null : country);
                }
            });

            if (country.getId() == 0) {
                textViewName.setText(WordUtils.capitalizeFully(context.getString(R.string.search_result_all_countries)));
            } else {
                textViewName.setText(country.getName());
            }
            // With no active filter, only the id-0 row is marked. Otherwise every row whose ISO
            // code matches the filter's code, ignoring case, is marked.
            boolean selected = selectedFilterCountry == null
                    ? country.getId() == 0
                    : country.getIso().equalsIgnoreCase(selectedFilterCountry.getIso());
            imageViewArrow.setVisibility(View.VISIBLE);
            imageViewSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    public interface Listener {
        void onClickFilterCountryItem(Country country);
    }
}
