/*
 * Binds a search-result header: a title naming the chosen category, city and country, a filter
 * button showing how many filters apply, and a horizontal row of filter chips. The holder's
 * bindView caches the views and context, then bind fills them from the VendorSearchFilter and
 * routes taps to Listener. On each bind the chip row gets a fresh SearchFilterAdapter and layout
 * manager, spaced by SearchResultFilterDivider. A scroll listener hides the filter button's text
 * once the row leaves its start.
 */
package com.bellavex.user.mvp.search.result.view.filter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;

import org.apache.commons.lang3.text.WordUtils;

public abstract class SearchResultFilterModel
    extends EpoxyModelWithHolder<SearchResultFilterModel.SearchResultFilterViewHolder> {

    /**
     * Package-visible so the builder subclass can set it; bind reads both fields.
     */
    VendorSearchFilter vendorSearchFilter;

    /**
     * May be null; both callbacks below check it before calling.
     */
    Listener onClickListener;

    @Override public void bind(SearchResultFilterViewHolder holder) {
        holder.bind(vendorSearchFilter, onClickListener);
    }

    public static class SearchResultFilterViewHolder extends EpoxyHolder {
        private TextView textViewTitle;
        private TextView textViewFilter;
        private RecyclerView recyclerViewFilter;
        private Context context;

        /**
         * bind relies on the context and views set here, so this must run first.
         */
        @Override protected void bindView(@NonNull View view) {
            context = view.getContext();
            textViewTitle = view.findViewById(R.id.textViewTitle);
            textViewFilter = view.findViewById(R.id.textViewFilter);
            recyclerViewFilter = view.findViewById(R.id.recyclerViewFilter);
        }

        void bind(VendorSearchFilter vendorSearchFilter, Listener listener) {
            // Only the first category, city and country are shown, and the "all" string is used
            // when none is set. Category gets capitalize, which keeps the other letters. City and
            // country get capitalizeFully, even for the defaults, turning "new YORK" into "New
            // York".
            String category = context.getString(R.string.search_result_all_vendors);
            if (vendorSearchFilter.hasFilterCategories()) {
                category = vendorSearchFilter.getFilterCategories().get(0).getName();
                category = WordUtils.capitalize(category);
            }

            String city = context.getString(R.string.search_result_all_cities);
            if (vendorSearchFilter.hasFilterCities()) {
                city = vendorSearchFilter.getFilterCities().get(0).getName();
            }
            city = WordUtils.capitalizeFully(city);

            String country = context.getString(R.string.search_result_all_countries);
            if (vendorSearchFilter.hasFilterCountries()) {
                country = vendorSearchFilter.getFilterCountries().get(0).getName();
            }
            country = WordUtils.capitalizeFully(country);

            // The three values go into the format resource in the order category, city, country.
            textViewTitle.setText(String.format(context.getString(R.string.search_result_category_location), category, city, country));
            textViewFilter.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,
                R.drawable.ic_search_filter
            ), null, null, null
            );
            textViewFilter.setCompoundDrawablePadding(ScreenUtils.convertDIPToPixels(context, 5));
            // With filters present their count fills the string, e.g. 3 filters pass 3; with none
            // the plain label appears.
            textViewFilter.setText(
                vendorSearchFilter.getFilters().size() > 0
                    ? context.getString(R.string.search_result_filters,
                    vendorSearchFilter.getFilters().size()
                )
                    : context.getString(R.string.search_result_filter)
            );
            textViewFilter.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickAllFilter(vendorSearchFilter);
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,
                false
            );
            // setClipToOutline exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                recyclerViewFilter.setClipToOutline(true);
            }
            recyclerViewFilter.setLayoutManager(layoutManager);

            // Holders are reused, so without this check each rebind would add another divider and
            // widen the gaps.
            if (recyclerViewFilter.getItemDecorationCount() == 0) {
                recyclerViewFilter.addItemDecoration(new SearchResultFilterDivider(context, 5f));
            }

            // VendorSearchFilter is passed as the adapter's SearchFilter; a chip tap reports the
            // type together with the filter bound here.
            SearchFilterAdapter adapter = new SearchFilterAdapter(vendorSearchFilter);
            adapter.setListener(type -> {
                if (listener != null) {
                    listener.onClickFilter(type, vendorSearchFilter);
                }
            });
            recyclerViewFilter.setAdapter(adapter);

            // Drops listeners from earlier binds, which captured an older filter and would keep
            // rewriting the label.
            recyclerViewFilter.clearOnScrollListeners();
            recyclerViewFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Checked only when the scroll state changes, not on every scrolled frame;
                    // position 0 counts only while the first chip is fully visible.
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only show the filter label while the list is scrolled to its start
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        textViewFilter.setText(
                            vendorSearchFilter.getFilters().size() > 0
                                ? context.getString(R.string.search_result_filters,
                                vendorSearchFilter.getFilters().size()
                            )
                                : context.getString(R.string.search_result_filter)
                        );
                        textViewFilter.setCompoundDrawablePadding(ScreenUtils.convertDIPToPixels(context,
                            5
                        ));
                    } else {
                        // Clearing text and padding leaves only the icon on the button.
                        textViewFilter.setText("");
                        textViewFilter.setCompoundDrawablePadding(0);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * onClickFilter comes from a chip, onClickAllFilter from the filter button.
     */
    public interface Listener {
        void onClickFilter(int type, VendorSearchFilter vendorSearchFilter);

        void onClickAllFilter(VendorSearchFilter vendorSearchFilter);
    }
}
