/*
 * Builds an Android share chooser that offers only a fixed set of social, mail and messaging apps,
 * each preloaded with text made for that app. Callers create a Builder with an activity and a
 * share type, set the fields that type needs, then call buildShareIntentChoose. That method asks
 * the package manager for text/plain ACTION_SEND handlers, filters and sorts them, and gives each
 * one an explicit intent. The per-app text comes from the private builders, which branch on
 * mShareType. Each link is https on the user frontend host from GlobalConfig, with utm query
 * parameters naming the target app.
 */
package com.bellavex.user.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ShareHelper {
    /**
     * Share types compared against mShareType. No branch tests INSTAGRAM_SHARE by name, so it and
     * any other value not handled falls into the else branches, which build the vendor instagram
     * link.
     */
    public static final int PROJECT_SHARE = 1;
    public static final int VENDOR_SHARE = 2;
    public static final int INSTAGRAM_SHARE = 3;
    public static final int PROFILE_SHARE = 4;
    public static final int INSPIRATION_SHARE = 5;
    public static final int BLOG_SHARE = 6;
    public static final int EVENT_SHARE = 7;

    /**
     * Packages kept by the filter in buildShareIntentChoose. Each one also has its own case in the
     * extras switch, matched as an exact string against the resolved package name.
     */
    public static final String PINTEREST_APP_PACKAGE_NAME = "com.pinterest";
    public static final String FACEBOOK_APP_PACKAGE_NAME = "com.facebook.katana";
    public static final String FACEBOOK_LITE_APP_PACKAGE_NAME = "com.facebook.lite";
    public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    public static final String TWITTER_APP_PACKAGE_NAME = "com.twitter.android";
    /**
     * Activity class names inside the Twitter package that are skipped even though their package
     * passes the filter, so only the remaining Twitter share activities receive the tweet text.
     */
    public static final String TWITTER_DM_ACTIVITY_NAME =
        "com.twitter.android.DMActivity"; // remove from sharing list
    public static final String TWITTER_DM_ACTIVITY_NEW_NAME =
        "com.twitter.app.dm.DMActivity"; // remove from sharing list
    public static final String GPLUS_PACKAGE_NAME = "com.google.android.apps.plus";
    public static final String GMAIL_PACKAGE_NAME = "com.google.android.gm";

    /**
     * Collects share data through chained setters and holds it until buildShareIntentChoose reads
     * it. Which fields matter depends on mShareType: project shares read the vendor and project
     * slugs, profile and inspiration shares read the user fields, blog shares read the blog
     * fields, and event shares read the event fields and the country.
     */
    public static class Builder {
        /**
         * Source of the package manager used to find share targets and of every string template
         * used to build the share text.
         */
        private final Activity mActivity;
        /**
         * Fixed at construction; every text and link builder branches on it.
         */
        private final int mShareType;
        /**
         * Passed as the chooser title in both the filtered path and the fallback path.
         */
        private String mDialogTitle;
        private String mVendorName;
        private String mVendorSlug;
        private String mProjectSlug;
        private String mUserSlug;
        private String mUserName;
        private String mBoardSlug;
        private String mBlogSlug;
        /**
         * Optional; when set and non-empty it becomes a lower-cased first path segment in blog
         * links.
         */
        private String mBlogLangIsoCode;
        private String mBlogTitle;
        private String mEventSlug;
        private String mEventName;
        private String mEventLocation;
        private String mEventTime;
        private String mEventDate;
        /**
         * Read for event shares by both email builders through getNicename, so it must be set
         * before building an event share whenever Gmail is among the targets.
         */
        private CountryModel mCountry;

        /**
         * Only the activity and share type are required here. Every other field stays null until
         * its setter is called.
         */
        public Builder(final Activity activity, int shareType) {
            mActivity = activity;
            mShareType = shareType;
        }

        public Builder dialogTitle(String title) {
            mDialogTitle = title;
            return this;
        }

        public Builder vendorName(String vendorName) {
            mVendorName = vendorName;
            return this;
        }

        public Builder vendorSlug(String vendorSlug) {
            mVendorSlug = vendorSlug;
            return this;
        }

        public Builder projectSlug(String projectSlug) {
            mProjectSlug = projectSlug;
            return this;
        }

        public Builder userSlug(String userSlug) {
            mUserSlug = userSlug;
            return this;
        }

        public Builder userName(String userName) {
            mUserName = userName;
            return this;
        }

        public Builder boardSlug(String boardSlug) {
            mBoardSlug = boardSlug;
            return this;
        }

        public Builder blogSlug(String blogSlug) {
            mBlogSlug = blogSlug;
            return this;
        }

        public Builder blogTitle(String blogTitle) {
            mBlogTitle = blogTitle;
            return this;
        }

        /**
         * The event setters take the same names as the fields and assign through this, so they
         * store the argument rather than the field's current value.
         */
        public Builder setEventSlug(String mEventSlug) {
            this.mEventSlug = mEventSlug;
            return this;
        }

        public Builder setEventName(String mEventName) {
            this.mEventName = mEventName;
            return this;
        }

        public Builder setEventLocation(String mEventLocation) {
            this.mEventLocation = mEventLocation;
            return this;
        }

        public Builder setEventTime(String mEventTime) {
            this.mEventTime = mEventTime;
            return this;
        }

        public Builder setEventDate(String mEventDate) {
            this.mEventDate = mEventDate;
            return this;
        }

        public Builder setEventCountry(CountryModel mCountry) {
            this.mCountry = mCountry;
            return this;
        }

        /**
         * Returns an intent to start with startActivity. When no allowed app is installed, it
         * falls back to a generic chooser that carries no share text.
         */
        public Intent buildShareIntentChoose() {
            // Whitelist of target packages. Any resolved activity whose package is not in this
            // list is dropped before its label is loaded.
            String[] packageFilter = {
                FACEBOOK_APP_PACKAGE_NAME,
                FACEBOOK_LITE_APP_PACKAGE_NAME,
                TWITTER_APP_PACKAGE_NAME,
                PINTEREST_APP_PACKAGE_NAME,
                GPLUS_PACKAGE_NAME,
                GMAIL_PACKAGE_NAME,
                WHATSAPP_PACKAGE_NAME,
            };
            // Base template with action and MIME type only. Each per-app intent is cloned from it,
            // and the fallback chooser wraps it unchanged.
            Intent chooserIntent = new Intent(android.content.Intent.ACTION_SEND);
            chooserIntent.setType("text/plain");
            List<Intent> shareIntents = new ArrayList<>();
            // One map per kept activity, holding the package, class and display label used later
            // for sorting and targeting.
            List<HashMap<String, String>> allShareables = new ArrayList<HashMap<String, String>>();
            final Intent intent = new Intent(chooserIntent.getAction());
            intent.setType(chooserIntent.getType());

            // Flags 0 means no filtering by match flags, so every activity that accepts text/plain
            // sends is returned, including several from the same package.
            List<ResolveInfo> allShareIntents = mActivity.getPackageManager().queryIntentActivities(intent, 0);

            for (ResolveInfo app : allShareIntents) {
                // Entries without activityInfo are skipped because the package and class names are
                // needed to target them.
                if (app.activityInfo != null) {
                    // filter activity
                    // remove packages not in the filter
                    if (!Arrays.asList(packageFilter).contains(app.activityInfo.packageName)) {
                        continue;
                    }

                    // remove twitter DM activity
                    if (app.activityInfo.name.equals(TWITTER_DM_ACTIVITY_NAME)
                        || app.activityInfo.name.equals(TWITTER_DM_ACTIVITY_NEW_NAME)) {
                        continue;
                    }

                    HashMap<String, String> extraApp = new HashMap<String, String>();
                    extraApp.put("packageName", app.activityInfo.packageName);
                    extraApp.put("className", app.activityInfo.name);
                    // Stored as a string so the sort below can compare labels. String.valueOf
                    // turns a null label into the text null instead of failing.
                    extraApp.put("simpleName", String.valueOf(app.activityInfo.loadLabel(mActivity.getPackageManager())));
                    allShareables.add(extraApp);
                }
            }

            // An empty list would make the remove below fail on index minus one, so that case goes
            // to the fallback chooser instead.
            if (!allShareables.isEmpty()) {
                // Plain String.compareTo orders labels case-sensitively. For example, the labels
                // Gmail and WhatsApp sort in that order, so WhatsApp ends up last.
                Collections.sort(allShareables, (obj1, obj2) -> obj1.get("simpleName").compareTo(obj2.get("simpleName")));

                for (HashMap<String, String> app : allShareables) {
                    // Cloning keeps the action and type but gives each target its own intent, so
                    // extras put on one app do not reach another.
                    Intent newIntent = (Intent) chooserIntent.clone();
                    newIntent.setPackage(app.get("packageName"));
                    // An explicit component makes the chooser entry open this exact activity. Two
                    // activities from one package each get their own entry with the same extras.
                    newIntent.setClassName(app.get("packageName"), app.get("className"));

                    // set extras depends of package name
                    switch (app.get("packageName")) {
                        // Facebook and Facebook Lite receive only the bare link as text, with
                        // utm_source set to facebook.
                        case FACEBOOK_APP_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildUriForFacebookShare().toString()
                            );
                            break;
                        case FACEBOOK_LITE_APP_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildUriForFacebookShare().toString()
                            );
                            break;
                        // Twitter receives formatted tweet text that contains the link.
                        case TWITTER_APP_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildTweet()
                            );
                            break;
                        // Pinterest receives the bare link as text, with utm_source set to
                        // pinterest.
                        case PINTEREST_APP_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildPinterestText()
                            );
                            break;
                        case GPLUS_PACKAGE_NAME:
                            // Event shares send the link as a separate content URL extra. The
                            // event template then gets an empty string where the link would go, so
                            // the text holds only the event name.
                            if (mShareType == EVENT_SHARE) {
                                newIntent.putExtra(
                                    "com.google.android.apps.plus.CONTENT_URL",
                                    buildUriForGPlusShare().toString()
                                );
                                newIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    mActivity.getString(R.string.share_event_template, mEventName, ""));
                            } else {
                                newIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    buildUriForGPlusShare().toString()
                                );
                            }
                            break;
                        // Gmail is the only target given a subject. Its body link uses utm_source
                        // email and comes from buildUriForEmailBody, not from the per-app
                        // builders.
                        case GMAIL_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                buildEmailSubject()
                            );
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildEmailBody()
                            );
                            break;
                        // WhatsApp receives the bare link as text, with utm_source set to
                        // whatsapp.
                        case WHATSAPP_PACKAGE_NAME:
                            newIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                buildUriForWhatsappShare().toString()
                            );
                            break;
                    }

                    // A package outside the switch cases would still be added, just without
                    // extras, but the whitelist makes every kept package match a case.
                    shareIntents.add(newIntent);
                }

                // createChooser takes one intent as its main target. The last sorted intent is
                // removed so it is not listed twice. With apps A, B and C, C becomes the target
                // and A and B go in as initial intents; with one app, the initial list is empty.
                Intent chooser = Intent.createChooser(shareIntents
                    .remove(shareIntents.size() - 1), mDialogTitle);

                // Initial intents are shown ahead of the chooser's own matches, so all the allowed
                // apps appear with their prepared extras.
                chooser.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    shareIntents.toArray(new Parcelable[shareIntents.size()])
                );
                return chooser;
            }

            // Reached only when no allowed app resolved. The system lists every text/plain
            // handler, but the base intent has no extras.
            return Intent.createChooser(chooserIntent, mDialogTitle);
        }

        /**
         * Produces the path vendorSlug/projects/projectSlug followed by utm_source, utm_medium
         * social, utm_campaign and utm_content project-detail. baseUrl goes after the https scheme
         * as the authority, so it must be a host with no scheme.
         */
        private Uri buildUriForProjectShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath(mVendorSlug)
                .appendPath("projects")
                .appendPath(mProjectSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "project-detail");
            return uriBuilder.build();
        }

        /**
         * Produces the path vendorSlug/instagram. Its utm_content is the same project-detail value
         * the project link uses.
         */
        private Uri buildUriForInstagramShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath(mVendorSlug)
                .appendPath("instagram")
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "project-detail");
            return uriBuilder.build();
        }

        /**
         * The vendor profile link has the vendor slug as its only path segment.
         */
        private Uri buildUriForVendorShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath(mVendorSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "vendor-profile");
            return uriBuilder.build();
        }

        /**
         * Produces the path user/userSlug, tagged user-profile.
         */
        private Uri buildUriForProfileShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath("user")
                .appendPath(mUserSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "user-profile");
            return uriBuilder.build();
        }

        /**
         * Extends the profile path with the board slug, giving user/userSlug/boardSlug.
         */
        private Uri buildUriForInspirationShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath("user")
                .appendPath(mUserSlug)
                .appendPath(mBoardSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "inspiration-detail-popup");
            return uriBuilder.build();
        }

        /**
         * Unlike the other link builders, this one reads the host from GlobalConfig itself, so
         * callers pass only the utm source.
         */
        private Uri buildUriForEventShare(String utmSource) {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl)
                .appendPath("events")
                .appendPath(mEventSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share")
                .appendQueryParameter("utm_content", "event-detail");
            return uriBuilder.build();
        }

        /**
         * No utm_content is added here, matching the email variant, which also leaves it off for
         * blog links.
         */
        private Uri buildUriForBlogShare(String baseUrl, String utmSource) {
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder
                .scheme("https")
                .authority(baseUrl);
            // Only a non-empty code adds a segment. For example, EN gives the path
            // en/blog/blogSlug, while a null or empty code gives blog/blogSlug.
            if (mBlogLangIsoCode != null && !mBlogLangIsoCode.isEmpty()) {
                uriBuilder.appendPath(mBlogLangIsoCode.toLowerCase(Locale.ROOT));
            }
            uriBuilder
                .appendPath("blog")
                .appendPath(mBlogSlug)
                .appendQueryParameter("utm_source", utmSource)
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share");
            return uriBuilder.build();
        }

        /**
         * Rebuilds the same paths as the per-app builders but with utm_source fixed to email. The
         * utm_content value is chosen in each branch and appended last.
         */
        private Uri buildUriForEmailBody() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            Uri.Builder uriBuilder = new Uri.Builder();
            // This default is kept only by the final else branch, so instagram and unknown share
            // types are tagged project-detail.
            String utmContent = "project-detail";
            if (mShareType == VENDOR_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl)
                    .appendPath(mVendorSlug);
                utmContent = "vendor-profile";
            } else if (mShareType == PROJECT_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl)
                    .appendPath(mVendorSlug)
                    .appendPath("projects")
                    .appendPath(mProjectSlug);
                utmContent = "project-detail";
            } else if (mShareType == PROFILE_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl)
                    .appendPath("user")
                    .appendPath(mUserSlug);
                utmContent = "user-profile";
            } else if (mShareType == INSPIRATION_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl)
                    .appendPath("user")
                    .appendPath(mUserSlug)
                    .appendPath(mBoardSlug);
                utmContent = "inspiration-detail-popup";
            } else if (mShareType == BLOG_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl);
                if (mBlogLangIsoCode != null && !mBlogLangIsoCode.isEmpty()) {
                    uriBuilder.appendPath(mBlogLangIsoCode.toLowerCase(Locale.ROOT));
                }
                uriBuilder
                    .appendPath("blog")
                    .appendPath(mBlogSlug);
                // blog links carry no utm_content
                utmContent = "";
            } else if (mShareType == EVENT_SHARE) {
                uriBuilder
                    .scheme("https")
                    .authority(GlobalConfig.getUserFrontendBaseUrl())
                    .appendPath("events")
                    .appendPath(mEventSlug);
                utmContent = "event-detail";
            } else {
                // Catch-all for INSTAGRAM_SHARE and any share type that no branch names.
                uriBuilder
                    .scheme("https")
                    .authority(baseUrl)
                    .appendPath(mVendorSlug)
                    .appendPath("instagram");
            }

            // Parameters are appended in a fixed order, source then medium then campaign, so
            // utm_content, when present, always comes last in the query.
            uriBuilder
                .appendQueryParameter("utm_source", "email")
                .appendQueryParameter("utm_medium", "social")
                .appendQueryParameter("utm_campaign", "android-app-share");

            // The empty string set by the blog branch is the signal to leave out utm_content.
            if (!utmContent.isEmpty()) {
                uriBuilder.appendQueryParameter("utm_content", utmContent);
            }

            return uriBuilder.build();
        }

        /**
         * Sends each share type to its link builder with utm_source facebook. Both Facebook
         * packages use this result.
         */
        private Uri buildUriForFacebookShare() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            if (mShareType == PROJECT_SHARE) {
                return buildUriForProjectShare(baseUrl, "facebook");
            } else if (mShareType == VENDOR_SHARE) {
                return buildUriForVendorShare(baseUrl, "facebook");
            } else if (mShareType == PROFILE_SHARE) {
                return buildUriForProfileShare(baseUrl, "facebook");
            } else if (mShareType == INSPIRATION_SHARE) {
                return buildUriForInspirationShare(baseUrl, "facebook");
            } else if (mShareType == BLOG_SHARE) {
                return buildUriForBlogShare(baseUrl, "facebook");
            } else if (mShareType == EVENT_SHARE) {
                return buildUriForEventShare("facebook");
            } else {
                return buildUriForInstagramShare(baseUrl, "facebook");
            }
        }

        /**
         * Fills a string template with a display name and the link. The name argument changes by
         * type: vendor name for project, vendor and instagram shares, user name for profile and
         * inspiration shares, blog title for blog shares and event name for event shares.
         */
        private String buildTweet() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            if (mShareType == PROJECT_SHARE) {
                Uri projectUri = buildUriForProjectShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_project_tweet_template),
                    mVendorName,
                    projectUri.toString()
                );
            } else if (mShareType == VENDOR_SHARE) {
                Uri vendorUri = buildUriForVendorShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_vendor_tweet_template),
                    mVendorName,
                    vendorUri.toString()
                );
            } else if (mShareType == PROFILE_SHARE) {
                // Profile shares reuse the vendor tweet template, with the user name in place of
                // the vendor name.
                Uri vendorUri = buildUriForProfileShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_vendor_tweet_template),
                    mUserName,
                    vendorUri.toString()
                );
            } else if (mShareType == INSPIRATION_SHARE) {
                Uri inspirationUri = buildUriForInspirationShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_inspiration_tweet_template),
                    mUserName,
                    inspirationUri.toString()
                );
            } else if (mShareType == BLOG_SHARE) {
                Uri inspirationUri = buildUriForBlogShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_blog_tweet_template),
                    mBlogTitle,
                    inspirationUri.toString()
                );
            } else if (mShareType == EVENT_SHARE) {
                // The event template gets the event name and the link as its two arguments. The
                // Google Plus case fills the same template with an empty link.
                Uri eventUri = buildUriForEventShare("twitter");
                return String.format(
                    mActivity.getString(R.string.share_event_template),
                    mEventName,
                    eventUri.toString()
                );
            } else {
                // The instagram and fallback types reuse the project tweet template with the
                // vendor name.
                Uri instagramUri = buildUriForInstagramShare(baseUrl, "twitter");
                return String.format(
                    mActivity.getString(R.string.share_project_tweet_template),
                    mVendorName,
                    instagramUri.toString()
                );
            }
        }

        /**
         * Same dispatch as the Facebook builder, returning the link as a string with utm_source
         * pinterest.
         */
        private String buildPinterestText() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            if (mShareType == PROJECT_SHARE) {
                return buildUriForProjectShare(baseUrl, "pinterest").toString();
            } else if (mShareType == VENDOR_SHARE) {
                return buildUriForVendorShare(baseUrl, "pinterest").toString();
            } else if (mShareType == PROFILE_SHARE) {
                return buildUriForProfileShare(baseUrl, "pinterest").toString();
            } else if (mShareType == INSPIRATION_SHARE) {
                return buildUriForInspirationShare(baseUrl, "pinterest").toString();
            } else if (mShareType == BLOG_SHARE) {
                return buildUriForBlogShare(baseUrl, "pinterest").toString();
            } else if (mShareType == EVENT_SHARE) {
                return buildUriForEventShare("pinterest").toString();
            } else {
                return buildUriForInstagramShare(baseUrl, "pinterest").toString();
            }
        }

        /**
         * Same dispatch as the other link builders, passing the same source label to every branch.
         * For event shares the caller uses this link both as a content URL extra and, for other
         * types, as the text.
         */
        private Uri buildUriForGPlusShare() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            if (mShareType == PROJECT_SHARE) {
                return buildUriForProjectShare(baseUrl, "google ");
            } else if (mShareType == VENDOR_SHARE) {
                return buildUriForVendorShare(baseUrl, "google ");
            } else if (mShareType == PROFILE_SHARE) {
                return buildUriForProfileShare(baseUrl, "google ");
            } else if (mShareType == INSPIRATION_SHARE) {
                return buildUriForInspirationShare(baseUrl, "google ");
            } else if (mShareType == BLOG_SHARE) {
                return buildUriForBlogShare(baseUrl, "google ");
            } else if (mShareType == EVENT_SHARE) {
                return buildUriForEventShare("google ");
            } else {
                return buildUriForInstagramShare(baseUrl, "google ");
            }
        }

        /**
         * Each subject template takes one argument: the vendor name, user name or blog title,
         * except for events, which take the country's nicename.
         */
        private String buildEmailSubject() {
            if (mShareType == PROJECT_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_project_email_subject_template),
                    mVendorName
                );
            } else if (mShareType == VENDOR_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_vendor_email_subject_template),
                    mVendorName
                );
            } else if (mShareType == PROFILE_SHARE) {
                // Profile shares reuse the vendor subject template with the user name.
                return String.format(
                    mActivity.getString(R.string.share_vendor_email_subject_template),
                    mUserName
                );
            } else if (mShareType == INSPIRATION_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_inspiration_email_subject_template),
                    mUserName
                );
            } else if (mShareType == BLOG_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_blog_email_subject_template),
                    mBlogTitle
                );
            } else if (mShareType == EVENT_SHARE) {
                // getString with format arguments fills the template the same way String.format
                // does in the other branches.
                return mActivity.getString(R.string.share_event_email_subject_template, mCountry.getNicename());
            } else {
                return String.format(
                    mActivity.getString(R.string.share_project_email_subject_template),
                    mVendorName
                );
            }
        }

        /**
         * Most templates take only the email link. The event template instead takes six arguments
         * in this order: name, location, date, time, link and country nicename.
         */
        private String buildEmailBody() {
            if (mShareType == PROJECT_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_project_email_body_template),
                    buildUriForEmailBody().toString()
                );
            } else if (mShareType == VENDOR_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_vendor_email_body_template),
                    buildUriForEmailBody().toString()
                );
            } else if (mShareType == PROFILE_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_vendor_email_body_template),
                    buildUriForEmailBody().toString()
                );
            } else if (mShareType == INSPIRATION_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_inspiration_email_body_template),
                    buildUriForEmailBody().toString()
                );
            } else if (mShareType == BLOG_SHARE) {
                return String.format(
                    mActivity.getString(R.string.share_blog_email_body_template),
                    buildUriForEmailBody().toString()
                );
            } else if (mShareType == EVENT_SHARE) {

                // The argument order must match the placeholders in the event body template. The
                // date is passed before the time, and the country comes after the link.
                return String.format(
                    mActivity.getString(R.string.share_event_email_body_template),
                    mEventName, mEventLocation, mEventDate, mEventTime, buildUriForEmailBody().toString(), mCountry.getNicename());
            } else {
                // The instagram and fallback types reuse the vendor body template, with the
                // project-detail tagged link from buildUriForEmailBody.
                return String.format(
                    mActivity.getString(R.string.share_vendor_email_body_template),
                    buildUriForEmailBody().toString()
                );
            }
        }

        /**
         * Same dispatch as the Facebook builder, with utm_source whatsapp. The caller sends the
         * result as plain text.
         */
        private Uri buildUriForWhatsappShare() {
            String baseUrl = GlobalConfig.getUserFrontendBaseUrl();
            if (mShareType == PROJECT_SHARE) {
                return buildUriForProjectShare(baseUrl, "whatsapp");
            } else if (mShareType == VENDOR_SHARE) {
                return buildUriForVendorShare(baseUrl, "whatsapp");
            } else if (mShareType == PROFILE_SHARE) {
                return buildUriForProfileShare(baseUrl, "whatsapp");
            } else if (mShareType == INSPIRATION_SHARE) {
                return buildUriForInspirationShare(baseUrl, "whatsapp");
            } else if (mShareType == BLOG_SHARE) {
                return buildUriForBlogShare(baseUrl, "whatsapp");
            } else if (mShareType == EVENT_SHARE) {
                return buildUriForEventShare("whatsapp");
            } else {
                return buildUriForInstagramShare(baseUrl, "whatsapp");
            }
        }

        /**
         * Optional for blog shares. Both the blog link builder and the email link builder read it
         * when they run, so it may be set at any point before buildShareIntentChoose.
         */
        public Builder blogLanguage(String languageIsoCode) {
            this.mBlogLangIsoCode = languageIsoCode;
            return this;
        }
    }
}
