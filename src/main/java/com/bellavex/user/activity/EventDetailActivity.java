/*
 * Shows the details of one event, found by a numeric id or a slug taken from the intent extras.
 * Each resume fetches the event from cache and repository, fills ViewEventDetail and enables the
 * share menu. Button handlers share it, add it to the calendar, open its venue in Google Maps, or
 * contact, save or RSVP to its vendor. Calling, messaging and saving need a session: without one,
 * toLogin passes this intent's extras plus an action code to the login screen. When an intent
 * arrives with that code, openRedirectPage runs the action once after a successful fetch.
 */
package com.bellavex.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.events.ForceLogoutEvent;
import com.bellavex.android.api.oldModel.ActionModel;
import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.VendorModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.deeplinking.RedirectPage;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.helper.ShareHelper;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.utils.tracker.LeadUtil;
import com.bellavex.user.view.ViewEventDetail;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;

import rx.functions.Action1;
import rx.functions.Actions;

public class EventDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read by initDataFromExtras; a non-zero id takes priority over the slug.
     */
    public static final String EVENT_ID_KEY = "eventId";
    public static final String EVENT_SLUG_KEY = "eventSlug";
    public static final String EVENT_TITLE_KEY = "eventTitle";

    /**
     * Action codes stored under AFTER_LOGIN_ACTION_EXTRAS by toLogin and handled in
     * openRedirectPage; -1 means no pending action.
     */
    private static final int OPEN_CALL = 1;
    private static final int OPEN_CHAT = 2;
    private static final int SAVE_VENDOR = 3;

    private static final String AFTER_LOGIN_ACTION_EXTRAS = "after_login";
    /**
     * Related resources requested with the event; the share handler reads the first entry of
     * countries and the vendor handlers read the vendor.
     */
    private static final String EVENT_DETAIL_INCLUDE = "attendeesCount,vendorMainService,vendorDisplayMembership,vendorServices,countries";

    @Inject private Navigator mNavigator;
    @Inject private Alert mAlert;

    @Inject private BasicStorage mBasicStorage;
    @Inject private UserSession mUserSession;

    @Inject private BellavexAnnotation mBellavexAnnotation;
    @Inject private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject private ViewEventDetail mViewEventDetail;
    @Inject private Progress mProgressBarDialog;

    /**
     * Set once in onCreate from the extras and reused for every fetch and for screen tracking.
     */
    private Identifier mEventId;
    /**
     * Null until the first fetch succeeds, so the share, calendar, maps, vendor and click-tracking
     * paths need a completed fetch.
     */
    private EventModel mEventModel;
    private VendorModel mCurrentVendorModel;

    /**
     * Stays false until a fetch succeeds; onCreateOptionsMenu returns it, so the share menu is
     * hidden until event data exists.
     */
    private boolean mShouldShowMenu;
    /**
     * Because each resume fetches again, this flag limits the after-login action to one run per
     * activity instance.
     */
    private boolean alreadyRedirect;
    /**
     * Matched in onActivityResult to recognise the return from the login screen.
     */
    private static final int EVENT_DETAIL_LOGIN_REQUEST_CODE = 123;
    /**
     * Read from the extras so the toolbar title and the screen tracking event have a value before
     * any fetch completes.
     */
    private String mEventTitle;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // The view's widgets are bound to the layout just set, before the toolbar is taken from
        // it.
        mViewEventDetail.injectViewMembers();

        setSupportActionBar(mViewEventDetail.getToolbar());

        mBellavexAnnotation.process(this);

        initDataFromExtras();
    }

    @Override protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the event each time the screen comes
        // back, for example after chat or the web view.
        fetchEventDetail();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the title from the extras; it can be null when the link supplied only an id or
        // slug.
        mViewEventDetail.setTitle(mEventTitle);

    }

    // region Private API ----------------------------------------------------------------------------------------------

    private void initDataFromExtras() {
        // 0 is treated as "no id": an id of 42 gives Identifier(42), while a missing id falls back
        // to Identifier of the slug extra.
        long eventId = getIntent().getLongExtra(EVENT_ID_KEY, 0);
        String eventSlug = getIntent().getStringExtra(EVENT_SLUG_KEY);
        mEventTitle = getIntent().getStringExtra(EVENT_TITLE_KEY);
        mEventId = eventId != 0 ? new Identifier(eventId) : new Identifier(eventSlug);

    }

    // endregion

    // region Inner View API -------------------------------------------------------------------------------------------

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The menu is always inflated, but returning false keeps it hidden until mShouldShowMenu
        // is set.
        return mShouldShowMenu;
    }

    private void toLogin(int afterLoginAction) {
        // Reuses this intent's extras, so the event id, slug and title travel through login; a
        // fresh Bundle covers an intent with no extras.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Records which screen started the login, under the key "redirect screen".
        extras.putSerializable("redirect screen", getClass());
        // -1 means no pending action, so the RSVP path and others that need none leave the key
        // out.
        if (afterLoginAction != -1) extras.putInt(AFTER_LOGIN_ACTION_EXTRAS, afterLoginAction);
        mNavigator
                .withExtras(extras)
                .withUriData(getIntent().getData())
                .startForResult(EVENT_DETAIL_LOGIN_REQUEST_CODE)
                .toLogin();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login closes this screen; a cancelled login leaves it open as it was.
        if (requestCode == EVENT_DETAIL_LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            this.finish();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            sendClickEvent(ButtonNameTag.SHARE);
            String dateLabel;
            // A one-day event gets one label with the full weekday name; otherwise the label is a
            // "start - end" range of two dates without weekdays.
            if (mEventModel.getStartDate().isEqual(mEventModel.getEndDate())) {
                dateLabel = mEventModel.getStartDate().toString("EEEE, dd MMMM y");
            } else {
                dateLabel = mEventModel.getStartDate().toString("dd MMMM y") + " - "
                        + mEventModel.getEndDate().toString("dd MMMM y");
            }
            // Times use a 12-hour clock with an AM/PM marker, for example "09.00 AM - 05.00 PM".
            String timeLabel = String.format("%s - %s", mEventModel.getStartTime().toString("hh.mm aa")
                    , mEventModel.getEndTime().toString("hh.mm aa"));
            startActivity(new ShareHelper.Builder(EventDetailActivity.this,
                    7)
                    .setEventName(mEventModel.getTitle())
                    .setEventLocation(mEventModel.getVenueAddress())
                    .setEventDate(dateLabel)
                    .setEventTime(timeLabel)
                    .setEventSlug(mEventModel.getSlug())
                    .setEventCountry(mEventModel.getCountries().getData().get(0))
                    .buildShareIntentChoose());
        }

        // The base class still gets every item, including share.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.backButton)
    public void onBackPressed(View view) {
        finish();
    }

    @OnClick(R.id.buttonAddToCalendar) public void addToCalendar(View view) {
        sendClickEvent(ButtonNameTag.ADD_CALENDAR);
        // Both ends are built on the start date, so the first calendar entry covers only the first
        // day's hours.
        DateTime startDate = mEventModel.getStartDate().withTime(mEventModel.getStartTime());
        DateTime endDate = mEventModel.getStartDate().withTime(mEventModel.getEndTime());

        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);

        if (mEventModel.getStartDate().isEqual(mEventModel.getEndDate())) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getMillis())
                    .putExtra(CalendarContract.Events.TITLE, mEventModel.getTitle())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, mEventModel.getVenueAddress());
        } else {
            // For a multi-day event the daily rule repeats that first-day slot until the end date
            // at the start time: an event from day 1 to day 3, 09:00 to 17:00, gives UNTIL set to
            // day 3 at 090000, which yields three daily 09:00 to 17:00 entries.
            DateTime finalDate = mEventModel.getEndDate().withTime(mEventModel.getStartTime());

            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getMillis())
                    .putExtra(CalendarContract.Events.TITLE, mEventModel.getTitle())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, mEventModel.getVenueAddress())
                    .putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY;UNTIL="
                            + finalDate.toString("YYYYMMdd") + "T" + finalDate.toString("HHmmss"));
        }

        // The organizer email is added only when the event has a vendor with an account.
        if (mEventModel.getVendor() != null && mEventModel.getVendor().getAccount() != null) {
            intent.putExtra(CalendarContract.Events.ORGANIZER,
                    mEventModel.getVendor().getAccount().getData().getEmail());
        }

        startActivity(intent);
    }

    @OnClick(R.id.event_venue_address_icon)
    public void openGoogleMaps(View view) {
        // Builds a geo URI that centres the map at zoom 15 and drops a pin at the same
        // coordinates, labelled with the URL-encoded venue address.
        Uri geoUri = Uri.parse(String.format("geo:%s,%s?z=15&q=%s,%s(%s)",
                mEventModel.getLat(),
                mEventModel.getLng(),
                mEventModel.getLat(),
                mEventModel.getLng(),
                Uri.encode(mEventModel.getVenueAddress())));
        Intent intent = new Intent(Intent.ACTION_VIEW, geoUri);
        // With the package fixed, only the Google Maps app can handle this intent.
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }

    @OnClick(R.id.vendor_name)
    public void onClickVendorName(View view) {
        // The vendor detail screen receives the vendor id under "vendor_id"; the profile picture
        // handler below does the same.
        mNavigator.withExtra("vendor_id", mCurrentVendorModel.getId())
                .toVendorDetailActivity();
    }

    @OnClick(R.id.vendor_profile_picture)
    public void onClickVendorProfilePicture(View view) {
        mNavigator.withExtra("vendor_id", mCurrentVendorModel.getId())
                .toVendorDetailActivity();
    }

    @OnClick(R.id.bt_call_vendor)
    public void callVendor(View view) {
        // Signed-in users call at once; others are tracked as a phone lead sign-in and sent to
        // login with OPEN_CALL, which openRedirectPage replays.
        if (mUserSession.isExists()) {
            onClickGoToCall();
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.PHONE, null));
            toLogin(OPEN_CALL);
        }
    }

    private void onClickGoToCall() {
        setInternetErrorHandling(0);
        // The progress dialog stays up until onPhoneInfoLoaded or onPhoneInfoFailed dismisses it.
        mProgressBarDialog.show();
        sendLeads(mCurrentVendorModel.getId(),
                mCurrentVendorModel.getSlug(),
                mCurrentVendorModel.getBusinessName(),
                LeadUtil.LeadType.PHONE,
                "",
                onPhoneInfoLoaded(),
                onPhoneInfoFailed(),
                true);
    }

    @OnClick(R.id.bt_send_message)
    public void openSendMessageScreen(View view) {
        if (mUserSession.isExists()) {
            onClickOpenChat();
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.SEND_MESSAGE, null));
            toLogin(OPEN_CHAT);
        }
    }

    private void onClickOpenChat() {
        // Whitelisted vendors get a separate message screen keyed by name and account id; every
        // other vendor gets a conversation started through ConversationStarter.
        if (mCurrentVendorModel.isWhitelisted()) {
            mNavigator.toSendMessageToWhitelistedActivity(mCurrentVendorModel.getName(),
                    mCurrentVendorModel.getAccountId());
        } else {
            UserModel userModel = mUserSession.getUser();
            // The current user joins as a vendor or a plain user depending on their account type,
            // and the event's vendor always joins as a vendor.
            ParticipantInput userBuyer = userModel.getAccount().getData().isVendor() ?
                    ParticipantInput.createVendor(userModel.getAccount().getData().getUuid()) :
                    ParticipantInput.createUser(userModel.getAccount().getData().getUuid());
            ParticipantInput vendorBuyer = ParticipantInput.createVendor(mCurrentVendorModel.getAccount().getData().getUuid());
            new ConversationStarter(this).addParticipant(userBuyer).addParticipant(vendorBuyer).addPrePopulatedMessage("")
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, mCurrentVendorModel.getBusinessName())
                    .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, mCurrentVendorModel.getCover())
                    .withExtra("vendor_id", mCurrentVendorModel.getId())
                    .startConversation(ChatActivity.class);
        }
    }

    @OnClick(R.id.bt_save_vendor)
    public void onClickSaveVendor(View view) {
        if (mUserSession.isExists()) {
            onVendorSavedClick();
        } else {
            logShowSignIn(LeadUtil.getLeadTypeString(LeadUtil.TrackingType.BS_DATA,
                    LeadUtil.LeadType.SAVE_VENDOR, null));
            toLogin(SAVE_VENDOR);
        }
    }

    private void onVendorSavedClick() {
        // Both branches change the flag and the view before the request: unsaving ignores the
        // result and any error, while a failed save switches the flag and view back to unsaved.
        if (mCurrentVendorModel.isSaved()) {
            mCurrentVendorModel.setIsSaved(0);
            mViewEventDetail.unSaveVendor();
            mBellavexApiContentProvider.get().fromRepository().saveVendor(mCurrentVendorModel.getId(), "unsave_vendor")
                    .subscribe(Actions.empty(), Actions.empty());
        } else {
            mCurrentVendorModel.setIsSaved(1);
            mViewEventDetail.saveVendor();
            sendLeads(mCurrentVendorModel.getId(),
                    mCurrentVendorModel.getSlug(),
                    mCurrentVendorModel.getBusinessName(),
                    LeadUtil.LeadType.SAVE_VENDOR,
                    "",
                    onVendorSaved(),
                    throwable -> {
                        throwable.printStackTrace();
                        mCurrentVendorModel.setIsSaved(0);
                        mViewEventDetail.unSaveVendor();
                    },
                    true);
        }
    }

    @OnClick(R.id.buttonRSVP) public void openRSVPScreen(View view) {
        // Only logs a sign-in prompt; RSVP itself continues without a session.
        if (!mUserSession.isExists()) {
            logShowSignIn("rsvp_button");
        }
        sendClickEvent(ButtonNameTag.RSVP);
        // Vendor accounts get a dialog whose right button dismisses it and posts ForceLogoutEvent.
        if (mUserSession.isVendor()) {
            CustomTwoButtonDialog customTwoButtonDialog =
                    new CustomTwoButtonDialog(EventDetailActivity.this);
            customTwoButtonDialog.setBodyText(getString(R.string.events_vendor_rsvp_message))
                    .setLeftButtonText(getString(R.string.cancel_label))
                    .setRightButtonText(getString(R.string.log_out_label))
                    .setLeftButtonAsDismiss()
                    .setRightButtonOnClickListener(view1 -> {
                        customTwoButtonDialog.dismiss();
                        EventBus.getDefault().post(new ForceLogoutEvent());
                    });
        } else if (mEventModel.isFree()) {
            mNavigator.toFreeEventRegistrationActivity(mEventModel);
        } else {
            mNavigator.toWebViewActivity(mEventModel.getRsvpLink(), true);
        }
    }

    // endregion

    // region Inner Data API -------------------------------------------------------------------------------------------
    private void fetchEventDetail() {
        // Errors are only printed, so a failed fetch leaves the previous content and menu state as
        // they were.
        mBellavexApiContentProvider.get().fromCacheAndRepository()
                .fetchEventDetail(mEventId.getIdentifier(), mEventId.getIdentifierTypeString(), EVENT_DETAIL_INCLUDE)
                .subscribe(
                        rawEventDetailModelApiSingleResponse -> {
                            mEventModel = rawEventDetailModelApiSingleResponse.getEvent();
                            mCurrentVendorModel = mEventModel.getVendor();

                            mViewEventDetail.showEventContent(mEventModel);

                            mShouldShowMenu = true;
                            // Rebuilds the options menu so onCreateOptionsMenu now returns true
                            // and shows share.
                            invalidateOptionsMenu();
                            // Runs after every successful fetch; the extra removal and
                            // alreadyRedirect inside it keep actions from repeating.
                            openRedirectPage();
                        },
                        Throwable::printStackTrace
                );
    }

    // endregion

    // region Inner Interface API --------------------------------------------------------------------------------------

    public Action1<ActionModel> onPhoneInfoLoaded() {
        // Each call returns a new callback that closes the progress dialog and asks to confirm the
        // call.
        return actionModel -> {
            mProgressBarDialog.dismiss();
            showCallConfirmationDialog(actionModel.getPhoneNumber());
        };
    }

    public Action1<Throwable> onPhoneInfoFailed() {
        // On failure the progress dialog is closed and the connection error is shown without a
        // refresh option.
        return throwable -> {
            mProgressBarDialog.dismiss();
            showInternetConnectionWithoutRefresh();
        };
    }

    public Action1<ActionModel> onVendorSaved() {
        return actionModel -> {
            // Broadcasts "saved vendor changed", then shows a snackbar in containerSnackbar.
            sendBroadcast(new Intent("saved vendor changed"));
            mAlert.savedVendorNotice(this, R.id.containerSnackbar
                    , getString(R.string.added_to_saved_vendor));
        };
    }
    // endregion

    // region Private Interface API ------------------------------------------------------------------------------------

    private void showCallConfirmationDialog(String phoneNumber) {
        // Asks for CALL_PHONE first; if it is refused, no dialog appears and nothing happens.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        CustomTwoButtonDialog customTwoButtonDialog =
                                new CustomTwoButtonDialog(EventDetailActivity.this);
                        // The confirmation reads as the call label, the number and a question
                        // mark; only OK places the call.
                        customTwoButtonDialog.setBodyText(getString(R.string.call_label) + " " + phoneNumber + " ?")
                                .setEnableTitle(false)
                                .setLeftButtonAsDismiss()
                                .setLeftButtonText(getString(R.string.cancel_label))
                                .setRightButtonText(getString(R.string.ok_label))
                                .setRightButtonOnClickListener(view -> {
                                    customTwoButtonDialog.dismiss();
                                    mNavigator.makeCall(phoneNumber);
                                });
                    }
                    // Do nothing
                }, Throwable::printStackTrace);
    }

    // endregion

    // region Override Base Class API ----------------------------------------------------------------------------------
    @Override
    protected void onTryAgainPressed() {
        // Retry after a connection error fetches the event again.
        fetchEventDetail();
    }

    @Override protected boolean needLogin() {
        return false;
    }

    @Override public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.EVENT_DETAIL;
    }

    @Override public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // Uses the identifier from the intent, which works before any fetch; this is the numeric
        // id, not the slug, when the link carried an id.
        return builder.addParam(GTMEventParamKey.EVENT_SLUG, mEventId.getIdentifier())
                .addParam(GTMEventParamKey.EVENT_TITLE, mEventTitle);
    }

    @Override public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder builder) {
        // Reads the loaded model, so click events can only be filled after a fetch succeeds.
        return builder.addParam(GTMEventParamKey.EVENT_SLUG, mEventModel.getSlug())
                .addParam(GTMEventParamKey.EVENT_TITLE, mEventModel.getTitle())
                .addParam(GTMEventParamKey.EVENT_ID, String.valueOf(mEventModel.getId()))
                .addParam(GTMEventParamKey.EVENT_TYPE, mEventModel.getType());
    }
    // endregion

    // region Deep link -------------------------------------------------------------------------------------------
    private void openRedirectPage() {
        // A deep link redirect takes precedence; while it is present, the after-login branch is
        // skipped for that fetch.
        if (getIntent().getSerializableExtra("deeplink_redirect") != null
                && getIntent().getSerializableExtra("deeplink_redirect")
                instanceof RedirectPage) {
            RedirectPage redirectPage = (RedirectPage) getIntent().getSerializableExtra("deeplink_redirect");
            switch (redirectPage) {
                case EVENT_REGISTER:
                    openRSVPScreen(null);
                    // Removing the extra stops later resumes and fetches from opening RSVP again.
                    getIntent().removeExtra("deeplink_redirect");
                    break;
            }
        } else if (!alreadyRedirect) {
            // Read and removed at once, so the pending action cannot be replayed from this intent.
            int afterLoginAction = getIntent().getIntExtra(AFTER_LOGIN_ACTION_EXTRAS, -1);
            getIntent().removeExtra(AFTER_LOGIN_ACTION_EXTRAS);
            switch (afterLoginAction) {
                case OPEN_CALL:
                    onClickGoToCall();
                    break;
                case OPEN_CHAT:
                    onClickOpenChat();
                    break;
                case SAVE_VENDOR:
                    onVendorSavedClick();
                    break;
            }
            // Set even when no action was pending, so this branch runs at most once per activity
            // instance.
            alreadyRedirect = true;
        }
    }
    // endregion
}
