/*
 * Builds the Hilda about screen. Several carousels and sections are filled from resource arrays,
 * while a list of assisted weddings is paged in through the injected presenter as the user
 * scrolls. onViewCreated fixes the order: view injection, presenter attach, local sections,
 * annotation processing, then the presenter start; onDestroyView tells the presenter the view is
 * gone. The presenter drives the screen back through the contract methods. The user's country of
 * origin picks the service arrays and whether the price challenge shows. Chat needs a session,
 * otherwise login runs for a result.
 */
package com.bellavex.user.mvp.hilda.about;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BannerModel;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.hilda.AssistedWedding;
import com.bellavex.android.api.oldModel.hilda.HildaHerStoryModel;
import com.bellavex.android.api.oldModel.hilda.HildaTestimonialModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.helper.YoutubePlayerHelper;
import com.bellavex.android.media.helper.YoutubeUtil;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.adapter.blog.BlogListAdapter;
import com.bellavex.user.adapter.vendor.project.VendorProjectAdapter;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.deeplinking.RedirectPage;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.listener.NestedScrollViewPaginationOnScrollListener;
import com.bellavex.user.mvp.hilda.about.ui.AssistedWeddingsAdapter;
import com.bellavex.user.mvp.hilda.about.ui.HerStoryPagerAdapter;
import com.bellavex.user.mvp.hilda.about.ui.OurServicesViewAdapter;
import com.bellavex.user.mvp.hilda.about.ui.TestimonialPagerAdapter;
import com.bellavex.user.utils.circularviewpager.CircularCirclePageIndicator;
import com.bellavex.user.utils.circularviewpager.CircularViewPagerHandler;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;
import roboguice.inject.RoboInjector;

/**
 * Acts as the contract view for the presenter and as the click listener for its own adapters, so
 * taps on projects, articles, stories and testimonials all land in this class.
 */
public class AboutHildaFragment extends BaseFragment
        implements AboutHildaContract.View, VendorProjectAdapter.OnClickListener,
        BlogListAdapter.ArticleAdapterListener, HerStoryPagerAdapter.OnClickListener,
        TestimonialPagerAdapter.OnClickTestimonialListener {

    public static final String SCREEN_NAME = "Hilda/New";
    /**
     * Request codes that onActivityResult tells apart: 999 marks a return from the standalone
     * YouTube player, 998 a return from login.
     */
    private static final int REQ_YOUTUBE_STANDALONE = 999;
    private static final int HILDA_FRAGMENT_REQUEST_CODE = 998;
    /**
     * Key and value that toHildaChat puts in the login bundle and onViewCreated reads back from
     * the host activity's intent; a value of 1 under this key opens chat at once.
     */
    private static final String REDIRECT_EXTRA = "redirect";
    private static final int OPEN_CHAT = 1;

    @Inject
    BellavexToast bellavexToast;

    @Inject
    UserSession mUserSession;

    @InjectView(R.id.services_pager)
    private ViewPager mHowItWorkViewPager;

    @InjectView(R.id.services_view_pager_indicator)
    private CircularCirclePageIndicator mCirclePageIndicator;

    @InjectView(R.id.testimonial_view_pager)
    private ViewPager mTestimonialViewPager;

    @InjectView(R.id.testimonial_view_pager_indicator)
    private CircularCirclePageIndicator mTestimonialCirclePageIndicator;

    @InjectView(R.id.her_story_view_pager)
    private ViewPager mHerStoryViewPager;

    @InjectView(R.id.her_story_view_pager_indicator)
    private CircularCirclePageIndicator mHerStoryCirclePageIndicator;

    @InjectView(R.id.wedding_assisted_list)
    private RecyclerView mAssistedWeddingsRecyclerView;

    @InjectView(R.id.assisted_weddings_loading)
    private View mAssistedWeddingsLoading;

    @InjectView(R.id.hilda_landing_page_intro)
    private TextView mIntroTextView;

    @InjectView(R.id.scroll_view)
    private NestedScrollView mNestedScrollView;

    /**
     * Hidden together with the section below by initPriceChallengeSection.
     */
    @InjectView(R.id.section_challenge_background)
    private View mPriceChallengeBackground;

    @InjectView(R.id.section_challenge)
    private View mPriceChallengeSection;

    @Inject
    AboutHildaContract.Presenter mPresenter;

    @Inject
    Navigator mNavigator;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    /**
     * Created in initAssistedWeddingsRecyclerView, so addAssistedWeddings only works once
     * onViewCreated has run.
     */
    private AssistedWeddingsAdapter mAssistedWeddingsAdapter;

    public static AboutHildaFragment newInstance() {
        return new AboutHildaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hilda_landing_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RoboInjector injector = RoboGuice.getInjector(getActivity());
        // Fills the @InjectView fields from the inflated view; every init method below reads those
        // fields, so this has to come first.
        injector.injectViewMembers(this);
        // The view is attached before any presenter call, including the onViewCreated call further
        // down.
        initializePresenter();
        setInternetErrorHandling(0);

        initOurServicesAdapter();
        initTestimonialAdapter();
        initHerStoryAdapter();
        initAssistedWeddingsRecyclerView();
        initPriceChallengeSection();
        // Processed after view injection so that the annotated click targets can be found in the
        // inflated layout.
        mBellavexAnnotation.process(this);

        // Started only after the adapter exists, so assisted weddings that the presenter delivers
        // have somewhere to go.
        mPresenter.onViewCreated();

        Intent intent = getActivity().getIntent();
        // -1 is the fallback when the host intent has no redirect extra, so a normal launch never
        // opens chat.
        int requestLogin = intent.getIntExtra(REDIRECT_EXTRA, -1);
        if (requestLogin == OPEN_CHAT) {
            toHildaChat();
        }
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onViewDestroyed();
        super.onDestroyView();
    }

    /**
     * Passes the error to the host activity; the cast requires the host to be a BaseActivity, or
     * it throws ClassCastException.
     */
    @Override
    protected void onInternetError() {
        ((BaseActivity) getActivity()).setInternetErrorHandling(1);
    }

    @OnClick(R.id.learn_more_button)
    public void openLearnMoreScreen(View view) {
        mNavigator.toLearMoreActivity();
    }

    @OnClick({R.id.hilda_bottom_layout_text, R.id.hilda_header_apply_button})
    public void goToHilda(View view) {
        // The click event is sent before the presenter decides between registration, phone number
        // and chat.
        sendClickEvent(ButtonNameTag.APPLY_HILDA);
        mPresenter.onChatNowClicked();
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        return builder.addParam(GTMEventParamKey.STATUS, "New");
    }

    /**
     * Starts from the _sg arrays and switches to the _id arrays when no user is in the session,
     * the user has no country, or the country's ISO code equals "ID", ignoring case. For example,
     * ISO "sg" keeps the _sg arrays and "id" switches. The first TypedArray is recycled before it
     * is replaced.
     */
    public void initOurServicesAdapter() {
        CountryModel countryModel = null;

        if (mUserSession.isExists()) {
            countryModel = mUserSession.getUser().getCountryOfOrigin();
        }

        TypedArray ourServiceIcon = getResources().obtainTypedArray(R.array.our_services_icon_sg);
        String[] ourServiceTitle = getResources().getStringArray(R.array.our_services_name_sg);
        String[] ourServiceDescription =
                getResources().getStringArray(R.array.our_services_description_sg);

        if (countryModel == null || countryModel.getIso().equalsIgnoreCase("ID")) {
            ourServiceIcon.recycle();
            ourServiceIcon = getResources().obtainTypedArray(R.array.our_services_icon_id);
            ourServiceTitle = getResources().getStringArray(R.array.our_services_name_id);
            ourServiceDescription =
                    getResources().getStringArray(R.array.our_services_description_id);
        }

        // The icon array is sized by the title count, and getResourceId returns -1 for any index
        // without a resource. A title array longer than the icon array therefore gives -1 icon
        // ids.
        int[] ourServiceIconArray = new int[ourServiceTitle.length];
        for (int i = 0; i < ourServiceTitle.length; i++) {
            ourServiceIconArray[i] = ourServiceIcon.getResourceId(i, -1);
        }

        // A TypedArray must be recycled after use and read no further; the ids have already been
        // copied into the int array.
        ourServiceIcon.recycle();

        OurServicesViewAdapter ourServicesViewAdapter =
                new OurServicesViewAdapter(ourServiceIconArray, ourServiceTitle,
                        ourServiceDescription, getActivity());

        mHowItWorkViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mHowItWorkViewPager));
        mHowItWorkViewPager.setAdapter(ourServicesViewAdapter);
        // The offscreen limit equals the page count, so every service page stays created while the
        // user swipes.
        mHowItWorkViewPager.setOffscreenPageLimit(ourServicesViewAdapter.getCount());
        mCirclePageIndicator.setViewPager(mHowItWorkViewPager);
        // The carousel opens on index 1, not 0, as do the testimonial and her-story pagers.
        mHowItWorkViewPager.setCurrentItem(1);
    }

    /**
     * Pairs the name, content and avatar at the same index. The loop variable holds a name and is
     * passed as the third constructor argument. The content array must be at least as long as the
     * name array, or testimonialContent[i] throws ArrayIndexOutOfBoundsException.
     */
    public void initTestimonialAdapter() {
        String[] testimonialTitle =
                getResources().getStringArray(R.array.about_hilda_testimonial_name);
        String[] testimonialContent =
                getResources().getStringArray(R.array.about_hilda_testimonial_content);
        TypedArray testimonialImage =
                getResources().obtainTypedArray(R.array.testimonial_avatars);
        ArrayList<HildaTestimonialModel> testimonialModels = new ArrayList<>();
        int i = 0;
        for (String content : testimonialTitle) {
            testimonialModels.add(new HildaTestimonialModel(testimonialImage.getResourceId(i, -1),
                    testimonialContent[i], content));

            ++i;
        }

        testimonialImage.recycle();
        showTestimonialData(testimonialModels);
    }

    /**
     * Each video URL is paired with the name and profession at the same index. The name and
     * profession arrays must be at least as long as the URL array, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public void initHerStoryAdapter() {
        String[] herStoryUrl = getResources().getStringArray(R.array.her_story_videos);
        String[] herStoryName = getResources().getStringArray(R.array.her_story_names);
        String[] herStoryRole = getResources().getStringArray(R.array.her_story_professions);

        ArrayList<HildaHerStoryModel> herStoryModels = new ArrayList<>();
        int i = 0;
        for (String content : herStoryUrl) {
            herStoryModels.add(new HildaHerStoryModel(herStoryName[i], herStoryRole[i], content));
            ++i;
        }

        HerStoryPagerAdapter herStoryPagerAdapter =
                new HerStoryPagerAdapter(getActivity(), herStoryModels, this);
        mHerStoryViewPager.addOnPageChangeListener(new CircularViewPagerHandler(mHerStoryViewPager));
        mHerStoryViewPager.setAdapter(herStoryPagerAdapter);
        mHerStoryCirclePageIndicator.setViewPager(mHerStoryViewPager);
        mHerStoryViewPager.setCurrentItem(1);
    }

    /**
     * Builds the adapter with this fragment as its click listener; the circular handler is added
     * before the adapter is set, matching the other two pagers.
     */
    public void showTestimonialData(ArrayList<HildaTestimonialModel> testimonialModel) {

        TestimonialPagerAdapter testimonialPagerAdapter =
                new TestimonialPagerAdapter(getActivity(), testimonialModel, this);
        mTestimonialViewPager.addOnPageChangeListener(
                new CircularViewPagerHandler(mTestimonialViewPager));
        mTestimonialViewPager.setAdapter(testimonialPagerAdapter);
        mTestimonialCirclePageIndicator.setViewPager(mTestimonialViewPager);
        mTestimonialViewPager.setCurrentItem(1);
    }

    private void initAssistedWeddingsRecyclerView() {

        // With its own nested scrolling off, the list scrolls as part of the outer
        // NestedScrollView. Pagination is therefore driven from that scroll view rather than from
        // the RecyclerView.
        mAssistedWeddingsRecyclerView.setNestedScrollingEnabled(false);
        mAssistedWeddingsAdapter = new AssistedWeddingsAdapter(this, this);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAssistedWeddingsRecyclerView.setAdapter(mAssistedWeddingsAdapter);
        mAssistedWeddingsRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration mDividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(getActivity(), R.drawable.recycler_gray_divider));
        mAssistedWeddingsRecyclerView.addItemDecoration(mDividerItemDecoration);

        // The listener uses the list's layout manager to detect the end. Each page number it
        // reports goes unchanged to the presenter, which fetches that page and calls
        // addAssistedWeddings.
        mNestedScrollView.setOnScrollChangeListener(
                new NestedScrollViewPaginationOnScrollListener(layoutManager, 1) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        mPresenter.onViewLoadMore(currentPage);
                    }
                });
    }

    /**
     * Hides the section only when a country is known and its ISO code is not "ID". With no session
     * or no country it stays visible, the same fallback initOurServicesAdapter uses for its _id
     * arrays.
     */
    private void initPriceChallengeSection() {
        CountryModel countryModel = null;

        if (mUserSession.isExists()) {
            countryModel = mUserSession.getUser().getCountryOfOrigin();
        }

        if (countryModel != null && !countryModel.getIso().equalsIgnoreCase("ID")) {
            mPriceChallengeBackground.setVisibility(View.GONE);
            mPriceChallengeSection.setVisibility(View.GONE);
        }
    }

    /**
     * Opens project detail with the wrapped model plus vendor id, vendor slug and project slug as
     * separate extras; onClickVendorName sends the same extras to the same screen.
     */
    @Override
    public void onClickProject(ProjectModel projectModel) {
        mNavigator.withExtra("project model", Parcels.wrap(projectModel))
                .withExtra("vendor_id", projectModel.getVendorId())
                .withExtra("vendorSlug", projectModel.getVendorSlug())
                .withExtra("projectSlug", projectModel.getSlug())
                .toProjectDetailActivity();
    }

    @Override
    public void onClickVendorName(ProjectModel projectModel) {
        mNavigator.withExtra("project model", Parcels.wrap(projectModel))
                .withExtra("vendor_id", projectModel.getVendorId())
                .withExtra("vendorSlug", projectModel.getVendorSlug())
                .withExtra("projectSlug", projectModel.getSlug())
                .toProjectDetailActivity();
    }

    @Override
    public void addAssistedWeddings(List<AssistedWedding> assistedWeddings) {
        // Appends rather than replaces, so each loaded page extends the list.
        mAssistedWeddingsAdapter.addItems(assistedWeddings);
    }

    @Override
    public void showLoadingAssistedWeddings() {
        mAssistedWeddingsLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingAssistedWeddings() {
        mAssistedWeddingsLoading.setVisibility(View.GONE);
    }

    @Override
    public void openRegistrationBrief() {
        mNavigator.toHildaGetStartedActivity();
    }

    @Override
    public void toHildaAddPhoneNumber(String phoneNumberIso, ContactModel contactModel) {
        mNavigator.toHildaRegistration(phoneNumberIso, contactModel);
    }

    /**
     * With a session, chat opens directly. Without one, login starts for a result with a bundle
     * naming HildaHomeActivity and carrying the chat redirect. A RESULT_OK from login is handled
     * in onActivityResult by finishing the host activity.
     */
    @Override
    public void toHildaChat() {
        if (mUserSession.isExists()) {
            mNavigator.toHildaChat();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("redirect screen", HildaHomeActivity.class);
            bundle.putInt(REDIRECT_EXTRA, OPEN_CHAT);
            mNavigator.withExtras(bundle)
                    .startForResult(HILDA_FRAGMENT_REQUEST_CODE)
                    .toLogin();
        }
    }

    @Override
    public void showProgressDialog() {
        mProgressBarDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        mProgressBarDialog.hide();
    }

    @Override
    public void OnBlogItemClick(ArticleModel article) {
        mNavigator.toWebViewActivity(
                "https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + article.getSlug(),
                true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a non-OK return from the YouTube player is reported. A missing intent gives a
        // warning toast; otherwise the initialization result decides between an error dialog and a
        // log line.
        if (requestCode == REQ_YOUTUBE_STANDALONE && resultCode != Activity.RESULT_OK) {
            if (intent == null) {
                bellavexToast.asWarning()
                        .setBodyText("There was an error initializing the YouTube Player")
                        .show();
            } else {
                YouTubeInitializationResult errorReason =
                        YoutubePlayerHelper.getInitializationResult(intent);

                if (errorReason.isUserRecoverableError()) {
                    // A recoverable error shows the library's dialog with request code 0. A
                    // non-recoverable one is only logged, and the user sees nothing.
                    errorReason.getErrorDialog(getActivity(), 0).show();
                } else {
                    String errorMessage =
                            "There was an error initializing the YouTubePlayer " + errorReason.toString();
                    Log.d(getClass().getSimpleName(), errorMessage);
                }
            }
        }

        // A successful login started by toHildaChat closes the host activity.
        if (requestCode == HILDA_FRAGMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public void onClickHildaStoryThumbnail(HildaHerStoryModel hildaHerStoryModel) {
        // The standalone player is used only when the URL passes YoutubeUtil.isValidURL and some
        // activity resolves the player intent. Otherwise the raw URL goes out as ACTION_VIEW, and
        // the system picks a handler.
        if (YoutubeUtil.isValidURL(hildaHerStoryModel.getVideoUrl())) {

            Uri uri = Uri.parse(hildaHerStoryModel.getVideoUrl());
            Intent intent = YoutubePlayerHelper.createIntent(getActivity(), uri);
            if (YoutubePlayerHelper.canResolveIntent(getActivity(), intent)) {
                startActivityForResult(intent, REQ_YOUTUBE_STANDALONE);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(hildaHerStoryModel.getVideoUrl())));
            }
        } else {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(hildaHerStoryModel.getVideoUrl())));
        }
    }

    @Override
    public void onClickTestimonial() {
        Intent intent = new Intent(getActivity(), VendorDetailActivity.class);
        // Always opens the same vendor page, "hilda-by-bellavex", on its review tab.
        intent.putExtra("vendorSlug", "hilda-by-bellavex");
        intent.putExtra("tab", RedirectPage.REVIEW);
        startActivity(intent);
    }

    @Override
    public int getErrorSnackBarContainer() {
        return R.id.hilda_about_snackbar_container;
    }

    @Override
    public void onBannerClicked(BannerModel bannerModel) {

    }

    @Override
    public void onClickProjectOwner(long vendorId, String vendorName, String vendorSlug) {

    }
}
