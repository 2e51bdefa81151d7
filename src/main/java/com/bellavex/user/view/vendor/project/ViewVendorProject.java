/*
 * Sets up a vertical list of a vendor's projects with fixed margins around each card. Data, limit,
 * vendor id and click listener calls are forwarded straight to the injected project adapter. The
 * header is switched off before the list is built. Callers fill the list through setItems to
 * replace the items or addItems to append to them.
 */
package com.bellavex.user.view.vendor.project;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.vendor.project.VendorProjectAdapter;
import com.bellavex.user.uiCustom.ItemMarginDecoration;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.Collection;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewVendorProject extends Presenter {

    @InjectView(R.id.activity_vendor_project_recycler_view)
    private RecyclerView projectRecyclerView;

    @Inject
    VendorProjectAdapter vendorProjectAdapter;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        // Set before the adapter is attached in initializeProjectRecyclerView, so the first
        // binding of the list already uses the no-header setting.
        vendorProjectAdapter.setWithHeader(false);

        initializeProjectRecyclerView();
    }

    private void initializeProjectRecyclerView() {
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ItemMarginDecoration itemMarginDecoration = new ItemMarginDecoration(1, true);
        // One side-margin resource feeds both left and right, and one top-bottom resource feeds
        // both top and bottom, so each card is spaced symmetrically.
        int leftSpacing = getDimens(R.dimen.vendor_projects_item_card_margin_side);
        int topSpacing = getDimens(R.dimen.vendor_projects_item_card_margin_top_bottom);
        int rightSpacing = getDimens(R.dimen.vendor_projects_item_card_margin_side);
        int bottomSpacing = getDimens(R.dimen.vendor_projects_item_card_margin_top_bottom);

        itemMarginDecoration.setSpacing(leftSpacing, topSpacing, rightSpacing, bottomSpacing);
        projectRecyclerView.addItemDecoration(itemMarginDecoration);
        projectRecyclerView.setAdapter(vendorProjectAdapter);
    }

    private int getDimens(int id) {
        // getDimensionPixelOffset converts the dimension to whole pixels by truncating. For
        // example, 6dp at density 2.625 is 15.75, which becomes 15 px.
        return getActivity().getResources().getDimensionPixelOffset(id);
    }

    public void setCurrentVendorId(long currentVendorId) {
        vendorProjectAdapter.setCurrentVendorId(currentVendorId);
    }

    public void setAdapterLimit(int limit) {
        vendorProjectAdapter.setLimit(limit);
    }

    /**
     * Appends to the adapter's current items, whereas setItems replaces them.
     */
    public void addItems(Collection<ProjectModel> data) {
        vendorProjectAdapter.addItems(data);
    }

    public void setItems(List<ProjectModel> data) {
        vendorProjectAdapter.setItems(data);
    }

    public void setAdapterListener(VendorProjectAdapter.OnClickListener onClickListener) {
        vendorProjectAdapter.setListener(onClickListener);
    }
}
