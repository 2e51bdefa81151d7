/*
 * Turns a popup's route key into an Intent for the matching screen: each method is tagged with a
 * @PopUpRoute key, and its parameters carry @TargetFilter, @TargetId, @TargetSlug or @TargetUrl to
 * mark which target value of the popup fills them. Most routes reopen MainMenuActivity with a page
 * enum and sometimes a numeric redirectTo extra. Settings routes open SettingsActivity with a
 * redirect_to extra, while detail and web routes start their own activities. Apart from the
 * injected context no state is kept.
 */
package com.bellavex.user.library.popup.implementation;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.library.popup.TargetFilterModel;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.activity.EventDetailActivity;
import com.bellavex.user.activity.SettingsActivity;
import com.bellavex.user.activity.vendor.VendorDetailActivity;
import com.bellavex.user.fragment.home.HomeFragment;
import com.bellavex.user.fragment.home.blog.BlogFragment;
import com.bellavex.user.library.popup.ConfigurablePopUpRoute;
import com.bellavex.user.library.popup.annotation.PopUpRoute;
import com.bellavex.user.library.popup.annotation.TargetFilter;
import com.bellavex.user.library.popup.annotation.TargetId;
import com.bellavex.user.library.popup.annotation.TargetSlug;
import com.bellavex.user.library.popup.annotation.TargetUrl;
import com.bellavex.user.mvp.browser.InAppBrowserActivity;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.google.inject.Inject;

import org.parceler.Parcels;

public class ConfigurablePopUpRouteImpl implements ConfigurablePopUpRoute {
    /**
     * Every intent is built against this injected context, so it must be set before any route
     * method is called.
     */
    @Inject
    Context mContext;

    @PopUpRoute("HOMESTREAM_ALL")
    public Intent homestreamAll() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        // SINGLE_TOP lets a MainMenuActivity already on top of the task take the intent instead of
        // stacking a new one; the page and redirectTo extras tell it where to go, and the
        // redirectTo values only mean something to that activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        intent.putExtra("redirectTo", 2);
        return intent;
    }

    @PopUpRoute("HOMESTREAM_CULTURAL")
    public Intent homestreamCultural() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        // Uses addFlags where the other routes use setFlags; on a fresh intent both leave only
        // SINGLE_TOP set.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        intent.putExtra("redirectTo", 2);
        // Same target as HOMESTREAM_ALL plus a boolean extra whose key contains spaces, so the
        // receiver must read that exact string.
        intent.putExtra("to cultural homestream", true);
        return intent;
    }

    @PopUpRoute("VENDORS")
    public Intent vendorList() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS);
        return intent;
    }

    @PopUpRoute("VENDORS_FILTERED")
    public Intent vendorsFiltered(@TargetFilter TargetFilterModel filter) {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.VENDORS);
        // Parceler wraps the filter model into a Parcelable so it can travel as an extra; the
        // receiver has to unwrap it with Parcels.unwrap.
        intent.putExtra("filter", Parcels.wrap(filter));
        return intent;
    }

    @PopUpRoute("USER_PROFILE")
    public Intent userProfile() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);
        return intent;
    }

    @PopUpRoute("USER_PROFILE_INSPIRATIONS")
    public Intent userProfileInspirations() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);
        // The three profile sub-routes differ only in redirectTo: 11, 12 and 13.
        intent.putExtra("redirectTo", 11);
        return intent;
    }

    @PopUpRoute("USER_PROFILE_REVIEWS")
    public Intent userProfileReviews() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);
        intent.putExtra("redirectTo", 12);
        return intent;
    }

    @PopUpRoute("USER_PROFILE_SAVED_VENDOR")
    public Intent userProfileSavedVendors() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.PROFILE);
        intent.putExtra("redirectTo", 13);
        return intent;
    }

    @PopUpRoute("USER_PROFILE_ACCOUNT")
    public Intent userProfileAccount() {
        return null;
    }

    @PopUpRoute("MESSAGE_LIST")
    public Intent messageList() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.CHAT_LIST);
        return intent;
    }

    @PopUpRoute("VENDOR_DETAIL")
    public Intent vendorDetail(@TargetId long vendorId) {
        // Detail screens are started without SINGLE_TOP, so each call opens a new
        // VendorDetailActivity; the id goes under the key vendor_id.
        Intent intent = new Intent(mContext, VendorDetailActivity.class);
        intent.putExtra("vendor_id", vendorId);
        return intent;
    }

    @PopUpRoute("HILDA_PAGE")
    public Intent hilda() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        intent.putExtra("redirectTo", 16);
        return intent;
    }

    @PopUpRoute("BLOG_ARTICLE")
    public Intent blogArticle() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        // The blog routes open the HOME page with redirectTo 3 and choose a
        // BlogFragment.ArticleMode.
        intent.putExtra("redirectTo", 3);
        intent.putExtra("blog mode", BlogFragment.ArticleMode.ALL_ARTICLES);
        return intent;
    }

    @PopUpRoute("BLOG_ARTICLE_CATEGORY")
    public Intent blogArticleCategory(@TargetSlug String slug, @TargetId long id) {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        intent.putExtra("redirectTo", 3);
        intent.putExtra("blog mode", BlogFragment.ArticleMode.ALL_ARTICLES);
        intent.putExtra("target_slug", slug);
        intent.putExtra("target_id", id);
        return intent;
    }

    @PopUpRoute("BLOG_REAL_WEDDINGS")
    public Intent blogRealWeddings() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.HOME);
        intent.putExtra("redirectTo", 3);
        intent.putExtra("blog mode", BlogFragment.ArticleMode.REAL_WEDDINGS);
        return intent;
    }

    @PopUpRoute("BLOG_ARTICLE_DETAIL")
    public Intent blogArticleDetail(@TargetId long blogId) {
        String url = "https://" + GlobalConfig.getUserFrontendBaseUrl() + "/blog/" + blogId + "?source=android";
        final Intent intent = new Intent(mContext, InAppBrowserActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @PopUpRoute("SETTINGS_LANGUAGE")
    public Intent accountSettingsChangeLanguage() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        // SettingsActivity reads redirect_to with an underscore, unlike redirectTo for
        // MainMenuActivity; the six settings routes use the values 1 to 6.
        intent.putExtra("redirect_to", 6);
        return intent;
    }

    @PopUpRoute("ACCOUNT_SETTINGS_EDIT")
    public Intent accountSettingsEdit() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("redirect_to", 1);
        return intent;
    }

    @PopUpRoute("ACCOUNT_SETTINGS_CHANGE_PASSWORD")
    public Intent accountSettingsChangePassword() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("redirect_to", 2);
        return intent;

    }

    @PopUpRoute("ACCOUNT_SETTINGS_WEDDING_DETAILS")
    public Intent accountSettingsWeddingDetails() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("redirect_to", 3);
        return intent;
    }

    @PopUpRoute("NOTIFICATION_PREFERENCE_PUSH_NOTIFICATION")
    public Intent notifPreferencePushNotification() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("redirect_to", 4);
        return intent;
    }

    @PopUpRoute("NOTIFICATION_PREFERENCE_EMAIL_NOTIFICATION")
    public Intent notifPreferenceEmailNotification() {
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("redirect_to", 5);
        return intent;
    }

    @PopUpRoute("TERM_CONDITION")
    public Intent termConditions() {
        Intent intent = new Intent(mContext, InAppBrowserActivity.class);
        intent.putExtra("url", "https://helpdesk.vendor.example/hc/id");
        // force_load is set on both browser routes here but not on BLOG_ARTICLE_DETAIL.
        intent.putExtra("force_load", true);
        return intent;
    }

    @PopUpRoute("WEB_VIEW")
    public Intent webView(@TargetUrl String url) {
        Intent intent = new Intent(mContext, InAppBrowserActivity.class);
        // The URL from the popup target is passed through as given.
        intent.putExtra("url", url);
        intent.putExtra("force_load", true);
        return intent;
    }

    @PopUpRoute("EVENT_LIST")
    public Intent eventList() {
        Intent intent = new Intent(mContext, MainMenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Events open the INSPIRATIONS page and select HomePage.EVENT through the homePage extra
        // rather than redirectTo.
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.INSPIRATIONS);
        intent.putExtra("homePage", HomeFragment.HomePage.EVENT);
        return intent;
    }

    @PopUpRoute("EVENT_DETAIL")
    public Intent eventDetail(@TargetId long eventId) {
        Intent intent = new Intent(mContext, EventDetailActivity.class);
        // The id goes under eventId, in camel case, unlike vendor_id for vendors.
        intent.putExtra("eventId", eventId);
        return intent;
    }

}
