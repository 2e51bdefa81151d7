/*
 * Feeds a RecyclerView laid out by a StaggeredGridLayoutManager: one full-width detail card for a
 * single inspiration, then, once at least six related inspirations are held, a full-width header,
 * the related image tiles and an optional trailing loading row. The host sets the main model, the
 * listener and the related items, and `onBindViewHolder` fills each row from that shared state.
 * The detail card builds its clickable owner, board, source and vendor-tag text as spans and HTML,
 * loads images through Picasso with resize URLs from Transformation, and shows an add-inspiration
 * tutorial only after the cover image has loaded. Every click is reported through
 * `InspirationDetailContentClickListener`, and related-tile clicks report indices into the related
 * list.
 */
package com.bellavex.user.adapter.inspiration;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.android.api.oldModel.CategoryItem;
import com.bellavex.android.api.oldModel.InspirationModel;
import com.bellavex.android.api.oldModel.InstagramWorkModel;
import com.bellavex.android.api.oldModel.ProjectModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorItem;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.VendorTagCollection;
import com.bellavex.android.api.oldModel.VendorTagModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.uiCustom.tutorial.TutorialView;
import com.bellavex.user.utils.ClickableSpanNoUnderline;
import com.bellavex.user.utils.TutorialManager;
import com.google.inject.Inject;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import roboguice.RoboGuice;

/**
 * Adapter positions map as 0 = detail card, 1 = header, 2..n+1 = related items at list index
 * position - 2, and, while loading, one last row for the spinner.
 */
public class InspirationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Related items in arrival order, only appended to; list index = adapter position - 2, which
     * `getRelatedInspirationModel` and the tile click callbacks also use.
     */
    private final List<InspirationModel> mRelatedInspirationModels;
    /**
     * Must be set before the detail row is created, because `onCreateViewHolder` passes it into
     * the holder and `onBindViewHolder` reads it without a null check.
     */
    private InspirationModel mInspirationModel;
    private InspirationDetailContentClickListener mListener;

    private final int width = -1;

    /**
     * When true and the related list has at least six items, `getItemCount` adds one row and
     * `getItemViewType` makes the last position the loading row.
     */
    private boolean mLoading;

    /**
     * Filled by `RoboGuice.injectMembers` in both constructors, so any adapter made without one of
     * them would have no tutorial manager.
     */
    @Inject private TutorialManager mTutorialManager;
    /**
     * Stays null until the cover image first loads and `showTutorial` runs; `finishTutorial`
     * treats null and "" as "no tutorial in progress".
     */
    private String mCurrentTutorial;
    /**
     * When true, the add-inspiration buttons on the detail card and on every related tile are
     * hidden.
     */
    private boolean isVendor;

    /**
     * Builds a non-vendor adapter: `isVendor` keeps its default of false, so the add buttons are
     * shown.
     */
    public InspirationDetailAdapter(Context context) {
        this.mContext = context;
        RoboGuice.injectMembers(context, this);

        mRelatedInspirationModels = new ArrayList<>();
    }

    /**
     * Same setup as the other constructor but also stores `isVendor`; it is assigned before
     * injection and list creation.
     */
    public InspirationDetailAdapter(Context context, boolean isVendor) {
        this.mContext = context;
        this.isVendor = isVendor;
        RoboGuice.injectMembers(context, this);

        mRelatedInspirationModels = new ArrayList<>();
    }

    private static final int DETAIL_VIEW_TYPE = 1;
    private static final int RELATED_INSPIRATION_HEADER_VIEW_TYPE = 3;
    private static final int RELATED_INSPIRATION_VIEW_TYPE = 4;
    private static final int RELATED_INSPIRATION_LOADING_TYPE = 5;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RELATED_INSPIRATION_VIEW_TYPE has no case of its own, so it falls through to the default
        // tile layout.
        switch (viewType) {
            case DETAIL_VIEW_TYPE: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.inspiration_detail_item_layout, parent, false);
                // The holder keeps the model and listener present right now, so its avatar and
                // cover clicks use these references even if the adapter fields change later.
                return new InspirationDetailHolder(view, mInspirationModel, mListener);
            }
            case RELATED_INSPIRATION_HEADER_VIEW_TYPE: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.related_inspiration_header_layout, parent, false);
                return new RelatedInspirationHeaderHolder(view);
            }
            case RELATED_INSPIRATION_LOADING_TYPE: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.loading_bellavex, parent, false);
                return new RelatedInspirationLoadingHolder(view);
            }
            default: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.inspiration_list_item, parent, false);
                return new RelatedInspirationHolder(view, mListener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which branch runs. The casts to
        // StaggeredGridLayoutManager.LayoutParams assume the RecyclerView uses that layout
        // manager.
        if (holder instanceof InspirationDetailHolder) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            // Full span stretches the detail card across every column of the staggered grid, and
            // the header and loading rows below do the same; related tiles keep one column each.
            layoutParams.setFullSpan(true);

            InspirationDetailHolder detailHolder = (InspirationDetailHolder) holder;
            // Visibility is set in both branches on every bind, so a recycled holder never keeps a
            // state from an earlier bind.
            if(isVendor){
                detailHolder.mAddInspirationButton.setVisibility(View.GONE);
            }else{
                detailHolder.mAddInspirationButton.setVisibility(View.VISIBLE);
            }
            showInspirationDetailData(detailHolder, mInspirationModel);
        } else if (holder instanceof RelatedInspirationHeaderHolder) {

            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

        }
        else if (holder instanceof RelatedInspirationLoadingHolder) {

            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);

        }
        else {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0,0,0,0);

            holder.itemView.setPadding(1, 1, 1, 1);
            RelatedInspirationHolder contentHolder = (RelatedInspirationHolder) holder;
            // Skips the detail and header rows. For example, adapter position 5 reads related
            // index 3.
            int index = position - 2;
            final InspirationModel inspirationModel = mRelatedInspirationModels.get(index);
            // Holders are recycled, so the placeholder and the not-found marker are reset here
            // before the new image starts loading.
            contentHolder.mPlaceHolder.setVisibility(View.VISIBLE);
            contentHolder.mImageNotFound.setVisibility(View.GONE);

            // With a known width, the tile height is set from the aspect ratio before the image
            // arrives, so the staggered cell does not jump. Without it, the tile wraps its content
            // with a minimum of 250 pixels.
            if (inspirationModel.getWidth() != 0) {
                contentHolder.container.getLayoutParams().height = calculateMinimumHeight(inspirationModel.getHeight(), inspirationModel.getWidth());
                contentHolder.container.setMinimumHeight(0);
            } else {
                contentHolder.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                contentHolder.container.setMinimumHeight(250);
            }

            if (isVendor) {
                contentHolder.plusButton.setVisibility(View.GONE);
            }
            else {
                contentHolder.plusButton.setVisibility(View.VISIBLE);
            }

            // The Picasso callback hides the placeholder in both outcomes and shows the not-found
            // marker only on error.
            Picasso.get().load(resizeRelatedInspirationImageUrl(mRelatedInspirationModels.get(index).getImageUrl())).into(contentHolder.imageView, new Callback() {
                @Override
                public void onError(Exception e) {
                    contentHolder.mPlaceHolder.setVisibility(View.GONE);
                    contentHolder.mImageNotFound.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    contentHolder.mPlaceHolder.setVisibility(View.GONE);
                    contentHolder.mImageNotFound.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The request width is the smaller of half the `max_width_pixel` resource and half the screen
     * width. For example, 1600 / 2 = 800 and a 1080-pixel screen gives 540, and since 540 <= 800
     * the URL asks for width 540 with "fill" scaling as .webp.
     */
    private String resizeRelatedInspirationImageUrl(String url){
        int max_width_pixel = mContext.getResources().getInteger(R.integer.max_width_pixel);
        int width = max_width_pixel / 2;
        Transformation.Image image = new Transformation.Image(url);
        if (ContextExtensionKt.getScreenWidth(mContext)/2 <= width){
            width = ContextExtensionKt.getScreenWidth(mContext)/2;
        }

        return image.width(width)
                .scaleMode("fill")
                .extension(".webp")
                .buildUri();
    }

    /**
     * Scales the picture height to the full screen width. For example, a 1200-wide, 1600-tall
     * picture on a 1080-pixel screen gives 1600 * 1080 / 1200 = 1440. A result that truncates to 0
     * becomes 300. `setCoverImageHeight` calls this only when both sizes are non-zero.
     */
    private int calculateCoverMinimumHeight(float pictureHeight, float pictureWidth) {
        int minimumHeight = (int) ((pictureHeight * ContextExtensionKt.getScreenWidth(mContext)) / pictureWidth);
        if (minimumHeight == 0) {
            minimumHeight = 300;
        }
        return minimumHeight;
    }

    /**
     * Same as the cover version but for a half-screen tile. For example, height 600 and width 800
     * on a 1080-pixel screen give 600 * 540 / 800 = 405. A picture height of 0 truncates to 0 and
     * becomes 300.
     */
    private int calculateMinimumHeight(float pictureHeight, float pictureWidth) {
        int minimumHeight = (int) ((pictureHeight * (ContextExtensionKt.getScreenWidth(mContext)/2)) / pictureWidth);
        if (minimumHeight == 0) {
            minimumHeight = 300;
        }
        return minimumHeight;
    }

    /**
     * Fills the detail card in this order: cover, avatar, owner/board line, description, source
     * line, vendor tags, and then the add-button handler. The model's user, account and board
     * wrappers are dereferenced without null checks, so they must be present.
     */
    public void showInspirationDetailData(final InspirationDetailHolder holder, final InspirationModel inspirationModel) {
        String pictureUrl = inspirationModel.getImageUrl();
        showInspirationCover(holder, pictureUrl, inspirationModel.getType() == AddInspirationPayloadBody.ContentType.INSTAGRAM, inspirationModel.getWidth(), inspirationModel
                .getHeight());

        UserModel inspirationOwner = inspirationModel.getUser().getData();
        // The avatar URL is taken from the owner's account cover.
        showInspirationOwnerAvatar(holder.mInspirationOwnerAvatarView, inspirationOwner.getAccount().getData().getCover());

        // inspiration owner and board
        BoardModel board = inspirationModel.getBoard().getData();
        holder.mInspirationOwnerAndBoardName.setText(createSpannableOwnerAndBoardName(inspirationOwner, board));
        // LinkMovementMethod is what lets the ClickableSpans inside this text receive taps;
        // without it the names render but do nothing.
        holder.mInspirationOwnerAndBoardName.setMovementMethod(LinkMovementMethod.getInstance());

        holder.mBoardDescriptionTextView.setText(inspirationModel.getDescription());

        // inspiration detail
        holder.mSavedFromLabel.setVisibility(View.VISIBLE);

        // Each content type picks its own source-line builder. The "saved from" label starts
        // visible and is hidden only when a project inspiration lacks its project or vendor.
        if (inspirationModel.getType() == AddInspirationPayloadBody.ContentType.PROJECT) {
            if (inspirationModel.getProject() != null && inspirationModel.getVendor() != null) {
                final ProjectModel projectModel = inspirationModel.getProject().getData();
                final VendorModel vendor = inspirationModel.getVendor().getData();
                holder.mInspirationDetail.setText(createSpannableForInspirationDetail(projectModel, vendor));
                holder.mInspirationDetail.setVisibility(View.VISIBLE);
                holder.mSavedFromLabel.setVisibility(View.VISIBLE);
                // The source line stays visible but is disabled unless the vendor's status is
                // PUBLISHED.
                holder.mInspirationDetail.setEnabled(inspirationModel.getVendor() != null && inspirationModel.getVendor().getData().getStatus() == VendorModel.Status.PUBLISHED);
            } else {
                holder.mInspirationDetail.setVisibility(View.GONE);
                holder.mSavedFromLabel.setVisibility(View.GONE);
            }
        } else if (inspirationModel.getType() == AddInspirationPayloadBody.ContentType.BLOG) {
            if (inspirationModel.getArticle() != null) {
                holder.mInspirationDetail.setVisibility(View.VISIBLE);
                final ArticleModel article = inspirationModel.getArticle().getData();
                holder.mInspirationDetail.setText(createSpannableForInspirationDetail(article));
            } else {
                holder.mInspirationDetail.setVisibility(View.GONE);
            }
        } else if (inspirationModel.getType() == AddInspirationPayloadBody.ContentType.INSTAGRAM) {
            final InstagramWorkModel instagramWork = inspirationModel.getInstagramWork().getData();
            final VendorModel vendor = inspirationModel.getVendor().getData();
            holder.mInspirationDetail.setText(createSpannableForInspirationDetail(instagramWork, vendor));
        }
        holder.mInspirationDetail.setMovementMethod(LinkMovementMethod.getInstance());

        // Vendor tags, their header and the separator appear only for project inspirations that
        // carry a project; every other case hides all three.
        if (inspirationModel.getType() == AddInspirationPayloadBody.ContentType.PROJECT && inspirationModel.getProject() != null) {
            setVendorTags(holder, inspirationModel.getProject().getData().getVendorTagCollection(), inspirationModel.getVendor(), inspirationModel.getProject().getData().getCategory());
            holder.mSeparator.setVisibility(View.VISIBLE);
            holder.mInspirationVendorTag.setVisibility(View.VISIBLE);
            holder.mVendorTagHeader.setVisibility(View.VISIBLE);
        } else {
            holder.mVendorTagHeader.setVisibility(View.GONE);
            holder.mSeparator.setVisibility(View.GONE);
            holder.mInspirationVendorTag.setVisibility(View.GONE);
        }

        // Tapping add first closes the tutorial, if one is active, and then reports the adapter's
        // current `mInspirationModel` rather than the `inspirationModel` parameter.
        holder.mAddInspirationButton.setOnClickListener(v -> {
            finishTutorial(holder.mAddInspirationTutorial);
            mListener.onAddToInspirationButtonClicked(mInspirationModel);
        });
    }

    /**
     * Builds "<owner> <saved-this-to text> <board>" with the owner and board names bold and
     * clickable. Each name's span is computed right after it is appended, as `sb.length() -
     * name.length()` .. `sb.length()`, so it covers only that name.
     */
    private SpannableStringBuilder createSpannableOwnerAndBoardName(final UserModel user, final BoardModel board) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String displayOwnername = user.getDisplayName();
        sb.append(displayOwnername);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after a name from joining its bold or
        // clickable range.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, displayOwnername.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onOwnerAccountClicked(user.getSlug());
            }
        }, 0, displayOwnername.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(" ").append(mContext.getString(R.string.inspiration_detail_saved_this_to)).append(" ");

        sb.append(board.getName());
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - board.getName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onBoardNameClicked(board);
            }
        }, sb.length() - board.getName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    /**
     * Builds "<project> <by-label> <vendor>": a project-name click reports both models, and a
     * vendor-name click reports the vendor alone.
     */
    private SpannableStringBuilder createSpannableForInspirationDetail(final ProjectModel projectModel, final VendorModel vendorModel) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(projectModel.getName());
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, projectModel.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onProjectNameClicked(projectModel, vendorModel);
            }
        }, 0, projectModel.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(" ").append(mContext.getString(R.string.by_label)).append(" ");

        sb.append(vendorModel.getDisplayName());
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - vendorModel.getDisplayName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onVendorNameClicked(vendorModel);
            }
        }, sb.length() - vendorModel.getDisplayName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Same layout as the project variant, but the first part is the localized Instagram-feed
     * label. Its spans cover 0..length because the label is the only text in the builder when they
     * are set.
     */
    private SpannableStringBuilder createSpannableForInspirationDetail(final InstagramWorkModel instagramWork, final VendorModel vendorModel) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(mContext.getString(R.string.inspiration_detail_instagram_feed_label));
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onInstagramFeedClicked(instagramWork, vendorModel);
            }
        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(" ").append(mContext.getString(R.string.by_label)).append(" ");

        sb.append(vendorModel.getDisplayName());
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - vendorModel.getDisplayName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onVendorNameClicked(vendorModel);
            }
        }, sb.length() - vendorModel.getDisplayName().length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * A blog article shows only its title, bold and clickable for the whole text.
     */
    private SpannableStringBuilder createSpannableForInspirationDetail(final ArticleModel article) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(article.getTitle());
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpanNoUnderline() {
            @Override
            public void onClick(View widget) {
                mListener.onArticleTitleClicked(article);
            }
        }, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Always asks for a 300x300 "thumb" crop. The empty check is on the built URL, not the input;
     * the default user icon is the placeholder, the error image and the fallback.
     */
    private void showInspirationOwnerAvatar(final ImageView avatarView, String avatarUrl) {
        Integer height = 300;
        Integer width = 300;
        Transformation.Image image = new Transformation.Image(avatarUrl);
        avatarUrl = image.width(width).height(height).scaleMode("thumb").buildUri();

        if (!TextUtils.isEmpty(avatarUrl)) {
            Picasso.get().load(avatarUrl)
                    .placeholder(R.drawable.ic_default_user)
                    .error(R.drawable.ic_default_user)
                    .into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.ic_default_user);
        }
    }

    /**
     * Renders the vendor-tag block as HTML such as "Category: VendorA, VendorB | Other: VendorC".
     * Tags are grouped by category id, and each linked name opens the vendor screen when tapped.
     */
    private void setVendorTags(final InspirationDetailHolder holder, final VendorTagCollection tagCollection, final VendorItem vendor, final CategoryItem category) {
        // Copies the project's tags so that adding the inspiration's own vendor does not change
        // the project's collection.
        final List<VendorTagModel> vendorTags = new ArrayList<>(tagCollection.getData());
        // Adds the inspiration's vendor under the project's category, so it is grouped and
        // rendered like any other tag.
        vendorTags.add(new VendorTagModel(vendor, category));

        final StringBuilder tagSetStringBuilder = new StringBuilder();

        Map<Long, List<VendorTagModel>> tagGroups = vendorsPerTagCategories(vendorTags);

        // Groups come from a HashMap, so their on-screen order follows the map's iteration order,
        // not the input order. The heading is taken from the first tag, since every tag in a group
        // shares the same category id.
        for (List<VendorTagModel> tagGroup : tagGroups.values()) {
            tagSetStringBuilder.append(TextUtils.htmlEncode(String.valueOf(tagGroup.get(0).getCategoryItem().getData().getName())));
            tagSetStringBuilder.append(": ")
                    .append(vendorModelTagsHtmlString(tagGroup))
                    .append(" | ");
        }

        // Each group ends with " | ". Cutting two characters drops the final "| " and leaves one
        // trailing space, and an empty builder stays at length 0.
        int sbLengthWithoutPipeCharLength = tagSetStringBuilder.length() >= 2 ?  tagSetStringBuilder.length() - 2 : 0;
        tagSetStringBuilder.setLength(sbLengthWithoutPipeCharLength);

        // The result is cast to Spannable so `removeLinkUnderline` can add spans to it. The
        // movement method below makes the generated links tappable.
        Spannable linkifiedHtmlString = (Spannable) Html.fromHtml(tagSetStringBuilder.toString());
        removeLinkUnderline(linkifiedHtmlString);

        holder.mInspirationVendorTag.setText(linkifiedHtmlString);
        holder.mInspirationVendorTag.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // return the tags joined by commas
    protected String vendorModelTagsHtmlString(List<VendorTagModel> tags) {
        StringBuilder categoryStringBuilder = new StringBuilder();
        for (VendorTagModel tag : tags) {
            categoryStringBuilder.append(vendorTagHtmlString(tag)).append(", ");
        }
        int sbLengthWithoutCommaCharLength = categoryStringBuilder.length() >= 2 ? categoryStringBuilder.length() - 2 : 0;
        categoryStringBuilder.setLength(sbLengthWithoutCommaCharLength);
        return categoryStringBuilder.toString();
    }

    // return formatted vendorName
    private String vendorTagHtmlString(VendorTagModel tag) {
        VendorTagModel.Type tagType = tag.getType();
        String content;
        if (tagType == VendorTagModel.Type.REGISTERED && tag.getVendorStatus() == VendorModel.Status.PUBLISHED) {
            content = String.format("<font color='#DF6357'><a href='%s://VendorDetailActivity/?%s=%d'>%s</a></font>", "com.bellavex.user", "vendor_id", tag.getVendorId(), TextUtils.htmlEncode(String.valueOf(tag.getVendorName())));
        } else {
            content = TextUtils.htmlEncode(String.valueOf(tag.getVendorName()));
        }
        return content;
    }

    /**
     * Lays an UnderlineSpan over each URLSpan's range that turns the underline flag off when
     * drawn; the links themselves and their click handling stay in place.
     */
    protected void removeLinkUnderline(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
    }

    /**
     * Buckets tags by their category's id, keeping input order inside each bucket. For example,
     * tags in categories 7, 3, 7 give {7: [first, third], 3: [second]}. Every tag's category
     * wrapper and data must be non-null.
     */
    protected HashMap<Long, List<VendorTagModel>> vendorsPerTagCategories(Collection<VendorTagModel> p_SeedTags) {
        HashMap<Long, List<VendorTagModel>> l_TagCategories = new HashMap<>();
        Iterator<VendorTagModel> l_Iterator = p_SeedTags.iterator();
        while (l_Iterator.hasNext()) {
            final VendorTagModel seedTagItem = l_Iterator.next();
            final Long key = seedTagItem.getCategoryItem().getData().getId();
            List<VendorTagModel> category;
            if (l_TagCategories.containsKey(key)) {
                category = l_TagCategories.get(key);
            } else {
                category = new ArrayList<>();
            }
            category.add(seedTagItem);
            // For a key already present this puts the same list back; it matters only for a new
            // key.
            l_TagCategories.put(key, category);
        }
        return l_TagCategories;
    }

    /**
     * The height is set before loading so the card keeps its size while the image downloads, and
     * the placeholder covers the gap.
     */
    private void showInspirationCover(final InspirationDetailHolder holder, String pictureUrl, boolean isInstagram, int width, int height) {
        setCoverImageHeight(holder.mCoverImageView, height, width);

        holder.mCoverPlaceholder.setVisibility(View.VISIBLE);

        // Instagram URLs are loaded as given; all others are rewritten to request the screen
        // width.
        pictureUrl = resizeCoverImageUrl(isInstagram, pictureUrl);

        Picasso.get().load(pictureUrl).into(holder.mCoverImageView, new Callback() {
            @Override
            public void onError(Exception e) {
                holder.mCoverPlaceholder.setVisibility(View.GONE);
                holder.mImageNotFound.setVisibility(View.VISIBLE);
                holder.mCoverImageView.setBackgroundResource(R.color.light_gray_1);
            }

            @Override
            public void onSuccess() {
                // Clears the 250dp minimum that `setCoverImageHeight` may have set, so the loaded
                // image decides the height. A successful load is the only path that starts the
                // tutorial.
                holder.mCoverImageView.setMinimumHeight(0);
                holder.mCoverPlaceholder.setVisibility(View.GONE);

                showTutorial(holder);
            }
        });

    }

    /**
     * Known sizes give an exact height from `calculateCoverMinimumHeight`; if either size is 0,
     * only a 250dp minimum is set and the height is left as the layout defines it.
     */
    private void setCoverImageHeight(ImageView image, int height, int width){
        if (height != 0 && width != 0) {
            image.getLayoutParams().height = calculateCoverMinimumHeight(height, width);
        } else {
            image.setMinimumHeight(IntExtensionKt.dpToPx(250));
        }
    }

    private String resizeCoverImageUrl(boolean isInstagram, String pictureUrl){
        if (!isInstagram) {
            Transformation.Image image = new Transformation.Image(pictureUrl);
            return image.width(ContextExtensionKt.getScreenWidth(mContext)).buildUri();
        }
        return pictureUrl;
    }

    /**
     * Below six related items only the detail card shows, and the loading flag is ignored. At six
     * or more, the count is items + 2, plus 1 while loading. For example, 10 items while loading
     * give 13 rows: detail, header, 10 tiles and the spinner.
     */
    @Override
    public int getItemCount() {
        if (mRelatedInspirationModels.size() < 6) {
            return 1;
        } else {
            if (mLoading) {
                return mRelatedInspirationModels.size() + 3;
            } else {
                return mRelatedInspirationModels.size() + 2;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return DETAIL_VIEW_TYPE;
        } else if (position == 1) {
            return RELATED_INSPIRATION_HEADER_VIEW_TYPE;
        } else if (mLoading && position == getItemCount()-1){
            return RELATED_INSPIRATION_LOADING_TYPE;
        } else {
            return RELATED_INSPIRATION_VIEW_TYPE;
        }
    }

    /**
     * Re-binds the whole list because adding or removing the loading row shifts the item count.
     */
    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyDataSetChanged();
    }

    public void setInspirationModel(InspirationModel inspiration) {
        mInspirationModel = inspiration;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must trigger a refresh afterwards.
     */
    public void addRelatedInspirationModel(List<InspirationModel> inspirationModels) {
        mRelatedInspirationModels.addAll(inspirationModels);
    }

    public void setListener(InspirationDetailContentClickListener listener) {
        mListener = listener;
    }

    /**
     * Takes a related-list index, as sent by the tile click callbacks, not an adapter position.
     */
    public InspirationModel getRelatedInspirationModel(int position) {
        return mRelatedInspirationModels.get(position);
    }

    /**
     * Caches the detail card's views. The avatar and cover click handlers are attached only when a
     * listener was given at construction.
     */
    static class InspirationDetailHolder extends RecyclerView.ViewHolder {

        private final ImageView mCoverImageView;
        private final ImageView mInspirationOwnerAvatarView;
        private final TextView mInspirationOwnerAndBoardName;
        private final TextView mBoardDescriptionTextView;
        private final TextView mInspirationDetail;
        private final TextView mInspirationVendorTag;
        private final View mSeparator;
        private final View mVendorTagHeader;
        private final View mImageNotFound;
        private final View mCoverPlaceholder;
        private final InspirationModel mInspirationModel;
        private final View mAddInspirationButton;
        private final TutorialView mAddInspirationTutorial;
        private final InspirationDetailContentClickListener mListener;
        private final View mSavedFromLabel;

        public InspirationDetailHolder(View view, InspirationModel inspirationModel, InspirationDetailContentClickListener listener) {
            super(view);

            this.mInspirationModel = inspirationModel;
            this.mListener = listener;

            mCoverImageView = (ImageView) view.findViewById(R.id.cover_image);
            mInspirationOwnerAvatarView = (ImageView) view.findViewById(R.id.inspiration_owner_avatar);
            mInspirationOwnerAndBoardName = (TextView) view.findViewById(R.id.inspiration_owner_and_board);
            mBoardDescriptionTextView = (TextView) view.findViewById(R.id.inspiration_board_description);
            mInspirationDetail = (TextView) view.findViewById(R.id.inspiration_detail);
            mInspirationVendorTag = (TextView) view.findViewById(R.id.inspiration_vendor_tag);
            mSeparator = view.findViewById(R.id.inspiration_info_separator);
            mVendorTagHeader = view.findViewById(R.id.inspiration_vendor_tag_header);
            mImageNotFound = view.findViewById(R.id.image_not_found_warning);
            mCoverPlaceholder = view.findViewById(R.id.cover_placeholder);
            mAddInspirationButton = view.findViewById(R.id.cover_add_inspiration_button);
            mAddInspirationTutorial = (TutorialView) view.findViewById(R.id.add_inspiration_tutorial);
            mSavedFromLabel = view.findViewById(R.id.saved_from_label);

            if (mListener != null) {
                // Uses the model captured at construction, which can differ from the adapter's
                // current `mInspirationModel` if that was replaced later.
                mInspirationOwnerAvatarView.setOnClickListener(v -> mListener.onOwnerAccountClicked(mInspirationModel.getUser().getData().getSlug()));

                mInspirationOwnerAndBoardName.setOnClickListener(v -> {
                });

                mCoverImageView.setOnClickListener(v -> mListener.onCoverPictureClicked(mInspirationModel));
            }
        }
    }

    static class RelatedInspirationHeaderHolder extends RecyclerView.ViewHolder {

        public RelatedInspirationHeaderHolder(View view) {
            super(view);

        }
    }

    static class RelatedInspirationLoadingHolder extends RecyclerView.ViewHolder {

        public RelatedInspirationLoadingHolder(View view) {
            super(view);

        }
    }

    /**
     * Caches a related tile's views. Its click handlers dereference the listener given at
     * construction without a null check.
     */
    static class RelatedInspirationHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public ImageView imageView;
        public ImageButton plusButton;
        public ImageView playButton;
        public ImageView mCheckBox;
        public View mPlaceHolder;
        public View mImageNotFound;

        public RelatedInspirationHolder(View view, InspirationDetailContentClickListener listener) {
            super(view);
            container = view.findViewById(R.id.inspiration_item_container);
            imageView = view.findViewById(R.id.inspiration_image);
            plusButton = view.findViewById(R.id.inspiration_plus_button);
            playButton = view.findViewById(R.id.inspiration_play_icon);
            mCheckBox = view.findViewById(R.id.inspiration_check_box);
            mPlaceHolder = view.findViewById(R.id.inspiration_placeholder);
            mImageNotFound = view.findViewById(R.id.image_not_found_warning);

            // Subtracting 2 turns the adapter position into the related-list index, matching
            // `onBindViewHolder`'s `position - 2`.
            container.setOnClickListener(v -> listener.onRelatedInspirationItemClicked(getAdapterPosition() - 2));
            plusButton.setOnClickListener(v -> listener.onRelatedInspirationAddInspirationClicked(getAdapterPosition() - 2));
        }
    }


    /**
     * Runs after each successful cover load and records the chosen tutorial in `mCurrentTutorial`;
     * an empty name shows nothing.
     */
    private void showTutorial(InspirationDetailHolder holder) {
        mCurrentTutorial = getNextTutorial();
        if (!mCurrentTutorial.equalsIgnoreCase("")) {
            switch (mCurrentTutorial) {
                case "AddInspiration":
                    // The left button only closes the tutorial. The right button closes it and
                    // then clicks the real add button, so the add flow runs through that button's
                    // listener.
                    holder.mAddInspirationTutorial.setLeftButtonClickListener(v -> finishTutorial(holder.mAddInspirationTutorial));

                    holder.mAddInspirationTutorial.setRightButtonClickListener(v -> {
                        finishTutorial(holder.mAddInspirationTutorial);
                        holder.mAddInspirationButton.performClick();
                    });

                    holder.mAddInspirationTutorial.show();
                    break;
            }
        }
    }

    /**
     * Only the "AddInspiration" tutorial exists here; "" tells `showTutorial` and `finishTutorial`
     * that none is pending.
     */
    private String getNextTutorial() {
        if (mTutorialManager.shouldShowTutorial("AddInspiration")) {
            return "AddInspiration";

        } else {
            return "";
        }
    }

    public void finishTutorial(TutorialView tutorial) {
        // no tutorial is set until the cover image has loaded
        if (mCurrentTutorial != null && !mCurrentTutorial.equalsIgnoreCase("")) {
            // The view is hidden only if one was passed, but the manager is told the tutorial is
            // done either way.
            if (tutorial != null) {
                tutorial.hide();
            }

            mTutorialManager.finishTutorial("AddInspiration");
        }
    }

    /**
     * Receives every tap from the detail card and the tiles. The two related-item callbacks get
     * related-list indices (adapter position - 2).
     */
    public interface InspirationDetailContentClickListener {
        void onOwnerAccountClicked(String userSlug);

        void onBoardNameClicked(BoardModel board);

        void onProjectNameClicked(ProjectModel projectModel, VendorModel vendorModel);

        void onVendorNameClicked(VendorModel vendor);

        void onArticleTitleClicked(ArticleModel article);

        void onInstagramFeedClicked(InstagramWorkModel instagramWork, VendorModel vendor);

        void onRelatedInspirationItemClicked(int position);

        void onRelatedInspirationAddInspirationClicked(int position);

        void onAddToInspirationButtonClicked(InspirationModel inspirationModel);

        void onCoverPictureClicked(InspirationModel inspirationModel);
    }
}
