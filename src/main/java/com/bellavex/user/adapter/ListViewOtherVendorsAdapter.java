/*
 * Fills a ListView with other vendors. setItems flattens each VendorModel into a
 * ListViewOtherVendorsItem holding the cover URL, category, business name, city, country ISO,
 * advertisement id and vendor id. getView reuses rows through a holder kept in the view tag, loads
 * a 300x300 bordered thumbnail built by Transformation, and shows the ads badge only for vendors
 * with a non-empty advertisement id. A click posts ToOtherVendorEvent on the injected bus. items
 * starts null, so setItems must run before the list asks for its count.
 */
package com.bellavex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.events.request.ToOtherVendorEvent;
import com.bellavex.user.widget.ListViewOtherVendorsItem;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ListViewOtherVendorsAdapter extends BaseAdapter {
    private ArrayList<ListViewOtherVendorsItem> items;

    @Inject EventBus eventBus;
    @Inject LayoutInflater layoutInflater;
    @Inject Activity activity;

    public ListViewOtherVendorsAdapter() {
    }

    /**
     * Builds a fresh list on every call. The getter chains require each vendor's account, main
     * service, category, city and country data to be present.
     */
    public void setItems(ArrayList<VendorModel> items) {
        this.items = new ArrayList<>();
        for (VendorModel vendor : items) {
            this.items.add(new ListViewOtherVendorsItem(vendor.getAccount().getData().getCover(),
                                                        vendor.getMainService().getData().getCategoryItem().getData().getName(),
                                                        vendor.getBusinessName(),
                                                        vendor.getMainService().getData().getCity().getData().getName(),
                                                        vendor.getMainService().getData().getCity().getData().getCountry().getData().getIso(),
                                                        vendor.getAdvertisementId(),
                                                        vendor.getId()));
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids are not stable across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        ViewHolder holder;
        // A new row is inflated only when there is no recycled view to reuse. Its holder goes into
        // the tag so later calls can skip the lookups.
        if (row == null) {
            holder = new ViewHolder();
            // With a null parent, LayoutInflater drops the root layout params from the XML.
            row = layoutInflater.inflate(R.layout.other_vendors_list_item, null);
            holder.pictureImageView = (ImageView) row.findViewById(R.id.vendor_detail_other_vendors_profile_picture);
            holder.headerTextView = (TextView) row.findViewById(R.id.vendor_detail_other_vendors_header);
            holder.subHeaderTextView = (TextView) row.findViewById(R.id.vendor_detail_other_vendors_sub_header);
            holder.adsImageView = (ImageView) row.findViewById(R.id.vendor_detail_other_vendors_ads);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // Without a cover URL, Glide is cleared and the drawable is emptied, so a recycled row
        // does not keep the previous vendor's picture.
        if (items.get(position).getImageUrl() != null) {
            Glide.with(activity)
                    .load(new Transformation.Image(items.get(position).getImageUrl())
                            .width(300)
                            .height(300)
                            .border(2, "AAAAAA")
                            .scaleMode("thumb")
                            .buildUri())
                    .into(holder.pictureImageView);
        } else {
            Glide.clear(holder.pictureImageView);
            holder.pictureImageView.setImageDrawable(null);
        }

        // The badge is visible only for a non-null, non-empty id. INVISIBLE keeps its space, so
        // the text layout does not shift between rows.
        if (items.get(position).getAdsId() != null) {
            if (!items.get(position).getAdsId().isEmpty()) {
                holder.adsImageView.setVisibility(View.VISIBLE);
            } else {
                holder.adsImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.adsImageView.setVisibility(View.INVISIBLE);
        }

        holder.headerTextView.setText(items.get(position).getVendorName());
        // Joins category, city and country, for example "Photography, Lyon - FR".
        holder.subHeaderTextView.setText(items.get(position).getCategory() + ", " + items.get(position).getCity() + " - " + items.get(position).getCountry());
        // The listener is set again on each getView call, so a reused row posts the vendor for its
        // current position.
        holder.pictureImageView.getRootView().setOnClickListener(view -> eventBus.post(new ToOtherVendorEvent(items.get(position).getId(), items.get(position))));

        return row;
    }

    public static class ViewHolder {
        public ImageView pictureImageView;
        public TextView headerTextView;
        public TextView subHeaderTextView;
        public ImageView adsImageView;
    }
}
