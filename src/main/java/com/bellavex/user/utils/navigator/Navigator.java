/*
 * Turns navigation requests from screens into Activity starts, so callers never build most Intents
 * themselves. Most methods chain the inherited withExtra calls to put IDs, slugs and flags under
 * string keys, wrapping model objects with Parcels. They end with startActivity on a target class,
 * or with startForResult first when the caller waits for a reply. Other methods take a ready
 * Intent from a factory function on the target screen, so those extras are defined there and not
 * here. A few methods branch on state read from the injected UserSession, which is only filled
 * when the navigator is built with a Context.
 */
package com.bellavex.user.utils.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.bellavex.android.api.model.Checklists;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.MembershipModel;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.preview.model.Media;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.keys.Keys;
import com.bellavex.user.activity.DeepLinkDispatcherActivity;
import com.bellavex.user.activity.EventDetailActivity;
import com.bellavex.user.activity.FreeEventRegistrationActivity;
import com.bellavex.user.activity.FreeEventRegistrationThankYouActivity;
import com.bellavex.user.activity.GalleryActivity;
import com.bellavex.user.activity.HildaInterruptionActivity;
import com.bellavex.user.activity.HomeStreamFilterActivity;
import com.bellavex.user.activity.InspirationDetailActivity;
import com.bellavex.user.activity.LanguageSettingActivity;
import com.bellavex.user.activity.LearnMoreActivity;
import com.bellavex.user.activity.MessageToWhitelistedSentActivity;
import com.bellavex.user.activity.MySavedVendorActivity;
import com.bellavex.user.activity.ResetPasswordActivity;
import com.bellavex.user.activity.SelectFilterOptionActivity;
import com.bellavex.user.activity.SendMessageToWhitelistedActivity;
import com.bellavex.user.activity.SettingsActivity;
import com.bellavex.user.activity.VideoPlayerActivity;
import com.bellavex.user.activity.blog.AllFeaturedBlogActivity;
import com.bellavex.user.activity.blog.ArticleAllCommentActivity;
import com.bellavex.user.activity.editprofile.EditProfileActivity;
import com.bellavex.user.activity.editprofile.EditProfileCameraActivity;
import com.bellavex.user.activity.editprofile.ImageCropActivity;
import com.bellavex.user.activity.inspiration.CreateEditBoardActivity;
import com.bellavex.user.activity.inspiration.EditInspirationActivity;
import com.bellavex.user.activity.inspiration.SavedInspirationActivity;
import com.bellavex.user.activity.inspiration.SelectBoardActivity;
import com.bellavex.user.activity.inspiration.UserProfileActivity;
import com.bellavex.user.activity.myAccount.AccountSettingsActivity;
import com.bellavex.user.activity.myAccount.ChangePasswordActivity;
import com.bellavex.user.activity.myAccount.EmailNotificationsActivity;
import com.bellavex.user.activity.myAccount.MyReviewsActivity;
import com.bellavex.user.activity.myAccount.NotificationPreferencesActivity;
import com.bellavex.user.activity.myAccount.PushNotificationsActivity;
import com.bellavex.user.activity.project.InstagramProjectDetailActivity;
import com.bellavex.user.activity.project.ProjectDetailActivity;
import com.bellavex.user.activity.project.ReportProjectActivity;
import com.bellavex.user.activity.review.ReportReviewActivity;
import com.bellavex.user.activity.review.ReviewListActivity;
import com.bellavex.user.activity.review.WriteReviewActivity;
import com.bellavex.user.activity.vendor.InstagramFeedActivity;
import com.bellavex.user.activity.vendor.ReportVendorActivity;
import com.bellavex.user.activity.vendor.VendorAboutActivity;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.activity.vendor.VendorPricelistActivity;
import com.bellavex.user.activity.vendor.VendorProjectActivity;
import com.bellavex.user.activity.vendor.VendorReviewDetailActivity;
import com.bellavex.user.activity.vendorproductlist.VendorProductListActivity;
import com.bellavex.user.activity.verifyaccount.VerifyAccountActivity;
import com.bellavex.user.deeplinking.RedirectPage;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.hilda.HildaEmailRegistrationActivity;
import com.bellavex.user.hilda.HildaInvitationQuestionActivity;
import com.bellavex.user.hilda.ui.activity.VerifyPhoneNumberActivityNavigator;
import com.bellavex.user.hilda.ui.activity.VoucherDetailActivity;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.mvp.advancedsearch.all.AdvancedSearchActivityKt;
import com.bellavex.user.mvp.advancedsearch.all.view.SearchPage;
import com.bellavex.user.mvp.advancedsearch.list.AdvancedSearchListActivity;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;
import com.bellavex.user.mvp.bspay.bspaylanding.BellavexPayLandingActivity;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackActivity;
import com.bellavex.user.mvp.bspay.claimsubmitted.ClaimSubmittedActivity;
import com.bellavex.user.mvp.bspay.installment.PayInstallmentActivity;
import com.bellavex.user.mvp.bspay.managepayment.ManagePaymentActivity;
import com.bellavex.user.mvp.bspay.order.MyOrderActivityKt;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailActivity;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationActivity;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationThankYouActivity;
import com.bellavex.user.mvp.bspay.stopautocharge.StopAutoChargeActivity;
import com.bellavex.user.mvp.campaign.list.CampaignListActivity;
import com.bellavex.user.mvp.deal.detail.DealDetailActivityKt;
import com.bellavex.user.mvp.deal.detail.model.DealDetail;
import com.bellavex.user.mvp.deal.detail.model.DealPackage;
import com.bellavex.user.mvp.deal.message.DealMessageActivity;
import com.bellavex.user.mvp.hilda.HildaGetStartedActivity;
import com.bellavex.user.mvp.hilda.add.AddEmailRecipientActivity;
import com.bellavex.user.mvp.hilda.email.HildaEmailRecipientActivity;
import com.bellavex.user.mvp.home.chat.ConversationActivity;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityActivity;
import com.bellavex.user.mvp.home.login.LoginActivity;
import com.bellavex.user.mvp.home.notification.NotificationActivity;
import com.bellavex.user.mvp.home.personalizedhome.PersonalizedHomeActivity;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireLandingActivity;
import com.bellavex.user.mvp.home.signup.SignUpActivity;
import com.bellavex.user.mvp.home.store.list.StoreListActivityKt;
import com.bellavex.user.mvp.home.store.list.model.StoreDealStatus;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;
import com.bellavex.user.mvp.home.store.model.StoreParentCategory;
import com.bellavex.user.mvp.home.store.model.StoreSubCategory;
import com.bellavex.user.mvp.home.store.order.OrderNowActivityKt;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.media.UserMediaPreviewActivity;
import com.bellavex.user.mvp.promocode.PromoCodeListActivity;
import com.bellavex.user.mvp.qrcode.MyQRCodeActivity;
import com.bellavex.user.mvp.quotation.preview.PreviewQuotationActivity;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationActivity;
import com.bellavex.user.mvp.search.result.SearchResultActivity;
import com.bellavex.user.mvp.search.result.model.VendorSearchFilter;
import com.bellavex.user.mvp.setting.bspay.SettingBsPayActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.BeneficiaryDetailActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.sg.AddBeneficiarySGActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankActivity;
import com.bellavex.user.mvp.terms.TermsAndConditionsActivity;
import com.bellavex.user.mvp.weddingchecklist.addbytemplate.WeddingTemplateActivity;
import com.bellavex.user.mvp.weddingchecklist.form.WeddingChecklistFormActivity;
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistActivity;
import com.bellavex.user.mvp.weddingform.WeddingFormActivity;
import com.bellavex.user.mvp.weddingpoints.WeddingPointsActivity;
import com.bellavex.user.utils.Constant;
import com.google.inject.Inject;

import java.util.List;

import org.parceler.Parcels;

import roboguice.RoboGuice;

/**
 * Passing itself as the type argument lets inherited builder calls such as withExtra,
 * startForResult and clearStack return a Navigator. A chain can therefore end in one of this
 * class's own methods, as toEventList does with toMainMenu.
 */
public class Navigator extends BaseNavigator<Navigator> {

    /**
     * Filled by RoboGuice in the Context constructor and read by toHilda(boolean) and
     * toAddBeneficiary. Those two methods dereference it directly, so they need a navigator built
     * that way.
     */
    @Inject
    public UserSession mUserSession;

    /**
     * Performs no injection, so mUserSession keeps its default null here unless something else
     * sets it; methods that read the session must not be called on an instance made this way.
     */
    public Navigator() {
    }

    public Navigator(Context context) {
        // Injects the @Inject fields from the injector tied to this context; the WithoutViews
        // variant skips view binding, which a non-view object has no use for.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    public void toHildaInterruptionActivity() {
        startActivity(HildaInterruptionActivity.class);
    }

    public void toResetPasswordActivity() {
        startActivity(ResetPasswordActivity.class);
    }

    public void toProjectDetailActivity() {
        startActivity(ProjectDetailActivity.class);
    }

    /**
     * The target screen reads the project under the key with a space, "project id", and the vendor
     * under "vendor_id"; a spelling change on either side drops the value without any error.
     */
    public void toProjectDetail(Long projectId, Long vendorId) {
        withExtra("vendor_id", vendorId)
                .withExtra("project id", projectId)
                .startActivity(ProjectDetailActivity.class);
    }

    public void toVendorDetail(Long vendorId) {
        withExtra("vendor_id", vendorId)
                .startActivity(VendorDetailActivity.class);
    }

    /**
     * Stores share the vendor detail screen and the same "vendor_id" key, so this starts exactly
     * what toVendorDetail starts.
     */
    public void toStoreDetail(Long vendorId) {
        withExtra("vendor_id", vendorId)
                .startActivity(VendorDetailActivity.class);
    }

    /**
     * The snake-case "vendor_id" and camel-case "vendorSlug" pair is also sent to the project and
     * about screens; keep the spellings in step with what those activities read.
     */
    public void toVendorPricelistActivity(long vendor_id, String vendor_slug) {
        withExtra("vendor_id", vendor_id)
                .withExtra("vendorSlug", vendor_slug)
                .startActivity(VendorPricelistActivity.class);
    }

    public void toVendorDetailActivity() {
        startActivity(VendorDetailActivity.class);
    }

    public void toVendorProjectActivity(long vendor_id, String vendor_slug) {
        withExtra("vendor_id", vendor_id)
                .withExtra("vendorSlug", vendor_slug)
                .startActivity(VendorProjectActivity.class);
    }

    public void toVendorDetailActivity(long vendor_id) {
        withExtra("vendor_id", vendor_id)
                .startActivity(VendorDetailActivity.class);
    }

    public void toReportProjectActivity() {
        startActivity(ReportProjectActivity.class);
    }

    public void toReportVendorActivity() {
        startActivity(ReportVendorActivity.class);
    }

    /**
     * "account name" contains a space and must match the key SendMessageToWhitelistedActivity
     * reads.
     */
    public void toSendMessageToWhitelistedActivity(String accountName, long vendorId) {
        withExtra("account name", accountName)
                .withExtra("vendor_id", vendorId)
                .startActivity(SendMessageToWhitelistedActivity.class);
    }

    public void toMessageToWhitelistedSentActivity(String email) {
        withExtra("email", email)
                .startActivity(MessageToWhitelistedSentActivity.class);
    }

    public void toWebViewActivity(String url, boolean forceLoad) {
        // Trimming comes first so that leading spaces cannot defeat the startsWith scheme check on
        // the next line.
        url = url.trim();
        String validUrl = (!url.startsWith("http") && !url.startsWith("https")) ? "https://".concat(url) : url;
        if (URLUtil.isValidUrl(validUrl)) {
            withExtra("url", validUrl.trim())
                    .withExtra("force_load", forceLoad)
                    .startActivity(InAppBrowserActivity.class);
        } else {
            // Uses the bound activity as the toast context, so this branch needs a live activity
            // just like the start call does.
            Toast.makeText(activity, "invalid url", Toast.LENGTH_SHORT).show();
        }
    }

    public void toCustomTabWebViewActivity(String url) {
        url = url.startsWith("http") || url.startsWith("https") ? url : "http://".concat(url);
        // The builder runs with default options, so the tab gets no custom toolbar colour or
        // animations.
        new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url));
    }

    public void toInstragramProjectDetailActivity() {
        startActivity(InstagramProjectDetailActivity.class);
    }

    public void toInstagramFeedActivity() {
        startActivity(InstagramFeedActivity.class);
    }

    public void toVendorAboutActivity(long vendor_id, String vendor_slug) {
        withExtra("vendor_id", vendor_id)
                .withExtra("vendorSlug", vendor_slug)
                .startActivity(VendorAboutActivity.class);
    }

    public void toWriteReviewActivity() {
        startActivity(WriteReviewActivity.class);
    }

    public void toMySavedVendorActivity() {
        startActivity(MySavedVendorActivity.class);
    }

    public void toReviewListActivity() {
        startActivity(ReviewListActivity.class);
    }

    public void toVendorReviewDetailActivity() {
        startActivity(VendorReviewDetailActivity.class);
    }

    public void toReportReviewActivity() {
        startActivity(ReportReviewActivity.class);
    }

    public void toNotificationPreferencesActivity() {
        startActivity(NotificationPreferencesActivity.class);
    }

    public void toPushNotificationsActivity() {
        startActivity(PushNotificationsActivity.class);
    }

    public void toEmailNotificationsActivity() {
        startActivity(EmailNotificationsActivity.class);
    }

    public void toAccountSettingsActivity() {
        startActivity(AccountSettingsActivity.class);
    }

    public void toChangePasswordActivity() {
        startActivity(ChangePasswordActivity.class);
    }

    public void toMyReviewsActivity() {
        startActivity(MyReviewsActivity.class);
    }

    public void toEditProfileActivity() {
        startActivity(EditProfileActivity.class);
    }

    public void toImageCropActivity() {
        startActivity(ImageCropActivity.class);
    }

    public void toEditProfileCameraActivity() {
        startActivity(EditProfileCameraActivity.class);
    }

    /**
     * SavedInspirationActivity serves several modes, chosen by boolean extras; here "visible all
     * inspiration" is true and both the numeric user id and the slug are sent.
     */
    public void toUserAllInspiration(long user_id, String userSlug) {
        withExtra("userSlug", userSlug)
                .withExtra("visible all inspiration", true)
                .withExtra("user_id", user_id)
                .startActivity(SavedInspirationActivity.class);
    }

    /**
     * Board-detail mode sends ids and slugs for both the board and its owner, so the screen can
     * load by either.
     */
    public void toUserBoardDetail(long board_id, String boardSlug, String boardName, long user_id, String userSlug) {
        withExtra("visible as board detail", true)
                .withExtra("boardSlug", boardSlug)
                .withExtra("board id", board_id)
                .withExtra("board name", boardName)
                .withExtra("userSlug", userSlug)
                .withExtra("user_id", user_id)
                .startActivity(SavedInspirationActivity.class);
    }

    /**
     * Sets no mode flags at all, so SavedInspirationActivity falls back to whatever defaults it
     * uses when the flags are missing.
     */
    public void toUserAllInspiration(String userSlug) {
        withExtra("userSlug", userSlug)
                .startActivity(SavedInspirationActivity.class);
    }

    /**
     * This slug-only board variant clears "visible all inspiration" explicitly and adds the
     * description, but sends no numeric board or user id.
     */
    public void toUserBoardDetail(String userSlug, String boardSlug, String boardName, String boardDesciption) {
        withExtra("visible as board detail", true)
                .withExtra("visible all inspiration", false)
                .withExtra("userSlug", userSlug)
                .withExtra("boardSlug", boardSlug)
                .withExtra("board name", boardName)
                .withExtra("board description", boardDesciption)
                .startActivity(SavedInspirationActivity.class);
    }

    public void toMyAccountSetting() {
        startActivity(SettingsActivity.class);
    }

    public void toOtherUserProfileActivity() {
        startActivity(UserProfileActivity.class);
    }

    public void toCreateNewBoardActivity() {
        startActivity(CreateEditBoardActivity.class);
    }

    public void toInspirationDetailActivity() {
        startActivity(InspirationDetailActivity.class);
    }

    public void toEditInspirationActivity() {
        startActivity(EditInspirationActivity.class);
    }

    public void toGalleryActivity() {
        startActivity(GalleryActivity.class);
    }

    public void toSelectBoardActivity() {
        startActivity(SelectBoardActivity.class);
    }

    public void toAdvancedSearch() {
        // The Intent and its extras come from the Kotlin factory on the target screen, so new
        // arguments belong there, not in a withExtra chain.
        startActivity(AdvancedSearchActivityKt.advancedSearchIntent(activity));
    }

    public void toSelectFilterOptionActivity(SelectFilterOptionActivity.Params params) {
        // Unpacks the Params object into ten extras. Collections and selector objects go through
        // Parcels.wrap, while strings, booleans and resource values are put directly; each key
        // must match what SelectFilterOptionActivity reads back.
        withExtra("filter option list", Parcels.wrap(params.getFilterOptions()))
                .withExtra("selected ids", Parcels.wrap(params.getSelectedIds()))
                .withExtra("all selected", params.isAllSelected())
                .withExtra("toolbar title", params.getToolbarTitle())
                .withExtra("all selector", Parcels.wrap(params.getAllSelector()))
                .withExtra("filter option resource type", params.getResourceType())
                .withExtra("filter option left button", params.getLeftButton())
                .withExtra("filter option searchable", params.isSearchable())
                .withExtra("filter option with animation", params.withInOutAnimation())
                .withExtra("filter option use alphabet scroller", params.usesAlphabetScroller())
                .startActivity(SelectFilterOptionActivity.class);
    }

    public void toHomeStreamFilter() {
        startActivity(HomeStreamFilterActivity.class);
    }

    public void toVideoPlayerActivity() {
        startActivity(VideoPlayerActivity.class);
    }

    public void toHildaInvitationQuestionActivity() {
        startActivity(HildaInvitationQuestionActivity.class);
    }

    public void toHildaEmailRegistrationActivity() {
        startActivity(HildaEmailRegistrationActivity.class);
    }

    public void toAboutHildaActivity() {
        // Lands on the HILDA page of the main menu, the same destination as toHildaActivity and
        // toHilda().
        toMainMenu(MainMenuActivity.MainMenuPage.HILDA);
    }

    public void navigateWithCustomIntent(Intent intent) {
        // Hands a fully built Intent to the inherited start, for callers that set their own flags
        // or data.
        startActivity(intent);
    }

    public void toAllArticleCommentActivity() {
        startActivity(ArticleAllCommentActivity.class);
    }

    public void toLearMoreActivity() {
        startActivity(LearnMoreActivity.class);
    }

    public void toVendorAllFeaturedBlog() {
        startActivity(AllFeaturedBlogActivity.class);
    }

    /**
     * This overload identifies the event by slug and the one below by numeric id, both under
     * different keys, so EventDetailActivity must accept either "eventSlug" or "eventId".
     */
    public void toEventDetailActivity(String event_slug, String event_title) {
        withExtra("eventSlug", event_slug)
                .withExtra("eventTitle", event_title)
                .startActivity(EventDetailActivity.class);
    }

    public void toEventDetailActivity(long event_id, String event_title) {
        withExtra("eventId", event_id)
                .withExtra("eventTitle", event_title)
                .startActivity(EventDetailActivity.class);
    }

    public void toFreeEventRegistrationActivity(EventModel eventModel) {
        // EventModel is wrapped with Parcels, so the receiver must unwrap it with Parcels.unwrap
        // rather than read it as a plain Parcelable.
        withExtra("event", Parcels.wrap(eventModel))
                .startActivity(FreeEventRegistrationActivity.class);
    }

    /**
     * Chooses a Hilda entry point from the session. Access is granted when a bwc user exists and
     * either its queue status is APPROVE with a verified first contact, or the session is a Hilda
     * guest. With access, isHome picks the Hilda home screen over the fixed Hilda chat. Approved
     * users without a verified first contact go to phone verification. Everyone else lands on the
     * main menu's HILDA page. Example: status APPROVE, first contact null, not a guest, leads to
     * the verification screen.
     */
    public void toHilda(boolean isHome) {
        if (mUserSession.getBwcUser() != null) {
            // getUser() is dereferenced without a check, so a session holding a bwc user must also
            // hold a user; a guest still needs a user here when the status is APPROVE, because the
            // left side of the || runs first.
            if ((mUserSession.getBwcUser().getQueueStatus() == BwcUserModel.QueueStatus.APPROVE && mUserSession.getUser().getFirstContact() != null &&
                    mUserSession.getUser().getFirstContact().isVerified()) || mUserSession.isHildaGuest()) {
                if (isHome) {
                    startActivity(HildaHomeActivity.class);
                } else {
                    toHildaChat();
                }
            } else {
                // Reached both when an approved user is unverified and when the status is anything
                // other than APPROVE; this check separates the two cases.
                if (mUserSession.getBwcUser().getQueueStatus() == BwcUserModel.QueueStatus.APPROVE) {
                    // The verification Intent is assembled by its own navigator class against the
                    // bound activity rather than through this builder's extras.
                    startActivity(new VerifyPhoneNumberActivityNavigator().build(activity));
                } else {
                    toHildaActivity();
                }
            }
        } else {
            toHildaActivity();
        }
    }

    public void toFreeEventRegistrationThankYouActivity(String eventName, String[] emailList) {
        // The recipients go as a String array, so the thank-you screen must read them with the
        // array getter.
        withExtra("eventName", eventName)
                .withExtra("emailList", emailList)
                .startActivity(FreeEventRegistrationThankYouActivity.class);
    }

    public void toLanguageSettingActivity() {
        startActivity(LanguageSettingActivity.class);
    }

    public void toBsPaySetting() {
        startActivity(SettingBsPayActivity.class);
    }

    @Deprecated
    public void toHildaActivity() {
        // Kept as a thin alias; it opens the same HILDA page as toHilda().
        toMainMenu(MainMenuActivity.MainMenuPage.HILDA);
    }

    public void toTermAndConditionsActivity() {
        startActivity(TermsAndConditionsActivity.class);
    }

    public void toHildaEmailRecipientList() {
        startActivity(HildaEmailRecipientActivity.class);
    }

    public void toAddEmailRecipientActivity() {
        startActivity(AddEmailRecipientActivity.class);
    }

    public void toVoucherDetail(long voucherId) {
        withExtra("voucher_id", voucherId)
                .startActivity(VoucherDetailActivity.class);
    }

    public void toHildaGetStartedActivity() {
        startActivity(HildaGetStartedActivity.class);
    }

    /**
     * This and the preview screen below use the no-argument startForResult. The reject and
     * revision screens pass explicit Constant request codes, which the caller uses to tell their
     * replies apart.
     */
    public void toQuotationDetail(long quotationId, boolean claimCashback) {
        withExtra("quotationId", quotationId)
                .withExtra("claimCashback", claimCashback)
                .startForResult()
                .startActivity(BookingDetailsActivity.class);
    }

    public void toPreviewQuotationActivity(long quotationId) {
        withExtra("quotationId", quotationId)
                .startForResult()
                .startActivity(PreviewQuotationActivity.class);
    }

    public void toRejectQuotationActivity(long quotationId) {
        // The explicit request code is what the caller's result handling matches to know a
        // rejection screen has returned.
        withExtra("quotationId", quotationId)
                .startForResult(Constant.REJECT_QUOTATION_REQUEST_CODE)
                .startActivity(RejectQuotationActivity.class);
    }

    public void toRequestRevisionQuotationActivity(long quotationId) {
        withExtra("quotationId", quotationId)
                .startForResult(Constant.REQUEST_REVISION_QUOTATION_REQUEST_CODE)
                .startActivity(RequestRevisionQuotationActivity.class);
    }

    public void toRequestRevisionQuotationThankYouActivity() {
        startActivity(RequestRevisionQuotationThankYouActivity.class);
    }

    public void toPaymentDetail(String paymentCode) {
        withExtra("paymentCode", paymentCode)
                .startActivity(PaymentDetailActivity.class);
    }

    /**
     * The keys carry an "extra" prefix, unlike the plain keys used by most other screens here;
     * keep them matched to PayInstallmentActivity.
     */
    public void toPayInstallment(long targetId, String targetName, String targetCover,
                                 String targetUuid) {
        withExtra("extraTargetUuid", targetUuid)
                .withExtra("extraTargetId", targetId)
                .withExtra("extraTargetName", targetName)
                .withExtra("extraTargetCover", targetCover)
                .startActivity(PayInstallmentActivity.class);
    }

    public void toBSPayLandingScreen() {
        startActivity(BellavexPayLandingActivity.class);
    }

    /**
     * Without arguments, the overload above opens the landing screen with no vendor extras at all.
     */
    public void toBSPayLandingScreen(long vendorId, String vendorUuid, String vendorName) {
        withExtra("vendor name", vendorName)
                .withExtra("vendor_id", vendorId)
                .withExtra("vendorUuid", vendorUuid)
                .startActivity(BellavexPayLandingActivity.class);
    }

    public void toMyQRCode() {
        startActivity(MyQRCodeActivity.class);
    }

    public void toMediaPreview(List<Media> mediaList) {
        // The whole media list travels as one Parcels-wrapped extra, so every element type must be
        // handled by Parceler.
        withExtra("extra_attachments", Parcels.wrap(mediaList))
                .startActivity(UserMediaPreviewActivity.class);
    }

    public void toBeneficiaryDetail() {
        startActivity(BeneficiaryDetailActivity.class);
    }

    public void toAddBeneficiary() {
        // Singapore accounts get a separate add-account screen. Each branch starts for a result
        // with that activity's own REQUEST_CODE_ADD_BANK_ACCOUNT, so the caller must check the
        // constant of the screen actually opened. This reads getAccount().getData() without null
        // checks, so both must be present.
        if (mUserSession.getAccount().getData().isSGUser())
            startForResult(AddBeneficiarySGActivity.REQUEST_CODE_ADD_BANK_ACCOUNT)
                    .startActivity(AddBeneficiarySGActivity.class);
        else
            startForResult(AddBeneficiaryActivity.REQUEST_CODE_ADD_BANK_ACCOUNT)
                    .startActivity(AddBeneficiaryActivity.class);
    }

    public void toConfirmBeneficiary(Beneficiary beneficiary) {
        // The Beneficiary is Parcels-wrapped, and the confirm screen replies under its own request
        // code constant.
        withExtra("extraBankAccount", Parcels.wrap(beneficiary))
                .startForResult(ConfirmBeneficiaryActivity.REQUEST_CODE_CONFIRM_BANK_ACCOUNT)
                .startActivity(ConfirmBeneficiaryActivity.class);
    }

    public void toSearchBankAccount(String selectedBankCode) {
        // The current bank code is passed in so the search screen can show it as selected; the
        // choice comes back under REQUEST_CODE_SEARCH_BANK.
        withExtra("extraSelectedBankCode", selectedBankCode)
                .startForResult(SearchBankActivity.REQUEST_CODE_SEARCH_BANK)
                .startActivity(SearchBankActivity.class);
    }

    /**
     * The argument-free overload below starts the same screen without vendor or quotation extras.
     */
    public void toClaimCashback(long vendorId, long quotationId) {
        withExtra("vendor_id", vendorId)
                .withExtra("quotationId", quotationId)
                .startActivity(ClaimCashbackActivity.class);
    }

    public void toClaimCashback() {
        startActivity(ClaimCashbackActivity.class);
    }

    public void toClaimSubmitted() {
        startActivity(ClaimSubmittedActivity.class);
    }

    public void toSignUp() {
        startActivity(SignUpActivity.class);
    }

    public void toSignUp(String email) {
        // The sign-up screen reads "email", while the login screen below reads "extraEmail"; the
        // keys are not interchangeable.
        withExtra("email", email)
                .startActivity(SignUpActivity.class);
    }

    public void toLogin() {
        startActivity(LoginActivity.class);
    }

    public void toLogin(String email) {
        withExtra("extraEmail", email)
                .startActivity(LoginActivity.class);
    }

    public void toMainMenu() {
        startActivity(MainMenuActivity.class);
    }

    public void toMainMenuRefresh() {
        // The flag goes in as the String "true", not a boolean, so MainMenuActivity must read it
        // with the string getter.
        withExtra("reloadMainMenu", "true")
                .startActivity(MainMenuActivity.class);
    }

    public void toMainMenu(MainMenuActivity.MainMenuPage currentPage) {
        // The page is sent as the enum's toString() text, so the receiver turns it back by name;
        // renaming a MainMenuPage constant changes the value sent.
        withExtra("currentPage", currentPage.toString())
                .startActivity(MainMenuActivity.class);
    }

    public void verifyEmail(boolean isFromRegister, String email, boolean isResend) {
        // Only the register flag and the email are placed on the Intent.
        withExtra("from register", isFromRegister)
                .withExtra("email", email)
                .startActivity(VerifyAccountActivity.class);
    }

    public void toUserQuestionnaireLanding() {
        startActivity(UserQuestionnaireLandingActivity.class);
    }

    public void toUserQuestionnaire() {
        startActivity(UserQuestionnaireActivity.class);
    }

    public void toHomeNotification() {
        startActivity(NotificationActivity.class);
    }

    public void toHomeConversation() {
        startActivity(ConversationActivity.class);
    }

    public void toChat(String uuid) {
        // Opens the conversation screen for one thread; toHomeConversation opens it with no uuid.
        withExtra("uuid", uuid)
                .startActivity(ConversationActivity.class);
    }

    public void toPersonalizedHome(boolean hasFilterCategories) {
        // The other overload sends no "extraFilterCategories", so the screen then falls back to
        // its default for that flag.
        withExtra("extraFilterCategories", hasFilterCategories)
                .startActivity(PersonalizedHomeActivity.class);
    }

    public void toPersonalizedHome() {
        startActivity(PersonalizedHomeActivity.class);
    }

    /**
     * Jump to Event List
     *
     * @param activity current activity
     */
    public void toEventList(Activity activity) {
        // When already inside the main menu, no new activity starts. The redirect marker is merged
        // into that activity's current Intent, and it is asked to switch to the INSPIRATIONS page,
        // where the value can be read back from getIntent().
        if (activity instanceof MainMenuActivity) {
            Bundle bundle = new Bundle();
            // putSerializable autoboxes the int to an Integer, so the reader must fetch it as a
            // Serializable or Integer, not with getInt on the Intent extras.
            bundle.putSerializable("redirectTo", 15);
            // putExtras merges into the existing extras, so other values already on that Intent
            // stay in place.
            activity.getIntent().putExtras(bundle);
            ((MainMenuActivity) activity)
                    .toMainMenu(MainMenuActivity.MainMenuPage.INSPIRATIONS);
        } else {
            // From any other screen the back stack is cleared and a fresh main menu starts. The
            // chain ends in this class's toMainMenu, which adds "currentPage" to the "homePage"
            // extra set here.
            clearStack()
                    .withExtra("homePage", HomeFragment.HomePage.EVENT)
                    .toMainMenu(MainMenuActivity.MainMenuPage.INSPIRATIONS);
        }
    }

    /**
     * Jump to Blog List
     *
     * @param activity current activity
     */
    public void toBlogList(Activity activity) {
        // Same two-way routing as toEventList, differing only in the redirect value and in the
        // BLOG home page.
        if (activity instanceof MainMenuActivity) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("redirectTo", 3);
            activity.getIntent().putExtras(bundle);
            ((MainMenuActivity) activity)
                    .toMainMenu(MainMenuActivity.MainMenuPage.INSPIRATIONS);
        } else {
            // Clears the stack before opening the main menu, so back from the blog list does not
            // return to the calling screen.
            clearStack()
                    .withExtra("homePage", HomeFragment.HomePage.BLOG)
                    .toMainMenu(MainMenuActivity.MainMenuPage.INSPIRATIONS);
        }
    }

    /**
     * Navigate to the Hilda page of the main menu
     */
    public void toHilda() {
        toMainMenu(MainMenuActivity.MainMenuPage.HILDA);
    }

    public void toHildaChat() {
        // Targets one fixed conversation uuid supplied by Keys, so every Hilda chat entry opens
        // the same thread.
        toChat(Keys.getBS_USER_HILDA_BY_BELLAVEX_CHAT_UUID());
    }

    /**
     * Navigate to city picker
     */
    public void toSearchCityActivity(String screenTitle) {
        // The overload below opens the city picker without "extraScreenTitle", leaving the
        // screen's own default title.
        withExtra("extraScreenTitle", screenTitle)
                .startActivity(SearchCityActivity.class);
    }

    public void toSearchCityActivity() {
        startActivity(SearchCityActivity.class);
    }

    public void toHildaRegistration(String email, ContactModel phone) {
        // Registration started here marks "Hilda From Interruption" false, which tells the screen
        // this is not the interruption flow. The phone contact is Parcels-wrapped.
        withExtra("email", email)
                .withExtra("phone", Parcels.wrap(phone))
                .withExtra("Hilda From Interruption", false)
                .startActivity(HildaEmailRegistrationActivity.class);
    }

    public void toVerifyPhoneNumber() {
        // Same verification Intent that toHilda(boolean) builds for approved but unverified users.
        startActivity(new VerifyPhoneNumberActivityNavigator().build(activity));
    }

    public void toSearchResult(VendorSearchFilter searchFilter) {
        // The whole search filter travels as one Parcels-wrapped extra.
        withExtra("extraFilter", Parcels.wrap(searchFilter))
                .startActivity(SearchResultActivity.class);
    }

    public void toVendorDetailActivity(long vendor_id, RedirectPage tab) {
        // Adds a RedirectPage under "tab" so the vendor screen can open on a given section instead
        // of its default.
        withExtra("vendor_id", vendor_id)
                .withExtra("tab", tab)
                .startActivity(VendorDetailActivity.class);
    }

    public void toManagePayment(String quotationCode) {
        withExtra("quotationCode", quotationCode)
                .startActivity(ManagePaymentActivity.class);
    }

    public void toStopAutoCharge(long installmentId) {
        // The stop screen's reply comes back under StopAutoChargeActivity.REQUEST_CODE.
        withExtra("quotationId", installmentId)
                .startForResult(StopAutoChargeActivity.REQUEST_CODE)
                .startActivity(StopAutoChargeActivity.class);
    }

    public void toDealDetail(@NonNull String vendorSlug, long dealId,
                             @Nullable DealDetail dealDetail) {
        // The numeric id is turned into text, e.g. 42 becomes "42", so all overloads share the
        // String form of the factory.
        startActivity(DealDetailActivityKt.dealDetailIntent(
                activity, vendorSlug, String.valueOf(dealId), dealDetail
        ));
    }

    public void toDealDetail(@NonNull String vendorSlug, @NonNull String dealId,
                             @Nullable DealDetail dealDetail) {
        startActivity(DealDetailActivityKt.dealDetailIntent(
                activity, vendorSlug, dealId, dealDetail
        ));
    }

    public void toDealDetail(@NonNull String vendorSlug, @NonNull String dealId,
                             StoreDealStatus status, @Nullable DealDetail dealDetail) {
        // Only this overload passes a StoreDealStatus to the factory.
        startActivity(DealDetailActivityKt.dealDetailIntent(
                activity, vendorSlug, dealId, dealDetail, status
        ));
    }

    public void toAllSearch(@NonNull SearchPage searchPage,
                            @Nullable SearchMetaTrackingView searchMetaTrackingView) {
        // Both arguments go to the list screen's companion factory; searchMetaTrackingView may be
        // null.
        startActivity(AdvancedSearchListActivity.Companion.intent(activity, searchPage,
                searchMetaTrackingView));
    }

    /**
     * The Model takes its fields by position. dealPackageSelectedId, dealId and vendorId are all
     * Long, so swapping them still compiles and silently exchanges the values. Keep this argument
     * order matching the Model constructor.
     */
    public void toDealMessage(
            @Nullable String vendorCover,
            @Nullable String vendorName,
            @Nullable String vendorSlug,
            @NonNull String vendorUuid,
            @Nullable Boolean vendorIsHilda,
            @NonNull List<DealPackage> dealPackages,
            @Nullable Long dealPackageSelectedId,
            @Nullable Long dealId,
            @Nullable String dealSlug,
            @Nullable String dealName,
            @Nullable MembershipModel.MembershipType vendorMembershipType,
            @Nullable Long vendorId
    ) {
        // Built from the arguments in the same order as declared above.
        final DealMessageActivity.Model model = new DealMessageActivity.Model(
                vendorCover,
                vendorName,
                vendorSlug,
                vendorUuid,
                vendorIsHilda,
                dealPackages,
                dealPackageSelectedId,
                dealId,
                dealSlug,
                dealName,
                vendorMembershipType,
                vendorId
        );
        // The Model is handed to the companion factory, which decides how it is placed on the
        // Intent.
        startActivity(DealMessageActivity.Companion.intent(activity, model));
    }

    public void toStoreListDeal(StoreDealStatus status, StoreParentCategory parentCategory,
                                StoreSubCategory subCategory) {
        // The trailing argument is passed as null by both store-list overloads.
        startActivity(StoreListActivityKt.storeListDealIntent(
                activity, status, parentCategory, subCategory, null
        ));
    }

    public void toStoreListDeal(String dealStatusKey, String parentCategoryKey,
                                String subCategoryKey) {
        // This variant takes plain string keys in place of the typed status and category objects
        // and hands them to a same-named factory overload.
        startActivity(StoreListActivityKt.storeListDealIntent(
                activity, dealStatusKey, parentCategoryKey, subCategoryKey, null
        ));
    }

    public void toStoreListAttribution(StoreAttribution storeAttribution) {
        startActivity(StoreListActivityKt.storeListAttributionIntent(activity, storeAttribution));
    }

    public void toVendorProductList(Long vendorId, String vendor_slug, String vendorName,
                                    String sortBy, boolean isDeals, boolean isFromVDP) {
        // This screen reads "vendor_slug" in snake case, unlike the "vendorSlug" key used by the
        // other vendor screens.
        withExtra("vendor_id", vendorId)
                .withExtra("vendor_slug", vendor_slug)
                .withExtra("vendor_name", vendorName)
                .withExtra("filter_deals", isDeals)
                .withExtra("filter_sort", sortBy)
                .withExtra("from_vdp", isFromVDP)
                .startActivity(VendorProductListActivity.class);
    }

    public void toStoreListFlashDeal() {
        // Uses the flash-deal factory, which takes only the activity and no filters.
        startActivity(StoreListActivityKt.storeListFlashDealIntent(activity));
    }

    public void toOrderNow(long productId, int productCategoryId) {
        // Product id and category id are forwarded to the order screen's factory as-is.
        startActivity(OrderNowActivityKt.orderNowIntent(
                activity,
                productId,
                productCategoryId
        ));
    }

    public void toMyOrder() {
        // The order list needs no arguments beyond the activity.
        startActivity(MyOrderActivityKt.myOrderIntent(
                activity
        ));
    }

    public void openLink(String url) {
        // Any link is routed through DeepLinkDispatcherActivity as Intent data, and that activity
        // decides where it leads. Uri.parse does no validation, so a malformed string still starts
        // the dispatcher.
        Intent deepLinkDispatcherIntent = new Intent(activity, DeepLinkDispatcherActivity.class);
        deepLinkDispatcherIntent.setData(Uri.parse(url));
        startActivity(deepLinkDispatcherIntent);
    }

    public void toCampaignList() {
        // Builds the Intent directly instead of through the class-based startActivity.
        startActivity(new Intent(activity, CampaignListActivity.class));
    }

    public void toCampaignDetail(String campaignSlug) {
        toWebViewActivity(GlobalConfig.getUserFrontendBaseUrl() + "/promo/" + campaignSlug, true);
    }

    public void toWeddingChecklist() {
        startActivity(WeddingChecklistActivity.class);
    }

    public void toAddWeddingChecklistItem(int taskTypeId, String buttonName) {
        // The int becomes a String, e.g. 7 becomes "7", because the form screen reads "task_id" as
        // text for both adding and editing.
        withExtra("task_id", taskTypeId + "")
                .withExtra("button_name", buttonName)
                .startActivity(WeddingChecklistFormActivity.class);
    }

    public void toEditWeddingChecklist(int id, Checklists checklists) {
        // The Checklists object goes in as-is, without Parcels.wrap, unlike the other model extras
        // here, so it relies on a withExtra overload that accepts its type directly.
        withExtra("task_id", id + "")
                .withExtra("edited_checklist", checklists)
                .startActivity(WeddingChecklistFormActivity.class);
    }

    public void toWeddingForm() {
        startActivity(WeddingFormActivity.class);
    }

    public void toWeddingTemplate() {
        startActivity(WeddingTemplateActivity.class);
    }

    public void toPromoCode(Long productId, String vendorId, Long storeId,
                            String productTypeIds, String storeTags) {
        withExtra("vendor_id", productId)
                .withExtra("vendor_slug", vendorId)
                .withExtra("product_id", storeId)
                .withExtra("product_types", productTypeIds)
                .withExtra("tags", storeTags)
                .startActivity(PromoCodeListActivity.class);
    }

    public void toWeddingPoints() {
        startActivity(WeddingPointsActivity.class);
    }
}
