/*
 * Presents one project's detail screen: a cover image or video thumbnail for the selected work, a
 * horizontal strip of the project's other works, the vendor header, the title and description, and
 * vendor tags rendered as HTML links. The caller first calls showHeaderWorkData to store the
 * selected work, project and vendor, then initializeOtherWorkView, then showOtherWorkData. Later
 * calls such as the position lookup, gallery conversion and plus-button checks read those stored
 * fields. Tapping a strip item replaces the selected work and redraws the cover. Tutorials run one
 * at a time; the current one is kept in a field so finishTutorial can hide it.
 */
package com.bellavex.user.view.project;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.GalleryModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.ReportModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.VendorTagCollection;
import com.bellavex.android.api.oldModel.VendorTagModel;
import com.bellavex.android.api.oldModel.WorkModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.OtherWorkAdapter;
import com.bellavex.user.commons.helper.Strings;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.dashboard.HomeToolbar;
import com.bellavex.user.services.utils.ContactFilterUtils;
import com.bellavex.user.services.utils.VendorsUtils;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.bellavex.user.utils.TutorialManager;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewVendorInfoHeader;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

import timber.log.Timber;

public class ViewProjectDetail extends Presenter implements OtherWorkAdapter.OtherWorkItemClickListener {

    @InjectView(R.id.toolbar)
    private HomeToolbar mToolbar;

    @InjectView(R.id.project_detail_container)
    private View mRootView;

    @InjectView(R.id.cover_container)
    private RelativeLayout mCoverContainer;

    @InjectView(R.id.action_button)
    private View actionButton;

    @InjectView(R.id.report_button)
    private View mReportButton;

    @InjectView(R.id.all_work_list)
    private RecyclerView mOtherWorkList;

    @Inject
    private Context mContext;

    @Inject
    private VendorsUtils mVendorsUtils;

    @InjectView(R.id.cover_image)
    private ImageView workCoverImageView;

    @InjectView(R.id.cover_placeholder)
    private View mCoverPlaceHolder;

    @InjectView(R.id.activity_project_detail_project_owner_text_view)
    private TextView ownerTextview;

    @InjectView(R.id.project_detail_view_group_1)
    private View mVendorInfoHeader;

    @InjectView(R.id.activity_project_detail_text_view)
    private ExpandableTextView descriptionTextView;

    @InjectView(R.id.vendor_detail_loading)
    View mProgressBar;

    @InjectView(R.id.activity_project_detail_project_title_text_view)
    private TextView projectTitleTextView;

    @InjectView(R.id.activity_project_detail_project_subtitle_text_view)
    private TextView projectSubtitleTextView;

    @InjectView(R.id.other_work_container)
    private View mOtherWorkContainer;

    @InjectView(R.id.vendor_save_button)
    private View vendorSaveButton;

    @InjectView(R.id.image_not_found_warning)
    private View mImageNotFoundMessage;

    @InjectView(R.id.cover_add_inspiration_button)
    private ImageButton plusButton;

    @InjectView(R.id.activity_project_detail_vendor_tags_text_view)
    private TextView tagsTextView;

    @InjectView(R.id.activity_project_detail_project_by_text_view)
    private TextView ownerByTextView;

    @InjectView(R.id.gallery_view_tutorial)
    private TutorialView mGalleryViewTutorial;

    @InjectView(R.id.add_inspiration_tutorial)
    private TutorialView mAddInspirationTutorial;

    @InjectView(R.id.cover_play_button)
    private ImageView mPlayButton;

    @Inject
    private Navigator mNavigator;

    @Inject
    private ViewVendorInfoHeader mViewVendorInfoHeader;

    @InjectView(R.id.report_button_label)
    private TextView mReportButtonLabel;

    @InjectView(R.id.scrollView)
    private NestedScrollView mNestedScrollView;

    @Inject
    private ContactFilterUtils contactFilterUtils;

    @Inject
    private TutorialManager mTutorialManager;

    @Inject
    private Activity mActivity;

    @Inject
    private UserSession mUserSession;

    /**
     * Read by isLoved; nothing shown in this class assigns it, so it stays false.
     */
    private boolean loved;

    private OtherWorkAdapter mOtherWorkAdapter;
    private List<WorkModel> mOtherWorkData;
    private List<GalleryModel> mGalleryData;
    /**
     * Vote ids taken from the project model; addWorkId and removeWorkId change this list directly.
     */
    private List<Long> votedWorkIdState;

    private VendorModel mCurrentVendorModel;
    private WorkModel mSelectedWork;
    private ProjectModel mProjectModel;
    private long workId;
    private String videoUrl;
    private String mCurrentTutorial;
    /**
     * Index of the selected work within the other-work list; it starts at 0 and stays unchanged
     * when no id matches.
     */
    private int mCurrentImagePosition = 0;

    /**
     * The toolbar keeps only back navigation and search, and the header's views are injected
     * before any vendor data reaches it. The detail container stays hidden behind the progress bar
     * until showProjectDetailContainer runs.
     */
    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mToolbar.showBackButton(true);
        mToolbar.setBackClickListener(v -> mActivity.onBackPressed());
        mToolbar.showBellavexPayButton(false);
        mToolbar.showNotificationButton(false);
        mToolbar.showChatButton(false);
        mToolbar.setSearchClickListener(v -> mNavigator.toAdvancedSearch());

        mViewVendorInfoHeader.injectViewMembers();
        hideProjectDetailContainer();
        mReportButtonLabel.setText(R.string.project_detail_report_project_label);
    }

    /**
     * Must run before showOtherWorkData, the gallery conversion and the plus-button check, because
     * all of them read the selected work, project and vendor stored here.
     */
    public void showHeaderWorkData(WorkModel workModel, ProjectModel projectModel,
                                   VendorModel vendorModel) {
        mSelectedWork = workModel;
        mProjectModel = projectModel;
        mCurrentVendorModel = vendorModel;
        votedWorkIdState = projectModel.getVotedWorkIds();
        mViewVendorInfoHeader.showVendorInfo(vendorModel);

        showWorkCover(mSelectedWork);
        setOwner();
    }

    public void unSaveVendor() {
        mViewVendorInfoHeader.unSaveVendor();
    }

    public void saveVendor() {
        mViewVendorInfoHeader.saveVendor();
    }

    public void showSaveVendor(Boolean save) {
        vendorSaveButton.setVisibility(save ? View.VISIBLE : View.GONE);
    }

    /**
     * The root view gets bottom padding equal to the status bar height. Tutorials start only once
     * the content is visible.
     */
    public void showProjectDetailContainer() {
        hideProgressBar();
        mRootView.setVisibility(View.VISIBLE);
        mVendorInfoHeader.setVisibility(View.VISIBLE);
        mRootView.setPadding(0, 0, 0, getStatusBarHeight());
        showTutorial();
    }

    public void hideProjectDetailContainer() {
        showProgressBar();
        mRootView.setVisibility(View.GONE);
        mVendorInfoHeader.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The adapter starts empty and gets items only through showOtherWorkData, so this has to be
     * called first or mOtherWorkAdapter is still null.
     */
    public void initializeOtherWorkView() {
        final LinearLayoutManager mLinearLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mOtherWorkList.setLayoutManager(mLinearLayoutManager);
        mOtherWorkAdapter = new OtherWorkAdapter(getActivity(), new ArrayList<>());
        mOtherWorkAdapter.setListener(this);
        mOtherWorkList.setAdapter(mOtherWorkAdapter);
    }

    /**
     * An empty list hides the whole section and leaves the adapter untouched. Otherwise the models
     * are added to the adapter as well as kept here for the gallery conversion.
     */
    public void showOtherWorkData(List<WorkModel> workModels) {
        mOtherWorkData = workModels;
        setUpSelectedWorkPosition();
        if (mOtherWorkData.size() == 0) {
            mOtherWorkContainer.setVisibility(View.GONE);
        } else {
            mOtherWorkAdapter.addItem(workModels);
        }
    }

    /**
     * Matches works by id against mSelectedWork, which must already be set. For example, if the
     * selected work's id is third in the list, the position becomes 2.
     */
    private void setUpSelectedWorkPosition() {
        int i = 0;
        for (WorkModel o : mOtherWorkData) {
            if (o.getId().equals(mSelectedWork.getId())) {
                mCurrentImagePosition = i;
                break;
            } else {
                i++;
            }
        }
    }

    /**
     * The host activity is cast to BaseActivity to record the view of the tapped work. Any earlier
     * not-found message is cleared before the new cover loads.
     */
    @Override
    public void onOtherWorkClicked(int position) {
        mCurrentImagePosition = position;
        mSelectedWork = mOtherWorkAdapter.getItem(position);
        ((BaseActivity) getActivity()).hitWorkView(mSelectedWork.getId());
        mImageNotFoundMessage.setVisibility(View.GONE);
        showWorkCover(mSelectedWork);
    }

    /**
     * A null work leaves the cover with zero size and shows the not-found message. A video with
     * its own image URL loads that image as WebP, a video without one gets a frame built from its
     * video URL, and images load as PNG. In every case the width fits the current screen. The
     * height comes from mSelectedWork, so callers set that field before calling.
     */
    private void showWorkCover(final WorkModel workModel) {
        String url;
        if (workModel == null) {
            mImageNotFoundMessage.setVisibility(View.VISIBLE);
            mCoverPlaceHolder.setVisibility(View.GONE);
            setWorkCoverImageHeight(0, 0);
            setPlusButtonVisibility(null);
            return;
        }

        if (workModel.getType().equalsIgnoreCase("video")) {
            if (!TextUtils.isEmpty(workModel.getImageUrl())) {
                url =
                        new Transformation.Image(workModel.getImageUrl()).width(
                                        ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext))
                                .extension(".webp")
                                .buildUri();
            } else {
                url =
                        new Transformation.Video(workModel.getVideoUrl()).width(
                                        ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext))
                                .extension(".webp")
                                .buildUri();
            }
        } else {
            url =
                    new Transformation.Image(workModel.getImageUrl()).width(
                                    ContextExtensionKt.getBestImageWidthForCurrentScreen(mContext))
                            .extension(".png")
                            .buildUri();
        }

        // The placeholder stays visible until Picasso reports success or failure; the play button
        // appears only then.
        mPlayButton.setVisibility(View.GONE);
        mImageNotFoundMessage.setVisibility(View.GONE);
        mCoverPlaceHolder.setVisibility(View.VISIBLE);
        workCoverImageView.setBackgroundResource(R.color.transparent);

        setWorkCoverImageHeight(mSelectedWork.getHeight(), mSelectedWork.getWidth());

        Picasso.get().load(url).into(workCoverImageView, new Callback() {
            @Override
            public void onSuccess() {
                if (workModel.getType().equalsIgnoreCase("video")) {
                    mPlayButton.setVisibility(View.VISIBLE);
                }
                mCoverPlaceHolder.setVisibility(View.GONE);
                // Clears the 250dp minimum that setWorkCoverImageHeight applies when the work's
                // dimensions are unknown.
                workCoverImageView.setMinimumHeight(0);
            }

            @Override
            public void onError(Exception e) {
                // A failed load still shows the play button for videos, so playback stays
                // reachable without a thumbnail.
                if (workModel.getType().equalsIgnoreCase("video")) {
                    mPlayButton.setVisibility(View.VISIBLE);
                } else {
                    mPlayButton.setVisibility(View.GONE);
                }
                mCoverPlaceHolder.setVisibility(View.GONE);
                workCoverImageView.setBackgroundResource(R.color.light_gray_1);
                mImageNotFoundMessage.setVisibility(View.VISIBLE);
            }
        });

        setPlusButtonVisibility(workModel);
        Timber.d(getActivity().getString(R.string.log_work_detail, workModel.getId()));
    }

    /**
     * The add-inspiration button is hidden for a null or video work, for vendor accounts, and for
     * a project whose works data is null or empty.
     */
    private void setPlusButtonVisibility(WorkModel workModel) {
        if (workModel == null ||
                workModel.getType().equalsIgnoreCase("video") ||
                mUserSession.isVendor() ||
                mProjectModel.getWorks() == null ||
                mProjectModel.getWorks().getData() == null ||
                mProjectModel.getWorks().getData().isEmpty()) {
            plusButton.setVisibility(View.GONE);
        } else {
            plusButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Known dimensions give an exact layout height scaled to the screen width. If either dimension
     * is zero, a 250dp minimum height is used instead.
     */
    private void setWorkCoverImageHeight(int height, int width) {
        if (height != 0 && width != 0) {
            workCoverImageView.getLayoutParams().height = calculateMinimumHeight(height, width);
            mPlayButton.getLayoutParams().height = calculateMinimumHeight(height, width);
        } else {
            workCoverImageView.setMinimumHeight(IntExtensionKt.dpToPx(250));
            mPlayButton.setMinimumHeight(IntExtensionKt.dpToPx(250));
        }
    }

    /**
     * The subtitle fills the updated-on template with the date printed as "dd MMM yyyy". When the
     * address is non-empty it is appended after a comma and space; otherwise nothing is appended.
     */
    public void setDescription(String projectTitle, String description, DateTime updatedTime,
                               String formatted_address) {
        projectTitleTextView.setText(projectTitle);
        descriptionTextView.setText(description);
        projectSubtitleTextView.setText(String.format(mContext.getString(R.string.project_detail_updated_on), DateTimeFormat.forPattern("dd MMM yyyy").print(updatedTime), Strings.emptyOrNull(formatted_address) ? "" : ", " +
                formatted_address));
    }

    /**
     * Passing false changes nothing; it does not make a hidden owner visible again.
     */
    public void hideProjectOwner(boolean hide) {
        if (hide) {
            ownerByTextView.setVisibility(View.GONE);
            ownerTextview.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches show the vendor name. Only for projects that are not real weddings is the
     * owner's status checked, and a non-published owner gets a disabled label in dark gray.
     */
    public void setOwner() {

        if (mProjectModel.isRealWedding()) {
            ownerTextview.setText(mProjectModel.getVendorName());
        } else {
            ownerTextview.setText(mProjectModel.getVendorName());
            if (VendorModel.Status.of(mProjectModel.getOwnerAccountItem()
                    .getData()
                    .getStatus()) != VendorModel.Status.PUBLISHED) {
                ownerTextview.setEnabled(false);
                ownerTextview.setTextColor(
                        ContextCompat.getColor(getActivity(), R.color.dark_gray_1));
            }
        }
    }

    /**
     * The related vendor is added as one more tag under the project's category, but only when the
     * flag is set, the name is non-empty, and neither the id nor the status is -1. Tags are
     * grouped by category id and joined as "Category: vendors | Category: vendors". Category order
     * follows HashMap iteration, not input order.
     */
    public void setVendorTags(VendorTagCollection collection, boolean showRelatedVendor,
                              String relatedVendorName, long relatedVendorId,
                              int relatedVendorStatus) {
        List<VendorTagModel> data = new ArrayList<>(collection.getData());
        if (showRelatedVendor &&
                !TextUtils.isEmpty(relatedVendorName) &&
                relatedVendorId != -1 &&
                relatedVendorStatus != -1) {
            data.add(new VendorTagModel(mProjectModel.getCategory(),
                    relatedVendorStatus, relatedVendorId,
                    relatedVendorName));
        }

        final Spannable result;
        final HashMap<Long, List<VendorTagModel>> vendorTags =
                vendorsPerTagCategories(data);

        final StringBuilder stringBuilder = new StringBuilder();

        for (final List<VendorTagModel> categoryTags : vendorTags.values()) {

            // Each list holds at least one tag, because vendorsPerTagCategories creates a list
            // only when it adds a tag to it.
            String categoryName = categoryTags.get(0).getCategoryItem().getData().getName();

            stringBuilder
                    .append(TextUtils.htmlEncode(categoryName))
                    .append(": ")
                    .append(vendorModelTagsHtmlString(categoryTags))
                    .append(" | ");
        }

        // Drops the last two characters of the trailing separator; the length check keeps an empty
        // builder at 0 instead of a negative length.
        stringBuilder.setLength(
                stringBuilder.length() >= 2 ? stringBuilder.length() - 2 : 0);

        // Turning the HTML into spans makes the anchors URLSpans. The link movement method lets
        // taps on those spans open the app-scheme URIs.
        result = (Spannable) Html.fromHtml(stringBuilder.toString());
        removeLinkUnderline(result);
        tagsTextView.setText(result);
        tagsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Joins the tags of one category with ", " and cuts the final comma and space. For example,
     * tags x and y give "x, y".
     */
    protected String vendorModelTagsHtmlString(List<VendorTagModel> tags) {
        StringBuilder stringBuilder = new StringBuilder();
        for (final VendorTagModel tag : tags) {
            stringBuilder
                    .append(vendorTagHtmlString(tag))
                    .append(", ");
        }

        stringBuilder.setLength(
                stringBuilder.length() >= 2 ? stringBuilder.length() - 2 : 0);

        return stringBuilder.toString();
    }

    /**
     * Only a registered tag whose vendor is published becomes a colored link carrying vendor_id in
     * its query. Every other tag is plain text. The name is HTML-encoded in both cases so markup
     * characters in it stay literal text.
     */
    private String vendorTagHtmlString(VendorTagModel tag) {
        if (tag.getType() == VendorTagModel.Type.REGISTERED &&
                tag.getVendorStatus() == VendorModel.Status.PUBLISHED) {
            return String.format(
                    "<font color='#DF6357'><a href='com.bellavex.user://VendorDetailActivity/?%s=%d'>%s</a></font>",
                    "vendor_id", tag.getVendorId(),
                    TextUtils.htmlEncode(tag.getVendorName()));

        } else {
            return TextUtils.htmlEncode(tag.getVendorName());
        }
    }

    protected void removeLinkUnderline(Spannable spannable) {
        // get the spans array for the whole spannable
        final URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        // iterate over spans & cover each link with a span that disables the underline
        for (URLSpan span : spans) {
            // The span is laid over the exact range of each link, and its draw-state override
            // turns the underline off while the link stays clickable.
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setUnderlineText(false);
                }
            };
            spannable.setSpan(underlineSpan,
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span), 0);
        }
    }

    /**
     * Works as a group-by on the category id. The list is stored again on every pass, which
     * changes nothing for an existing key.
     */
    protected HashMap<Long, List<VendorTagModel>> vendorsPerTagCategories(
            Collection<VendorTagModel> tags) {
        final HashMap<Long, List<VendorTagModel>> vendorTags = new HashMap<>();

        for (VendorTagModel tag : tags) {
            final Long id = tag.getCategoryItem().getData().getId();
            final List<VendorTagModel> categoryTags;
            if (vendorTags.containsKey(id)) {
                categoryTags = vendorTags.get(id);
            } else {
                categoryTags = new ArrayList<>();
            }
            categoryTags.add(tag);
            vendorTags.put(id, categoryTags);
        }

        return vendorTags;
    }

    /**
     * The cover keeps the work's aspect ratio at full screen width. For example, a 1080px screen
     * and a work 600 high by 800 wide give 1080 * 600 / 800 = 810. The float cast keeps the
     * product from truncating before the division. A zero result falls back to 250dp.
     */
    private int calculateMinimumHeight(int height, int width) {
        int resultHeight = (int) ((float) ContextExtensionKt.getScreenWidth(mContext) * height / width);
        return resultHeight == 0 ? IntExtensionKt.dpToPx(250) : resultHeight;
    }

    public String getVideoUrl() {
        return mSelectedWork.getVideoUrl();
    }

    public long getCurrentWorkId() {
        return mSelectedWork.getId();
    }

    public WorkModel getSelectedWork() {
        return mSelectedWork;
    }

    public int getSelectedWorkPosition() {
        return mCurrentImagePosition;
    }

    /**
     * Built once, on the first call, from the other-work list, then cached. Later calls return the
     * same list even if the other-work data has changed since.
     */
    public List<GalleryModel> getAllWorkDataAsGalleryModel() {
        if (mGalleryData == null) {
            mGalleryData = convertWorkToGalleryModel(mOtherWorkData);
        }

        return mGalleryData;
    }

    /**
     * Video and image flags come from case-sensitive type comparisons. Every entry is stamped with
     * the project's name and slug and the vendor's name, slug and id, so showHeaderWorkData must
     * have run first.
     */
    private List<GalleryModel> convertWorkToGalleryModel(List<WorkModel> data) {
        List<GalleryModel> result = new ArrayList<>();
        for (WorkModel work : data) {
            GalleryModel model = new GalleryModel(
                    work.getType().equals("video"),
                    work.getImageUrl(),
                    work.getVideoUrl(),
                    work.getId().toString(),
                    work.getHeight(),
                    work.getWidth(),
                    work.getType().equals("image"));
            model.setTitle(mProjectModel.getName());
            model.setItemSlug(mProjectModel.getSlug());
            model.setVendorName(mCurrentVendorModel.getBusinessName());
            model.setVendorSlug(mCurrentVendorModel.getSlug());
            model.setVendorId(mCurrentVendorModel.getId());
            model.setType(AddInspirationPayloadBody.ContentType.PROJECT);
            result.add(model);
        }

        return result;
    }

    /**
     * Compares by value after unboxing each stored Long against the given id.
     */
    public void removeWorkId(long id) {
        for (int i = 0; i < votedWorkIdState.size(); i++) {
            if (votedWorkIdState.get(i) == id) {
                votedWorkIdState.remove(i);
            }
        }
    }

    public void addWorkId(Long id) {
        votedWorkIdState.add(id);
    }

    public boolean isLoved() {
        return loved;
    }

    /**
     * Marks the button as reported when any report in the list carries the current account id as
     * its reporter; otherwise the button stays as it is.
     */
    private void setupReportButton(List<ReportModel> reportModels) {
        long accountId = mUserSession.getAccountId();
        boolean reported = false;

        for (ReportModel reportModel : reportModels) {
            if (accountId == reportModel.getReporterId()) {
                reported = true;
                break;
            }
        }

        if (reported) {
            setReportButtonToReported();
        }
    }

    /**
     * Disabling the button keeps the same account from reporting the project twice.
     */
    public void setReportButtonToReported() {
        mReportButtonLabel.setText(R.string.reported_label);
        mReportButton.setEnabled(false);
    }

    /**
     * The add-inspiration tutorial takes priority over the gallery one. The add-inspiration
     * tutorial is not shown when the selected work is a video, because the plus button is hidden
     * for videos. Its right button also performs the plus-button click.
     */
    public void showTutorial() {
        mCurrentTutorial = getNextTutorial();
        if (mCurrentTutorial.equalsIgnoreCase("")) {
            return;
        }

        switch (mCurrentTutorial) {
            case "GalleryView":
                mGalleryViewTutorial.setRightButtonClickListener(v -> finishTutorial());
                mGalleryViewTutorial.show();
                break;
            case "AddInspiration":
                mAddInspirationTutorial.setLeftButtonClickListener(v -> finishTutorial());
                mAddInspirationTutorial.setRightButtonClickListener(v -> {
                    finishTutorial();
                    plusButton.performClick();
                });
                if (mSelectedWork != null && !mSelectedWork.isVideo()) {
                    mAddInspirationTutorial.show();
                }
                break;
        }
    }

    /**
     * An empty string means no tutorial is due; showTutorial and finishTutorial both check for it.
     */
    private String getNextTutorial() {
        if (mTutorialManager.shouldShowTutorial("AddInspiration")) {
            return "AddInspiration";
        } else if (mTutorialManager.shouldShowTutorial("GalleryView")) {
            return "GalleryView";
        } else {
            return "";
        }
    }

    /**
     * Hides whichever tutorial view matches the stored name and tells the manager it is finished,
     * so getNextTutorial moves on to the next one. It returns early when no tutorial was picked.
     */
    public void finishTutorial() {
        if (mCurrentTutorial == null || mCurrentTutorial.equalsIgnoreCase("")) {
            return;
        }

        TutorialView tutorialView = null;

        switch (mCurrentTutorial) {
            case "GalleryView":
                tutorialView = mGalleryViewTutorial;
                break;
            case "AddInspiration":
                tutorialView = mAddInspirationTutorial;
                break;
        }

        if (tutorialView != null) {
            tutorialView.hide();
        }

        mTutorialManager.finishTutorial(mCurrentTutorial);
    }

    /**
     * Uses the top of the window's visible display frame, which is taken to be the status bar
     * height.
     */
    public int getStatusBarHeight() {
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }
}
