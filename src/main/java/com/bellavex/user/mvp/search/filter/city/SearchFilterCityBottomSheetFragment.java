/*
 * Shows the city filter as a bottom sheet dialog and reports the outcome to a Listener as a
 * rebuilt VendorSearchFilter. newInstance stores both filters, the city list and two mode flags in
 * the arguments. setupDialog reads them back, builds a SearchFilterCityAdapter seeded from the new
 * filter's cities, and wires search typing, row taps and the apply and back buttons to it. In
 * single-select mode a row tap reports and dismisses at once. In multi-select mode the choice is
 * reported only on apply, whose enabled state follows the adapter's count relay.
 */
package com.bellavex.user.mvp.search.filter.city;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.widget.utility.ViewUtils;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.ViewExtensionKt;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SearchFilterCityBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_MULTIPLE_SELECT = "extraMultipleSelect";
    private static final String EXTRA_NEW_FILTER = "extraNewFilter";
    private static final String EXTRA_CITIES = "extraCities";
    private static final String EXTRA_FROM_ALL_FILTERS = "extraFromAllFilters";
    private static final String EXTRA_OLD_FILTER = "extraOldFilter";

    /**
     * oldFilter is handed back unchanged when the sheet is closed. newFilter supplies the starting
     * city selection and every non-city field of the filters this sheet reports. The city list
     * must not be empty, because the country is later taken from its first element.
     */
    public static SearchFilterCityBottomSheetFragment newInstance(
            final VendorSearchFilter oldFilter,
            final VendorSearchFilter newFilter,
            final List<City> cities,
            final boolean isMultipleSelect,
            final boolean isFromAllFilters
    ) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_OLD_FILTER, Parcels.wrap(oldFilter));
        args.putParcelable(EXTRA_NEW_FILTER, Parcels.wrap(newFilter));
        args.putParcelable(EXTRA_CITIES, Parcels.wrap(cities));
        args.putBoolean(EXTRA_MULTIPLE_SELECT, isMultipleSelect);
        args.putBoolean(EXTRA_FROM_ALL_FILTERS, isFromAllFilters);

        SearchFilterCityBottomSheetFragment fragment = new SearchFilterCityBottomSheetFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private Listener listener;

    private Subscription selectedCitiesCountSubscription;

    /**
     * Dragging the sheet fully down hides it. Dismissing at that point removes the dialog and its
     * dim background instead of leaving them on screen.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * The content is built here, when the dialog is set up, rather than in a fragment view.
     * Everything below therefore runs once per dialog.
     */
    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_search_filter_list, null);
        dialog.setContentView(contentView);

        // The bottom sheet behavior is attached to the frame that wraps the inflated content, not
        // to the content itself.
        View parent = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = ((BottomSheetBehavior) behavior);
            bottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            // The sheet first opens at half the screen height.
            bottomSheetBehavior.setPeekHeight(ContextExtensionKt.getScreenHeight(getContext()) / 2);
        }

        // The arguments must come from newInstance. Missing arguments, filters or cities fail here
        // with a NullPointerException that carries the given message.
        boolean isMultipleSelect = Objects.requireNonNull(getArguments())
                .getBoolean(EXTRA_MULTIPLE_SELECT, false);
        VendorSearchFilter oldFilter = Objects.requireNonNull((VendorSearchFilter) Parcels.unwrap(
                Objects.requireNonNull(getArguments()).getParcelable(EXTRA_OLD_FILTER)
        ), "Old VendorSearchFilter cannot be null!");
        VendorSearchFilter newFilter = Objects.requireNonNull((VendorSearchFilter) Parcels.unwrap(
                Objects.requireNonNull(getArguments()).getParcelable(EXTRA_NEW_FILTER)
        ), "New VendorSearchFilter cannot be null!");

        //noinspection unchecked
        List<City> cities = Objects.requireNonNull(
                (List<City>) Parcels.unwrap(getArguments().getParcelable(EXTRA_CITIES)),
                "Cities cannot be null!"
        );

        boolean isFromAllFilters = getArguments().getBoolean(EXTRA_FROM_ALL_FILTERS, false);
        // When the sheet is opened from the all-filters screen, the system back key and outside
        // taps do not dismiss it. Leaving then goes through the back button, which reports the old
        // filter.
        setCancelable(!isFromAllFilters);

        RelativeLayout container = contentView.findViewById(R.id.container);
        TextView labelFilter = contentView.findViewById(R.id.textViewLabelFilter);
        ImageView backButton = contentView.findViewById(R.id.ivBack);
        View containerSearch = contentView.findViewById(R.id.containerSearch);
        EditText editTextSearch = contentView.findViewById(R.id.editTextSearch);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        View containerSearchNoResult = contentView.findViewById(R.id.containerSearchNoResult);
        TextView applyButton = contentView.findViewById(R.id.buttonApply);

        // The sheet expands while the keyboard is shown so the list stays usable above it. It
        // collapses back to the peek height when the keyboard is hidden.
        ViewExtensionKt.setKeyboardVisibilityListener(
                container,
                (isVisible, height) -> ((BottomSheetBehavior) behavior).setState(
                        isVisible ?
                                BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED
                )
        );

        labelFilter.setText(getString(R.string.search_result_city));

        if (isFromAllFilters) {
            // Only the icon changes here; the button behaves the same in both modes.
            backButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_back));
        }

        backButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickFilterCityClose(oldFilter, isFromAllFilters);
            }

            dismiss();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The country comes from the first city, so an empty list throws IndexOutOfBoundsException
        // here.
        SearchFilterCityAdapter cityAdapter = new SearchFilterCityAdapter(
                cities.get(0).getCountry(),
                newFilter.getFilterCities(),
                cities
        );
        cityAdapter.setListener(new SearchFilterCityAdapter.Listener() {

            @Override
            public void onClickFilterCityItem(final City city) {
                // The selection is toggled, not replaced, before the filter is built. Cities
                // already in the new filter therefore stay in the single-select result, and
                // tapping a ticked city removes it.
                cityAdapter.setSelected(city);

                if (!isMultipleSelect) {
                    // Every field except cities is copied from the new filter. When "all" is
                    // selected, addCities receives null instead of a list.
                    final VendorSearchFilter filter = new VendorSearchFilter.Builder()
                            .addCategories(newFilter.getFilterCategories())
                            .addBudgets(newFilter.getFilterBudgets())
                            .addCountries(newFilter.getFilterCountries())
                            .addCities(cityAdapter.isSelectAll() ? null : cityAdapter.getSelectedCities())
                            .payment(newFilter.getFilterPayment())
                            .isFlexiReschedule(newFilter.getFilterIsFlexiReschedule())
                            .order(newFilter.getFilterSort())
                            .build();

                    if (listener != null) {
                        listener.onClickFilterCityItem(filter, isFromAllFilters);
                    }

                    dismiss();
                }
            }

            @Override
            public void onSearchItemFound() {
                // The visibility checks turn repeated callbacks of the same kind into no-ops.
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    containerSearchNoResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSearchItemNotFound() {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    containerSearchNoResult.setVisibility(View.VISIBLE);
                }
            }
        });
        recyclerView.setAdapter(cityAdapter);

        containerSearch.setBackground(ViewUtils.generateBackgroundWithShadow(
                containerSearch,
                R.color.lib_widget_white,
                R.dimen.home_image_radius,
                R.color.lib_widget_dark_grey,
                R.dimen.home_image_elevation,
                Gravity.BOTTOM
        ));

        editTextSearch.setVisibility(View.VISIBLE);

        // skip(1) drops the event RxBinding emits for the current text on subscription. The
        // debounce runs filtering once typing has paused for 500 ms. Because debounce emits on a
        // background scheduler, observeOn moves results to the main thread before they touch the
        // adapter and views.
        RxTextView.afterTextChangeEvents(editTextSearch)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(
                        RxTextView.afterTextChangeEvents(editTextSearch)
                                .skip(1)
                                .debounce(500, TimeUnit.MILLISECONDS)
                )
                .subscribe(
                        event -> cityAdapter.setQuery(event.editable().toString()),
                        Timber::e
                );

        // The apply button appears only in multi-select mode. In single-select mode, row taps
        // report the result directly.
        applyButton.setVisibility(isMultipleSelect ? View.VISIBLE : View.GONE);
        applyButton.setOnClickListener(v -> {
            final VendorSearchFilter filter = new VendorSearchFilter.Builder()
                    .addCategories(newFilter.getFilterCategories())
                    .addBudgets(newFilter.getFilterBudgets())
                    .addCountries(newFilter.getFilterCountries())
                    .addCities(cityAdapter.isSelectAll() ? null : cityAdapter.getSelectedCities())
                    .payment(newFilter.getFilterPayment())
                    .isFlexiReschedule(newFilter.getFilterIsFlexiReschedule())
                    .order(newFilter.getFilterSort())
                    .build();

            if (listener != null) {
                listener.onClickFilterCityApply(filter, isFromAllFilters);
            }

            dismiss();
        });
        // This count leaves out the "all" entry, so the "all cities" state is checked as well.
        // The relay's later counts do include that entry.
        applyButton.setEnabled(cityAdapter.isSelectAll() || cityAdapter.getSelectedCities().size() > 0);

        // After every tap, apply stays enabled while the selection is non-empty. This includes a
        // selection made up only of the "all" entry.
        selectedCitiesCountSubscription = cityAdapter.getSelectedCitiedCount()
                .subscribe(integer -> applyButton.setEnabled(integer > 0), Timber::e);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The subscription is null if the dialog was never set up.
        if (selectedCitiesCountSubscription != null) {
            selectedCitiesCountSubscription.unsubscribe();
        }

        super.onDismiss(dialog);
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onClickFilterCityItem(VendorSearchFilter filter, boolean isFromAllFilters);

        void onClickFilterCityApply(VendorSearchFilter filter, boolean isFromAllFilters);

        void onClickFilterCityClose(VendorSearchFilter filter, boolean isFromAllFilters);

    }

}
