/*
 * Feeds a circular pager of service cards from three parallel arrays of icons, names and
 * descriptions. The names double as the adapter's item list, so their count sets how many pages
 * exist, and each page reads the same index from all three arrays.
 */
package com.bellavex.user.mvp.hilda.about.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.utils.circularviewpager.BaseCircularViewPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class OurServicesViewAdapter extends BaseCircularViewPagerAdapter<String> {

    private final Context mContext;

    private final int[] mServicesIcon;
    private final String[] mServicesName;
    private final String[] mServicesDescription;

    public OurServicesViewAdapter(int[] servicesIcon, String[] servicesName, String[] servicesDescription, Context context) {
        super(new ArrayList<>());

        // The base constructor gets an empty list, so the names are set as the items afterwards.
        setItems(Arrays.asList(servicesName));

        mServicesIcon = servicesIcon;
        mServicesName = servicesName;
        mServicesDescription = servicesDescription;
        mContext = context;
    }

    @Override
    protected View getViewForItem(int position, String item, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.hilda_our_services_item, container, false);

        ImageView servicesIconImageView = view.findViewById(R.id.services_icon);
        TextView servicesNameTextView = view.findViewById(R.id.services_name);
        TextView servicesDescriptionTextView = view.findViewById(R.id.services_description);

        // All three arrays are read at the same position, so the icon and description arrays must
        // be at least as long as the names; with three names, position 2 reads icon 2, name 2 and
        // description 2.
        servicesIconImageView.setImageResource(mServicesIcon[position]);
        servicesNameTextView.setText(mServicesName[position]);
        servicesDescriptionTextView.setText(mServicesDescription[position]);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's view when the pager drops it, matching the identity check below.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
