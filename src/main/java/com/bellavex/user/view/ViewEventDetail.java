/*
 * Presenter for the event detail screen. showEventContent fills the cover, title, description,
 * admission, address, vendor header, date and time, a static map image and the RSVP button from
 * one EventModel. It then hides the loading view and reveals the detail container. Vendor details,
 * saving and unsaving are delegated to an injected vendor header presenter, whose views are
 * injected when this presenter's view loads.
 */
package com.bellavex.user.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.EventModel;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.keys.Keys;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.ExpandableTextView;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import roboguice.inject.InjectView;

public class ViewEventDetail extends Presenter {

    @Inject private Activity mActivity;
    @Inject private ViewVendorInfoHeader mViewVendorInfoHeader;

    @InjectView(R.id.toolbar) private BToolbar mBToolbar;
    @InjectView(R.id.loading) private View mLoading;
    @InjectView(R.id.event_cover) private ImageView mEventCover;
    @InjectView(R.id.event_time) private TextView mEventTime;
    @InjectView(R.id.time_admission_separator) private View mTimeAdmissionSeparator;
    @InjectView(R.id.event_admission) private TextView mEventAdmission;
    @InjectView(R.id.event_location_address) private TextView mEventLocationAddress;
    @InjectView(R.id.event_location_image) private ImageView mEventLocationImage;
    @InjectView(R.id.event_date) private TextView mEventDate;
    @InjectView(R.id.event_vendor_info) private View mEventVendorInfo;
    @InjectView(R.id.event_name) private TextView mEventName;
    @InjectView(R.id.event_description) private ExpandableTextView mEventDescription;
    @InjectView(R.id.event_rsvp_button) private View mRsvpButton;
    @InjectView(R.id.admission_header) private TextView admissionHeader;
    @InjectView(R.id.event_detail_container) private View mEventDetailContainer;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        // The header's views must be injected here, before showVendorInfo calls into it.
        mViewVendorInfoHeader.injectViewMembers();
        mEventDescription.setDisableButtonAfterExpand(true);
    }

    public BToolbar getToolbar() {
        return mBToolbar;
    }

    public void setTitle(String title){
        mBToolbar.setTitle(title);
    }

    public void showEventContent(EventModel eventData){
        showEventCover(eventData.getPhoto());
        setTitle(eventData.getTitle());

        this.mEventName.setText(eventData.getTitle());
        this.mEventDescription.setText(eventData.getDescription());

        // An empty admission hides the separator, header and value together. A non-empty admission
        // only sets the text and leaves their visibility as it already is.
        if(eventData.getAdmission().isEmpty()){
            mTimeAdmissionSeparator.setVisibility(View.GONE);
            admissionHeader.setVisibility(View.GONE);
            mEventAdmission.setVisibility(View.GONE);
        } else {
            mEventAdmission.setText(eventData.getAdmission());
        }

        mEventLocationAddress.setText(eventData.getVenueAddress());

        showVendorInfo(eventData);
        showEventDateTime(eventData);
        showLocationImage(eventData);
        showRsvpButton(eventData);
        // The loading view is hidden and the container shown only after every part has been
        // filled.
        hideLoading();

        mEventDetailContainer.setVisibility(View.VISIBLE);
    }

    private void showRsvpButton(EventModel eventData) {
        // The button is shown for free events that require an RSVP, and for paid events whose RSVP
        // link is not the event's own page. In every other case its visibility is not touched
        // here.
        if(isFreeWithRsvpRequired(eventData) ||
                isPaidWithRsvpLink(eventData)){
            mRsvpButton.setVisibility(View.VISIBLE);
        }
    }

    private boolean isFreeWithRsvpRequired(EventModel eventData) {
        return eventData.isFree() && eventData.isRsvpRequired();
    }

    private boolean isPaidWithRsvpLink(EventModel eventData) {
        // For slug "spring-fair", a link equal, ignoring case, to the events URL ending in
        // "/events/spring-fair" counts as no external link.
        return !eventData.isFree() && !TextUtils.isEmpty(eventData.getRsvpLink()) &&
                !eventData.getRsvpLink().equalsIgnoreCase(
                    "https://www.wedding-app.example/events/" + eventData.getSlug());
    }

    private void showVendorInfo(EventModel eventData){
        // An event whose vendor has an account fills the header's info, budget, rating and review
        // count and shows it. Otherwise the header is hidden.
        if(eventData.getVendor().getAccount() != null){
            mViewVendorInfoHeader.showVendorInfo(eventData.getVendor());
            mViewVendorInfoHeader.showVendorBudget();
            mViewVendorInfoHeader.showVendorRating();
            mViewVendorInfoHeader.showVendorReviewCount();

            mEventVendorInfo.setVisibility(View.VISIBLE);
        } else {
            mEventVendorInfo.setVisibility(View.GONE);
        }
    }

    private void showLocationImage(EventModel eventData){
        // The map is fetched asynchronously by Picasso into the location image view.
        String generateStaticMapUrl = generateStaticMapUrl(eventData.getLng(), eventData.getLat());
        Picasso.get().load(generateStaticMapUrl).into(mEventLocationImage);
    }

    private static String generateStaticMapUrl(double longitude, double latitude){
        // The arguments arrive as longitude then latitude, but the format places latitude first in
        // both center and marker, as "lat,lng". The map is fixed at zoom 15 and 200x200 pixels.
        return String.format("https://maps.googleapis.com/maps/api/staticmap" +
                        "?center=%1$s,%2$s&markers=color:red|%3$s,%4$s" +
                        "&zoom=15&size=200x200" +
                        "&key=%5$s", latitude, longitude, latitude, longitude,
                Keys.getBS_USER_GOOGLE_MAPS_API_KEY());
    }

    private void showEventDateTime(EventModel eventData){
        String dateString;
        String startTimeString;
        String endTimeString;

        // A single-day event shows one weekday and date line. A multi-day event shows "weekday to
        // weekday," then, on a new line, "start date - end date".
        if(eventData.getStartDate().isEqual(eventData.getEndDate())){
            dateString = eventData.getStartDate().toString("EEEE, dd MMMM y");
        } else {
            dateString = eventData.getStartDate().toString("EEEE")
                    + " to " + eventData.getEndDate().toString("EEEE") + ",\n"
                    + eventData.getStartDate().toString("dd MMMM y")
                    + " - " + eventData.getEndDate().toString("dd MMMM y");
        }

        // "hh.mm aa" gives 12-hour times with a dot separator and an AM/PM marker, for example
        // "07.30 PM".
        startTimeString = eventData.getStartTime().toString("hh.mm aa");
        endTimeString = eventData.getEndTime().toString("hh.mm aa");

        mEventTime.setText(String.format("%s - %s",
                startTimeString,
                endTimeString));

        mEventDate.setText(dateString);
    }

    private void showEventCover(String cover){
        // An empty cover leaves the cover view's height and image as they were.
        if (!cover.isEmpty()) {
            // The view's height is sized from the full screen width. The requested image is sized
            // from the best image width, so both keep the same proportion.
            mEventCover.getLayoutParams().height = calculateCoverHeight(ContextExtensionKt.getScreenWidth(mActivity));

            int bestImageWidth = ContextExtensionKt.getBestImageWidthForCurrentScreen(mActivity);
            String url = new Transformation.Image(cover)
                    .width(bestImageWidth)
                    .height(calculateCoverHeight(bestImageWidth))
                    .buildUri();

            Picasso.get().load(url).into(mEventCover);
        }
    }

    public void hideLoading(){
        mLoading.setVisibility(View.GONE);
    }

    public void showLoading(){
        mLoading.setVisibility(View.VISIBLE);
    }

    public void unSaveVendor(){
        mViewVendorInfoHeader.unSaveVendor();
    }

    public void saveVendor(){
        mViewVendorInfoHeader.saveVendor();
    }

    private int calculateCoverHeight(int coverWidth) {
        // The height is the width times a fixed ratio, truncated toward zero: a width of 1080
        // gives 551.82, which becomes 551.
        return (int) (coverWidth *  0.5109489051094891);
    }
}
