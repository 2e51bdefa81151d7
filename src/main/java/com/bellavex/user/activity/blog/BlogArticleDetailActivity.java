/*
 * Shows one blog article together with its related articles and comments, joining three separate
 * network loads into a single screen update. onCreate resolves the article identifier and
 * translation code and builds three PublishSubjects joined by combineLatest into a
 * BlogDetailModel. It then starts the fetches, whose callbacks push into those subjects; the
 * content is shown once each subject has emitted. The related-article fetch waits for the user's
 * country lookup, and localized slugs for sharing are fetched after the article detail arrives.
 * Posted comments and comment refreshes triggered by a broadcast update the view directly rather
 * than going through the combined stream.
 */
package com.bellavex.user.activity.blog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.android.api.oldModel.ArticleCollection;
import com.bellavex.android.api.oldModel.ArticleCommentCollection;
import com.bellavex.android.api.oldModel.ArticleItem;
import com.bellavex.android.api.oldModel.ArticleModel;
import com.bellavex.android.api.oldModel.AvailableSlugModel;
import com.bellavex.android.api.oldModel.BlogCommentItem;
import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.android.api.oldModel.BlogDetailModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.payloadBody.PostBlogCommentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.BlogArticleAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.view.OnViewAllClicked;
import com.bellavex.user.events.view.blog.OnItemClickBlogListClicked;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.blog.ViewBlogArticleDetail;
import com.google.inject.Inject;

import java.util.ArrayList;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.joda.time.Duration;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class BlogArticleDetailActivity extends BaseActivity implements BlogArticleAdapter.CommentListener {
    /**
     * Page size for the related-article request; fetchOtherRelatedBlogData asks for page 1 only.
     */
    private static final int RELATED_BLOG_AMOUNT = 3;

    @Inject
    private LocaleManager mLocaleManager;
    @Inject
    private Navigator mNavigator;
    @Inject
    private UserSession mUserSession;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    Progress mProgressBarDialog;
    @Inject
    private ViewBlogArticleDetail mViewBlogArticleDetail;
    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;
    private CountryModel mSelectedCountry;
    private ArticleModel mBlogModel;
    /**
     * Returned from onCreateOptionsMenu, so the share menu stays hidden until the combined detail
     * has emitted at least once.
     */
    private boolean showMenu;
    private CommentReceiver mCommentReceiver;
    private Identifier mBlogIdentifier;
    private String mTranslationCode;
    /**
     * Set by CommentReceiver before a refetch so that fetchBlogCommentData skips seeding and
     * onFetchBlogCommentSuccess sends the result straight to the view; reset after the fetch
     * succeeds or fails.
     */
    private boolean mRefreshCommentFromBroadcastReceiver;
    /**
     * Slug in the current language, or the "EN" one as fallback; null until onFetchBlogSlugSuccess
     * runs, and while null the share action does nothing.
     */
    private String mSlugForSharing;
    /**
     * The three subjects are created in createBusinessBlogDataObservable and must exist before any
     * fetch callback pushes into them.
     */
    private PublishSubject<ArticleModel> mBlogModelPublishSubject;
    private PublishSubject<ArticleCollection> mBlogCollectionPublishSubject;
    private PublishSubject<ArticleCommentCollection> mBlogCommentCollectionPublishSubject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_article_detail);
        mViewBlogArticleDetail.injectViewMembers();
        mBellavexAnnotation.process(this);
        setSupportActionBar(mViewBlogArticleDetail.getToolbar());
        // Order matters: every fetch reads mBlogIdentifier, so it is resolved first, and the
        // combined stream is subscribed before the fetches because a PublishSubject does not
        // replay values, and fetchBlogCommentData pushes its empty seed synchronously.
        initIdentifierFromExtrasIfNeeded();
        subscribeBusinessBlogDetailObservable();
        fetchUserCountry();
        fetchBlogArticleDetailData();
        fetchBlogCommentData();
        increaseArticleView();
    }

    @Override
    protected void initializeDataFromDeepLinking(Uri intentData) {
        // If this runs before initIdentifierFromExtrasIfNeeded, the identifier comes from the
        // "blogSlug" extra and the parcelled "blog article id" extra is not read.
        mBlogIdentifier = new Identifier(getIntent().getStringExtra("blogSlug"));
    }

    private void initIdentifierFromExtrasIfNeeded() {
        if (mBlogIdentifier == null) {
            mBlogIdentifier = Parcels.unwrap(getIntent().getParcelableExtra("blog article id"));
        }
        // A missing or empty "localization" extra falls back to the app's current language code.
        mTranslationCode = getIntent().getStringExtra("localization");
        if (TextUtils.isEmpty(mTranslationCode))
            mTranslationCode = mLocaleManager.getCurrentLanguageISOCode();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_share, menu);
        // The menu is inflated on every call, but returning showMenu decides whether it is
        // displayed; invalidateOptionsMenu in the stream's onNext triggers the call again once
        // showMenu is true.
        return showMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // The slug is only known after the article detail and the slug lookup have both
            // succeeded; until then the tap falls through to default handling.
            if (mSlugForSharing == null) {
                return super.onOptionsItemSelected(item);
            }
            startActivity(new ShareHelper.Builder(this, 6)
                    .dialogTitle(getString(R.string.share_dialog_title))
                    .blogTitle(mBlogModel.getTitle())
                    .blogSlug(mSlugForSharing)
                    .blogLanguage(mLocaleManager.getCurrentLanguageISOCode()).buildShareIntentChoose());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only once the user has opened all comments; clearing its
        // back-reference after unregistering keeps it from holding this activity.
        if (mCommentReceiver != null) {
            unregisterReceiver(mCommentReceiver);
            mCommentReceiver.clearReference();
            mCommentReceiver = null;
        }
        super.onDestroy();
    }

    private void subscribeBusinessBlogDetailObservable() {
        Observable<BlogDetailModel> businessBlogDataObservable = createBusinessBlogDataObservable();
        businessBlogDataObservable.subscribe(new Subscriber<BlogDetailModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the article-detail subject ever calls onError; related-article failures are
                // replaced by an empty list and comment failures emit nothing, so this handles a
                // failed article load.
                e.printStackTrace();
                mViewBlogArticleDetail.hideLoadingBar();
            }

            @Override
            public void onNext(BlogDetailModel blogDetailModel) {
                // combineLatest calls this again whenever any subject emits after all three have
                // emitted once; for example, the seeded empty comments and then the fetched
                // comments each produce a call, with the second one replacing the comments.
                showMenu = true;
                invalidateOptionsMenu();
                mViewBlogArticleDetail.addBlogDetailData(blogDetailModel.getBlogModel());
                mBlogModel = blogDetailModel.getBlogModel();
                // From here on the identifier is rebuilt from the model id, so later comment
                // refreshes and the all-comments navigation use it.
                mBlogIdentifier = new Identifier(mBlogModel.getId());
                mViewBlogArticleDetail.setRelatedBlogArticle(blogDetailModel.getBlogCollection().getData());
                mViewBlogArticleDetail.setComment(blogDetailModel.getArticleCommentCollection());
                mViewBlogArticleDetail.hideLoadingBar();
                mViewBlogArticleDetail.showContent();
                sendScreenEvent();
            }
        });
    }

    public void fetchUserCountry() {
        // Location results may come from a 24-hour cache (86,400,000 ms).
        BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromCache(Duration.standardHours(24).getMillis());
        bellavexApi.fetchCurrentUserLocation().subscribe(geoLocationItem -> {
            // Only the first location result starts the related fetch, which needs the country ISO
            // code.
            if (mSelectedCountry == null) {
                mSelectedCountry = geoLocationItem.getGeoLocation().getCountry().getData();
                fetchOtherRelatedBlogData();
            }
        }, error -> showServerErrorAlert());
    }

    private Observable<BlogDetailModel> createBusinessBlogDataObservable() {
        mBlogModelPublishSubject = PublishSubject.create();
        mBlogCollectionPublishSubject = PublishSubject.create();
        mBlogCommentCollectionPublishSubject = PublishSubject.create();
        // Emits nothing until each subject has emitted once, then emits the latest trio on each
        // new value; BlogDetailModel::new takes them in article, related list, comments order.
        return Observable.combineLatest(mBlogModelPublishSubject, mBlogCollectionPublishSubject,
                mBlogCommentCollectionPublishSubject, BlogDetailModel::new);
    }

    private void fetchBlogArticleDetailData() {
        BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
        String include = "views,commentCounter,tags,viewsSummary,category,blogImageContents,blogIntroImageContents," +
                "vendorCredits,colors";
        // Both the identifier and its type are sent, so the request works whichever identifier
        // kind the screen was opened with.
        bellavexApi.fetchArticleDetail(mTranslationCode, mBlogIdentifier.getIdentifier(), mBlogIdentifier.getIdentifierType().toString(),
                include)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchArticleDetailSuccess, this::onFetchArticleDetailFailure);
    }

    private void fetchOtherRelatedBlogData() {
        BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
        // Requests RELATED_BLOG_AMOUNT articles, page 1, filtered by the user's country ISO code.
        bellavexApi.fetchRelatedBlog(mBlogIdentifier.getIdentifier(),
                "views,category, viewsSummary", RELATED_BLOG_AMOUNT, 1,
                mSelectedCountry.getIso(),
                mBlogIdentifier.getIdentifierType().toString(),
                mTranslationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> mBlogCollectionPublishSubject.onNext(collection),
                        throwable -> onFetchRelatedBlogListFailure());
    }

    private void fetchBlogCommentData() {
        // Seeds the comment slot with an empty collection so the detail can appear before comments
        // arrive. Broadcast refreshes skip this, since the slot is already filled.
        if (!mRefreshCommentFromBroadcastReceiver) {
            // This seed lets the combined stream emit before the comment request finishes; a
            // failed comment request then leaves the empty list in place.
            mBlogCommentCollectionPublishSubject.onNext(new ArticleCommentCollection());
        }
        BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
        // First page of five comments, sorted "most_created", with "accounts" included so the
        // authors can be shown.
        bellavexApi.fetchBlogCommentList(mBlogIdentifier.getIdentifier(), 1, 5, "most_created", "accounts",
                mBlogIdentifier.getIdentifierType().toString(),
                mTranslationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchBlogCommentSuccess, this::onFetchBlogCommentFailure);
    }

    private void fetchBlogSlugs() {
        BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
        // Uses the slug stored by onFetchArticleDetailSuccess; errors are swallowed, which leaves
        // mSlugForSharing null and sharing inactive.
        bellavexApi.getLocalizedBlogSlugs(mBlogIdentifier.getSlug())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchBlogSlugSuccess, error -> {
                });
    }

    private void increaseArticleView() {
        String id = mBlogIdentifier.getIdentifier();
        // Views are counted only for numeric identifiers: "123" sends a request, but a slug such
        // as one from the "blogSlug" extra does not; the result and any error are discarded.
        if (NumberUtils.isNumber(id)) {
            BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
            bellavexApi.increaseBlogArticleView(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Actions.empty(), Actions.empty());
        }
    }

    @Override
    public void onSubmitComment(String query) {
        // Spaces are removed only for the emptiness check: "   " becomes "" and shows the
        // fill-form toast, while a non-empty query is posted untrimmed after escapeJava turns
        // characters such as a newline into the escape sequence "\n".
        String noSpaceQuery = query.trim().replace(" ", "");
        if (!TextUtils.isEmpty(noSpaceQuery)) {
            ActivityExtensionKt.dismissVirtualKeyboard(this);
            mProgressBarDialog.show();
            BellavexApi bellavexApi = mBellavexApiContentProvider.get().fromRepository();
            bellavexApi.postBlogComment(mBlogIdentifier.getIdentifier(), new PostBlogCommentPayloadBody(
                    StringEscapeUtils.escapeJava(query)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onPostCommentBlogSuccess, error -> onPostCommentBlogFailure());
        } else {
            Toast.makeText(this, R.string.error_please_fill_form, Toast.LENGTH_SHORT).show();
        }
    }

    public void onPostCommentBlogSuccess(BlogCommentItem blogCommentItem) {
        mProgressBarDialog.hide();
        // With no logged-in user, the must-login toast is shown and nothing is added locally.
        if (mUserSession.getUser() == null) {
            Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.all_comment_success_posted_message, Toast.LENGTH_SHORT).show();
            BlogCommentModel comment = blogCommentItem.getComment();
            // Builds the author shown on the new comment: a fresh AccountModel carrying the
            // session display name (used for both names), the user id and the user type is set as
            // the accountable of the session user's account item.
            AccountItem accountItem = mUserSession.getUser().getAccount();
            AccountItem newAccountItem = new AccountItem();
            newAccountItem.setData(new AccountModel());
            newAccountItem.getData().setDisplayName(mUserSession.getDisplayName());
            newAccountItem.getData().setBusinessName(mUserSession.getDisplayName());
            newAccountItem.getData().setId(mUserSession.getUser().getId());
            newAccountItem.getData().setType(mUserSession.getUser().getUserType());
            accountItem.getData().setAccountable(newAccountItem);
            comment.setAccount(accountItem);
            // The comment is appended locally instead of being refetched, then the list scrolls to
            // the bottom to show it.
            mViewBlogArticleDetail.addComment(comment);
            mViewBlogArticleDetail.scrollToBottom();
        }
    }

    public void onPostCommentBlogFailure() {
        mProgressBarDialog.hide();
        Toast.makeText(this, R.string.all_comment_failed_to_post_message, Toast.LENGTH_SHORT).show();
    }

    public void onFetchArticleDetailSuccess(ArticleItem response) {
        mBlogModelPublishSubject.onNext(response.getData());
        // The slug is stored on the current identifier because fetchBlogSlugs reads it from there.
        mBlogIdentifier.setSlug(response.getData().getSlug());
        fetchBlogSlugs();
    }

    public void onFetchArticleDetailFailure(Throwable error) {
        // After onError the subject and the combined stream are terminated, so later emissions
        // from the other subjects have no effect.
        mBlogModelPublishSubject.onError(error);
    }

    public void onFetchRelatedBlogListFailure() {
        ArticleCollection defaultCollection = new ArticleCollection();
        defaultCollection.setData(new ArrayList<>());
        mBlogCollectionPublishSubject.onNext(defaultCollection);
    }

    public void onFetchBlogCommentSuccess(ArticleCommentCollection response) {
        // A broadcast refresh bypasses the combined stream and resets the flag, so the next
        // ordinary result uses the normal path again.
        if (mRefreshCommentFromBroadcastReceiver) {
            mRefreshCommentFromBroadcastReceiver = false;
            mViewBlogArticleDetail.setComment(response);
        } else {
            mBlogCommentCollectionPublishSubject.onNext(response);
        }
    }

    public void onFetchBlogCommentFailure(Throwable throwable) {
        mRefreshCommentFromBroadcastReceiver = false;
    }

    public void onFetchBlogSlugSuccess(AvailableSlugModel availableSlugModel) {
        // The lookup key is the upper-cased current language code, for example "id" becomes "ID";
        // if neither that key nor "EN" is present, sharing stays inactive.
        mSlugForSharing = availableSlugModel.getAvailableSlug().get(mLocaleManager.getCurrentLanguageISOCode()
                .toUpperCase());
        if (mSlugForSharing == null) {
            mSlugForSharing = availableSlugModel.getAvailableSlug().get("EN");
        }
    }

    public void onEventMainThread(OnViewAllClicked viewAllCommentClickObjectEvent) {
        // Registered once, on the first View all event, and reused afterwards; broadcasts must use
        // the action "blog comment data change" to reach it.
        if (mCommentReceiver == null) {
            IntentFilter intentFilter = new IntentFilter("blog comment data change");
            mCommentReceiver = new CommentReceiver(this);
            registerReceiver(mCommentReceiver, intentFilter);
        }
        // Passes the current identifier and translation code under the same extra keys this
        // activity reads in initIdentifierFromExtrasIfNeeded.
        mNavigator.withExtra("blog article id", Parcels.wrap(mBlogIdentifier))
                .withExtra("localization", mTranslationCode)
                .toAllArticleCommentActivity();
    }

    @OnClick(R.id.close_blog_detail)
    public void closeActivity(View view) {
        finish();
    }

    @Override
    public void sendScreenEvent() {
        // fillScreenEventParam dereferences mBlogModel, so the screen event is skipped until the
        // combined detail has set it.
        if (mBlogModel == null) {
            return;
        }
        super.sendScreenEvent();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.BLOG_DETAIl;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder gtmEventBuilder) {
        return gtmEventBuilder
                .addParam(GTMEventParamKey.ARTICLE_ID, "" + mBlogModel.getId())
                .addParam(GTMEventParamKey.ARTICLE_SLUG, mBlogModel.getSlug());
    }

    public void onEventMainThread(OnItemClickBlogListClicked onItemClickBlogListClicked) {
    }

    /**
     * Static, with an explicit reference that onDestroy clears through clearReference.
     */
    private static class CommentReceiver extends BroadcastReceiver {
        private BlogArticleDetailActivity mBlogArticleDetailActivity;

        public CommentReceiver(BlogArticleDetailActivity activity) {
            this.mBlogArticleDetailActivity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag must be set before the fetch so that fetchBlogCommentData skips the empty
            // seed and the result replaces the shown comments directly.
            mBlogArticleDetailActivity.mRefreshCommentFromBroadcastReceiver = true;
            mBlogArticleDetailActivity.fetchBlogCommentData();
        }

        public void clearReference() {
            mBlogArticleDetailActivity = null;
        }
    }
}
