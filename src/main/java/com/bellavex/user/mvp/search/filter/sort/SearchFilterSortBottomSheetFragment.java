/*
 * Shows a bottom sheet where the user picks how vendor search results are sorted. newInstance
 * stores the current filter, wrapped with Parceler, and the fromAllFilters flag as arguments.
 * setupDialog unpacks them, sets the sheet's peek height and callback, and fills the list with
 * SearchFilterSortAdapter. A tap copies every facet of the current filter into a new
 * VendorSearchFilter, applies the chosen sort, passes the result to the listener and dismisses.
 * The back icon reports the unchanged filter through the close callback.
 */
package com.bellavex.user.mvp.search.filter.sort;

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

import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import org.parceler.Parcels;

public class SearchFilterSortBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_FILTER = "extraFilter";
    private static final String EXTRA_FROM_ALL_FILTERS = "extraFromAllFilters";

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

    public static SearchFilterSortBottomSheetFragment newInstance(VendorSearchFilter filter, boolean fromAllFilters) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_FILTER, Parcels.wrap(filter));
        args.putBoolean(EXTRA_FROM_ALL_FILTERS, fromAllFilters);

        SearchFilterSortBottomSheetFragment fragment = new SearchFilterSortBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_search_filter_list, null);

        dialog.setContentView(contentView);
        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout,
        // so this lookup must follow setContentView.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior behavior1 = (BottomSheetBehavior) behavior;
            behavior1.setBottomSheetCallback(callback);
            // Half the screen height, for example 1200 pixels on a 2400-pixel screen.
            behavior1.setPeekHeight(ContextExtensionKt.getScreenHeight(getContext()) / 2);
        }

        final VendorSearchFilter filter = Parcels.unwrap((Parcelable) Objects.requireNonNull(getArguments()).getParcelable(EXTRA_FILTER));
        Objects.requireNonNull(filter, "VendorSearchFilter cannot be null!");
        final boolean fromAllFilters = getArguments().getBoolean(EXTRA_FROM_ALL_FILTERS, false);

        // When opened from the all-filters screen, back press and outside taps cannot close the
        // sheet, so the back arrow's listener call is the way out.
        setCancelable(!fromAllFilters);

        TextView textViewLabelFilter = contentView.findViewById(R.id.textViewLabelFilter);
        ImageView ivBack = contentView.findViewById(R.id.ivBack);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View buttonApply = contentView.findViewById(R.id.buttonApply);

        textViewLabelFilter.setText(getString(R.string.search_result_sortby));

        if (fromAllFilters) {
            ivBack.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back));
        }

        ivBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterSortClose(filter, fromAllFilters);
            }
            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads getOrder from this sort for every row, so the filter must carry a
        // non-null sort.
        SearchFilterSortAdapter adapter = new SearchFilterSortAdapter(filter.getFilterSort());
        // The lambda parameter is the tapped sort option.
        adapter.setListener(budget -> {
            // Copies all facets, including the old sort, so the old filter object stays unchanged
            // and the new one differs only by the sort set next.
            VendorSearchFilter newFilter = new VendorSearchFilter.Builder()
                    .addCategories(filter.getFilterCategories())
                    .addBudgets(filter.getFilterBudgets())
                    .addCountries(filter.getFilterCountries())
                    .addCities(filter.getFilterCities())
                    .payment(filter.getFilterPayment())
                    .isFlexiReschedule(filter.getFilterIsFlexiReschedule())
                    .order(filter.getFilterSort())
                    .build();
            // Replaces the sort copied above with the tapped option.
            newFilter.setFilterSort(budget);
            if (listener != null) {
                listener.onClickFilterSortItem(newFilter, fromAllFilters);
            }
            dismiss();
        });
        // Tapping an option applies it immediately, so the apply button is hidden.
        buttonApply.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickFilterSortItem(VendorSearchFilter newFilter, boolean fromAllFilters);
        void onClickFilterSortClose(VendorSearchFilter filter, boolean fromAllFilters);
    }
}
