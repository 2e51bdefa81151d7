/*
 * Supplies four numbered "how it works" pages to a ViewPager. Only the fourth page's text depends
 * on whether the session user's country is Singapore. Each page is inflated from a single layout
 * and shows an image, HTML content and its step number. It also has a "learn more" link that
 * appears only when the item has a URL and opens that URL through the Navigator. The page view is
 * both added to the container and returned as its key, which isViewFromObject and destroyItem rely
 * on.
 */
package com.bellavex.user.mvp.quotation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellavex.android.api.oldModel.HowItWorksItem;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

public class BSPayHowItWorksAdapter extends PagerAdapter {

    private final Context mContext;

    private final List<HowItWorksItem> mHowItWorksItems;

    @Inject
    private Navigator mNavigator;

    @Inject
    private UserSession mUserSession;

    public BSPayHowItWorksAdapter(Context context) {
        // Members must be injected first, because the constructor reads mUserSession right after
        // and the click handler later uses mNavigator.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);

        mContext = context;
        mHowItWorksItems = new ArrayList<>();

        // The ISO comparison ignores case, so "sg" also selects the Singapore wording.
        if(mUserSession.getUser().getCountryOfOrigin().getIso().equalsIgnoreCase("SG")){
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_1, R.string.my_quotation_how_it_works_first));
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_2, R.string.my_quotation_how_it_works_second));
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_3, R.string.my_quotation_how_it_works_third));
            // The two lists use the same images and first three strings; the Singapore list
            // differs only in this fourth content string.
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_4, R.string.my_quotation_how_it_works_fourth_sg));
        }else{
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_1, R.string.my_quotation_how_it_works_first));
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_2, R.string.my_quotation_how_it_works_second));
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_3, R.string.my_quotation_how_it_works_third));
            mHowItWorksItems.add(new HowItWorksItem(R.drawable.ic_bs_pay_how_it_works_4, R.string.my_quotation_how_it_works_fourth));
        }

    }

    @Override
    public int getCount() {
        return mHowItWorksItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bs_pay_how_it_works_item, null);
        ImageView imageView = view.findViewById(R.id.bs_pay_dashboard_how_it_works_image);
        HtmlTextView htmlTextView = view.findViewById(R.id.bs_pay_dashboard_how_it_works_content);
        TextView textViewNumber = view.findViewById(R.id.bs_pay_dashboard_how_it_works_number);
        TextView textViewLearnMore = view.findViewById(R.id.bs_pay_dashboard_how_it_works_learn_more);

        Picasso.get().load(mHowItWorksItems.get(position).getImageResId()).into(imageView);
        htmlTextView.setHtmlText(mContext.getString(mHowItWorksItems.get(position).getContentResId()));
        // Positions start at 0, but the badge shows steps from 1, so position 0 displays "1" and
        // position 3 displays "4".
        textViewNumber.setText(String.valueOf(position + 1));

        // TextUtils.isEmpty treats both null and "" as no URL, which hides the link.
        if (TextUtils.isEmpty(mHowItWorksItems.get(position).getLearnMoreUrl())) {
            textViewLearnMore.setVisibility(View.GONE);
            // The listener is cleared along with hiding the view, so a hidden link holds no click
            // action.
            textViewLearnMore.setOnClickListener(null);
        } else {
            textViewLearnMore.setVisibility(View.VISIBLE);
            // The lambda captures this page's position and reads the URL again when it is clicked.
            textViewLearnMore.setOnClickListener(v -> mNavigator.toWebViewActivity(mHowItWorksItems.get(position).getLearnMoreUrl(), true));
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
