/*
 * Shows a blog article's comments in pages of 20 and lets the user post new ones and delete their
 * own. fetchCommentData has two modes chosen by loadAdditionalComment. Normal paging advances
 * mCurrentPage after each success. A one-comment refill after a deletion fills the gap left at the
 * end of the loaded list. Posting and deleting both send a "blog comment data change" broadcast
 * and update the view locally rather than reloading it.
 */
package com.bellavex.user.activity.blog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.android.api.oldModel.ArticleCommentCollection;
import com.bellavex.android.api.oldModel.BlogCommentItem;
import com.bellavex.android.api.oldModel.BlogCommentModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.payloadBody.PostBlogCommentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.adapter.blog.ArticleAllCommentAdapter;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.blog.ViewAllArticleComment;
import com.google.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleAllCommentActivity extends BaseActivity implements ArticleAllCommentAdapter.BlogCommentListener {

  private static final int LIMIT_COMMENT_PER_PAGE = 20;
  /**
   * Next page to request. It advances only after a successful normal fetch, so after a failure
   * both retry and load more ask for the same page again.
   */
  private int mCurrentPage = 1;

  @Inject private ViewAllArticleComment mViewAllArticleComment;
  @Inject private BellavexAnnotation bellavexAnnotation;
  @Inject private BellavexApiContentProvider bellavexApi;
  @Inject private UserSession mUserSession;
  @Inject private Navigator mNavigator;

  private Identifier mBlogId;
  private String mTranslationCode;

  @Inject Progress mProgressBarDialog;
  @Inject Alert mAlert;
  private CustomTwoButtonDialog mDialog;
  private BlogCommentModel mCommentToBeDeleted;
  /**
   * True only while a single-comment refill after a deletion is in flight. It suppresses the
   * loading indicators and the page advance.
   */
  private boolean loadAdditionalComment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_article_all_comment);

    setInternetErrorHandling(1);

    bellavexAnnotation.process(this);

    mViewAllArticleComment.injectViewMembers(this);

    // Set before the first fetch, which reads both the identifier and its type.
    mBlogId = Parcels.unwrap(getIntent().getParcelableExtra("blog article id"));
    mTranslationCode = getIntent().getStringExtra("localization");

    fetchCommentData(mCurrentPage, LIMIT_COMMENT_PER_PAGE);
  }

  @Override protected void onInternetError() {
    super.onInternetError();
    mProgressBarDialog.dismiss();
  }

  @Override protected void onTryAgainPressed() {
    super.onTryAgainPressed();
    mProgressBarDialog.show();
    fetchCommentData(mCurrentPage, LIMIT_COMMENT_PER_PAGE);
  }

  private void fetchCommentData(int page, int limit) {
    if (!loadAdditionalComment) {
      // Page 1 uses the blocking progress dialog; later pages show the inline load-more indicator
      // instead.
      if (page == 1) {
        mProgressBarDialog.show();
      } else {
        mViewAllArticleComment.showLoadMoreLoading();
      }
    }

    ((BellavexApi) bellavexApi.get().fromRepository())
        .fetchBlogCommentList(mBlogId.getIdentifier(), page, limit, "most_created", "accounts",
            mBlogId.getIdentifierType().toString(), mTranslationCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onFetchBlogCommentSuccess, throwable -> {
          onFetchBlogCommentFailure();
        });
  }

  public void onFetchBlogCommentSuccess(ArticleCommentCollection articleCommentCollection) {
    // With 20 per page, the first success shows comments 1 to 20, scrolls to the bottom and sets
    // mCurrentPage to 2, so load more then asks for page 2.
    if (!loadAdditionalComment) {
      if (mCurrentPage == 1) {
        mProgressBarDialog.dismiss();
      } else {
        mProgressBarDialog.dismiss();
        mViewAllArticleComment.hideLoadMoreLoading();
      }

      mViewAllArticleComment.addComment(articleCommentCollection.getData(), articleCommentCollection.getMeta().getTotal());

      if (mCurrentPage == 1) {
        mViewAllArticleComment.scrollToBottom();
      }
      mViewAllArticleComment.showCommentData();
      mCurrentPage++;
    } else {
      // Refill branch: the fetched comment, if any, is appended and the flag is reset so later
      // fetches page normally, while mCurrentPage stays as it was.
      mProgressBarDialog.dismiss();
      if (articleCommentCollection.getData().size() > 0) {
        mViewAllArticleComment.addComment(articleCommentCollection.getData(), articleCommentCollection.getMeta().getTotal());
      }
      loadAdditionalComment = false;
    }
  }

  public void onFetchBlogCommentFailure() {
    mProgressBarDialog.dismiss();
    mViewAllArticleComment.hideLoadMoreLoading();
    // Cleared here too, so a failed refill does not leave later fetches in refill mode.
    loadAdditionalComment = false;
    showServerErrorAlert();
  }

  @OnClick(R.id.btn_post_comment) public void postComment(View view) {
    // Trimming and removing spaces means input made only of spaces is rejected with a toast
    // instead of being posted.
    if (!TextUtils.isEmpty(mViewAllArticleComment.getCommentString().trim().replace(" ", ""))) {
      ActivityExtensionKt.dismissVirtualKeyboard(this);
      // The text is escaped with escapeJava before sending, so quotes, backslashes and non-ASCII
      // characters go out as escape sequences.
      mProgressBarDialog.show();
      ((BellavexApi) bellavexApi.get().fromRepository())
          .postBlogComment(mBlogId.getIdentifier(),
              new PostBlogCommentPayloadBody(
                  StringEscapeUtils.escapeJava(mViewAllArticleComment.getCommentString())))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onPostCommentBlogSuccess, throwable -> {
            onPostCommentBlogFailure();
          });
    } else {
      Toast.makeText(this, R.string.error_please_fill_form, Toast.LENGTH_SHORT).show();
    }
  }

  public void onPostCommentBlogSuccess(BlogCommentItem blogCommentItem) {
    // The user is read from the session again here. Without one, the method shows a must-login
    // toast and returns.
    if (mUserSession.getUser() == null) {
      Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
      return;
    }

    sendBroadcast(new Intent("blog comment data change"));

    mProgressBarDialog.hide();
    Toast.makeText(this, R.string.all_comment_success_posted_message, Toast.LENGTH_SHORT).show();

    BlogCommentModel blogCommentModel = blogCommentItem.getComment();
    AccountItem accountItem = mUserSession.getUser().getAccount();

    // Builds the author's accountable record from the session and attaches it to the comment's
    // account. The view can then show the author, and onLongPressComment finds an id on the same
    // accountable path it checks.
    AccountItem actorAccountItem = new AccountItem();
    actorAccountItem.setData(new AccountModel());
    actorAccountItem.getData().setDisplayName(mUserSession.getDisplayName());
    actorAccountItem.getData().setBusinessName(mUserSession.getDisplayName());
    actorAccountItem.getData().setId(mUserSession.getUser().getId());
    actorAccountItem.getData().setType(mUserSession.getUser().getUserType());
    accountItem.getData().setAccountable(actorAccountItem);

    blogCommentModel.setAccount(accountItem);

    // Clears the input and appends the server's returned comment locally, scrolling to it instead
    // of refetching the list.
    mViewAllArticleComment.setCommentString("");
    mViewAllArticleComment.addComment(blogCommentModel);
    mViewAllArticleComment.scrollToBottom();
  }

  @OnClick(R.id.btn_article_toolbar_back)
  public void onBackClicked(View view) {
    super.onBackPressed();
  }

  public void onPostCommentBlogFailure() {
    mProgressBarDialog.hide();
    Toast.makeText(this, R.string.all_comment_failed_to_post_message, Toast.LENGTH_SHORT).show();
  }

  private void deleteComment(BlogCommentModel blogCommentModel) {
    // Callers set mCommentToBeDeleted first, because the success handler removes that field's
    // comment, not this argument.
    mProgressBarDialog.show();
    ((BellavexApi) bellavexApi.get().fromRepository())
        .deleteBlogComment(mBlogId.getIdentifier(), blogCommentModel.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(webCharterResponseItem -> onDeleteBlogCommentSuccess(), throwable -> {
          onDeleteBlogCommentFailure();
        });
  }

  public void onDeleteBlogCommentSuccess() {
    mProgressBarDialog.dismiss();
    mViewAllArticleComment.deleteComment(mCommentToBeDeleted);
    // With limit 1 the page number equals a comment's position. Example: 20 loaded and one deleted
    // leaves 19, so page 20 of size 1 is requested, which is the comment now in 20th place on the
    // server.
    if (mViewAllArticleComment.isNeedLoadAdditionalComment()) {
      loadAdditionalComment = true;
      fetchCommentData(mViewAllArticleComment.getTotalLoadedComment() + 1, 1);
    } else {
      mAlert.notice(this, R.id.containerSnackbar, getString(R.string.all_comment_delete_comment_success_message));
    }
    // Sent on both branches, after the local removal.
    sendBroadcast(new Intent("blog comment data change"));
  }

  public void onDeleteBlogCommentFailure() {
    mProgressBarDialog.dismiss();
    mAlert.error(this, R.id.containerSnackbar, getString(R.string.all_comment_delete_comment_failed_message));
  }

  @Override public void onLoadMoreClicked() {
    // mCurrentPage already points past the last page loaded in normal mode.
    fetchCommentData(mCurrentPage, LIMIT_COMMENT_PER_PAGE);
  }

  @Override public void onLongPressComment(long position, BlogCommentModel blogCommentModel,
      int apiAuthState) {
    // The delete dialog is built only for comments whose id is not -1 and whose accountable id
    // equals the session user id; long presses on any other comment do nothing.
    if (blogCommentModel.getId() != -1
        && blogCommentModel.getAccount().getData().getAccountable().getData().getId() ==
        mUserSession.getUserId()) {
      mDialog = new CustomTwoButtonDialog(this).setBodyText(
          getString(R.string.all_comment_delete_comment_confirmation_message))
          .setTitleText(getString(R.string.delete_label))
          .setEnableTitle(true)
          .setLeftButtonAsDismiss()
          .setLeftButtonText(getString(R.string.cancel_label))
          .setRightButtonText(getString(R.string.delete_label))
          .setRightButtonOnClickListener(view -> {
            mDialog.dismiss();
            // Stored before the request starts, so onDeleteBlogCommentSuccess knows which comment
            // to remove.
            mCommentToBeDeleted = blogCommentModel;
            deleteComment(blogCommentModel);
          });
    }
  }

  @Override public void onClickCommentAccount(long accountId, String accountSlug, String accountType) {
    // accountType must be non-null, since equals is called on it. "vendor" opens the vendor by
    // numeric id, and any other type opens a user profile by slug.
    if(accountType.equals("vendor")) {
      mNavigator.withExtra("vendor_id", accountId).toVendorDetailActivity();
    } else {
      mNavigator.withExtra("userSlug", accountSlug).toOtherUserProfileActivity();
    }
  }
}
