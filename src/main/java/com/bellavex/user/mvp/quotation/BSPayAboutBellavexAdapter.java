/*
 * Supplies the introduction pages to a ViewPager, with three pages when the user is in Singapore
 * and four otherwise. The ViewPager calls getCount once to learn the page total. It then calls
 * instantiateItem for each position it needs, and destroyItem for pages it drops. Each page is the
 * inflated view itself: it is added to the container and returned as the page key, which is what
 * isViewFromObject compares against and what destroyItem removes. An item's isPortrait flag
 * decides which layout is used: the image-and-content layout or the one that also has a title.
 */
package com.bellavex.user.mvp.quotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellavex.android.api.oldModel.AboutBellavexItem;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.uiCustom.HtmlTextView;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Pager of BellavexPay introduction pages. The page list is fixed in the constructor and depends
 * on the user's country.
 */
public class BSPayAboutBellavexAdapter extends PagerAdapter {

    private final Context mContext;

    private final List<AboutBellavexItem> mItems;

    @Inject
    private Navigator mNavigator;

    @Inject
    private UserSession mUserSession;

    public BSPayAboutBellavexAdapter(Context context) {
        // Injection has to run before anything else, because the country check just below reads
        // mUserSession and the field is empty until this call fills it.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);

        mContext = context;
        mItems = new ArrayList<>();

        // The comparison ignores case, so both "SG" and "sg" choose the Singapore pages.
        if(mUserSession.getUser().getCountryOfOrigin().getIso().equalsIgnoreCase("SG")){
            // The Singapore list has three pages and shares only this first landing page with the
            // other list.
            mItems.add(new AboutBellavexItem(R.drawable.ic_bridestrory_pay_landing_page,
                    R.string.my_quotation_about_bellavex_content_first));

            mItems.add(new AboutBellavexItem(R.drawable.ic_bs_pay_offers,
                    R.string.my_quotation_about_bellavex_title_fourth_sg,  R.string.my_quotation_about_bellavex_content_fourth_sg));

            mItems.add(new AboutBellavexItem(R.drawable.ic_bs_pay_benefit_various_payment,
                    R.string.my_quotation_about_bellavex_title_fifth_sg,  R.string.bs_pay_dashboard_fourth_page_info_short_sg));
        }else{
            // The list for all other countries has four pages, and its second and third pages do
            // not appear in the Singapore list.
            mItems.add(new AboutBellavexItem(R.drawable.ic_bridestrory_pay_landing_page,
                    R.string.my_quotation_about_bellavex_content_first));

            mItems.add(new AboutBellavexItem(R.drawable.ic_bs_pay_about_bellavex_2,
                    R.string.my_quotation_about_bellavex_title_second, R.string.my_quotation_about_bellavex_content_second));

            mItems.add(new AboutBellavexItem(R.drawable.ic_bs_pay_benefit_secure_payment,
                    R.string.my_quotation_about_bellavex_title_fourth, R.string.my_quotation_about_bellavex_content_fourth));

            mItems.add(new AboutBellavexItem(R.drawable.ic_bs_pay_benefit_various_payment,
                    R.string.my_quotation_about_bellavex_title_fifth, R.string.bs_pay_dashboard_fourth_page_info));
        }

    }

    @Override
    public int getCount() {
        // The list is only filled in the constructor, so the count is fixed at 3 or 4 for the
        // adapter's lifetime.
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The object returned by instantiateItem is the page view itself, so a plain identity
        // check is enough to match them.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // Portrait items show only an image and content, while the other layout also fills a title
        // view.
        if (mItems.get(position).isPortrait()){
            // The layout is inflated without a parent, so its root layout_ attributes are not
            // applied; the container supplies its own layout params when addView runs below.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_bs_pay_about_bellavex_item_1, null);
            ImageView imageView = view.findViewById(R.id.bs_pay_dashboard_about_bellavex_image);
            HtmlTextView htmlTextView = view.findViewById(R.id.bs_pay_dashboard_about_bellavex_content);

            // Picasso loads the drawable resource asynchronously into the ImageView.
            Picasso.get().load(mItems.get(position).getImageResId()).into(imageView);
            // The string resource goes through setHtmlText, so any markup in it is rendered
            // instead of being shown as text.
            htmlTextView.setHtmlText(mContext.getString(mItems.get(position).getContentResId()));

        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_bs_pay_about_bellavex_item_2, null);
            ImageView imageView = view.findViewById(R.id.bs_pay_dashboard_about_bellavex_image);
            HtmlTextView htmlTextViewTitle = view.findViewById(R.id.bs_pay_dashboard_about_bellavex_title);
            HtmlTextView htmlTextViewContent = view.findViewById(R.id.bs_pay_dashboard_about_bellavex_content);

            Picasso.get().load(mItems.get(position).getImageResId()).into(imageView);
            htmlTextViewTitle.setHtmlText(mContext.getString(mItems.get(position).getTitleResId()));
            htmlTextViewContent.setHtmlText(mContext.getString(mItems.get(position).getContentResId()));
        }
        // The adapter must attach the page to the container itself before returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast always succeeds, because instantiateItem only ever returns View objects.
        container.removeView((View) object);
    }
}
