/*
 * Binds an injected category adapter to a spinner and an injected pricelist adapter to a vertical
 * list once the layout is ready. It exposes both adapters so a caller can fill them, plus a
 * loading indicator it can show and hide. Adapters are attached in onViewLoaded, when the injected
 * views are in place.
 */
package com.bellavex.user.view.vendor.pricelist;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.bellavex.user.adapter.pricelist.CategoryAdapter;
import com.bellavex.user.adapter.pricelist.PricelistAdapter;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewPricelist extends Presenter {

    @InjectView(R.id.activity_vendor_pricelist_category_spinner)
    private Spinner categorySpinner;
    @InjectView(R.id.activity_vendor_pricelist_loading_view)
    private View loadingView;
    @InjectView(R.id.activity_vendor_pricelist_recycler_view)
    private RecyclerView pricelistRecyclerView;

    @Inject
    CategoryAdapter categoryAdapter;
    @Inject
    PricelistAdapter pricelistAdapter;

    @Override
    protected void onViewLoaded() {
        categorySpinner.setAdapter(categoryAdapter);
        // A LinearLayoutManager built from only a context lays rows out in one vertical column.
        // Without a layout manager the RecyclerView lays out no items.
        pricelistRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pricelistRecyclerView.setAdapter(pricelistAdapter);
    }

    public CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    public PricelistAdapter getPricelistAdapter() {
        return pricelistAdapter;
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden loading view takes no space in the layout.
        loadingView.setVisibility(View.GONE);
    }
}
