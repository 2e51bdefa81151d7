/*
 * Shows the paged comment list for either a project or an inspiration, and lets the user post
 * comments and delete their own. The intent extras decide which: a project id other than -1
 * selects project comments, otherwise the inspiration id is used. Data goes from the repository
 * observables into callbacks that turn API models into CommentViewModel objects and hand them to
 * ViewAllComment. The callbacks share `currentPage` and `loadAdditionalComment`. A successful
 * delete may refill the list through that flag, so the next fetch is a one-item catch-up request
 * instead of a normal page.
 */
package com.bellavex.user.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.AccountItem;
import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.android.api.oldModel.CommentCollection;
import com.bellavex.android.api.oldModel.CommentItem;
import com.bellavex.android.api.oldModel.CommentMetaModel;
import com.bellavex.android.api.oldModel.CommentModel;
import com.bellavex.android.api.oldModel.CommentViewModel;
import com.bellavex.android.api.oldModel.InspirationCommentCollection;
import com.bellavex.android.api.oldModel.InspirationCommentItem;
import com.bellavex.android.api.oldModel.InspirationCommentModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.payloadBody.PostCommentPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.PostInspirationCommentPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.adapter.AllCommentAdapter;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.request.GeneralDeleteFailureEvent;
import com.bellavex.user.events.request.GeneralDeleteSuccessEvent;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.project.ViewAllComment;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The adapter listener callbacks (load more, long press, account click) arrive here from the
 * comment list.
 */
public class AllCommentActivity extends BaseActivity implements AllCommentAdapter.Listener {

    /**
     * Page size for normal loads; the one-item refill after a delete ignores it.
     */
    public static final int N_COMMENTS_PER_LOAD = 20;
    public static final String PROJECT_ID = "project_id";

    @Inject private BellavexApiContentProvider bellavexApi;

    @Inject private Navigator mNavigator;
    @Inject private BellavexAnnotation bellavexAnnotation;

    @Inject Progress mProgressBarDialog;
    @Inject Alert mAlert;

    @Inject private ViewAllComment mViewAllComment;

    /**
     * One-based page number for the next normal load. It rises only after a successful normal
     * page, so a failed load retries the same page.
     */
    private int currentPage = 1;
    private long mProjectId;
    private long mInspirationId;
    private UserModel mCurrentUser;
    /**
     * When true, the next fetch and its result callback handle a refill after a delete rather than
     * a new page. Each callback clears it.
     */
    private boolean loadAdditionalComment;
    /**
     * Both are set after the delete request is subscribed. The success handlers read the view
     * model to remove that row.
     */
    private long mCommentIdToBeDeleted;
    private CommentViewModel mCommentModelToBeDeleted;
    private CustomTwoButtonDialog mDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_all_comments);
        mProgressBarDialog.show();

        // The loading dialog is shown before any request so the first result or error callback can
        // dismiss it.
        setInternetErrorHandling(1);

        bellavexAnnotation.process(this);
        mViewAllComment.injectViewMembers();
        mViewAllComment.initialize();

        // Extras must be read before fetchCommentData, because the choice between project and
        // inspiration depends on `mProjectId`. The user fetch runs asynchronously, so
        // `mCurrentUser` may still be null when the first comments arrive.
        fetchUserData();
        getDataFromExtras();
        fetchCommentData();
    }

    @Override protected void onInternetError() {
        super.onInternetError();
        mProgressBarDialog.dismiss();
    }

    /**
     * Retries with the current `currentPage`, so pages that already loaded are not requested
     * again.
     */
    @Override protected void onTryAgainPressed() {
        super.onTryAgainPressed();
        mProgressBarDialog.show();

        fetchUserData();
        fetchCommentData();
    }

    /**
     * Only fills `mCurrentUser`. Errors are printed and the field stays null, which turns off the
     * delete check and the local display of newly posted comments.
     */
    private void fetchUserData() {
        bellavexApi.get().fromRepository().getCurrentUserFlask("account").subscribe(userItem -> {
            mCurrentUser = userItem.getData();
        }, Throwable::printStackTrace);
    }

    /**
     * Picks the request shape. A refill asks for page (loaded + 1) with one item per page, so the
     * page number equals the comment's position. For example, after deleting one of 40 loaded
     * comments, 39 remain and page 40 of size 1 fetches the comment that now falls inside the
     * loaded range.
     */
    private void fetchCommentData() {
        if (loadAdditionalComment) {
            if (isLoadProjectComment()) {
                fetchProjectComment(mViewAllComment.getTotalLoadedComment() + 1, 1);
            } else {
                fetchInspirationComment(mViewAllComment.getTotalLoadedComment() + 1, 1);
            }
        } else {
            // The load-more spinner appears only for later pages; the first page relies on the
            // progress dialog.
            if (currentPage > 1) {
                mViewAllComment.showLoadMoreLoading(true);
            }
            if (isLoadProjectComment()) {
                fetchProjectComment(currentPage, N_COMMENTS_PER_LOAD);
            } else {
                fetchInspirationComment(currentPage, N_COMMENTS_PER_LOAD);
            }
        }
    }

    /**
     * Results are moved to the main thread here because the callbacks touch the views.
     */
    private void fetchInspirationComment(int page, int perPage) {
        bellavexApi.get()
                .fromRepository()
                .fetchInspirationCommentObs(mInspirationId, perPage, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFetchedInspirationComments,
                        throwable -> onErrorFetchingComments());
    }

    /**
     * No schedulers are set on this chain, so the callbacks run on whatever thread the repository
     * observable emits on. The id is passed as a string.
     */
    private void fetchProjectComment(int page, int perPage) {
        bellavexApi.get()
                .fromRepository()
                .requestProjectComments(mProjectId + "", perPage, page)
                .subscribe(this::onCommentsLoaded, throwable -> onErrorFetchingComments());
    }

    /**
     * Both ids default to -1 when the extra is missing, and -1 is the "absent" marker checked
     * elsewhere.
     */
    private void getDataFromExtras() {
        mProjectId = getIntent().getLongExtra(PROJECT_ID, -1);
        mInspirationId = getIntent().getLongExtra("inspiration id", -1);
    }

    private boolean isLoadProjectComment() {
        return mProjectId != -1;
    }

    /**
     * For a refill, the fetched comment is shown and the delete-success notice is posted. For a
     * normal page, `currentPage` is advanced. Only the first page also sets the total count from
     * meta and scrolls to the bottom.
     */
    public void onCommentsLoaded(CommentCollection commentCollectionItem) {
        mProgressBarDialog.dismiss();
        if (loadAdditionalComment) {
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.all_comment_delete_comment_success_message));
            loadAdditionalComment = false;
        } else {
            if (currentPage == 1) {
                CommentMetaModel meta = commentCollectionItem.getMeta();
                mViewAllComment.setTotalComment(meta.getTotalComments());
                mViewAllComment.scrollToBottom();
            }
            // Page 1 with 20 items moves `currentPage` to 2, so the next load-more requests
            // comments 21 to 40.
            currentPage++;
        }
        mViewAllComment.show(projectCommentToCommentViewModel(commentCollectionItem.getData()));
    }

    /**
     * Also serves a failed refill: the flag is cleared so later loads return to normal paging, and
     * the same notice text as the success path is shown.
     */
    private void onErrorFetchingComments() {
        mProgressBarDialog.dismiss();
        if (loadAdditionalComment) {
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.all_comment_delete_comment_success_message));
            loadAdditionalComment = false;
        } else {
            mViewAllComment.showLoadMoreLoading(false);
        }
    }

    /**
     * Mirrors onCommentsLoaded for the inspiration model. Only the meta type and its getter name
     * differ.
     */
    private void onFetchedInspirationComments(InspirationCommentCollection inspirationCommentCollection) {
        mProgressBarDialog.dismiss();
        if (loadAdditionalComment) {
            mAlert.notice(this, R.id.containerSnackbar, getString(R.string.all_comment_delete_comment_success_message));
            loadAdditionalComment = false;
        } else {
            if (currentPage == 1) {
                InspirationCommentCollection.Meta meta = inspirationCommentCollection.getMeta();
                mViewAllComment.setTotalComment(meta.getTotalComment());
                mViewAllComment.scrollToBottom();
            }
            currentPage++;
        }

        mViewAllComment.show(inspirationCommentToCommentViewModel(inspirationCommentCollection.getData()));
    }

    /**
     * Keeps the order the API returned, item for item.
     */
    private List<CommentViewModel> projectCommentToCommentViewModel(
            List<CommentModel> commentModels) {
        List<CommentViewModel> commentViewModels = new ArrayList<>();
        for (CommentModel commentModel : commentModels) {
            commentViewModels.add(toCommentViewModel(commentModel));
        }
        return commentViewModels;
    }

    private List<CommentViewModel> inspirationCommentToCommentViewModel(
            List<InspirationCommentModel> inspirationCommentModels) {
        List<CommentViewModel> commentViewModels = new ArrayList<>();
        for (InspirationCommentModel commentModel : inspirationCommentModels) {
            commentViewModels.add(toCommentViewModel(commentModel));
        }
        return commentViewModels;
    }
    
    /**
     * Vendors are named by the business name of their accountable record, and everyone else by
     * full name. With no accountable record, the commenter id becomes 0 and the second flag is
     * false. The last flag is true only for a vendor whose record has status PUBLISHED.
     */
    private CommentViewModel toCommentViewModel(CommentModel commentModel) {
        String commentedByName;
        AccountItem accountItem = commentModel.getAccount().getData().getAccountable();
        if (commentModel.getAccount().getData().getType().equals("vendor")) {
            commentedByName = accountItem.getData().getBusinessName();
        } else {
            commentedByName = commentModel.getAccount().getData().getFullName();
        }
        CommentViewModel returnViewModel = new CommentViewModel(commentModel.getId(),
                commentModel.getAccount().getData().getCover(),
                commentedByName,
                commentModel.getUpdatedAt(),
                commentModel.getComment(),
                /*commenter user id*/accountItem != null ? accountItem.getData().getId() : 0,
                commentModel.getAccount().getData().getType(),
                accountItem != null ? true : false,
                accountItem != null && commentModel.getAccount().getData().getType().equals("vendor") && accountItem.getData().getStatus() == VendorModel.Status.PUBLISHED);
        return returnViewModel;
    }

    /**
     * Same mapping as the CommentModel overload, except the text comes from getContent.
     */
    private CommentViewModel toCommentViewModel(InspirationCommentModel commentModel) {
        String commentedByName;
        AccountItem accountItem = commentModel.getAccount().getData().getAccountable();
        if (commentModel.getAccount().getData().getType().equals("vendor")) {
            commentedByName = accountItem.getData().getBusinessName();
        } else {
            commentedByName = commentModel.getAccount().getData().getFullName();
        }
        CommentViewModel returnViewModel = new CommentViewModel(commentModel.getId(),
                commentModel.getAccount().getData().getCover(),
                commentedByName,
                commentModel.getUpdatedAt(),
                commentModel.getContent(),
                /*commenter user id*/accountItem != null ? accountItem.getData().getId() : 0 ,
                commentModel.getAccount().getData().getType(),
                accountItem != null ? true : false,
                accountItem != null && commentModel.getAccount().getData().getType().equals("vendor") && accountItem.getData().getStatus() == VendorModel.Status.PUBLISHED);
     return returnViewModel;
    }

    /**
     * Goes straight to the superclass back handling, skipping any override in this class.
     */
    @OnClick(R.id.btnBackInStubToolbar) public void onBackClicked(View view) {
        super.onBackPressed();
    }

    @Override public void onClickLoadMore() {
        fetchCommentData();
    }

    /**
     * Text made only of spaces counts as empty, because spaces are stripped before the check, and
     * it gets a toast instead of a request.
     */
    @OnClick(R.id.btnSubmit) public void onClickSubmitComment(View view) {
        if (!TextUtils.isEmpty(mViewAllComment.getCommentString().replace(" ", ""))) {
            ActivityExtensionKt.dismissVirtualKeyboard(this);

            if (mProjectId != -1) {
                // The text is captured before the field is cleared below, so a failed post can put
                // it back.
                String comment = mViewAllComment.getCommentString();
                bellavexApi.get()
                        .fromRepository()
                        .postComment(
                                mProjectId,
                                new PostCommentPayloadBody(mViewAllComment.getCommentString(),
                                        true))
                        .subscribe(this::onCommentPosted, throwable -> onPostCommentFailed(throwable, comment));
            } else {
                submitInspirationComment(mInspirationId, mViewAllComment.getCommentString());
            }

            // The field is cleared right after subscribing, and onPostCommentFailed restores it if
            // the request fails.
            mViewAllComment.setCommentString("");
        } else {
            Toast.makeText(this, R.string.error_please_fill_form, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The payload carries only the text, unlike the project payload, which adds a boolean.
     */
    private void submitInspirationComment(long inspirationId, String comment) {
        bellavexApi.get()
                .fromRepository()
                .submitInspirationCommentObs(inspirationId, new PostInspirationCommentPayloadBody(comment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInspirationCommentSubmitted, throwable -> onPostCommentFailed(throwable, comment));
    }

    /**
     * Puts the unsent text back into the input so the user does not lose it.
     */
    private void onPostCommentFailed(Throwable throwable, String comment) {
        throwable.printStackTrace();
        mViewAllComment.setCommentString(comment);
    }

    @Override public void onLongPressComment(long commentId, CommentViewModel commentViewModel, int position) {
        // Only comments whose commenter id matches the loaded user qualify. If the user fetch has
        // not finished, long presses do nothing, and a commenter id of 0 from a missing account
        // never matches a real user id.
        if (commentId != -1 && mCurrentUser != null && commentViewModel.getCommenterUserId() == mCurrentUser.getId()) {
            mDialog = new CustomTwoButtonDialog(this).setBodyText(
                    getString(R.string.all_comment_delete_comment_confirmation_message))
                    .setEnableTitle(false)
                    .setLeftButtonAsDismiss()
                    .setLeftButtonText(getString(R.string.cancel_label))
                    .setRightButtonText(getString(R.string.delete_label))
                    .setRightButtonOnClickListener(view -> {
                        // The dialog is dismissed before the request starts. The comment id and
                        // view model are captured by the lambda from this call.
                        mDialog.dismiss();
                        deleteComment(commentId, commentViewModel);
                    });
        }
    }

    /**
     * Any type other than "vendor" is treated as a user profile. The id goes out under the extra
     * key that matches the target screen.
     */
    @Override public void onClickCommentAccount(long accountId, String accountType) {
        if (accountType.equals("vendor")) {
            mNavigator.withExtra("vendor_id", accountId)
                    .toVendorDetailActivity();
        } else {
            mNavigator.withExtra("user_id", accountId)
                    .toOtherUserProfileActivity();
        }
    }

    /**
     * Chooses the endpoint with the same project-or-inspiration rule as loading. The ids are
     * stored after subscribing, which the success handler relies on for the row to remove.
     */
    private void deleteComment(long commentId, CommentViewModel commentViewModel) {
        if (isLoadProjectComment()) {
            bellavexApi.get()
                    .fromRepository()
                    .deleteComment(mProjectId, commentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> onGeneralDeleteSuccess(),
                            throwable -> onGeneralDeleteFailure());
        } else {
            bellavexApi.get()
                    .fromRepository()
                    .deleteInspirationCommentObs(mInspirationId, commentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> onGeneralDeleteSuccess(),
                            throwable -> onGeneralDeleteFailure());
        }
        mCommentIdToBeDeleted = commentId;
        mCommentModelToBeDeleted = commentViewModel;
    }

    private void onGeneralDeleteSuccess() {
        mViewAllComment.deleteComment(mCommentModelToBeDeleted);
        // If removing the row leaves a gap the view wants filled, a one-item refill is fetched and
        // its callback shows the success notice. Otherwise the notice is shown here.
        if (mViewAllComment.isNeedLoadAdditionalComment()) {
            loadAdditionalComment = true;
            fetchCommentData();
        } else {
            mAlert.notice(this,
                    R.id.containerSnackbar,
                    getString(R.string.all_comment_delete_comment_success_message));
        }
        // The broadcast goes out whether or not a refill was started.
        sendBroadcast(new Intent("comment deleted"));
    }

    /**
     * Event-bus counterpart of onGeneralDeleteSuccess with the same steps; it also uses the stored
     * view model, not anything in the event.
     */
    public void onEventMainThread(GeneralDeleteSuccessEvent event) {
        mViewAllComment.deleteComment(mCommentModelToBeDeleted);
        if (mViewAllComment.isNeedLoadAdditionalComment()) {
            loadAdditionalComment = true;
            fetchCommentData();
        } else {
            mAlert.notice(this,
                    R.id.containerSnackbar,
                    getString(R.string.all_comment_delete_comment_success_message));
        }
        sendBroadcast(new Intent("comment deleted"));
    }

    /**
     * Event-bus counterpart of onGeneralDeleteFailure. The list is left unchanged.
     */
    public void onEventMainThread(GeneralDeleteFailureEvent event) {
        mAlert.error(this,
                R.id.containerSnackbar,
                getString(R.string.all_comment_delete_comment_failed_message));
    }

    /**
     * Shown when the delete request errors. The stored id and view model remain but are
     * overwritten by the next delete.
     */
    public void onGeneralDeleteFailure() {
        mAlert.error(this,
                R.id.containerSnackbar,
                getString(R.string.all_comment_delete_comment_failed_message));
    }

    /**
     * The broadcast is sent before the null check, so it goes out even when the new comment cannot
     * be shown locally.
     */
    public void onCommentPosted(CommentItem commentItem) {
        sendBroadcast(new Intent("comment deleted"));
        if (mCurrentUser == null) {
            return;
        }

        // Show the new comment with the current user's account attached
        CommentModel commentModel = commentItem.getData();
        // The user's account item gets an accountable record built from the user's id, name,
        // status and cover. This lets toCommentViewModel produce the user's id as commenter id, so
        // the new comment can be long-pressed for deletion. The name is set as both display and
        // business name, so a vendor account still gets a name.
        AccountItem dummyAccount = mCurrentUser.getAccount();
        AccountItem dummyAccount1 = new AccountItem();
        AccountModel accountModel = new AccountModel();
        accountModel.setId(mCurrentUser.getId());
        accountModel.setDisplayName(mCurrentUser.getDisplayName());
        accountModel.setBusinessName(mCurrentUser.getDisplayName());
        accountModel.setStatus(mCurrentUser.getStatus());
        accountModel.setCover(mCurrentUser.getAccount().getData().getCover());
        dummyAccount1.setData(accountModel);
        // The accountable record is set on the account item returned by getAccount, which is then
        // attached to the comment.
        dummyAccount.getData().setAccountable(dummyAccount1);
        commentModel.setAccount(dummyAccount);
        mViewAllComment.addComment(toCommentViewModel(commentModel));
        mViewAllComment.scrollToBottom();
    }

    /**
     * Same flow as onCommentPosted, for the inspiration comment model.
     */
    public void onInspirationCommentSubmitted(InspirationCommentItem inspirationCommentItem) {
        sendBroadcast(new Intent("comment deleted"));
        if (mCurrentUser == null) {
            return;
        }

        // Show the new comment with the current user's account attached
        InspirationCommentModel commentModel = inspirationCommentItem.getData();
        // Builds the same accountable record from the current user so the mapped comment carries
        // the user's id and qualifies for deletion.
        AccountItem dummyAccount = mCurrentUser.getAccount();
        AccountItem dummyAccount1 = new AccountItem();
        AccountModel accountModel = new AccountModel();
        accountModel.setId(mCurrentUser.getId());
        accountModel.setDisplayName(mCurrentUser.getDisplayName());
        accountModel.setBusinessName(mCurrentUser.getDisplayName());
        accountModel.setStatus(mCurrentUser.getStatus());
        accountModel.setCover(mCurrentUser.getAccount().getData().getCover());
        dummyAccount1.setData(accountModel);
        dummyAccount.getData().setAccountable(dummyAccount1);
        commentModel.setAccount(dummyAccount);
        mViewAllComment.addComment(toCommentViewModel(commentModel));
        mViewAllComment.scrollToBottom();
    }
}
