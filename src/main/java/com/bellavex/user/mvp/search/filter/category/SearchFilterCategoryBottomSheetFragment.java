/*
 * A bottom sheet that lets the user pick one category for a vendor search. newInstance stores the
 * current VendorSearchFilter, the category list and a flag in the arguments. setupDialog restores
 * them, sizes the sheet and feeds the list to SearchFilterCategoryAdapter, using the filter's
 * first category as the selection. Picking a row builds a new filter with the category replaced,
 * hands it to the host listener and dismisses. The back icon instead hands back the filter the
 * sheet was opened with. The fromAllFilters flag is echoed into both callbacks and, when set,
 * makes the sheet non-cancelable and shows a back arrow.
 */
package com.bellavex.user.mvp.search.filter.category;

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

import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.search.result.model.FilterCategory;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class SearchFilterCategoryBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_FILTER = "extraFilter";
    private static final String EXTRA_CATEGORIES = "extraCategories";
    private static final String EXTRA_FROM_ALL_FILTERS = "extraFromAllFilters";

    /**
     * Not stored in the arguments, so after the fragment is recreated it stays null until
     * setListener is called again; while null, both callbacks are skipped.
     */
    private Listener listener;

    public interface Listener {
        void onClickFilterCategoryItem(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters);
        void onClickFilterCategoryClose(VendorSearchFilter vendorSearchFilter, boolean fromAllFilters);
    }

    public static SearchFilterCategoryBottomSheetFragment newInstance(@NonNull VendorSearchFilter vendorSearchFilter,
                                                                      @NonNull List<Category> categories,
                                                                      boolean fromAllFilter) {
        Bundle extras = new Bundle();
        // Parceler wraps the filter and the category list so the Bundle can carry them into
        // setupDialog.
        extras.putParcelable(EXTRA_FILTER, Parcels.wrap(vendorSearchFilter));
        extras.putParcelable(EXTRA_CATEGORIES, Parcels.wrap(categories));
        // The parameter is named fromAllFilter but is stored under the same key setupDialog reads.
        extras.putBoolean(EXTRA_FROM_ALL_FILTERS, fromAllFilter);

        SearchFilterCategoryBottomSheetFragment fragment = new SearchFilterCategoryBottomSheetFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The superclass prepares the dialog first; the content view is swapped in after that.
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_search_filter_list, null);
        dialog.setContentView(view);

        // The inflated view gets a parent only after setContentView: the sheet container, whose
        // CoordinatorLayout params hold the behavior configured below.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(callback);
            ((BottomSheetBehavior) behavior).setPeekHeight(ContextExtensionKt.getScreenHeight(getContext()) / 2);
        }

        VendorSearchFilter vendorSearchFilter = Parcels.unwrap(getArguments().getParcelable(EXTRA_FILTER));
        // Stops with a named message if the unwrapped filter is null, before any field is read
        // from it.
        Objects.requireNonNull(vendorSearchFilter, "VendorSearchFilter cannot be null!");
        List<Category> categories = Parcels.unwrap(getArguments().getParcelable(EXTRA_CATEGORIES));
        Objects.requireNonNull(categories, "Categories cannot be null!");
        // A missing flag reads as false, giving the standalone, cancelable sheet.
        boolean fromAllFilters = getArguments().getBoolean(EXTRA_FROM_ALL_FILTERS, false);

        // From the all-filters flow, back press and outside touches do nothing, so the sheet
        // closes through the back icon or a row, each of which notifies the listener first.
        setCancelable(!fromAllFilters);

        TextView textViewLabel = view.findViewById(R.id.textViewLabelFilter);
        ImageView imageViewBack = view.findViewById(R.id.ivBack);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        textViewLabel.setText(getString(R.string.search_result_category));

        // Only this case swaps the icon; otherwise the layout's default image is shown.
        if (fromAllFilters) {
            imageViewBack.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back));
        }

        imageViewBack.setOnClickListener(v -> {
            if (listener != null) {
                // The filter is passed on untouched, with no category change.
                listener.onClickFilterCategoryClose(vendorSearchFilter, fromAllFilters);
            }

            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Only the first category is treated as selected. A null or empty list leaves null, which
        // makes the adapter mark the id-0 row.
        FilterCategory selectedCategory = null;
        if (vendorSearchFilter.getFilterCategories() != null && vendorSearchFilter.getFilterCategories().size() > 0) {
            selectedCategory = vendorSearchFilter.getFilterCategories().get(0);
        }

        // The adapter may add its catch-all row to this list in place.
        SearchFilterCategoryAdapter adapter = new SearchFilterCategoryAdapter(selectedCategory, categories);
        adapter.setListener(category -> {
            // Builds a separate filter carrying over the current categories, budgets, countries,
            // cities, payment, reschedule flag and sort order. The category is set on this new
            // object, while the captured vendorSearchFilter remains what the back icon reports.
            VendorSearchFilter updatedVendorSearchFilter = new VendorSearchFilter.Builder()
                    .addCategories(vendorSearchFilter.getFilterCategories())
                    .addBudgets(vendorSearchFilter.getFilterBudgets())
                    .addCountries(vendorSearchFilter.getFilterCountries())
                    .addCities(vendorSearchFilter.getFilterCities())
                    .payment(vendorSearchFilter.getFilterPayment())
                    .isFlexiReschedule(vendorSearchFilter.getFilterIsFlexiReschedule())
                    .order(vendorSearchFilter.getFilterSort())
                    .build();

            // A null from the id-0 row clears the category. Otherwise the Category's id, name and
            // slug become a FilterCategory.
            updatedVendorSearchFilter.setFilterCategory(category == null ? null :
                    new FilterCategory(category.getId(), category.getName(), category.getSlug()));

            if (listener != null) {
                listener.onClickFilterCategoryItem(updatedVendorSearchFilter, fromAllFilters);
            }

            // Dismisses once the listener has the new filter, even when no listener is set.
            dismiss();
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Initialized during construction, so it is ready when setupDialog attaches it.
     */
    private final BottomSheetBehavior.BottomSheetCallback callback =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Swiping the sheet fully hidden closes the fragment without calling
                        // either listener method.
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
