/*
 * Turns parsed deep links into Android back stacks. Each method tagged with @DeepLinkRoute fills a
 * TaskStackBuilder and hands it to dispatchIntent. Links from outside the app usually get
 * MainMenuActivity at the bottom, with the target screen on top, so Back leads into the app rather
 * than out of it. Links opened from inside the app usually skip that base screen. dispatchIntent
 * stores the link's UTM values and then passes the stack to the superclass. Links that are unknown
 * or unusable fall through to onRouteNotFound, which opens the address in InAppBrowserActivity.
 */
package com.bellavex.user.deeplinking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.deeplinking.DeepLinkRoute;
import com.bellavex.deeplinking.DeepLinkingRoute;
import com.bellavex.deeplinking.Router;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.activity.EventDetailActivity;
import com.bellavex.user.activity.RegisterResendEmailActivity;
import com.bellavex.user.activity.SettingsActivity;
import com.bellavex.user.activity.inspiration.SavedInspirationActivity;
import com.bellavex.user.activity.inspiration.UserProfileActivity;
import com.bellavex.user.activity.project.ProjectDetailActivity;
import com.bellavex.user.activity.vendor.InstagramFeedActivity;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.activity.vendorproductlist.VendorProductListActivityKt;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.BasicStorageTag;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.fragment.home.blog.BlogFragment;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.bspay.bookingdetails.BookingDetailsActivity;
import com.bellavex.user.mvp.bspay.bspaylanding.BellavexPayLandingActivity;
import com.bellavex.user.mvp.bspay.claimcashback.ClaimCashbackActivity;
import com.bellavex.user.mvp.bspay.order.MyOrderActivity;
import com.bellavex.user.mvp.bspay.paymentdetails.PaymentDetailActivity;
import com.bellavex.user.mvp.bspay.requestrevision.RequestRevisionQuotationActivity;
import com.bellavex.user.mvp.campaign.list.CampaignListActivity;
import com.bellavex.user.mvp.deal.detail.DealDetailActivityKt;
import com.bellavex.user.mvp.home.chat.ConversationActivity;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.store.list.StoreListActivity;
import com.bellavex.user.mvp.home.store.list.StoreListActivityKt;
import com.bellavex.user.mvp.home.store.list.StoreListFilter;
import com.bellavex.user.mvp.home.store.model.StoreAttribution;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.password.ChangePasswordThroughLinkActivity;
import com.bellavex.user.mvp.qrcode.MyQRCodeActivity;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationActivity;
import com.bellavex.user.mvp.search.result.SearchResultActivity;
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistActivity;
import com.bellavex.user.mvp.weddingform.WeddingFormActivity;
import com.bellavex.user.mvp.weddingpoints.WeddingPointsActivity;
import com.bellavex.user.utils.DefaultSearchParameterFactory;
import com.bellavex.user.utils.utm.Utm;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.util.List;

/**
 * Each route method takes the same three arguments: the context to launch from, the link itself,
 * and the router's parsed parameters. Their openParams map is read, and sometimes edited, before
 * it reaches dispatchIntent.
 */
public class UserAppDeepLinkingRoute extends DeepLinkingRoute {

    /**
     * getDeepLinkIntent sets this to true in every extras bundle it sends with its four-argument
     * overload. The receiving activity can use it to tell a deep-link launch from a normal one.
     * Intents built by hand here, or by the Kt helper functions, do not carry it.
     */
    public static final String KEY_IS_FROM_DEEP_LINK = "isFromDeepLink";

    /**
     * This is the key of the fallback route, openLinkInAppBrowser.
     */
    public static final String ROUTE_DEFAULT = "default";

    /**
     * This is read only to decide whether MainMenuActivity goes under a page. It is checked by the
     * support, messages_detail and change_password routes and by onRouteNotFound.
     */
    @Inject
    UserSession userSession;

    @Inject
    LocaleManager localeManager;

    /**
     * isCountry reads the cached country list from here under BasicStorageTag.COUNTRY_STORAGE. The
     * "cache" name picks which BasicStorage binding is injected.
     */
    @Inject
    @Named("cache")
    BasicStorage cache;

    /**
     * The incoming uri is ignored. The page is always the fixed help-desk address, opened in the
     * in-app browser through createDefaultIntent.
     */
    @DeepLinkRoute(key = "support")
    public void openSupportPage(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        if (!isFromInsideApp(context, routerParams)){
            // A signed-in user who arrives from outside gets the main menu beneath the browser, so
            // Back returns into the app. A guest gets the browser alone.
            if (userSession.isExists()) {
                taskStackBuilder.addNextIntent(getMainMenuIntent(context));
            }
            taskStackBuilder.addNextIntent(createDefaultIntent(context, routerParams, Uri.parse("https://helpdesk.weddinghub.example/hc/id")));

            dispatchIntent(context, taskStackBuilder, routerParams);
        } else {
            // Inside the app the browser is started straight on the current context, without a
            // stack. That also skips the UTM saving done by dispatchIntent.
            context.startActivity(createDefaultIntent(context, routerParams, Uri.parse("https://helpdesk.weddinghub.example/hc/id")));
        }
    }

    @DeepLinkRoute(key = "confirm_verification")
    public void openEmailVerification(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // isVerified is written into the bundle before getDeepLinkIntent copies it into the
        // intent, so RegisterResendEmailActivity receives it. No main menu is stacked under this
        // screen, whatever the link's origin.
        Bundle extras = Router.extrasFor(routerParams);
        extras.putBoolean("isVerified", true);

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, RegisterResendEmailActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "mainmenu")
    public void openMainMenu(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // The key is removed only after isFromInsideApp has read it. The params that later reach
        // dispatchIntent then no longer carry from_app, and the main menu is pushed in both cases.
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // The main menu gets neither the link data nor its extras, so it opens on its own default
        // page.
        taskStackBuilder.addNextIntent(getMainMenuIntent(context));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "blog")
    public void openBlogInspiration(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // The main menu is always the only screen. The three extras pick the inspirations page,
        // the blog tab, and the all-articles list. The keys are plain strings, so a misspelt key
        // compiles but is silently ignored.
        Intent intent = getMainMenuIntent(context, Router.extrasFor(routerParams), uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
        intent.putExtra("homePage", HomeFragment.HomePage.BLOG);
        intent.putExtra("blog mode", BlogFragment.ArticleMode.ALL_ARTICLES);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "real_weddings")
    public void openRealWeddingInspiration(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // This matches the blog route except for the article mode, which here is REAL_WEDDINGS.
        Intent intent = getMainMenuIntent(context, Router.extrasFor(routerParams), uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
        intent.putExtra("homePage", HomeFragment.HomePage.BLOG);
        intent.putExtra("blog mode", BlogFragment.ArticleMode.REAL_WEDDINGS);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "blog_detail")
    public void openBlogDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // One bundle is fetched and shared. getMainMenuIntent writes KEY_IS_FROM_DEEP_LINK into it
        // before copying it.
        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            // The main menu goes underneath only for outside links, set to the inspirations page
            // and blog tab, so Back from the article lands on the blog list.
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
            intent.putExtra("homePage", HomeFragment.HomePage.BLOG);

            taskStackBuilder.addNextIntent(intent);
        }

        // This browser intent is built by hand, the same way createDefaultIntent builds one. It
        // gets no data uri, no CLEAR_TOP flag and no KEY_IS_FROM_DEEP_LINK, just the full link as
        // its "url" extra, with force_load set.
        Intent inAppBrowserIntent = new Intent(context, InAppBrowserActivity.class);
        inAppBrowserIntent.putExtra("url", uri.toString());
        inAppBrowserIntent.putExtra("force_load", true);

        taskStackBuilder.addNextIntent(inAppBrowserIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "blog_search")
    public void openBlogSearchResult(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
            intent.putExtra("homePage", HomeFragment.HomePage.BLOG);

            taskStackBuilder.addNextIntent(intent);
        }

        // This reuses the same extras bundle as the main menu intent. Intent.putExtras copies the
        // entries, so each intent holds a snapshot taken when it was built.
        Intent searchResultIntent = getDeepLinkIntent(context, SearchResultActivity.class, extras, uri);
        // "article result" marks the search as an article search. The title comes from a string
        // resource, so it follows the app's current language.
        searchResultIntent.putExtra("article result", true);
        searchResultIntent.putExtra("TITLE", context.getString(R.string.search_search_result_label));

        taskStackBuilder.addNextIntent(searchResultIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_search")
    public void openVendorSearchResult(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            // Unlike blog_search, the main menu here gets the blog tab but no currentPage extra,
            // so the menu's own default page applies. The result screen gets no "article result"
            // flag.
            intent.putExtra("homePage", HomeFragment.HomePage.BLOG);

            taskStackBuilder.addNextIntent(intent);
        }

        Intent searchResultIntent = getDeepLinkIntent(context, SearchResultActivity.class, extras, uri);
        searchResultIntent.putExtra("TITLE", context.getString(R.string.search_search_result_label));

        taskStackBuilder.addNextIntent(searchResultIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "hilda")
    public void openHildaLandingScreen(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // Both screens are pushed whatever the link's origin: the main menu on the HILDA page,
        // with HildaHomeActivity on top.
        Intent intent = getMainMenuIntent(context, extras, uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HILDA);

        taskStackBuilder.addNextIntent(intent);

        // HildaHomeActivity gets a bare intent, with no link data, extras or flags.
        taskStackBuilder.addNextIntent(new Intent(context, HildaHomeActivity.class));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "inspirations")
    public void openInspirations(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // There is a single screen: the main menu opened on the inspirations page.
        Intent intent = getMainMenuIntent(context, extras, uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "wedding_details")
    public void openWeddingDetails(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // The main menu sits on the home page, with a bare UserQuestionnaireActivity intent above
        // it.
        Intent intent = getMainMenuIntent(context, extras, uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

        taskStackBuilder.addNextIntent(intent);

        taskStackBuilder.addNextIntent(new Intent(context, UserQuestionnaireActivity.class));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "messages")
    public void openConversation(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // There is a single screen: the main menu opened on the chat list page.
        Intent intent = getMainMenuIntent(context, extras, uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.CHAT_LIST);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "notification_list")
    public void openNotification(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // There is a single screen: the main menu opened on the notification page.
        Intent intent = getMainMenuIntent(context, extras, uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.NOTIFICATION);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "messages_detail")
    public void openChatDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // A signed-in user gets the home page with ConversationActivity above it. A guest gets
        // only MainMenuActivity, carrying the link data and extras but no currentPage, so no
        // conversation screen is opened.
        if (userSession.isExists()) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);

            // extrasFor is called again here rather than reusing the extras above, so the two
            // intents are built from separate calls.
            taskStackBuilder.addNextIntent(getDeepLinkIntent(context, ConversationActivity.class, Router.extrasFor(routerParams), uri));
        } else {
            taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MainMenuActivity.class, Router.extrasFor(routerParams), uri));
        }

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "user_profile")
    public void openUserProfile(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            // The main menu gets an empty Bundle, so none of the link's parameters reach it. It
            // still receives the uri and the KEY_IS_FROM_DEEP_LINK flag.
            Intent intent = getMainMenuIntent(context, new Bundle(), uri);

            taskStackBuilder.addNextIntent(intent);
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, UserProfileActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "barcode")
    public void openBarcode(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            // For an outside link the main menu opens on the profile page. Settings and the QR
            // code screen are stacked above it in that order, so Back from the QR screen goes to
            // settings, then to the profile.
            Intent intent = getMainMenuIntent(context, new Bundle(), uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);

            taskStackBuilder.addNextIntent(intent);
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, SettingsActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyQRCodeActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "user_inspiration")
    public void openUserInspiration(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            // For outside links a bare main menu goes underneath. The profile and
            // saved-inspiration screens both receive the same link data and extras.
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, UserProfileActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, SavedInspirationActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "board_detail")
    public void openBoardDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // This route builds the same stack as user_inspiration. Any difference between the two
        // keys is left to the activities, which both get the same link and extras.
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, UserProfileActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, SavedInspirationActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "project")
    public void openProjectDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // The stack is the bare main menu (outside links only) with the project detail screen on
        // top.
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, ProjectDetailActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "instagram_feed")
    public void openVendorInstagram(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // Vendor detail sits beneath the Instagram feed, and both receive the same link data and
        // extras. Back from the feed returns to that vendor's page.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, InstagramFeedActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "pricelist")
    public void openVendorPriceList(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        Intent intent = getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri);
        // Only the "open pricelist" flag separates this from the plain vendor_detail route.
        intent.putExtra("open pricelist", true);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_detail")
    public void openVendorDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // The stack is the bare main menu (outside links only) with vendor detail on top.
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_review")
    public void openVendorReviews(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        Intent intent = getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri);
        // The "tab" extra carries RedirectPage.REVIEW. The vendor_about route sends
        // RedirectPage.ABOUT under the same key.
        intent.putExtra("tab", RedirectPage.REVIEW);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_about")
    public void openVendorAbout(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        Intent intent = getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri);
        // This differs from vendor_review only in the tab value.
        intent.putExtra("tab", RedirectPage.ABOUT);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "quotation_list")
    public void openQuotationList(Context context, Uri uri, Router.RouterParams routerParams) {
        // isFromInsideApp is not consulted here. from_app is overwritten with "false" before
        // anything is built, the bare main menu is always pushed, and dispatchIntent receives the
        // overwritten value.
        routerParams.openParams.put("from_app", Boolean.FALSE.toString());

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "quotation_detail")
    public void openQuotationDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // The order list goes beneath booking details, so Back from the quotation leads to the
        // orders.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, extras, uri));

        Intent bookingDetailIntent = getDeepLinkIntent(context, BookingDetailsActivity.class, extras, uri);
        // openQuotationDetail is set only on the top intent. The quotation_summary route builds
        // the same two screens without it.
        bookingDetailIntent.putExtra("openQuotationDetail", true);

        taskStackBuilder.addNextIntent(bookingDetailIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "quotation_summary")
    public void openQuotationSummary(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // The stack is MyOrderActivity then BookingDetailsActivity, with no extra flags.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, extras, uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, BookingDetailsActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "payment_detail")
    public void openPaymentDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // The payment detail screen goes directly above the optional main menu, with no order list
        // between them.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, PaymentDetailActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "bspay_landing")
    public void openBSPayLanding(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // The order list sits beneath the pay landing screen, so Back from the landing leads to
        // the orders.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, BellavexPayLandingActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "quotation_revision")
    public void openQuotationRequestRevision(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // This is three levels deep: orders, then booking details, then the revision form. Every
        // layer gets its own extrasFor bundle, so every screen sees the same link parameters.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, BookingDetailsActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, RequestRevisionQuotationActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "quotation_reject")
    public void openQuotationReject(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // This has the same three-level shape as quotation_revision, ending in the reject screen.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, BookingDetailsActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, RejectQuotationActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_or_country")
    public void checkForVendorListOrDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        Bundle extras = Router.extrasFor(routerParams);
        // The route picks one of three outcomes from this slug. A missing or empty slug goes to
        // onRouteNotFound. A slug found by isCountry opens the vendor list. Anything else opens
        // vendor detail. For example, if the cached country slug is "abc" and the link carries
        // "ABC", it counts as a country.
        String vendorOrCountrySlug = extras.getString("vendorOrCountrySlug");

        if (TextUtils.isEmpty(vendorOrCountrySlug)) {
            onRouteNotFound(context, uri, routerParams);
        } else if (isCountry(vendorOrCountrySlug)) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

            // In the country branch the main menu is pushed for inside links too. Only the
            // from_app entry is dropped before dispatching.
            if (isFromInsideApp(context, routerParams)) {
                routerParams.openParams.remove("from_app");
            }

            Intent vendorListIntent = getMainMenuIntent(context, extras, uri);

            // countrySlug is set explicitly from the matched slug. openSearchResult with the
            // VENDORS page makes the menu show a vendor list for that country.
            vendorListIntent.putExtra("countrySlug", vendorOrCountrySlug);
            vendorListIntent.putExtra("openSearchResult", true);
            vendorListIntent.putExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS);

            taskStackBuilder.addNextIntent(vendorListIntent);

            dispatchIntent(context, taskStackBuilder, routerParams);
        } else {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

            // Any other slug is treated as a vendor. The main menu goes underneath only for
            // outside links, and vendorSlug carries the slug to the detail screen.
            if (!isFromInsideApp(context, routerParams)) {
                taskStackBuilder.addNextIntent(getMainMenuIntent(context));
            }

            Intent vendorDetailIntent = getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri);
            vendorDetailIntent.putExtra("vendorSlug", vendorOrCountrySlug);

            taskStackBuilder.addNextIntent(vendorDetailIntent);

            dispatchIntent(context, taskStackBuilder, routerParams);
        }

    }

    @DeepLinkRoute(key = "vendor_list")
    public void openVendorList(Context context, Uri uri, Router.RouterParams routerParams) {
        Bundle extras = Router.extrasFor(routerParams);
        // The countrySlug value is checked for a country first. If it is not one, it is reused as
        // the vendor slug in the last branch.
        String vendorSlug = extras.getString("countrySlug");


        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        // In the country branch the main menu gets the link extras as they are, plus the VENDORS
        // page. No countrySlug extra is added explicitly, unlike vendor_or_country.
        if (isCountry(vendorSlug)) {
            if (isFromInsideApp(context, routerParams)) {
                routerParams.openParams.remove("from_app");
            }

            Intent intent = getMainMenuIntent(context, extras, uri);

            intent.putExtra("openSearchResult", true);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS);

            taskStackBuilder.addNextIntent(intent);
        } else if (uri.getPathSegments().size() > 1) {
            onRouteNotFound(context, uri, routerParams);
        } else {
            if (!isFromInsideApp(context, routerParams)) {
                taskStackBuilder.addNextIntent(getMainMenuIntent(context));
            }

            // vendorSlug is set to the countrySlug value read above.
            Intent vendorDetailIntent = getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri);
            vendorDetailIntent.putExtra("vendorSlug", vendorSlug);

            taskStackBuilder.addNextIntent(vendorDetailIntent);
        }



        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "events_list")
    public void openEventList(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (isFromInsideApp(context, routerParams)) {
            routerParams.openParams.remove("from_app");
        }

        // The main menu is the only screen, opened on the inspirations page with the event tab.
        Intent intent = getMainMenuIntent(context, Router.extrasFor(routerParams), uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
        intent.putExtra("homePage", HomeFragment.HomePage.EVENT);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "event_detail")
    public void openEventDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        // For outside links the main menu opens on the events tab beneath the detail screen.
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
            intent.putExtra("homePage", HomeFragment.HomePage.EVENT);

            taskStackBuilder.addNextIntent(intent);
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, EventDetailActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "event_register")
    public void openEventRegister(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
            intent.putExtra("homePage", HomeFragment.HomePage.EVENT);

            taskStackBuilder.addNextIntent(intent);
        }

        // The detail screen gets deeplink_redirect set to RedirectPage.EVENT_REGISTER. The
        // event_detail route builds the same stack without it.
        Intent eventDetailIntent = getDeepLinkIntent(context, EventDetailActivity.class, extras, uri);
        eventDetailIntent.putExtra("deeplink_redirect", RedirectPage.EVENT_REGISTER);

        taskStackBuilder.addNextIntent(eventDetailIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "change_password")
    public void openChangePassword(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // The main menu is pushed only for a signed-in user arriving from outside. A guest, or an
        // inside link, gets the password screen alone.
        if (userSession.isExists()) {
            if (!isFromInsideApp(context, routerParams)) {
                taskStackBuilder.addNextIntent(getMainMenuIntent(context));
            }
        }

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, ChangePasswordThroughLinkActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "claim_cashback")
    public void openClaimCashback(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // The order list sits beneath booking details, and claimCashback is set on the top intent
        // only.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, MyOrderActivity.class, extras, uri));

        Intent claimCashbackIntent = getDeepLinkIntent(context, BookingDetailsActivity.class, extras, uri);
        claimCashbackIntent.putExtra("claimCashback", true);

        taskStackBuilder.addNextIntent(claimCashbackIntent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "claim_cash")
    public void openClaimCash(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            taskStackBuilder.addNextIntent(getMainMenuIntent(context));
        }

        // Unlike claim_cashback, ClaimCashbackActivity sits directly above the optional main menu,
        // with no order or booking layers.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, ClaimCashbackActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "deal_list")
    public void openDealList(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // isFromInsideApp is not consulted and from_app is left unchanged. The main menu on the
        // store page is the only screen, for inside and outside links alike.
        Intent intent = getMainMenuIntent(context, Router.extrasFor(routerParams), uri);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "deal_detail")
    public void openDealDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        // This is read from openParams, not from extras. When it is absent, only the main menu is
        // stacked for an outside link, and nothing at all for an inside link.
        String dealIdentifier = routerParams.openParams.get("dealIdentifier");
        if (dealIdentifier != null) {
            // The DealDetailActivityKt helper builds this intent, so this class adds no link data,
            // CLEAR_TOP flag or KEY_IS_FROM_DEEP_LINK to it.
            taskStackBuilder.addNextIntent(DealDetailActivityKt.dealDetailIntent(context, null, dealIdentifier, null));
        }

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_products")
    public void openStoreProducts(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        String categoryId = routerParams.openParams.get("category_id");
        String parentCategoryId = routerParams.openParams.get("parent_category_id");

        // Each filter value is passed to the builder as a raw string, and absent parameters come
        // through as null. For example, ?fmin_price=100&fmax_price=500 gives minPrice "100" and
        // maxPrice "500", with every other field null.
        String fcityId = routerParams.openParams.get("fcity_id");
        String fminPrice = routerParams.openParams.get("fmin_price");
        String fmaxPrice = routerParams.openParams.get("fmax_price");
        String fminPax = routerParams.openParams.get("fmin_pax");
        String fmaxPax = routerParams.openParams.get("fmax_pax");
        String fis_flexi = routerParams.openParams.get("fis_flexi");

        StoreListFilter filter = new StoreListFilter.Builder()
                .cityId(fcityId)
                .minPrice(fminPrice)
                .maxPrice(fmaxPrice)
                .minPax(fminPax)
                .maxPax(fmaxPax)
                .isFlexi(fis_flexi)
                .build();

        // "all" selects the list type. The store_deals route sends "promoted" with the same
        // category ids and filter.
        Intent intent = StoreListActivityKt.storeListDealIntent(context, "all", parentCategoryId, categoryId, filter);
        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_deals")
    public void openStoreDeal(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        String categoryId = routerParams.openParams.get("category_id");
        String parentCategoryId = routerParams.openParams.get("parent_category_id");

        String fcityId = routerParams.openParams.get("fcity_id");
        String fminPrice = routerParams.openParams.get("fmin_price");
        String fmaxPrice = routerParams.openParams.get("fmax_price");
        String fminPax = routerParams.openParams.get("fmin_pax");
        String fmaxPax = routerParams.openParams.get("fmax_pax");
        String fis_flexi = routerParams.openParams.get("fis_flexi");

        StoreListFilter filter = new StoreListFilter.Builder()
                .cityId(fcityId)
                .minPrice(fminPrice)
                .maxPrice(fmaxPrice)
                .minPax(fminPax)
                .maxPax(fmaxPax)
                .isFlexi(fis_flexi)
                .build();

        // This matches store_products except for the "promoted" list type.
        Intent intent = StoreListActivityKt.storeListDealIntent(context, "promoted", parentCategoryId, categoryId, filter);
        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_product")
    public void openStoreProductDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        // Unlike dealIdentifier in deal_detail, productSlug is not null-checked, so a missing
        // parameter reaches dealDetailIntent as null.
        String productSlug = routerParams.openParams.get("productSlug");
        Intent intent = DealDetailActivityKt.dealDetailIntent(context, null, productSlug, null);
        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_attribution")
    public void openAttribution(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        String attributionSlug = routerParams.openParams.get("attributionSlug");
        // The raw slug is wrapped in a StoreAttribution before the helper builds the list intent.
        // The link's other parameters are not passed on.
        StoreAttribution storeAttribution = new StoreAttribution(attributionSlug);
        Intent intent = StoreListActivityKt.storeListAttributionIntent(context, storeAttribution);

        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_flash_deals")
    public void openStoreFlashDeal(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        // The flash-deal list intent takes only the context. No link parameter is forwarded to it.
        Intent intent = StoreListActivityKt.storeListFlashDealIntent(context);
        taskStackBuilder.addNextIntent(intent);

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "store_product_detail")
    public void openProductDetail(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.STORE);

            taskStackBuilder.addNextIntent(intent);
        }

        // This key opens StoreListActivity through getDeepLinkIntent, with the link data and
        // extras. The store_product route opens the deal detail screen instead.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, StoreListActivity.class, extras, uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "vendor_product_list")
    public void openVendorProductList(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);
        }

        // These three openParams values go to the product-list helper as raw strings, null when
        // absent. Vendor detail beneath it gets the full extras.
        String vendorSlug = routerParams.openParams.get("vendorSlug");
        String fsort = routerParams.openParams.get("fsort");
        String bestOffer = routerParams.openParams.get("best-offer");

        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, VendorDetailActivity.class, Router.extrasFor(routerParams), uri));
        taskStackBuilder.addNextIntent(VendorProductListActivityKt.VendorProductListActivityIntent(context, vendorSlug, fsort, bestOffer));

        dispatchIntent(context, taskStackBuilder, routerParams);

    }

    @DeepLinkRoute(key = "campaign_listing")
    public void openCampaignListing(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);
        }

        // CampaignListActivity goes on the stack before from_app is set.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, CampaignListActivity.class, Router.extrasFor(routerParams), uri));
        // from_app is set to "true" after isFromInsideApp has already been read and every intent
        // has been built. So it changes only the params that dispatchIntent receives, not the
        // stack.
        routerParams.openParams.put("from_app", Boolean.TRUE.toString());

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "wedding_points")
    public void openWeddingPoints(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);
        }

        // The stack is the main menu on the home page (outside links only) with the wedding points
        // screen on top.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, WeddingPointsActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "wpt_form")
    public void openWeddingForm(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);
        }

        // The stack is the main menu on the home page (outside links only) with the wedding form
        // on top.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, WeddingFormActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = "wpt_listing")
    public void openWeddingChecklist(Context context, Uri uri, Router.RouterParams routerParams) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        Bundle extras = Router.extrasFor(routerParams);
        if (!isFromInsideApp(context, routerParams)) {
            Intent intent = getMainMenuIntent(context, extras, uri);
            intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);

            taskStackBuilder.addNextIntent(intent);
        }

        // The stack is the main menu on the home page (outside links only) with the checklist on
        // top.
        taskStackBuilder.addNextIntent(getDeepLinkIntent(context, WeddingChecklistActivity.class, Router.extrasFor(routerParams), uri));

        dispatchIntent(context, taskStackBuilder, routerParams);
    }

    @DeepLinkRoute(key = ROUTE_DEFAULT)
    public void openLinkInAppBrowser(Context context, Uri uri, Router.RouterParams routerParams) {
        // Links that resolve to the default route follow the same path as unmatched routes, ending
        // in the in-app browser.
        onRouteNotFound(context, uri, routerParams);
    }

    private boolean isCountry(String vendorOrCountrySlug) {
        // The result is false when nothing is cached under COUNTRY_STORAGE, or when the
        // collection's data is null. In that case every slug is treated as a vendor slug.
        CountryCollection countries = cache.getObject(BasicStorageTag.COUNTRY_STORAGE, CountryCollection.class);
        if (countries != null) {
            if (countries.getData() != null){
                List<CountryModel> countryModels = countries.getData();
                // The default country from DefaultSearchParameterFactory is added to the list
                // before matching, so its slug also counts as a country.
                countryModels.add(DefaultSearchParameterFactory.createDefaultCountry());
                for (CountryModel country : countryModels) {
                    // Matching ignores case, and the loop returns on the first hit.
                    if (vendorOrCountrySlug.equalsIgnoreCase(country.getSlug())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private Intent getMainMenuIntent(Context context) {
        // This intent has no data, extras or flags.
        return new Intent(context, MainMenuActivity.class);
    }

    private Intent getMainMenuIntent(Context context, Bundle extras, Uri uri) {
        // Unlike the single-argument overload, this gives the main menu the link data, the extras
        // and CLEAR_TOP.
        return getDeepLinkIntent(context, MainMenuActivity.class, extras, uri);
    }

    private Intent getDeepLinkIntent(Context context, Class<? extends Activity> activityToOpen, Uri uri) {
        // This overload sets the data and CLEAR_TOP but adds no extras, so the flag under
        // KEY_IS_FROM_DEEP_LINK is absent.
        Intent intent = new Intent(context, activityToOpen);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    private Intent getDeepLinkIntent(Context context, Class<? extends Activity> activityToOpen, Bundle extras, Uri uri) {
        Intent intent = new Intent(context, activityToOpen);
        // The flag is written into the caller's own bundle before it is copied. A bundle reused
        // across several intents therefore keeps the flag, as in the routes that share one extras
        // bundle.
        extras.putBoolean(KEY_IS_FROM_DEEP_LINK, true);

        intent.setData(uri);
        intent.putExtras(extras);
        // setFlags replaces any earlier flags with CLEAR_TOP alone. If the activity already runs
        // in the task, the activities above it are closed and the existing one receives the
        // intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    protected Intent createDefaultIntent(Context context, Router.RouterParams routeParams, Uri uri) {
        // This ignores routeParams. The browser gets the full link as its "url" extra, with
        // force_load set, but no data uri or flags.
        Intent intent = new Intent(context, InAppBrowserActivity.class);
        intent.putExtra("url", uri.toString());
        intent.putExtra("force_load", true);

        return intent;
    }

    @Override
    public void onRouteNotFound(Context context, Uri uri, Router.RouterParams params) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // This has the same shape as openSupportPage, but opens the unmatched link itself rather
        // than the fixed help-desk page.
        if (!isFromInsideApp(context, params)) {
            if (userSession.isExists()) {
                taskStackBuilder.addNextIntent(getMainMenuIntent(context));
            }

            taskStackBuilder.addNextIntent(createDefaultIntent(context, params, uri));

            dispatchIntent(context, taskStackBuilder, params);
        } else {
            // An inside link skips the stack and dispatchIntent, so no UTM values are saved on
            // this path.
            context.startActivity(createDefaultIntent(context, params, uri));
        }
    }

    @Override
    public void onPathNotFound(Context context, Uri uri) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // The main menu is the only screen. The empty RouterParams means no UTM keys, so
        // dispatchIntent saves three empty strings.
        taskStackBuilder.addNextIntent(getMainMenuIntent(context));

        dispatchIntent(context, taskStackBuilder, new Router.RouterParams());
    }

    @Override
    public void dispatchIntent(Context context, TaskStackBuilder taskStackBuilder, Router.RouterParams params) {
        // Each missing UTM key becomes an empty string. For example,
        // ?utm_source=mail&utm_medium=push saves source "mail", campaign "" and medium "push".
        String source = params.openParams.containsKey("utm_source")? params.openParams.get("utm_source") : "";
        String campaign = params.openParams.containsKey("utm_campaign")? params.openParams.get("utm_campaign") : "";
        String medium = params.openParams.containsKey("utm_medium")? params.openParams.get("utm_medium") : "";
        // The UTM values are saved before the superclass dispatches the stack, so they are stored
        // by the time the first screen starts.
        Utm.Companion.saveUtm(context, source, campaign, medium);

        // The superclass receives the same params, including any from_app changes the route made.
        super.dispatchIntent(context, taskStackBuilder, params);
    }
}
