/*
 * Bottom sheet that shows the current vendor search filter and lets the user change it. The filter
 * arrives wrapped in the fragment arguments. The category, location and budget rows pass the
 * filter to the Listener and close the sheet, while the two checkboxes edit the filter in place
 * and report each change. Apply builds a fresh VendorSearchFilter from the edited values, hands it
 * to the Listener and closes. A sheet-behavior callback also closes the dialog when the sheet is
 * dragged to hidden.
 */
package com.bellavex.user.mvp.search.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;
import com.bellavex.user.mvp.search.result.model.FilterCity;
import com.bellavex.user.mvp.search.result.model.FilterCountry;
import com.bellavex.user.mvp.search.result.model.FilterIsFlexiReschedule;
import com.bellavex.user.mvp.search.result.model.FilterPayment;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.text.WordUtils;
import org.parceler.Parcels;

public class SearchFilterBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Host callbacks. Every call site skips them when no listener is set.
     */
    public interface Listener {

        void onClickFilterCategory(VendorSearchFilter filter);

        void onClickFilterLocation(VendorSearchFilter filter);

        void onClickFilterBudget(VendorSearchFilter filter);

        void onClickFilterSortBy(VendorSearchFilter filter);

        void onClickBellavexPayOnly(FilterPayment filterPayment);

        void onClickIsFlexiRescheduleOnly(FilterIsFlexiReschedule filter);

        void onClickApplyFilter(VendorSearchFilter filter);
    }

    /**
     * Arguments key for the Parceler-wrapped filter.
     */
    private static final String EXTRA_FILTER = "extraFilter";

    /**
     * Set through setListener and may be null.
     */
    private Listener listener;

    private final BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Dragging the sheet to the hidden state also dismisses the dialog fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss();
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}
    };

    /**
     * setupDialog requires this argument to be present, so instances must come from here.
     */
    public static SearchFilterBottomSheetFragment newInstance(VendorSearchFilter filter) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_FILTER, Parcels.wrap(filter));

        final SearchFilterBottomSheetFragment fragment = new SearchFilterBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent; setContentView then places it inside the bottom sheet
        // container.
        final View contentView = View.inflate(getContext(), R.layout.fragment_search_filter, null);
        dialog.setContentView(contentView);

        // The content's parent exists only after setContentView, and its CoordinatorLayout params
        // carry the sheet's behavior. A behavior of any other type gets no callback.
        final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
        }

        // Throws NullPointerException if the fragment has no arguments or the unwrapped filter is
        // null.
        Bundle arguments = Objects.requireNonNull(getArguments());
        final VendorSearchFilter filter = Parcels.unwrap(arguments.getParcelable(EXTRA_FILTER));
        Objects.requireNonNull(filter, "VendorSearchFilter cannot be null!");

        final ImageView imageViewBack = contentView.findViewById(R.id.ivBack);
        final View containerCategory = contentView.findViewById(R.id.containerCategory);
        final View containerLocation = contentView.findViewById(R.id.containerLocation);
        final View containerBudget = contentView.findViewById(R.id.containerBudget);
        final View separator = contentView.findViewById(R.id.separator4);
        final View containerSortBy = contentView.findViewById(R.id.containerSortBy);
        final View containerBellavexPay = contentView.findViewById(R.id.containerBellavexPay);
        final View containerFlexiReschedule = contentView.findViewById(R.id.containerFlexiReschedule);
        final TextView textViewCategory = contentView.findViewById(R.id.textViewCategory);
        final TextView textViewLocation = contentView.findViewById(R.id.textViewLocation);
        final TextView textViewBudget = contentView.findViewById(R.id.textViewBudget);
        final TextView textViewSortBy = contentView.findViewById(R.id.textViewSortBy);
        final CheckBox checkBoxBellavexPay = contentView.findViewById(R.id.checkBoxBellavexPay);
        final CheckBox checkBoxFlexiReschedule = contentView.findViewById(R.id.checkBoxFlexiReschedule);
        final Button buttonApplyFilter = contentView.findViewById(R.id.buttonApplyFilter);

        // The sort-by row and separator4 are hidden. The sort label and its click handler are
        // still set below but cannot be seen.
        separator.setVisibility(View.GONE);
        containerSortBy.setVisibility(View.GONE);

        imageViewBack.setOnClickListener(v -> dismiss());
        // Each picker row hands over the current filter and then closes the sheet, whether or not
        // a listener is set.
        containerCategory.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterCategory(filter);
            }
            dismiss();
        });

        containerLocation.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterLocation(filter);
            }
            dismiss();
        });

        containerBudget.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterBudget(filter);
            }
            dismiss();
        });

        containerSortBy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterSortBy(filter);
            }
            dismiss();
        });

        // Tapping the row flips the checkbox, which in turn fires the checked-change listener
        // attached below.
        containerBellavexPay.setOnClickListener(v ->
                checkBoxBellavexPay.setChecked(!checkBoxBellavexPay.isChecked()));

        containerFlexiReschedule.setOnClickListener(v ->
                checkBoxFlexiReschedule.setChecked(!checkBoxFlexiReschedule.isChecked()));

        // Only the first selected category's name is shown. With none, the all-categories string
        // is shown.
        textViewCategory.setText(
                filter.hasFilterCategories() ? filter.getFilterCategories().get(0).getName() :
                        getString(R.string.search_result_all_categories));

        textViewBudget.setText(
                filter.hasFilterBudgets() ? filter.getFilterBudgets().get(0).getName() :
                        getString(R.string.search_result_all_budgets));

        textViewLocation.setText(String.format(
                "%s",
                getLocationString(filter.getFilterCountries(), filter.getFilterCities())));

        // The sort value supplies a string resource id, so getFilterSort must not return null
        // here.
        textViewSortBy.setText(getString(filter.getFilterSort().getNameResId()));

        // The initial checked state is applied before the change listener is attached, so
        // restoring it reports nothing to the host.
        checkBoxBellavexPay.setChecked(filter.getFilterPayment() != null &&
                filter.getFilterPayment().isBellavexPay());

        checkBoxBellavexPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking stores the BellavexPay payment filter and unchecking clears it to null. The
            // same value is written into the shared filter and sent to the listener.
            FilterPayment filterPayment = isChecked ?
                    FilterPayment.bellavexPay() : null;

            filter.setFilterPayment(filterPayment);

            if (listener != null) {
                listener.onClickBellavexPayOnly(filterPayment);
            }
        });

        checkBoxFlexiReschedule.setChecked(filter.getFilterIsFlexiReschedule() != null &&
                filter.getFilterIsFlexiReschedule().isFlexiOnly());

        checkBoxFlexiReschedule.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern for flexible rescheduling: flexiOnly when checked, null when cleared.
            FilterIsFlexiReschedule filterIsFlexiReschedule = isChecked ?
                    FilterIsFlexiReschedule.flexiOnly() : null;

            filter.setFilterIsFlexiReschedule(filterIsFlexiReschedule);

            if (listener != null) {
                listener.onClickIsFlexiRescheduleOnly(filterIsFlexiReschedule);
            }
        });

        buttonApplyFilter.setOnClickListener(view -> {
            // Copies every part of the edited filter, including the unchanged sort order, into a
            // new instance. The listener therefore gets a different object from the one these
            // handlers edit.
            VendorSearchFilter searchFilter = new VendorSearchFilter.Builder()
                    .addCategories(filter.getFilterCategories())
                    .addBudgets(filter.getFilterBudgets())
                    .addCountries(filter.getFilterCountries())
                    .addCities(filter.getFilterCities())
                    .payment(filter.getFilterPayment())
                    .isFlexiReschedule(filter.getFilterIsFlexiReschedule())
                    .order(filter.getFilterSort())
                    .build();

            if (listener != null) {
                listener.onClickApplyFilter(searchFilter);
            }
            dismiss();
        });
    }

    /**
     * Builds the location label. Countries are read only when no city is chosen, and then only the
     * first one. With neither countries nor cities, the label is the all-cities and all-countries
     * strings joined by a comma. With countries but no cities, it is the all-cities string and the
     * first country's name.
     */
    private String getLocationString(List<FilterCountry> filterCountries,
                                     List<FilterCity> filterCities) {
        if ((filterCountries == null || filterCountries.isEmpty())
                && (filterCities == null || filterCities.isEmpty())) {
            return String.format(
                    "%s, %s",
                    WordUtils.capitalizeFully(getString(R.string.search_result_all_cities)),
                    WordUtils.capitalizeFully(getString(R.string.search_result_all_countries)));
        } else if (filterCities == null || filterCities.isEmpty()) {
            final String text = String.format(
                    "%s, %s",
                    WordUtils.capitalizeFully(getString(R.string.search_result_all_cities)),
                    WordUtils.capitalizeFully(filterCountries.get(0).getName()));
            // capitalizeFully lowercases each word and then capitalizes its first letter, so
            // applying it again to the joined text changes nothing.
            return WordUtils.capitalizeFully(text);
        }

        // Cities are the label whenever any are chosen. One city "NEW york" gives "New York", two
        // give "A & B", and four starting with "alpha" give "Alpha +3".
        if (filterCities.size() == 1) {
            return WordUtils.capitalizeFully(filterCities.get(0).getName());
        } else if (filterCities.size() == 2) {
            final String text = String.format(
                    "%s & %s",
                    filterCities.get(0).getName(),
                    filterCities.get(1).getName());
            return WordUtils.capitalizeFully(text);
        } else {
            // The number is the count of the other cities, which is size minus one.
            final String text = String.format(
                    "%s +%d",
                    filterCities.get(0).getName(),
                    filterCities.size() - 1);
            return WordUtils.capitalizeFully(text);
        }
    }

    /**
     * The rows read the listener at tap time, so setting it after the sheet is built still takes
     * effect.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
