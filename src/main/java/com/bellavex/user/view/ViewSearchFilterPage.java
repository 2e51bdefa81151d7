/*
 * Holds the widgets of the search filter page and exposes small setters for them. On load it sets
 * a back button and title, hides the filter container and shows the loading view. The container
 * stays hidden until showFilterContainer is called, and the loading view stays until hideLoading.
 * showSelectedFilterLabel fills all five labels at once, while showSelectedCityLabel and
 * setFilterCityEnabled touch only the city row.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.bellavex.user.R;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewSearchFilterPage extends Presenter {
    @Inject
    private Context mContext;

    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;
    @InjectView(R.id.search_filter_page_container)
    private View mContainer;
    @InjectView(R.id.filter_category_button_container)
    private View mFilterCategoryContainer;
    @InjectView(R.id.search_filter_loading)
    private View mLoading;
    @InjectView(R.id.filter_category_label)
    private View mFilterCategoryLabel;

    @InjectView(R.id.filter_category)
    private TextView mCategoryLabel;
    @InjectView(R.id.filter_country)
    private TextView mCountryLabel;
    @InjectView(R.id.filter_city)
    private TextView mCityLabel;
    @InjectView(R.id.filter_budget)
    private TextView mBudgetLabel;
    @InjectView(R.id.sorting)
    private TextView mSortingLabel;
    @InjectView(R.id.bspay_switch)
    private SwitchCompat mBsPaySwitch;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        mToolbar.setLeftButton(BToolbar.LeftButton.BACK);
        mToolbar.setTitle(mContext.getString(R.string.search_result_filter_title));

        // INVISIBLE keeps the container's space in the layout while data loads. hideLoading uses
        // GONE instead, which removes the loading view from the layout entirely.
        hideFilterContainer();
        showLoading();

    }

    public void showSelectedFilterLabel(String selectedCategory, String selectedLocation,
                                        String selectedCity, String selectedBudget,
                                        String selectedSorting) {
        mCategoryLabel.setText(selectedCategory);
        mCountryLabel.setText(selectedLocation);
        mCityLabel.setText(selectedCity);
        // Only the budget passes through Strings.getBudgetString. The other values are shown
        // exactly as given.
        mBudgetLabel.setText(Strings.getBudgetString(selectedBudget));
        mSortingLabel.setText(selectedSorting);
    }

    public void showSelectedCityLabel(String selectedCity) {
        mCityLabel.setText(selectedCity);
    }

    public void showFilterContainer() {
        mContainer.setVisibility(View.VISIBLE);
    }

    public void hideFilterContainer() {
        // Paired with showFilterContainer. Toggling between VISIBLE and INVISIBLE never changes
        // the surrounding layout.
        mContainer.setVisibility(View.INVISIBLE);
    }

    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    public void setFilterCityEnabled(boolean enabled) {
        // This sets only the label's enabled state, which affects how it is drawn. No listener is
        // attached here.
        mCityLabel.setEnabled(enabled);
    }

    /**
     * Returns the injected toolbar for callers that configure it beyond the title and back button
     * set on load.
     */
    public BToolbar getToolbar() {
        return mToolbar;
    }

    /**
     * setChecked notifies any change listener on the switch when the state actually changes.
     */
    public void setBsPaySwich(boolean isChecked) {
        mBsPaySwitch.setChecked(isChecked);
    }
}
