/*
 * Supplies three popup pages to the ViewPager. Position 0 is the find vendors page, with a
 * category grid and a select-brief panel. Positions 1 and 2 are single-column lists for apply
 * cashback and claim cashback, both built from the same layout. Data arrives through four subjects
 * that the manager feeds: each recycler adapter is handed its subject, and the page 0 header
 * subscribes to the select-brief subject itself. Clicks come back from the recycler adapters
 * through this class's listener methods and go to the outer Listener unchanged.
 */
package com.bellavex.user.hilda.chat.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBrief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.hilda.ui.custom.ItemOffsetDecoration;
import com.bumptech.glide.Glide;
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridBottomOffsetItemDecoration;

import java.util.List;
import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

public class KeyboardMenuPagerAdapter extends PagerAdapter implements FindVendorsRecyclerAdapter.Listener, SelectBriefRecyclerAdapter.Listener,
        ApplyCashbackRecyclerAdapter.Listener, ClaimCashbackRecyclerAdapter.Listener {

    private final Activity activity;

    private final Listener listener;

    /**
     * Panels of page 0, set when that page is instantiated and null before then; the show methods
     * switch their visibility.
     */
    private View containerSelectBrief;
    private View containerSelectCategory;
    /**
     * Held so destroyItem can end the header subscription when page 0's views are removed.
     */
    private Subscription selectBriefSubscription;

    /**
     * One dp in pixels, used as the spacing of all three decorations; the same decoration objects
     * are added to every list that uses them.
     */
    private final int offset;
    private final ItemOffsetDecoration twoSpanGridDividerItemDecoration;
    private final ItemOffsetDecoration singleSpanGridDividerItemDecoration;
    private final GridBottomOffsetItemDecoration bottomOffsetItemDecoration;

    /**
     * createWithSize(1) keeps only the latest list, so a recreated page's adapter gets just the
     * current data; the create(1) subjects below keep every value and replay them all in order.
     */
    private final ReplaySubject<List<TypeFormBriefCategory>> findVendorsTabDataSubject = ReplaySubject.createWithSize(1);
    private final ReplaySubject<List<Booking>> applyCashbackTabDataSubject = ReplaySubject.createWithSize(1);
    private final ReplaySubject<TypeFormBriefCategory> selectBriefDataSubject = ReplaySubject.create(1);
    private final ReplaySubject<List<Cashback>> claimCashbackDataSubject = ReplaySubject.create(1);

    public KeyboardMenuPagerAdapter(final Activity activity, final Listener listener) {
        this.activity = activity;
        this.listener = listener;

        offset = ScreenUtils.convertDIPToPixels(activity, 1);
        bottomOffsetItemDecoration = new GridBottomOffsetItemDecoration(offset, 2);
        twoSpanGridDividerItemDecoration = new ItemOffsetDecoration(2, offset, false);
        singleSpanGridDividerItemDecoration = new ItemOffsetDecoration(1, offset, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only page 0 has a subscription of its own; ending it stops updates to the header views
        // being removed, and instantiateItem makes a fresh one if the page is built again.
        if (position == 0 && selectBriefSubscription != null) {
            selectBriefSubscription.unsubscribe();
            selectBriefSubscription = null;
        }
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = null;

        if (position == 0) {
            // Inflated with no parent, so the root layout params from XML are not applied; addView
            // below gives the page the container's default params.
            view = activity.getLayoutInflater().inflate(R.layout.popup_find_vendors_layout, null);

            setupFindVendorsTab(view);
        } else if (position == 1) {
            view = activity.getLayoutInflater().inflate(R.layout.popup_layout, null);

            setupApplyCashback(view);
        } else if (position == 2) {
            view = activity.getLayoutInflater().inflate(R.layout.popup_layout, null);

            setupClaimCashback(view);
        }

        // getCount is 3, so any other position leaves view null and fails here with a
        // NullPointerException carrying this message.
        Objects.requireNonNull(view, "Layout is null!");

        container.addView(view);

        return view;
    }

    private void setupFindVendorsTab(View view) {
        containerSelectCategory = view.findViewById(R.id.relative_layout_select_category);
        containerSelectBrief = view.findViewById(R.id.relative_layout_select_brief);

        FindVendorsRecyclerAdapter adapter = new FindVendorsRecyclerAdapter(activity, findVendorsTabDataSubject, this);

        RecyclerView recyclerViewSelectCategory = view.findViewById(R.id.recycler_view_select_category);
        recyclerViewSelectCategory.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerViewSelectCategory.addItemDecoration(bottomOffsetItemDecoration);
        recyclerViewSelectCategory.addItemDecoration(twoSpanGridDividerItemDecoration);
        recyclerViewSelectCategory.setAdapter(adapter);

        ImageView imageViewSelectBriefIcon = view.findViewById(R.id.image_view_select_brief_icon);
        TextView textViewSelectBriefName = view.findViewById(R.id.text_view_select_brief_name);

        // The header shows the chosen category's name and icon; a null category is skipped, and a
        // null icon leaves whatever image was loaded before.
        selectBriefSubscription = selectBriefDataSubject.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(category -> {
                    if (category != null) {
                        textViewSelectBriefName.setText(category.getName());

                        if (category.getIcon() != null) {
                            Glide.with(activity)
                                    .load(category.getIcon())
                                    .into(imageViewSelectBriefIcon);
                        }
                    }
                }, Timber::e);

        ImageView imageViewBack = view.findViewById(R.id.image_view_back);
        imageViewBack.setOnClickListener(v -> listener.onClickBackInFindVendors());

        // The brief list and the header both read selectBriefDataSubject, so one emitted category
        // updates them together.
        SelectBriefRecyclerAdapter selectBriefAdapter = new SelectBriefRecyclerAdapter(activity, selectBriefDataSubject, this);

        RecyclerView recyclerViewSelectBrief = view.findViewById(R.id.recycler_view_select_brief);
        recyclerViewSelectBrief.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerViewSelectBrief.addItemDecoration(singleSpanGridDividerItemDecoration);
        recyclerViewSelectBrief.setAdapter(selectBriefAdapter);
    }

    public void showSelectBrief(boolean visible) {
        // Before page 0 exists the container is null and the call has no effect; only a later call
        // after the page is built changes the panel.
        if (containerSelectBrief != null) {
            containerSelectBrief.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showSelectCategory(boolean visible) {
        if (containerSelectCategory != null) {
            containerSelectCategory.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setupApplyCashback(View view) {
        // Apply cashback and claim cashback share popup_layout and its recycler view id; only the
        // adapter and its subject differ.
        ApplyCashbackRecyclerAdapter adapter = new ApplyCashbackRecyclerAdapter(activity, applyCashbackTabDataSubject, this);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.addItemDecoration(singleSpanGridDividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    private void setupClaimCashback(View view) {
        ClaimCashbackRecyclerAdapter adapter = new ClaimCashbackRecyclerAdapter(activity, claimCashbackDataSubject, this);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.addItemDecoration(singleSpanGridDividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    public ReplaySubject<List<TypeFormBriefCategory>> getFindVendorsTabDataSubject() {
        return findVendorsTabDataSubject;
    }

    public ReplaySubject<List<Booking>> getApplyCashbackTabDataSubject() {
        return applyCashbackTabDataSubject;
    }

    public ReplaySubject<TypeFormBriefCategory> getSelectBriefDataSubject() {
        return selectBriefDataSubject;
    }

    public ReplaySubject<List<Cashback>> getClaimCashbackDataSubject() {
        return claimCashbackDataSubject;
    }

    @Override
    public int getCount() {
        // Three pages, matching FIND_VENDORS, APPLY_CASHBACK and CLAIM_CASHBACK by ordinal.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    /**
     * These four callbacks pass clicks from the recycler adapters straight to the outer listener.
     */
    @Override
    public void onClickBrief(TypeFormBriefCategory category, TypeFormBrief brief) {
        listener.onClickBrief(category, brief);
    }

    @Override
    public void onClickBriefCategory(TypeFormBriefCategory item) {
        listener.onClickBriefCategory(item);
    }

    @Override
    public void onClickBooking(Booking booking) {
        listener.onClickBooking(booking);
    }

    @Override
    public void onClickCashback(Cashback cashback) {
        listener.onClickCashback(cashback);
    }

    /**
     * Implemented by the popup's owner; onClickBackInFindVendors comes from page 0's back image,
     * and the others come from the recycler adapters via this class.
     */
    public interface Listener {
        void onClickBackInFindVendors();
        void onClickBrief(TypeFormBriefCategory category, TypeFormBrief brief);
        void onClickBriefCategory(TypeFormBriefCategory item);
        void onClickBooking(Booking item);
        void onClickCashback(Cashback cashback);
    }

}
