/*
 * Drives a collapsible category filter: a RecyclerView of categories under a header whose dropdown
 * arrow rotates as the list opens and closes, and a label showing the chosen category. Callers
 * toggle the list and get back whether it is now open or closed. They push categories into the
 * injected adapter and, after a selection, call updateCategoryFilterText so the label reflects the
 * adapter's selected item. The injected Activity supplies the fallback label text.
 */
package com.bellavex.user.view.vendor.project;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.CategoryModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.vendor.project.CategoryAdapter;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.Collection;

import roboguice.inject.InjectView;

public class ViewVendorProjectFilter extends Presenter {

    @InjectView(R.id.filter_project_view_group)
    private ViewGroup mFilterContainer;

    @InjectView(R.id.activity_vendor_project_category_recycler_view)
    private RecyclerView mCategoryRecyclerView;

    @InjectView(R.id.filter_project_category_dropdown_image_view)
    private ImageView mCategoryDropdownImageView;

    @InjectView(R.id.filter_project_selected_categories)
    private TextView mSelectedCategoriesTextView;

    @Inject
    private CategoryAdapter mCategoryAdapter;

    @Inject
    Activity activity;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        initializeCategoryRecyclerView();
    }

    private void initializeCategoryRecyclerView() {
        mCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCategoryRecyclerView.setAdapter(mCategoryAdapter);
    }

    public void setCategoryRecyclerViewVisibility(int visibility) {
        mCategoryRecyclerView.setVisibility(visibility);
    }

    public FilterState toggleCategoryRecyclerViewVisibility() {
        // Only GONE counts as closed. A list set INVISIBLE through
        // setCategoryRecyclerViewVisibility is treated as open, so the toggle hides it and returns
        // CLOSED.
        if (mCategoryRecyclerView.getVisibility() == View.GONE) {
            mCategoryRecyclerView.setVisibility(View.VISIBLE);
            // Turns the arrow to an absolute 180 degrees while open, and
            // hideCategoryRecyclerViewVisibility turns it back to 0. Because animate() eases to an
            // absolute angle, repeated calls do not keep spinning the arrow.
            mCategoryDropdownImageView.animate().rotation(180);
            return FilterState.OPENED;
        } else {
            hideCategoryRecyclerViewVisibility();
            return FilterState.CLOSED;
        }
    }

    public void hideCategoryRecyclerViewVisibility() {
        mCategoryRecyclerView.setVisibility(View.GONE);
        mCategoryDropdownImageView.animate().rotation(0);
    }

    public void setCategoryItems(Collection<CategoryModel> data) {
        mCategoryAdapter.setItems(data);
        // Triggers a full refresh, so every row is rebound with the new data.
        mCategoryAdapter.notifyDataSetChanged();
    }

    public CategoryAdapter getCategoryAdapter() {
        return mCategoryAdapter;
    }

    public void updateCategoryFilterText() {
        String title = determineCategoriesTitle(mCategoryAdapter.getSelectedItem());
        mSelectedCategoriesTextView.setText(title);
    }

    protected String determineCategoriesTitle(CategoryAdapter.CategoryListItem item) {
        // No selected item means no filter, so the all-categories label is shown.
        if (item == null) return activity.getString(R.string.all_category_label);

        return item.getCategoryName();
    }

    public ViewGroup getFilterContainer() {
        return mFilterContainer;
    }

    /**
     * Result of a toggle, telling the caller whether the category list ended up shown or hidden.
     */
    public enum FilterState {

        OPENED,
        CLOSED,
    }
}
