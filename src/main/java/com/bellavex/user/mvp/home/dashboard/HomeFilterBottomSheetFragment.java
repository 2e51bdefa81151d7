/*
 * Shows a bottom sheet that summarises a vendor search filter and hands the user's choice back to
 * the host screen. The filter travels in the fragment arguments from newInstance to setupDialog,
 * which builds the view, labels it with the filter's first category, budget and location, and
 * wires the clicks. Each action calls the optional Listener set through setListener and then
 * dismisses the sheet. Only the apply button passes a newly built filter; the city and budget rows
 * pass the original one.
 */
package com.bellavex.user.mvp.home.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.text.WordUtils;
import org.parceler.Parcels;

public class HomeFilterBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Every callback runs just before the sheet dismisses itself, so the host must open any
     * follow-up screen itself rather than expect this sheet to stay open.
     */
    public interface Listener {
        void onClickFilterCity(VendorSearchFilter filter);

        void onClickFilterBudget(VendorSearchFilter filter);

        void onClickApplyFilter(VendorSearchFilter filter);
    }

    private static final String EXTRA_FILTER = "extraFilter";

    private Listener listener;

    /**
     * Dismisses the fragment when the sheet reaches STATE_HIDDEN, so that swiping the sheet away
     * also removes the fragment. Slide offsets are ignored.
     */
    private final BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull final View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
        }
    };

    public static HomeFilterBottomSheetFragment newInstance(final VendorSearchFilter vendorSearchFilter) {
        final Bundle bundle = new Bundle();
        // Parceler wraps the filter so it can be stored in the arguments Bundle, which the
        // framework keeps when it re-creates the fragment; setupDialog unwraps it under the same
        // key.
        bundle.putParcelable(EXTRA_FILTER, Parcels.wrap(vendorSearchFilter));
        final HomeFilterBottomSheetFragment fragment = new HomeFilterBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("InflateParams") final View contentView = View.inflate(getContext(), R.layout.fragment_home_filter, null);

        dialog.setContentView(contentView);

        // The parent of the content view is the sheet container that the dialog holds in a
        // CoordinatorLayout, and its layout params carry the BottomSheetBehavior. This cast only
        // works after setContentView has attached the view.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior<?>) {
            ((BottomSheetBehavior<?>) behavior).setBottomSheetCallback(callback);
        }

        final Bundle bundle = getArguments();
        Objects.requireNonNull(bundle);
        // Fails fast with a NullPointerException if the fragment was created without newInstance
        // or the stored filter is null.
        final VendorSearchFilter vendorSearchFilter = Objects.requireNonNull(Parcels.unwrap(bundle.getParcelable(EXTRA_FILTER)), "VendorSearchFilter cannot be null!");

        final TextView textViewLabelFilter = contentView.findViewById(R.id.textViewLabelFilter);
        final ImageView ivBack = contentView.findViewById(R.id.ivBack);

        final View containerLocation = contentView.findViewById(R.id.containerLocation);
        final View containerBudget = contentView.findViewById(R.id.containerBudget);
        final TextView textViewLocation = contentView.findViewById(R.id.textViewLocation);
        final TextView textViewBudget = contentView.findViewById(R.id.textViewBudget);
        final Button buttonApplyFilter = contentView.findViewById(R.id.buttonApplyFilter);

        // Takes the title from the first category, so the filter needs at least one category or
        // get(0) throws.
        textViewLabelFilter.setText(WordUtils.capitalizeFully(vendorSearchFilter.getFilterCategories().get(0).getName()));

        ivBack.setOnClickListener(v -> dismiss());

        containerLocation.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterCity(vendorSearchFilter);
            }
            // The sheet closes even when no listener is set, so a tap with no listener just closes
            // it.
            dismiss();
        });

        containerBudget.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterBudget(vendorSearchFilter);
            }
            dismiss();
        });

        // Only the first budget is shown. With no budgets, the "all budgets" string is used.
        textViewBudget.setText(vendorSearchFilter.hasFilterBudgets() ? vendorSearchFilter.getFilterBudgets().get(0).getName() : getString(R.string.search_result_all_budgets));
        // Location text by priority: the cities summary if any cities are set, otherwise the first
        // country name, otherwise the "all countries" string. Both names are put into title case.
        textViewLocation.setText(vendorSearchFilter.hasFilterCities() ? WordUtils.capitalizeFully(getCities(vendorSearchFilter.getFilterCities())) : (vendorSearchFilter.hasFilterCountries() ? WordUtils.capitalizeFully(vendorSearchFilter.getFilterCountries().get(0).getName()) : getString(R.string.search_result_all_countries)));

        buttonApplyFilter.setOnClickListener(v -> {
            // Copies every field of the current filter into a new filter through the Builder and
            // passes that to onClickApplyFilter, so the listener gets a filter that is separate
            // from the one held in the arguments.
            final VendorSearchFilter newVendorSearchFilter = new VendorSearchFilter.Builder()
                    .addCategories(vendorSearchFilter.getFilterCategories())
                    .addBudgets(vendorSearchFilter.getFilterBudgets())
                    .addCountries(vendorSearchFilter.getFilterCountries())
                    .addCities(vendorSearchFilter.getFilterCities())
                    .payment(vendorSearchFilter.getFilterPayment())
                    .isFlexiReschedule(vendorSearchFilter.getFilterIsFlexiReschedule())
                    .order(vendorSearchFilter.getFilterSort())
                    .build();

            if (listener != null) {
                listener.onClickApplyFilter(newVendorSearchFilter);
            }
            dismiss();
        });
    }

    /**
     * Shortens the city list to one label. One city gives "A", two give "A & B", and more give the
     * first name and a count of the rest, so four cities give "A +3". It expects a non-empty list,
     * because an empty list reaches get(0) and throws; the only caller calls it after
     * hasFilterCities().
     */
    private String getCities(final List<FilterCity> filterCities) {
        if (filterCities.size() == 1) {
            return filterCities.get(0).getName();
        } else if (filterCities.size() == 2) {
            return String.format("%s & %s", filterCities.get(0).getName(), filterCities.get(1).getName());
        }
        return String.format("%s +%d", filterCities.get(0).getName(), filterCities.size() - 1);
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

}
