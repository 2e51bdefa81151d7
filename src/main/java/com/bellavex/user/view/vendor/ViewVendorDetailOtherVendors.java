/*
 * Lists related vendors vertically and posts a ToOtherVendorEvent on the injected EventBus when a
 * row or its profile picture is tapped. setOtherVendors shows the container and turns each
 * VendorModel into a ListViewOtherVendorsItem in the items list. It then builds a fresh
 * OtherVendorsAdapter over that list and attaches it with a new layout manager. onViewLoaded does
 * nothing beyond the base class.
 */
package com.bellavex.user.view.vendor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.RelatedVendorCollection;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.OtherVendorsAdapter;
import com.bellavex.user.events.request.ToOtherVendorEvent;
import com.bellavex.user.view.base.Presenter;
import com.bellavex.user.widget.ListViewOtherVendorsItem;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public class ViewVendorDetailOtherVendors extends Presenter {

    @InjectView(R.id.rvOtherVendorYouMightLike)
    public RecyclerView rvOtherVendor;
    @InjectView(R.id.containerOtherVendor)
    View containerOtherVendor;
    public ArrayList<ListViewOtherVendorsItem> items = new ArrayList<ListViewOtherVendorsItem>();
    public OtherVendorsAdapter otherVendorsAdapter;

    @Inject
    EventBus eventBus;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
    }

    public void setOtherVendors(RelatedVendorCollection relatedVendorCollection) {
        // The container is shown even when the collection holds no vendors.
        containerOtherVendor.setVisibility(View.VISIBLE);
        items.clear();
        for (VendorModel item : relatedVendorCollection.getData()) {
            // Each row reads the account cover, the main service's category name, the business
            // name, the city name, the city's country ISO code, the advertisement id and the
            // vendor id. Every nested getData along these chains must return non-null.
            ListViewOtherVendorsItem row =
                    new ListViewOtherVendorsItem(item.getAccount().getData().getCover()
                            , item.getMainService().getData().getCategoryItem().getData().getName()
                            , item.getBusinessName()
                            , item.getMainService().getData().getCity().getData().getName()
                            , item.getMainService().getData().getCity().getData().getCountry().getData().getIso()
                            , item.getAdvertisementId()
                            , item.getId()
                    );
            items.add(row);
        }
        // A new adapter is built on every call over the items field. That field is cleared at the
        // start of each call, so it holds only the current rows.
        otherVendorsAdapter = new OtherVendorsAdapter(
                items, new OtherVendorsAdapter.Listener() {
            // Tapping the row and tapping the profile picture post the same event, carrying the
            // vendor id and the whole row.
            @Override
            public void onClickItem(ListViewOtherVendorsItem selectedItem) {
                //Do Navigation Logic
                eventBus.post(new ToOtherVendorEvent(selectedItem.getId(), selectedItem));
            }

            @Override
            public void onClickProfilePicture(ListViewOtherVendorsItem selectedItem) {
                eventBus.post(new ToOtherVendorEvent(selectedItem.getId(), selectedItem));
            }
        });

        // This setup runs on every call, so each call also replaces the layout manager along with
        // the adapter.
        rvOtherVendor.setHasFixedSize(true);
        rvOtherVendor.setNestedScrollingEnabled(true);
        rvOtherVendor.setLayoutManager(new LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false));
        rvOtherVendor.setAdapter(otherVendorsAdapter);
    }
}
