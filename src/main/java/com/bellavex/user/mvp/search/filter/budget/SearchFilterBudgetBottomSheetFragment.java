/*
 * A bottom sheet that lets the user pick one budget for a vendor search. newInstance stores the
 * current VendorSearchFilter, the budget list and a flag in the arguments. setupDialog restores
 * them, sizes the sheet and feeds the list to SearchFilterBudgetAdapter, using the filter's first
 * budget as the current selection. Picking a row builds a new filter that carries over the current
 * values with the budget replaced, passes it to the host listener and dismisses. The back icon
 * instead passes the filter the sheet was opened with. The fromAllFilters flag travels unchanged
 * into both callbacks and, when set, also makes the sheet non-cancelable and shows a back arrow.
 */
package com.bellavex.user.mvp.search.filter.budget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.search.result.model.FilterBudget;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class SearchFilterBudgetBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_FILTER = "extraFilter";
    private static final String EXTRA_BUDGETS = "extraBudgets";
    private static final String EXTRA_FROM_ALL_FILTERS = "extraFromAllFilters";

    /**
     * Kept only in this field, not in the arguments, so a recreated fragment has no listener until
     * setListener is called again; both callbacks are skipped while it is null.
     */
    private Listener listener;

    public interface Listener {
        void onClickFilterBudgetItem(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters);
        void onClickFilterBudgetClose(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters);
    }

    public static SearchFilterBudgetBottomSheetFragment newInstance(@NonNull VendorSearchFilter vendorSearchFilter,
                                                                    @NonNull List<Budget> budgets,
                                                                    boolean fromAllFilters) {
        Bundle extras = new Bundle();
        // Parceler wraps the filter and the list so they can be stored in the Bundle and read back
        // in setupDialog.
        extras.putParcelable(EXTRA_FILTER, Parcels.wrap(vendorSearchFilter));
        extras.putParcelable(EXTRA_BUDGETS, Parcels.wrap(budgets));
        extras.putBoolean(EXTRA_FROM_ALL_FILTERS, fromAllFilters);

        SearchFilterBudgetBottomSheetFragment fragment = new SearchFilterBudgetBottomSheetFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The superclass sets up the dialog first; the content view is replaced afterwards.
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_search_filter_list, null);
        dialog.setContentView(view);

        // The parent only exists after setContentView: it is the sheet container the dialog wraps
        // the view in, and its CoordinatorLayout params carry the sheet behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
            ((BottomSheetBehavior) behavior).setPeekHeight(ContextExtensionKt.getScreenHeight(getContext()) / 2);
        }

        VendorSearchFilter vendorSearchFilter = Parcels.unwrap(getArguments().getParcelable(EXTRA_FILTER));
        // Fails fast with a named message if the unwrapped filter is null, rather than failing
        // later when its fields are read.
        Objects.requireNonNull(vendorSearchFilter, "VendorSearchFilter cannot be null!");
        List<Budget> budgets = Parcels.unwrap(getArguments().getParcelable(EXTRA_BUDGETS));
        Objects.requireNonNull(budgets, "Budgets cannot be null!");
        // Defaults to false when the flag is absent.
        boolean fromAllFilters = getArguments().getBoolean(EXTRA_FROM_ALL_FILTERS, false);

        // Inside the all-filters flow, back press and outside touches are ignored, so the user
        // leaves through the back icon or a row, and each of those notifies the listener.
        setCancelable(!fromAllFilters);

        TextView textViewLabel = view.findViewById(R.id.textViewLabelFilter);
        ImageView imageViewBack = view.findViewById(R.id.ivBack);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        textViewLabel.setText(getString(R.string.search_result_budget));

        // Only this case swaps the icon; otherwise the layout's own image stays.
        if (fromAllFilters) {
            imageViewBack.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back));
        }

        imageViewBack.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the filter as it arrived, with no budget change.
                listener.onClickFilterBudgetClose(vendorSearchFilter, fromAllFilters);
            }

            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Only the first entry drives the checkmark. With a null or empty list the selection stays
        // null, and the adapter then marks the "all" row.
        FilterBudget selectedBudget = null;
        if (vendorSearchFilter.getFilterBudgets() != null && vendorSearchFilter.getFilterBudgets().size() > 0) {
            selectedBudget = vendorSearchFilter.getFilterBudgets().get(0);
        }

        // The adapter inserts its catch-all row into this unwrapped list.
        SearchFilterBudgetAdapter adapter = new SearchFilterBudgetAdapter(selectedBudget, budgets);
        adapter.setListener(budget -> {
            // Builds a separate filter from the current categories, budgets, countries, cities,
            // payment, reschedule flag and sort order. The budget is then set on this new object,
            // while the captured vendorSearchFilter is the one the back icon keeps reporting.
            VendorSearchFilter updatedVendorSearchFilter = new VendorSearchFilter.Builder()
                    .addCategories(vendorSearchFilter.getFilterCategories())
                    .addBudgets(vendorSearchFilter.getFilterBudgets())
                    .addCountries(vendorSearchFilter.getFilterCountries())
                    .addCities(vendorSearchFilter.getFilterCities())
                    .payment(vendorSearchFilter.getFilterPayment())
                    .isFlexiReschedule(vendorSearchFilter.getFilterIsFlexiReschedule())
                    .order(vendorSearchFilter.getFilterSort())
                    .build();

            // A null from the "all" row clears the budget. Otherwise the Budget's id, name and
            // slug become a FilterBudget.
            updatedVendorSearchFilter.setFilterBudget(budget == null ? null :
                    new FilterBudget(budget.getId(), budget.getName(), budget.getSlug()));

            if (listener != null) {
                listener.onClickFilterBudgetItem(updatedVendorSearchFilter, fromAllFilters);
            }

            // Dismissed after the listener has the new filter, so a pick ends the sheet whether or
            // not a listener is set.
            dismiss();
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Assigned when the fragment is constructed, so it exists before setupDialog attaches it to
     * the behavior.
     */
    private final BottomSheetBehavior.BottomSheetCallback callback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Swiping the sheet fully hidden dismisses the fragment, but unlike the
                        // back icon and the rows, this path calls no listener.
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            };

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
