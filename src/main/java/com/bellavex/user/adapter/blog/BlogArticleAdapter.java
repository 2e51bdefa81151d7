/*
 * Builds the scrolling article detail screen as one list with a fixed order of rows: a header, one
 * row per article image, a footer with the body text and vendor credits, an optional
 * related-articles row, and a comments row. The row layout is worked out from the injected article
 * model and the related-article list, so both must be set before the list is measured. Article
 * HTML is rewritten before display: YouTube and Vimeo iframes become linked thumbnail images, and
 * Spotify iframes become text links. Link clicks in the body text go to a listener. The
 * related-article and comment rows each host their own inner adapter, which this adapter feeds
 * through its setters.
 */
package com.bellavex.user.adapter.blog;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.android.api.oldModel.BlogImageModel;
import com.bellavex.android.api.oldModel.VendorCreditCollection;
import com.bellavex.android.api.oldModel.VendorCreditModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.VendorTagModel;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.dialog.PickABoardDialog;
import com.bellavex.user.events.view.OnViewAllClicked;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.uiCustom.AdapterLinearLayout;
import com.bellavex.user.utils.BlogTagHandler;
import com.bellavex.user.utils.URLImageParser;
import com.bellavex.user.utils.URLSpanNoUnderline;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class BlogArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type ids are only compared with each other in onCreateViewHolder and getItemViewType, so
     * their numeric values carry no other meaning.
     */
    private static final int RELATED_BLOG_VIEW_TYPE = 2;
    private static final int BLOG_COMMENT_VIEW_TYPE = 3;
    private static final int BLOG_HEADER_CONTENT_VIEW_TYPE = 4;
    private static final int BLOG_FOOTER_CONTENT_VIEW_TYPE = 5;
    private static final int BLOG_IMAGE_CONTENT_VIEW_TYPE = 6;

    /**
     * Group 1 is the whole iframe, group 2 is the src URL and group 3 is the video id, which must
     * be exactly 11 characters. Leading attributes are matched lazily, so several iframes in one
     * string are replaced separately.
     */
    private static final String YOUTUBE_VIDEO_REGEX = "(<iframe.+?src=\"(.+?www.youtube.com\\/embed\\/([a-zA-Z0-9_-]{11}))\"[^>]+?>\\s*<\\/iframe>)";
    private static final String VIMEO_VIDEO_REGEX = "(<iframe.+?src=\"(.+?player.vimeo.com\\/video\\/([a-zA-Z0-9_-]*))\"[^>]+?>\\s*<\\/iframe>)";
    /**
     * The two Spotify patterns allow only whitespace and word characters between the iframe tags,
     * captured as group 4. Group 2 is the URL that becomes the link target.
     */
    private static final String SPOTIFY_REGEX = "(<iframe.+?src=\"(.+?open.spotify.com\\/embed\\/playlist\\/([a-zA-Z0-9_-]*))\"[^>]+?>([\\sa-zA-Z0-9_-]*)<\\/iframe>)";
    private static final String SPOTIFY_PODCAST_REGEX = "(<iframe.+?src=\"(.+?open.spotify.com\\/embed-podcast\\/episode\\/([a-zA-Z0-9_-]*))\"[^>]+?>([\\sa-zA-Z0-9_-]*)<\\/iframe>)";

    private BlogDetailContentClickListener mListener;
    private CommentListener mCommentListener;
    /**
     * Total number of comments shown in the "view all" label. It can be larger than the list given
     * to the comment adapter, and addBlogComment adds one to it.
     */
    private long mAllCommentAmount;

    @Inject
    private Context mContext;
    @Inject
    private ArticleModel mBlogModel;
    @Inject private OtherRelatedBlogAdapter mOtherRelatedBlogAdapter;
    @Inject private BlogCommentAdapter mBlogCommentAdapter;
    @Inject Navigator mNavigator;
    @Inject
    private PickABoardDialog mPickABoardDialog;
    @Inject
    private UserSession mUserSession;

    private List<ArticleModel> mRelatedArticle;

    public void setBlogCommentDetailListener(BlogCommentAdapter.CommentAccountClickListener listener) {
        mBlogCommentAdapter.setListener(listener);
    }

    /**
     * Only the inner adapter is notified. Whether this list is null or empty changes getItemCount,
     * so this adapter needs refreshAdapter afterwards.
     */
    public void setOtherRelatedBlogs(List<ArticleModel> otherRelatedArticle) {
        mRelatedArticle = otherRelatedArticle;
        mOtherRelatedBlogAdapter.setItems(mRelatedArticle);
        mOtherRelatedBlogAdapter.notifyDataSetChanged();
    }

    /**
     * Neither adapter is notified here, so the new count appears only after the comment row is
     * bound again.
     */
    public void setBlogComment(List<BlogCommentModel> blogComment, long allItemCount) {
        mBlogCommentAdapter.setItems(blogComment);
        mAllCommentAmount = allItemCount;
    }

    public void addBlogComment(BlogCommentModel blogComment) {
        mBlogCommentAdapter.addItem(blogComment);
        mAllCommentAmount ++;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case RELATED_BLOG_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.blog_detail_other_articles_container_item,
                        parent, false);
                return new OtherArticlesViewHolder(view);

            case BLOG_COMMENT_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.blog_detail_comment_container_item,
                        parent, false);
                return new CommentViewHolder(view);

            case BLOG_HEADER_CONTENT_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.blog_article_header_list_item,
                        parent, false);
                return new HeaderArticlesViewHolder(view);

            case BLOG_FOOTER_CONTENT_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.blog_article_footer_list_item,
                        parent, false);
                return new FooterArticlesViewHolder(view);

            case BLOG_IMAGE_CONTENT_VIEW_TYPE:
                view = LayoutInflater.from(mContext).inflate(R.layout.blog_article_image_list_item,
                        parent, false);
                return new BlogImageViewHolder(view);
            
            default: 
                return null;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderArticlesViewHolder) {
            final HeaderArticlesViewHolder headerArticlesViewHolder = (HeaderArticlesViewHolder) holder;

            headerArticlesViewHolder.mBlogTitle.setText(mBlogModel.getTitle());

            // Converts the publish time to the device's default zone before formatting, so the
            // date shown follows the phone's zone.
            DateTime publishDateTime = mBlogModel.getPublishedAt()
                    .toDateTime(DateTimeZone.getDefault());

            headerArticlesViewHolder.mBlogDate.setText(String.format("%s, %s",
                    publishDateTime.toString("MMM dd"), publishDateTime.toString("yyyy | ")));

            headerArticlesViewHolder.mBlogViewCount
                    .setText(String.format("%s %s", mBlogModel.getViewsSummary(),
                            mContext.getString(R.string.views_label)));

            // The note is only rendered when it is not empty. It goes through the same video and
            // Spotify rewriting as the article body, in the same order.
            if (mBlogModel.getEditorialNote() != null && !mBlogModel.getEditorialNote().isEmpty()) {
                headerArticlesViewHolder.mEditorialNote.setVisibility(View.VISIBLE);

                String newContent = handleSpotifyContent(mBlogModel.getEditorialNote() != null ? handleVideoContent(mBlogModel.getEditorialNote()) : "");
                newContent = handleSpotifyPodcastContent(newContent);

                URLImageParser p = new URLImageParser(headerArticlesViewHolder.mEditorialNote, mContext);
                BlogTagHandler bth = new BlogTagHandler();
                setHtmlContent(headerArticlesViewHolder.mEditorialNote, newContent, p, bth);
                headerArticlesViewHolder.mEditorialNote.setMovementMethod(LinkMovementMethod.getInstance());
            }

            if (mBlogModel.isHilda()) {
                headerArticlesViewHolder.hildaStampContainer.setVisibility(View.VISIBLE);
                headerArticlesViewHolder.hildaStampContainer.setOnClickListener(v -> {
                    mNavigator.toHilda();
                });
            } else {
                headerArticlesViewHolder.hildaStampContainer.setVisibility(View.GONE);
            }
        }
        else if (holder instanceof BlogImageViewHolder){
            BlogImageViewHolder blogImageViewHolder = (BlogImageViewHolder) holder;
            // Uses position minus one because row 0 is the header.
            final BlogImageModel blogImageModel = getBlogImageModel(position);
            // The caption container is hidden and its texts cleared first because a recycled
            // holder may still show the previous slide's text. Only slideshow articles turn it
            // back on.
            blogImageViewHolder.mImageContentContainer.setVisibility(View.GONE);
            blogImageViewHolder.mImageTitle.setText("");
            blogImageViewHolder.mImageContent.setText("");
            if (mBlogModel.getArticleType() == ArticleModel.ArticleType.SLIDESHOW) {
                if (!TextUtils.isEmpty(blogImageModel.getCaption())) {
                    blogImageViewHolder.mImageContentContainer.setVisibility(View.VISIBLE);
                    blogImageViewHolder.mImageTitle.setText(
                            Html.fromHtml("<b>" + blogImageModel.getCaption().toUpperCase() + "</b>"));
                }
                if (!TextUtils.isEmpty(blogImageModel.getSlideshowText())) {
                    blogImageViewHolder.mImageContentContainer.setVisibility(View.VISIBLE);
                    blogImageViewHolder.mImageContent.setText(
                            Html.fromHtml(blogImageModel.getSlideshowText()));
                }
            }

            // Requests the image at the content column width, so a large source is not downloaded
            // at full size.
            String imagePath = new Transformation.Image(
                    blogImageModel.getImage())
                    .width(getImageWidth())
                    .buildUri();
            Picasso.get().load(imagePath)
                    .placeholder(R.drawable.diamond_small).error(R.drawable.imagenotfound_big)
                    .into(blogImageViewHolder.mImageView);

            // The dialog is a single injected instance. Each click overwrites its image URL,
            // title, work id (the image's id as a string) and content type before showing it.
            blogImageViewHolder.mAddInspirationButton.setOnClickListener(v -> {
                mPickABoardDialog.setImageUrl(blogImageModel.getImage());
                mPickABoardDialog.setInspirationTitle(mBlogModel.getTitle());
                mPickABoardDialog.setWorkId(String.valueOf(blogImageModel.getId()));
                mPickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.BLOG);
                mPickABoardDialog.setFragment(null);
                mPickABoardDialog.show();
            });

            // Vendor sessions never see the add-to-board button.
            if (mUserSession.isVendor()) {
                blogImageViewHolder.mAddInspirationButton.setVisibility(View.GONE);
            } else {
                blogImageViewHolder.mAddInspirationButton.setVisibility(View.VISIBLE);
            }
        }
        else if (holder instanceof FooterArticlesViewHolder){
            FooterArticlesViewHolder footerArticlesViewHolder = (FooterArticlesViewHolder) holder;

            // A null body becomes an empty string before the Spotify passes. Video iframes are
            // replaced first, then Spotify playlists, then podcast episodes.
            String newContent = handleSpotifyContent(mBlogModel.getContent() != null ? handleVideoContent(mBlogModel.getContent()) : "");
            newContent = handleSpotifyPodcastContent(newContent);

            URLImageParser detailUrim = new URLImageParser(footerArticlesViewHolder.mBlogContent, mContext);
            BlogTagHandler bth = new BlogTagHandler();
            setHtmlContent(footerArticlesViewHolder.mBlogContent, newContent, detailUrim, bth);
            footerArticlesViewHolder.mBlogContent.setMovementMethod(LinkMovementMethod.getInstance());

            setVendorTags(mBlogModel.getVendorCredits(), footerArticlesViewHolder);
        }
        else if (holder instanceof OtherArticlesViewHolder){
            OtherArticlesViewHolder otherArticlesViewHolder = (OtherArticlesViewHolder) holder;

            otherArticlesViewHolder.mRelatedAdapterLinearLayout.setAdapter(mOtherRelatedBlogAdapter);
        }
        else {
            // Every row not matched above ends here, so the cast assumes getItemViewType returned
            // the comment type.
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

            commentViewHolder.mCommentAdapterLinearLayout.setAdapter(mBlogCommentAdapter);
            commentViewHolder.mCommentAmountTextView
                    .setText(mContext.getString(R.string.view_all_lihat_semua) + " (" + String.valueOf(mAllCommentAmount) +")");
            commentViewHolder.mViewAllContainer.setOnClickListener(v -> {
                // Posts to the default bus with id 0; whatever subscribes there opens the full
                // comment list.
                EventBus.getDefault().post(new OnViewAllClicked(0L));
            });

            commentViewHolder.mSubmitButton.setOnClickListener(v -> {
                if (mCommentListener != null) {
                    // Reads the edit text when the button is pressed, not at bind time. Nothing is
                    // sent when no comment listener is set.
                    mCommentListener.onSubmitComment(((CommentViewHolder)holder).mCommentEditText.getText().toString());
                }
            });

            if (mAllCommentAmount == 0) {
                commentViewHolder.mNoCommentContainer.setVisibility(View.VISIBLE);
            } else {
                commentViewHolder.mNoCommentContainer.setVisibility(View.GONE);
            }
            // Clears the input on every bind, so rebinding the row, for example through
            // refreshAdapter, discards any text that was typed but not submitted.
            commentViewHolder.mCommentEditText.setText("");
        }

    }

    /**
     * Image rows start at position 1, so position p maps to index p - 1. Example: position 3
     * returns the third image. Position 0 or a row past the images is out of range.
     */
    public BlogImageModel getBlogImageModel(int position) {
        return mBlogModel.getBlogImageContents().getData().get(position - 1);
    }

    private void setHtmlContent(TextView textView, String htmlContent, URLImageParser urlImageParser, Html.TagHandler tagHandler) {
        // Parses with the image getter and the custom tag handler. The result is copied into a
        // SpannableStringBuilder so its link spans can be swapped in place.
        final CharSequence sequence = Html.fromHtml(htmlContent, urlImageParser, tagHandler);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }

        textView.setText(strBuilder);
    }

    // Replaces the span with one that reports the click to the listener
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // The old span's range and flags are read before it is removed, because they cannot be
        // read once it is gone. The new span reuses them so the linked text stays the same.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        final String spanUrl = span.getURL();

        URLSpanNoUnderline clickable = new URLSpanNoUnderline(span.getURL()) {
            @Override
            public void onClick(View view) {
                // onClick is overridden without calling the parent, so the URL is not opened
                // directly. The click only reaches mListener, and with no listener it does
                // nothing.
                if (mListener != null) mListener.onBlogArticleLinkClicked(spanUrl);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Each matched iframe becomes an anchor to its embed URL (group 2) wrapping an image whose
     * path holds the content width and the video id (group 3). YouTube always uses dpr_1. Vimeo
     * uses calculateDeviceDpr, and because that float is concatenated the path reads, for example,
     * "dpr_2.0".
     */
    private String handleVideoContent (String content) {
        content = content.replaceAll(YOUTUBE_VIDEO_REGEX,
                "<a href=\"$2\"><img src=\"" +
                        GlobalConfig.getImageBaseUrl() +
                        "youtube/w_" + getImageWidth() + ",dpr_1/l_glicpiqauuj6wwyjs1sy,w_100/$3\"/>" +
                        "</a><br/>");

        content = content.replaceAll(VIMEO_VIDEO_REGEX,
                "<a href=\"$2\"><img src=\"" +
                        GlobalConfig.getImageBaseUrl() +
                        "vimeo/w_" + getImageWidth() + ",dpr_" + calculateDeviceDpr() + "/l_glicpiqauuj6wwyjs1sy,w_100/$3\"/>" +
                        "</a><br/>");

        return content;
    }

    /**
     * find() only checks that a match exists. The replacement text is built once from the first
     * match's group 2, and replaceAll then applies that same text to every playlist iframe. The
     * link text comes from a string resource.
     */
    private String handleSpotifyContent(String content) {
        Pattern pattern = Pattern.compile(SPOTIFY_REGEX);
        Matcher matcher = pattern.matcher(content);


        if (matcher.find()) {
            content = content.replaceAll(SPOTIFY_REGEX,
                    "<a href=\"" + matcher.group(2) + "\">" +
                            mContext.getString(R.string.inspiration_blog_spotify) + "</a>");
        }

        return content;
    }

    /**
     * Works like handleSpotifyContent, but for podcast-episode iframes and with its own link text
     * resource.
     */
    private String handleSpotifyPodcastContent(String content) {
        Pattern pattern = Pattern.compile(SPOTIFY_PODCAST_REGEX);
        Matcher matcher = pattern.matcher(content);

        if (matcher.find()) {
            content = content.replaceAll(SPOTIFY_PODCAST_REGEX,
                    "<a href=\"" + matcher.group(2) + "\">" +
                            mContext.getString(R.string.inspiration_blog_spotify_podcast) + "</a>");
        }

        return content;
    }

    /**
     * Screen width minus the left and right content padding. Example: a 1080 px screen with 48 px
     * padding gives 1080 - 96 = 984.
     */
    private int getImageWidth() {
        return ContextExtensionKt.getScreenWidth(mContext) - (2 * mContext.getResources().getDimensionPixelSize(R.dimen.blog_detail_content_padding_left_right));
    }

    /**
     * Groups credits by category and writes one "Category: name, name" entry per group, joined by
     * " | ". The map is a HashMap, so the order of the groups need not follow the input order. An
     * empty collection gives empty text and hides the credit container. The collection argument
     * must not be null.
     */
    public void setVendorTags(VendorCreditCollection vendorCreditCollection, FooterArticlesViewHolder view) {
        Collection<VendorCreditModel> vendorCollection = new ArrayList<>(vendorCreditCollection.getData());

        StringBuilder sb = new StringBuilder();
        Map<Long, List<VendorCreditModel>> vendors = vendorsPerTagCategories(vendorCollection);
        for (List<VendorCreditModel> vendorGroup : vendors.values()) {
            sb.append(vendorGroup.get(0).getVendorCategory());
            sb.append(": ");
            sb.append(vendorModelTagsHtmlString(vendorGroup));
            sb.append(" | ");
        }
        // Removes only two of the three separator characters. Example: "A: x | " becomes "A: x "
        // and keeps a trailing space. An empty builder stays at length 0.
        sb.setLength((sb.length() >= 2)? sb.length() - 2 : 0);

        // Parses the assembled HTML so the vendor anchors become clickable link spans.
        Spannable vendorTagsText = (Spannable) Html.fromHtml(sb.toString());

        removeLinkUnderline(vendorTagsText);

        view.mVendorCredit.setText(vendorTagsText);
        view.mVendorCredit.setMovementMethod(LinkMovementMethod.getInstance());

        if (vendorCollection.size() == 0) {
            view.mCreditContainer.setVisibility(View.GONE);
        }
        else {
            view.mCreditContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the tags with ", " and then removes the last two characters, which are exactly the
     * final separator. Example: x and y give "x, y". An empty list gives "".
     */
    protected String vendorModelTagsHtmlString(List<VendorCreditModel> vendors) {

        StringBuilder sb = new StringBuilder();

        for(VendorCreditModel tag : vendors) {
            sb.append(vendorTagHtmlString(tag));
            sb.append(", ");
        }

        sb.setLength((sb.length() >= 2)? sb.length() - 2 : 0);

        return sb.toString();
    }

    private String vendorTagHtmlString(VendorCreditModel vendor) {
        // A vendor is linked only when it exists, is REGISTERED and is PUBLISHED. Any other vendor
        // is shown as plain text. The link points to the vendor detail screen with vendor_id as a
        // query parameter, and %d requires an integral id.
        if (vendor.getVendor() != null && vendor.getVendorType() == VendorTagModel.Type.REGISTERED && vendor.getVendor().getData().getStatus() == VendorModel.Status.PUBLISHED) {
            return String.format("<a href='com.bellavex.user://VendorDetailActivity/?%s=%d'>%s</a>",
                    "vendor_id", vendor.getVendorId(), vendor.getVendorName());
        } else {
            return vendor.getVendorName();
        }
    }

    /**
     * The URL spans are kept so the links still work. An extra span over the same range turns off
     * underlining when the text is drawn.
     */
    protected void removeLinkUnderline(Spannable sp) {
        URLSpan[] urls = sp.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan span : urls) {
            sp.setSpan(new UnderlineSpan() {
                           @Override
                           public void updateDrawState(TextPaint tp) {
                               tp.setUnderlineText(false);
                           }
                       },
                    sp.getSpanStart(span), sp.getSpanEnd(span), 0);
        }
    }

    /**
     * Groups credits by category id while keeping the input order inside each group. A null id is
     * a valid HashMap key, so credits without a category form one group.
     */
    protected HashMap<Long, List<VendorCreditModel>> vendorsPerTagCategories(Collection<VendorCreditModel> vendors) {
        HashMap<Long, List<VendorCreditModel>> map = new HashMap<>();
        for(VendorCreditModel vendor : vendors) {
            Long categoryId = vendor.getVendorCategoryId();
            List<VendorCreditModel> categoryVendors = (map.containsKey(categoryId))? map.get(categoryId) : new ArrayList<VendorCreditModel>();
            categoryVendors.add(vendor);
            map.put(categoryId, categoryVendors);
        }
        return map;
    }

    public void setListener(BlogDetailContentClickListener listener) {
        mListener = listener;
    }

    public void setCommentListener(CommentListener commentListener) {
        mCommentListener = commentListener;
    }

    /**
     * Rounds screen density down to 1, 2 or 3. Example: 2.625 gives 2.0, 3.5 gives 3.0, and
     * exactly 2.0 or 3.0 falls to the next lower step (1.0 and 2.0) because the tests are strict.
     */
    protected float calculateDeviceDpr() {
        float dpr = mContext.getResources().getDisplayMetrics().density;

        if (dpr > 3) {
            return 3.0f;
        }

        if (dpr > 2) {
            return 2.0f;
        }

        return 1.0f;
    }

    /**
     * getItemCount and getItemViewType read this model's image list directly, so the model and its
     * image data must not be null once the list is laid out.
     */
    public void setBlogModel(ArticleModel blogModel) {
        mBlogModel = blogModel;
    }

    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the header, footer and comment rows plus one row per image, and adds one when
        // related articles exist. Example: 4 images with related articles gives 8 rows; without
        // them, 7.
        int count = 3 + mBlogModel.getBlogImageContents().getData().size();

        if (mRelatedArticle != null && !mRelatedArticle.isEmpty()) count += 1;

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout for n images: 0 is the header, 1..n are images, n+1 is the footer, then related
        // articles at n+2 when present, then comments. Example: with n = 4 and related articles,
        // rows 5, 6 and 7 are the footer, related and comments rows.
        if (position == 0) return BLOG_HEADER_CONTENT_VIEW_TYPE;

        if (position >= 1 && position < mBlogModel.getBlogImageContents().getData().size() + 1)
            return BLOG_IMAGE_CONTENT_VIEW_TYPE;

        if (position == mBlogModel.getBlogImageContents().getData().size() + 1)
            return BLOG_FOOTER_CONTENT_VIEW_TYPE;

        // Without related articles, position n+2 is the last row and shows the comments.
        if (position == mBlogModel.getBlogImageContents().getData().size() + 2) {
            if (mRelatedArticle != null && !mRelatedArticle.isEmpty()) {
                return RELATED_BLOG_VIEW_TYPE;
            } else {
                return BLOG_COMMENT_VIEW_TYPE;
            }
        }

        return BLOG_COMMENT_VIEW_TYPE;
    }

    private static class OtherArticlesViewHolder extends RecyclerView.ViewHolder {
        AdapterLinearLayout mRelatedAdapterLinearLayout;

        public OtherArticlesViewHolder(View itemView) {
            super(itemView);
            mRelatedAdapterLinearLayout = (AdapterLinearLayout) itemView.findViewById(R.id.other_articles_adapterlinear);
        }

    }

    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        AdapterLinearLayout mCommentAdapterLinearLayout;
        TextView mCommentAmountTextView;
        View mViewAllContainer;
        View mNoCommentContainer;
        EditText mCommentEditText;
        Button mSubmitButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            mCommentAdapterLinearLayout = (AdapterLinearLayout) itemView.findViewById(R.id.blog_comment_adapterlinear);
            mCommentAmountTextView = (TextView) itemView.findViewById(R.id.tvSeeAll);
            mViewAllContainer = itemView.findViewById(R.id.view_all_container);
            mNoCommentContainer = itemView.findViewById(R.id.blog_detail_no_comment_container);
            mSubmitButton = itemView.findViewById(R.id.comment_submit_button);
            mCommentEditText = itemView.findViewById(R.id.comment_edit_text);
        }

    }

    private static class HeaderArticlesViewHolder extends RecyclerView.ViewHolder {
        TextView mBlogTitle;
        TextView mBlogDate;
        TextView mBlogColor;
        TextView mBlogViewCount;
        TextView mEditorialNote;
        View hildaStampContainer;

        public HeaderArticlesViewHolder(View itemView) {
            super(itemView);
            mBlogTitle = (TextView) itemView.findViewById(R.id.blog_title);
            mBlogDate = (TextView) itemView.findViewById(R.id.blog_date);
            mBlogViewCount = (TextView) itemView.findViewById(R.id.blog_view_count);
            mEditorialNote = (TextView) itemView.findViewById(R.id.blog_editorial_note);
            hildaStampContainer = itemView.findViewById(R.id.hilda_stamp_container);
        }

    }

    private static class FooterArticlesViewHolder extends RecyclerView.ViewHolder {
        TextView mBlogContent;
        TextView mVendorCredit;
        View mCreditContainer;

        public FooterArticlesViewHolder(View itemView) {
            super(itemView);
            mCreditContainer = itemView.findViewById(R.id.container_credit_to_vendor);
            mBlogContent = (TextView) itemView.findViewById(R.id.blog_content);
            mVendorCredit = (TextView) itemView.findViewById(R.id.blog_vendor_credit);
        }

    }


    /**
     * Holds the image and slideshow caption views for one article image.
     */
    public static class BlogImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mCategoryName;
        TextView mImageTitle;
        TextView mImageContent;
        View mAddInspirationButton;
        View mImageContentContainer;

        public BlogImageViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.image_view);
            mCategoryName = (TextView) itemView.findViewById(R.id.vendor_category);
            mImageContentContainer = itemView.findViewById(R.id.image_content_container);
            mImageTitle = (TextView) itemView.findViewById(R.id.image_title);
            mImageContent = (TextView) itemView.findViewById(R.id.image_content);
            mAddInspirationButton = itemView.findViewById(R.id.add_inspiration_button);
        }

    }

    /**
     * Gets the URL of any link clicked in the editorial note or article body.
     */
    public interface BlogDetailContentClickListener {
        void onBlogArticleLinkClicked(String url);
    }

    /**
     * Gets the raw text from the comment box when the submit button is pressed.
     */
    public interface CommentListener {
        void onSubmitComment(String comment);
    }
}
