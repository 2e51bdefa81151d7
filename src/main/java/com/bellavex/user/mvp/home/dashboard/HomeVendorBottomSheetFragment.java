/*
 * Bottom sheet of actions for one home dashboard category: choose its budget, change its location,
 * hide it, manage categories or edit wedding details. newInstance stores the category, the full
 * budget list, the hide flag and the location label in the arguments. setupDialog reads them back,
 * builds one radio button per budget and wires each action to the optional Listener. Changing the
 * location opens the city search screen for a result; onActivityResult then hands the chosen city
 * and the category, unwrapped again from the arguments, to the listener. The sheet does not
 * dismiss itself after these actions, only when it is swiped hidden.
 */
package com.bellavex.user.mvp.home.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bellavex.android.api.oldModel.dashboard.Budget;
import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.api.oldModel.mvp.home.dashboard.HomeCategory;
import com.bellavex.android.widget.RadioButtonSecondary;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class HomeVendorBottomSheetFragment extends BottomSheetDialogFragment {

    public interface Listener {
        void onClickHideCategory(HomeCategory homeCategory);

        void onClickChangeCity(HomeCategory homeCategory, City city);

        void onClickEditWeddingDetails();

        void onClickManageCategories();

        void onSelectCategoryBudget(HomeCategory category, Budget previousBudget, Budget selectedBudget);
    }

    public static final String EXTRA_CATEGORY = "extraCategory";
    public static final String EXTRA_ALL_BUDGET = "extraAllBudget";
    public static final String EXTRA_ENABLE_HIDE_CATEGORY = "extraDisableHideCategory";
    public static final String EXTRA_LOCATION = "extraLocation";
    /**
     * Marks the city search request so onActivityResult can tell its result apart from others
     * delivered to this fragment.
     */
    private static final int CHANGE_CATEGORY_LOCATION_REQUEST_CODE = 5363;

    private Listener listener;
    /**
     * Budget the category had when the sheet opened. It starts as Budget.all() and is replaced in
     * setupDialog by the budget whose slug matches the category's. Radio changes never update it,
     * so every onSelectCategoryBudget call reports this opening value as the previous budget.
     */
    public Budget previousBudget = Budget.all();

    /**
     * Dismisses the fragment when the sheet is swiped to STATE_HIDDEN. Slide offsets are ignored.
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

    public static HomeVendorBottomSheetFragment newInstance(final HomeCategory homeCategory, final List<Budget> budgets, final boolean isEnableHideCategory, final String location) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CATEGORY, Parcels.wrap(homeCategory));
        bundle.putParcelable(EXTRA_ALL_BUDGET, Parcels.wrap(budgets));
        // The boolean is wrapped with Parceler like the other values, so setupDialog must unwrap
        // it the same way rather than reading it with getBoolean.
        bundle.putParcelable(EXTRA_ENABLE_HIDE_CATEGORY, Parcels.wrap(isEnableHideCategory));
        bundle.putString(EXTRA_LOCATION, location);
        final HomeVendorBottomSheetFragment fragment = new HomeVendorBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("InflateParams") final View contentView = View.inflate(getContext(), R.layout.fragment_home_vendor_bottom_sheet, null);

        dialog.setContentView(contentView);

        // The parent of the content view is the sheet container whose layout params hold the
        // BottomSheetBehavior. It exists only after setContentView.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior<?>) {
            ((BottomSheetBehavior<?>) behavior).setBottomSheetCallback(callback);
        }

        final RadioGroup radioGroupBudget = contentView.findViewById(R.id.radioGroupBudget);
        final TextView textViewChangeBudget = contentView.findViewById(R.id.textViewChangeBudget);
        final TextView textViewHideCategory = contentView.findViewById(R.id.textViewHideCategory);
        final View buttonHideCategory = contentView.findViewById(R.id.buttonHideCategory);
        final View buttonManageCategories = contentView.findViewById(R.id.buttonManageCategories);
        final View buttonEditWeddingDetails = contentView.findViewById(R.id.buttonEditWeddingDetails);

        //CHANGE LOCATION
        final LinearLayout hideCategory = contentView.findViewById(R.id.hideCategoryLayout);
        final TextView changeLocationLabel = contentView.findViewById(R.id.changeLocationLabel);
        final TextView changeLocationCityName = contentView.findViewById(R.id.changeLocationCityName);
        final View changeLocationLayout = contentView.findViewById(R.id.buttonChangeLocation);

        // Each unwrap is checked for null, so a fragment built without newInstance fails here with
        // a NullPointerException.
        Objects.requireNonNull(getArguments(), "Arguments cannot be null!");
        final HomeCategory homeCategory = Objects.requireNonNull(Parcels.unwrap(getArguments().getParcelable(EXTRA_CATEGORY)));
        final List<Budget> allBudget = Objects.requireNonNull(Parcels.unwrap(getArguments().getParcelable(EXTRA_ALL_BUDGET)));
        final boolean isEnableHideCategory = Objects.requireNonNull(Parcels.unwrap(getArguments().getParcelable(EXTRA_ENABLE_HIDE_CATEGORY)));
        String location = getArguments().getString(EXTRA_LOCATION);

        textViewChangeBudget.setText(getString(R.string.home_dashboard_sheet_change_budget, homeCategory.getCategory().getName()));

        for (int i = 0; i < allBudget.size(); i++) {
            RadioButtonSecondary radioButton = new RadioButtonSecondary(getActivity());
            // The view id is the index into allBudget, which lets the checked listener map
            // checkedId straight back with allBudget.get(checkedId).
            radioButton.setId(i);
            // Each button is 60dp wide with a 10dp gap after it.
            RadioGroup.LayoutParams radioButtonLayoutParams = new RadioGroup.LayoutParams(ScreenUtils.convertDIPToPixels(getActivity(), 60), RadioGroup.LayoutParams.WRAP_CONTENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                radioButtonLayoutParams.setMarginEnd(ScreenUtils.convertDIPToPixels(getActivity(), 10));
            }
            radioButtonLayoutParams.setMargins(0, 0, ScreenUtils.convertDIPToPixels(getActivity(), 10), 0);
            radioButton.setLayoutParams(radioButtonLayoutParams);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(allBudget.get(i).getName());

            // Pre-checks the button whose slug equals the category's current budget slug and
            // records that budget as previousBudget. If no slug matches, nothing is checked and
            // previousBudget stays Budget.all().
            if (homeCategory.getBudget().getSlug().equals(allBudget.get(i).getSlug())) {
                radioButton.setChecked(true);
                previousBudget = allBudget.get(i);
            }

            radioGroupBudget.addView(radioButton);
        }
        // The listener is attached after the loop, so pre-checking the current budget does not
        // fire onSelectCategoryBudget. Only user changes reach the listener.
        radioGroupBudget.setOnCheckedChangeListener((group, checkedId) -> {
            if (listener != null) {
                listener.onSelectCategoryBudget(homeCategory, previousBudget, allBudget.get(checkedId));
            }
        });

        textViewHideCategory.setText(getString(R.string.home_dashboard_sheet_hide_category, homeCategory.getCategory().getName()));
        buttonHideCategory.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickHideCategory(homeCategory);
            }
        });

        buttonManageCategories.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickManageCategories();
            }
        });

        buttonEditWeddingDetails.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickEditWeddingDetails();
            }
        });

        // When hiding is disabled, the whole hide-category row is removed from the layout, and not
        // just its button.
        if (!isEnableHideCategory) {
            hideCategory.setVisibility(View.GONE);
        }

        //CHANGE LOCATION
        changeLocationLayout.setOnClickListener(view -> new Navigator(getContext())
                .startForResult(CHANGE_CATEGORY_LOCATION_REQUEST_CODE)
                .fromFragment(this)
                .toSearchCityActivity());

        changeLocationLabel.setText(getString(R.string.home_dashboard_sheet_location_for, homeCategory.getCategory().getName()));
        // Shows the location label passed to newInstance under the "location for" label.
        changeLocationCityName.setText(getArguments().getString(EXTRA_LOCATION));

        if (TextUtils.isEmpty(location)) {
            changeLocationCityName.setText(location);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result of the city search started from the change-location row. That screen
        // was started from this fragment, so its result comes back here. Only a RESULT_OK result
        // with CHANGE_CATEGORY_LOCATION_REQUEST_CODE and non-null data, while a listener is set,
        // reaches onClickChangeCity with the category from the arguments and the city from the
        // "extraCity" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHANGE_CATEGORY_LOCATION_REQUEST_CODE) {
                if (data != null && listener != null) {
                    listener.onClickChangeCity(
                            Parcels.unwrap(getArguments().getParcelable(EXTRA_CATEGORY)),
                            Parcels.unwrap(data.getParcelableExtra("extraCity")));
                }
            }
        }
        // Called for every result, so results this fragment does not handle still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
