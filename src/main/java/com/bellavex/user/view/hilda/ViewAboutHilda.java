/*
 * Builds the three carousels of an about page from bundled resource arrays: services, testimonials
 * and her-story videos, each with its own circular page indicator. onViewLoaded fills them in that
 * order. Each init method turns parallel resource arrays into models or arrays, wraps them in a
 * circular adapter, attaches a CircularViewPagerHandler, binds the indicator and moves to item 1.
 * The her-story adapter reports thumbnail taps through its OnClickListener, which the hosting
 * activity must implement.
 */
package com.bellavex.user.view.hilda;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.hilda.HildaHerStoryModel;
import com.bellavex.android.api.oldModel.hilda.HildaTestimonialModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.utils.circularviewpager.BaseCircularViewPagerAdapter;
import com.bellavex.user.utils.circularviewpager.CircularCirclePageIndicator;
import com.bellavex.user.utils.circularviewpager.CircularViewPagerHandler;
import com.bellavex.user.view.base.FragmentPresenter;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.inject.InjectView;

public class ViewAboutHilda extends FragmentPresenter {

  @Inject
  private Activity mActivity;

  @InjectView(R.id.services_pager)
  private ViewPager mHowItWorkViewPager;

  @InjectView(R.id.services_view_pager_indicator)
  private CircularCirclePageIndicator mCirclePageIndicator;

  @InjectView(R.id.testimonial_view_pager)
  private ViewPager mTestimonialViewPager;

  @InjectView(R.id.her_story_view_pager)
  private ViewPager mHerStoryViewPager;

  @InjectView(R.id.her_story_view_pager_indicator)
  private CircularCirclePageIndicator mHerStoryCirclePageIndicator;

  @InjectView(R.id.testimonial_view_pager_indicator)
  private CircularCirclePageIndicator mTestimonialCirclePageIndicator;

  @InjectView(R.id.hilda_landing_page_intro)
  private TextView mIntroTextView;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        initOurServicesAdapter();
        initTestimonialAdapter();
        initHerStoryAdapter();
    }

    public void initTestimonialAdapter(){
        // The name array drives the loop, and content and avatars are read at the same index, so
        // both need at least as many entries as there are names or indexing fails.
        String[] name = mActivity.getResources().getStringArray(R.array.about_hilda_testimonial_name);
        String[] content = mActivity.getResources().getStringArray(R.array.about_hilda_testimonial_content);
        // getResourceId gives -1 for an avatar entry that holds no resource reference.
        TypedArray testimonialAvatarResourceId = mActivity.getResources().obtainTypedArray(R.array.testimonial_avatars);
        int i = 0;
        final ArrayList<HildaTestimonialModel> testimonialModels = new ArrayList<>();
        for(String itemName : name){
            HildaTestimonialModel model = new HildaTestimonialModel(testimonialAvatarResourceId.getResourceId(i,-1), content[i], itemName);
            testimonialModels.add(model);
            ++i;
        }
        // Recycled only after every id has been copied into a model, because a recycled TypedArray
        // must not be read again.
        testimonialAvatarResourceId.recycle();
        showTestimonialData(testimonialModels);
    }


    /**
     * All three pagers are wired in the same order: page-change handler, then adapter, then
     * indicator, so each indicator is bound to a pager that already has its adapter, and the
     * starting page is set last.
     */
    public void showTestimonialData(final ArrayList<HildaTestimonialModel> testimonialModels){
        final TestimonialPagerAdapter adapter = new TestimonialPagerAdapter(mActivity, testimonialModels);
        mTestimonialViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mTestimonialViewPager));
        mTestimonialViewPager.setAdapter(adapter);
        mTestimonialCirclePageIndicator.setViewPager(mTestimonialViewPager);
        mTestimonialViewPager.setCurrentItem(1);
    }

    public void initHerStoryAdapter(){
        // The video entries drive the loop, so the names and professions arrays need at least as
        // many entries as there are videos.
        String[] videoUri = mActivity.getResources().getStringArray(R.array.her_story_videos);
        String[] name = mActivity.getResources().getStringArray(R.array.her_story_names);
        String[] profession = mActivity.getResources().getStringArray(R.array.her_story_professions);

        int i = 0;
        ArrayList<HildaHerStoryModel> hildaHerStoryModels = new ArrayList<>();
        for(String url : videoUri){
            HildaHerStoryModel model = new HildaHerStoryModel(name[i], profession[i], url);
            hildaHerStoryModels.add(model);
            ++i;
        }

        // Casting the activity means any host that does not implement
        // HerStoryPagerAdapter.OnClickListener fails here with a ClassCastException when the view
        // loads.
        final HerStoryPagerAdapter adapter = new HerStoryPagerAdapter(mActivity, hildaHerStoryModels, (HerStoryPagerAdapter.OnClickListener) mActivity);
        mHerStoryViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mHerStoryViewPager));
        mHerStoryViewPager.setAdapter(adapter);
        mHerStoryCirclePageIndicator.setViewPager(mHerStoryViewPager);
        mHerStoryViewPager.setCurrentItem(1);
    }
    public void initOurServicesAdapter() {
        TypedArray servicesIconArray = mActivity.getResources().obtainTypedArray(R.array.our_services_icon_sg);
        String [] servicesName = mActivity.getResources().getStringArray(R.array.our_services_name_sg);
        String [] servicesDescription = mActivity.getResources().getStringArray(R.array.our_services_description_sg);
        // Icons are sized by the name count, so surplus icon entries are ignored and an entry
        // without a resource comes back as -1. Descriptions are read later by the same index.
        int[] servicesIcon = new int[servicesName.length];
        for(int i = 0; i < servicesName.length; i++){
            servicesIcon[i] = servicesIconArray.getResourceId(i, -1);
        }
        servicesIconArray.recycle();

        OurServicesViewAdapter adapter = new OurServicesViewAdapter(servicesIcon, servicesName, servicesDescription, mActivity);
        mHowItWorkViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mHowItWorkViewPager));
        mHowItWorkViewPager.setAdapter(adapter);
        mCirclePageIndicator.setViewPager(mHowItWorkViewPager);
        mHowItWorkViewPager.setCurrentItem(1);
    }

    /**
     * Pages services from three parallel arrays indexed by page position, while the base item list
     * holds only the names so that it has the right item count.
     */
    private class OurServicesViewAdapter extends BaseCircularViewPagerAdapter<String> {
        private final int[] mServicesIcon;
        private final String[] mServicesName;
        private final String[] mServicesDescription;

        private final Context mContext;

        public OurServicesViewAdapter(final int[] servicesIcon, final String[] servicesName,final String[] servicesDescription,
                                      final Context context) {
            // Starts from an empty list and then sets the names, so the item count equals
            // servicesName.length.
            super(new ArrayList<String>());
            setItems(Arrays.asList(servicesName));
            mServicesIcon = servicesIcon;
            mServicesName = servicesName;
            mServicesDescription = servicesDescription;
            mContext = context;
        }

        @Override
        protected View getViewForItem(final int position, final String item, final ViewGroup container) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hilda_our_services_item, container, false);
            ImageView inspectionIcon = (ImageView) view.findViewById(R.id.services_icon);
            TextView name = (TextView) view.findViewById(R.id.services_name);
            TextView description = (TextView) view.findViewById(R.id.services_description);
            // position indexes all three arrays directly, so icons, names and descriptions must
            // each cover every position of the item list.
            inspectionIcon.setImageResource(mServicesIcon[position]);
            name.setText(mServicesName[position]);
            description.setText(mServicesDescription[position]);
            return view;
        }

        /**
         * Removes the page's view, which relies on the object stored for each page being that
         * View. isViewFromObject makes the same assumption by comparing identity.
         */
        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View v, final Object obj) {
            return v == obj;
        }
    }

    /**
     * Static, unlike the services adapter, so it keeps no reference to the enclosing presenter and
     * reads each page only from the model passed in.
     */
    private static class TestimonialPagerAdapter extends BaseCircularViewPagerAdapter<HildaTestimonialModel> {
        private final Context mContext;

        public TestimonialPagerAdapter(final Context context, final List<HildaTestimonialModel> products) {
            super(products);
            mContext = context;
        }

        @Override
        protected View getViewForItem(final int position, final HildaTestimonialModel item, final ViewGroup container) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hilda_testimonial_item, container, false);
            ImageView avatar = (ImageView) view.findViewById(R.id.testimonial_avatar);
            TextView name = (TextView) view.findViewById(R.id.testimonial_name);
            TextView content = (TextView) view.findViewById(R.id.testimonial_content);
            // Picasso loads the avatar asynchronously from the model's avatar URL into the newly
            // inflated ImageView.
            Picasso.get().load(item.getAvatarUrl()).into(avatar);
            name.setText(item.getTestimoniName());
            content.setText(item.getTestimaoniContent());
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View v, final Object obj) {
            return v == obj;
        }
    }

    /**
     * Public and static so a host activity can implement its nested OnClickListener. Each page
     * shows a video thumbnail plus a "name, profession" line.
     */
    public static final class HerStoryPagerAdapter extends BaseCircularViewPagerAdapter<HildaHerStoryModel> {

        private final Context mContext;
        private final OnClickListener mListener;

        public HerStoryPagerAdapter(final Context context, final List<HildaHerStoryModel> model, final OnClickListener listener) {
            super(model);
            mContext = context;
            mListener = listener;
        }

        @Override
        protected View getViewForItem(final int position, final HildaHerStoryModel model, final ViewGroup container) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hilda_her_story_layout, container, false);
            final ImageView videoThumbnail = (ImageView) view.findViewById(R.id.her_story_image);
            final TextView name = (TextView) view.findViewById(R.id.her_story_name);
            final TextView profession = (TextView) view.findViewById(R.id.her_story_profession);
            // Text and thumbnail are read from mItems at this position, while the click handler
            // below forwards the model argument.
            HildaHerStoryModel currentModel = mItems.get(position);
            // Transformation.Video builds the thumbnail image URI from the stored video URL, and
            // Picasso then loads that URI.
            String url = new Transformation.Video(currentModel.getVideoUrl()).buildUri();
            Picasso.get().load(url).into(videoThumbnail);
            videoThumbnail.setOnClickListener(on -> mListener.onClickHildaStoryThumbnail(model));
            // A trailing comma and space are appended so the two fields read as one line, for
            // example "Name, Profession".
            name.setText(currentModel.getName()+", ");
            profession.setText(currentModel.getProfession());
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View v, final Object obj) {
            return v == obj;
        }

        /**
         * Implemented by the host activity, which initHerStoryAdapter casts to this type, and
         * called with the tapped page's model.
         */
        public interface OnClickListener{
            void onClickHildaStoryThumbnail(final HildaHerStoryModel model);
        }

    }
}
