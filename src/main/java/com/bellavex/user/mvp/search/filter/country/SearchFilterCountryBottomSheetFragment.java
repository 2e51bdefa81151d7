/*
 * Shows a bottom sheet where the user picks one country for a vendor search, then hands the caller
 * both the old filter and a rebuilt one. newInstance packs the filter, the country list and two
 * flags into Parceler-wrapped arguments, and setupDialog unpacks them while building the view. A
 * country tap copies every other facet of the old filter into a new VendorSearchFilter, sets the
 * chosen country, and calls the listener before dismissing. The back icon reports the unchanged
 * filter through the close callback instead.
 */
package com.bellavex.user.mvp.search.filter.country;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Country;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class SearchFilterCountryBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_FILTER = "extraFilter";
    private static final String EXTRA_COUNTRIES = "extraCountries";
    private static final String EXTRA_FROM_ALL_FILTERS = "extraFromAllFilters";
    private static final String EXTRA_CAN_SELECT_ALL = "extraCanSelectAll";

    /**
     * Dismisses the fragment once the sheet is swiped fully hidden, so no empty dialog is left on
     * screen.
     */
    private final BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            //empty
        }
    };

    private Listener listener;

    /**
     * canSelectAll controls whether an all-countries row is offered. fromAllFilters switches on
     * the back arrow and non-cancelable mode, and it is passed back in every listener call.
     */
    public static SearchFilterCountryBottomSheetFragment newInstance(VendorSearchFilter filter, List<Country> countries, boolean fromAllFilters, boolean canSelectAll) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_FILTER, Parcels.wrap(filter));
        args.putParcelable(EXTRA_COUNTRIES, Parcels.wrap(countries));
        args.putBoolean(EXTRA_FROM_ALL_FILTERS, fromAllFilters);
        args.putBoolean(EXTRA_CAN_SELECT_ALL, canSelectAll);

        SearchFilterCountryBottomSheetFragment fragment = new SearchFilterCountryBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_search_filter_list, null);

        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout.
        // This cast depends on setContentView having been called just before it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior behavior1 = (BottomSheetBehavior) behavior;
            behavior1.setBottomSheetCallback(callback);
            // The sheet peeks at half the screen height, for example 960 pixels on a 1920-pixel
            // screen.
            behavior1.setPeekHeight(ContextExtensionKt.getScreenHeight(getContext()) / 2);
        }

        final VendorSearchFilter filter = Parcels.unwrap((Parcelable) Objects.requireNonNull(getArguments()).getParcelable(EXTRA_FILTER));
        Objects.requireNonNull(filter, "VendorSearchFilter cannot be null!");
        final List<Country> countries = Parcels.unwrap((Parcelable) getArguments().getParcelable(EXTRA_COUNTRIES));
        Objects.requireNonNull(countries, "Countries cannot be null!");
        // If the key is missing, the all-countries row is offered by default.
        final boolean canSelectAll = getArguments().getBoolean(EXTRA_CAN_SELECT_ALL, true);
        final boolean fromAllFilters = getArguments().getBoolean(EXTRA_FROM_ALL_FILTERS, false);

        // When opened from the all-filters screen, back press and outside taps do not close the
        // sheet, so the user leaves through the back arrow, which notifies the listener.
        setCancelable(!fromAllFilters);

        TextView textViewLabelFilter = contentView.findViewById(R.id.textViewLabelFilter);
        ImageView ivBack = contentView.findViewById(R.id.ivBack);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View containerSearch = contentView.findViewById(R.id.containerSearch);

        textViewLabelFilter.setText(getString(R.string.search_result_country));

        if (fromAllFilters) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back));
        }

        ivBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterCountryClose(filter, fromAllFilters);
            }
            dismiss();
        });

        // The country list has no search field, so the search container is hidden.
        containerSearch.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Only the first country in the filter drives the check mark and the reordering, even if
        // the filter holds several.
        SearchFilterCountryAdapter adapter = new SearchFilterCountryAdapter(filter.hasFilterCountries() ? filter.getFilterCountries().get(0) : null, countries, canSelectAll);
        adapter.setListener(country -> {

            // The new filter is rebuilt field by field rather than edited, so the caller's old
            // filter stays intact for comparison in the listener.
            VendorSearchFilter.Builder builder = new VendorSearchFilter.Builder();

            if (filter.hasFilterCategories()) {
                builder.addCategories(filter.getFilterCategories());
            }

            if (filter.hasFilterBudgets()) {
                builder.addBudgets(filter.getFilterBudgets());
            }

            // Keeps only the earlier country entries whose id equals the tapped one. When the
            // all-countries row is tapped, country is null and none are copied.
            if (filter.hasFilterCountries()) {
                for (FilterCountry selectedCountry : filter.getFilterCountries()) {
                    if (country != null && country.getId() == selectedCountry.getId()) {
                        builder.addCountry(selectedCountry);
                    }
                }
            }

            if (filter.hasFilterCities()) {
                builder.addCities(filter.getFilterCities());
            }

            builder.payment(filter.getFilterPayment());
            builder.isFlexiReschedule(filter.getFilterIsFlexiReschedule());
            builder.order(filter.getFilterSort());

            VendorSearchFilter filterWithCity = builder.build();
            filterWithCity.setFilterCountry(country == null ? null : new FilterCountry(country.getId(), country.getName(), country.getSlug(), country.getIso()));

            // Choosing all countries also clears the city filter, because cities chosen under a
            // country would no longer be meaningful.
            if (country == null) {
                filterWithCity.setFilterCity(null);
            }

            if (listener != null) {
                listener.onClickFilterCountryItem(filter, filterWithCity, fromAllFilters);
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickFilterCountryItem(VendorSearchFilter oldFilter, VendorSearchFilter newFilter, boolean fromAllFilters);
        void onClickFilterCountryClose(VendorSearchFilter filter, boolean fromAllFilters);
    }
}
