/*
 * Shows up to five vendor contact icons and turns a tap on one into an OnVendorContactClickEvent
 * on the default EventBus. onViewLoaded gathers the five injected ImageViews, in order, into
 * mVendorContactIconList. setContents must run after that: it resets every icon, then fills icons
 * from the first onward with the contact models built by VendorContactsHelper.
 */
package com.bellavex.user.view.vendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.VendorContactListModel;
import com.bellavex.user.R;
import com.bellavex.user.events.view.vendor.project.OnVendorContactClickEvent;
import com.bellavex.user.utils.VendorContactsHelper;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewVendorDetailOtherContacts extends Presenter {
    @InjectView(R.id.vendor_detail_other_contacts_container)
    private LinearLayout mContainer;

    @InjectView(R.id.first_vendor_contact)
    private ImageView mFirstVendorContactIcon;

    @InjectView(R.id.second_vendor_contact)
    private ImageView mSecondVendorContactIcon;

    @InjectView(R.id.third_vendor_contact)
    private ImageView mThirdVendorContactIcon;

    @InjectView(R.id.fourth_vendor_contact)
    private ImageView mFourthVendorContactIcon;

    @InjectView(R.id.fifth_vendor_contact)
    private ImageView mFifthVendorContactIcon;

    /**
     * The listener reads the tapped icon's tag, so an icon must hold its VendorContactListModel as
     * its tag before it gets this listener.
     */
    private final View.OnClickListener mContactClickListener = view -> EventBus.getDefault().post(new OnVendorContactClickEvent((VendorContactListModel) view.getTag()));

    @Inject
    private ArrayList<ImageView> mVendorContactIconList;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        // Insertion order fixes which icon shows which contact: index 0 takes the first model.
        mVendorContactIconList.add(mFirstVendorContactIcon);
        mVendorContactIconList.add(mSecondVendorContactIcon);
        mVendorContactIconList.add(mThirdVendorContactIcon);
        mVendorContactIconList.add(mFourthVendorContactIcon);
        mVendorContactIconList.add(mFifthVendorContactIcon);
    }

    /**
     * When hasContact is false, only the container is hidden; the icons keep their previous state.
     */
    public void setContents(List<ContactModel> contacts, boolean hasContact) {
        if (hasContact) {
            List<VendorContactListModel> vendorContactListModels = VendorContactsHelper.createFirstFiveContactListModel(contacts);
            // The container starts hidden and is shown again only once some icon receives a model,
            // so an empty model list leaves the whole section hidden.
            mContainer.setVisibility(View.GONE);
            // Resetting every icon first drops the tags and listeners from an earlier call, so
            // icons without a new model stay hidden and ignore taps.
            for (ImageView icon : mVendorContactIconList) {
                icon.setVisibility(View.GONE);
                icon.setTag(null);
                icon.setOnClickListener(null);
            }

            int count = 0;
            for (VendorContactListModel model : vendorContactListModels) {
                // Models beyond the number of icons are skipped: with seven models, only five
                // icons are filled.
                if (count < mVendorContactIconList.size()) {
                    mVendorContactIconList.get(count).setImageResource(model.getIconResourceId());
                    mVendorContactIconList.get(count).setTag(model);
                    mVendorContactIconList.get(count).setOnClickListener(mContactClickListener);
                    mVendorContactIconList.get(count).setVisibility(View.VISIBLE);
                    mContainer.setVisibility(View.VISIBLE);

                    count++;
                }
            }
        } else {
            mContainer.setVisibility(View.GONE);
        }
    }
}
