/*
 * Shows one cashback record fetched from the API and offers the next action that fits its state.
 * onCreate sets up the layout, annotation handlers and intent extras, and onResume hides the
 * content, shows progress and starts fetchData every time the screen becomes visible. A successful
 * response is stored in the shared cashback field, and showCashback renders it through a chain of
 * helpers. Each helper branches on the cashback status and, for CLAIM_REQUESTED, also on the claim
 * status. onClickActionButton repeats that branching to pick a claim screen or go home, so it
 * needs cashback to be loaded first.
 */
package com.bellavex.user.hilda.cashback.details;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.deals.pojo.CashbackClaim;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackActivityNavigator;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackOptionActivityNavigator;
import com.bellavex.user.hilda.view.NoInternetConnectionCallback;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.inject.Inject;

import java.text.DecimalFormat;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashbackDetailsActivity
        extends HildaBaseActivity
        implements NoInternetConnectionCallback {

    /**
     * Shared by the project value and the cashback value. The pattern groups thousands and keeps
     * no fraction digits, so 1500000 prints as "1,500,000" and 2500.7 rounds to "2,501". The
     * grouping character comes from the default locale.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#,###");

    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    HildaApi             hildaApi;
    @Inject
    ChatStorage          chatStorage;

    /**
     * The id that is fetched when no cashback object is present yet. -1 means none was supplied,
     * and fetchData overwrites it with cashback's id once one exists.
     */
    long   cashbackId = -1;
    String cashbackName;

    /**
     * The single source of data for every renderer and for the click handler. It is null until it
     * is set from the intent or by a successful fetch, and each later successful fetch replaces
     * it.
     */
    Cashback cashback;

    /**
     * The fetch that is in flight or finished. It is cancelled before a new fetch starts and
     * cleared on pause, so only one response can ever reach the views.
     */
    private Subscription cashbackSubscription;

    @InjectView(R.id.text_view_toolbar_title)           TextView  toolbarHeaderTV;
    @InjectView(R.id.text_view_toolbar_sub_title)       TextView  toolbarSubHeaderTV;

    @InjectView(R.id.button_cashback_details_action) TextView actionButton;

    @InjectView(R.id.cashback_details_main_content) ViewGroup mainContentViewGroup;
    @InjectView(R.id.cashback_details_bottom_content) ViewGroup bottomContentViewGroup;

    @InjectView(R.id.imageview_cashback_details_vendor_image) ImageView vendorAvatarIV;
    @InjectView(R.id.textview_cashback_details_vendor_name) TextView vendorNameTV;
    @InjectView(R.id.textview_cashback_details_vendor_category) TextView vendorCategoryTV;
    @InjectView(R.id.textview_cashback_details_service_date) TextView serviceDateTV;
    @InjectView(R.id.textview_cashback_details_project_value) TextView projectValueTV;
    @InjectView(R.id.imageview_cashback_details_hilda_icon) ImageView hildaIconIV;

    @InjectView(R.id.textview_cashback_details_cashback) TextView cashbackTV;
    @InjectView(R.id.textview_cashback_details_value) TextView valueTV;

    @InjectView(R.id.textview_cashback_details_additional_status) TextView additionalStatusTV;
    @InjectView(R.id.textview_cashback_details_additional_status_date) TextView additionalStatusDateTV;
    @InjectView(R.id.textview_cashback_details_additional_status_info) TextView additionalStatusInfoTV;

    @InjectView(R.id.textview_cashback_details_status) TextView statusTV;
    @InjectView(R.id.imageview_cashback_details_status_icon) ImageView statusIconIV;

    @InjectView(R.id.textview_cashback_details_time_left) TextView timeLeftTV;
    @InjectView(R.id.textview_cashback_details_instruction) TextView instructionTV;

    /**
     * The content view is set before annotation processing and intent injection. Nothing is
     * fetched here because onResume does that on every return to the screen.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback_details);

        bellavexAnnotation.process(this);

        CashbackDetailsActivityNavigator.inject(this, getIntent());
    }

    /**
     * Refetching on each resume means that coming back from a claim screen shows the updated
     * status. Both content groups stay hidden until a response succeeds, so no half-filled or
     * stale views are shown.
     */
    @Override protected void onResume() {
        super.onResume();
        mainContentViewGroup.setVisibility(View.GONE);
        bottomContentViewGroup.setVisibility(View.GONE);
        showProgressDialog();
        fetchData();
    }

    @Override protected void onPause() {
        super.onPause();
        // The fetch is started again by onResume.
        if (cashbackSubscription != null) {
            // Unsubscribing drops the pending callbacks so they cannot touch views after the
            // pause. Nulling the field lets the next fetchData skip its own unsubscribe.
            cashbackSubscription.unsubscribe();
            cashbackSubscription = null;
        }
        dismissProgressDialog();
    }

    /**
     * A cashback that is already loaded supplies the id, so resumes and retries always fetch the
     * same record again.
     */
    private void fetchData() {
        showProgressDialog();
        if (cashback != null)
            cashbackId = cashback.getId();
        // Cancels an earlier request, for example when onRetryConnection fires while a fetch is
        // still pending, so two responses cannot race to overwrite cashback.
        if (cashbackSubscription != null)
            cashbackSubscription.unsubscribe();
        // The comma-separated string names the related data to return with the cashback. The
        // renderers read the booking and its service date, the claim and its bank account, and the
        // vendor, so each entry backs getters used below. The request runs on the io scheduler,
        // and results come back on the main thread because both callbacks change views.
        cashbackSubscription = hildaApi.getCashback(cashbackId,
                chatStorage.getHildaToken(),
                "cashback_booking,booking_service_date,cashback_claim,cashback_claim_bank_account,cashback_vendor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashbackItem -> {
                    dismissProgressDialog();
                    // The content groups become visible only after cashback is assigned, and
                    // showCashback reads that field.
                    cashback = cashbackItem.getData();
                    mainContentViewGroup.setVisibility(View.VISIBLE);
                    bottomContentViewGroup.setVisibility(View.VISIBLE);
                    showCashback();
                }, throwable -> {
                    // On failure the stack trace is printed and both content groups are hidden. No
                    // retry is offered from this path.
                    dismissProgressDialog();
                    throwable.printStackTrace();
                    mainContentViewGroup.setVisibility(View.GONE);
                    bottomContentViewGroup.setVisibility(View.GONE);
                });
    }

    /**
     * The title is the cashback code and the subtitle is the vendor name. The subtitle is hidden
     * when its text is empty, which also covers a null name, because TextView stores null as an
     * empty string.
     */
    private void setUpToolbar() {
        toolbarHeaderTV.setText(cashback.getCode());
        toolbarSubHeaderTV.setText(cashback.getVendor().getName());
        int visibility = TextUtils.isEmpty(toolbarSubHeaderTV.getText().toString())
                ? View.GONE : View.VISIBLE;
        toolbarSubHeaderTV.setVisibility(visibility);
    }

    /**
     * Goes through onBackPressed so the task-root check applies to the toolbar button as well.
     */
    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View v) {
        onBackPressed();
    }

    /**
     * Called only after cashback is set. The toolbar, instruction and vendor block come first, and
     * then each status helper reads the status on its own.
     */
    private void showCashback() {
        setUpToolbar();
        showInstruction();

        // Requests a 100x100 fill-scaled image URI built by Transformation, showing the
        // placeholder avatar until the bitmap arrives.
        Glide.with(this)
                .load(new Transformation.Image(cashback.getVendor().getCover()).width(100).height(100).scaleMode("fill").buildUri())
                .asBitmap()
                .placeholder(R.drawable.hilda_avatar)
                .into(new BitmapImageViewTarget(vendorAvatarIV) {
                    // Wraps the loaded bitmap in a circular RoundedBitmapDrawable so the vendor
                    // image appears as a circle rather than a square.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        vendorAvatarIV.setImageDrawable(circularBitmapDrawable);
                    }
                });
        vendorNameTV.setText(cashback.getVendor().getName());
        vendorCategoryTV.setText(cashback.getVendor().getCategoryName());
        // The date is formatted only when present. With no service date the view keeps its current
        // text.
        if (cashback.getServiceDate() != null)
            serviceDateTV.setText(DateTimeFormat.forPattern(getString(R.string.cashback_details_service_date_format)).print(cashback.getServiceDate()));
        // Currency code and grouped amount are joined by one space, so "IDR" with 1500000 gives
        // "IDR 1,500,000".
        projectValueTV.setText(String.format("%s %s", cashback.getCurrency(), decimalFormat.format(cashback.getProjectValue())));

        setServiceDateAndProjectValueColor();
        setHildaIcon();
        showCashbackStatus();
        showCashbackLabel();
        showCashbackValue();
        showCashbackValueIcon();
        showAdditionalStatus();
        showBottomButtonAndTimeLeft();
    }

    /**
     * OPEN shows the claim deadline, EXPIRED shows a red notice, and CLAIMED hides the text. For
     * CLAIM_REQUESTED the result depends on the claim status, and any status not listed leaves the
     * view unchanged.
     */
    private void showInstruction() {
        switch (cashback.getStatus()) {
            case OPEN:
                instructionTV.setVisibility(View.VISIBLE);
                instructionTV.setTextColor(ContextCompat.getColor(this, R.color.dark_gray_2));
                // The deadline is claimEndDate, formatted with the pattern from the string
                // resource and inserted into the OPEN message.
                String claimBeforeDate = DateTimeFormat.forPattern(getString(R.string.cashback_details_instruction_date_format))
                        .print(cashback.getClaimEndDate());
                instructionTV.setText(getString(R.string.cashback_details_instruction_open, claimBeforeDate));
                break;
            case EXPIRED:
                instructionTV.setVisibility(View.VISIBLE);
                instructionTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_red));
                instructionTV.setText(getString(R.string.cashback_details_instruction_expired));
                break;
            case CLAIM_REQUESTED:
                // A CLAIM_REQUESTED cashback is expected to carry a claim; the same read appears
                // in every status helper below.
                CashbackClaim.Status status = cashback.getCashbackClaim().getStatus();
                // Pending and fully approved claims need no instruction, so the view is hidden for
                // these four statuses.
                if (status == CashbackClaim.Status.FULL_REQUESTED
                        || status == CashbackClaim.Status.APPROVED
                        || status == CashbackClaim.Status.PARTIAL_REQUESTED
                        || status == CashbackClaim.Status.SECOND_PARTIAL_REQUESTED)
                    instructionTV.setVisibility(View.GONE);
                else if (status == CashbackClaim.Status.PARTIAL_APPROVED) {
                    instructionTV.setVisibility(View.VISIBLE);
                    instructionTV.setTextColor(ContextCompat.getColor(this, R.color.dark_gray_2));
                    instructionTV.setText(getString(R.string.cashback_details_instruction_partial_requested));
                }
                else if (status == CashbackClaim.Status.REJECTED) {
                    instructionTV.setVisibility(View.VISIBLE);
                    instructionTV.setText(getString(R.string.cashback_details_instruction_claim_rejected));
                    instructionTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_red));
                }
                break;
            case CLAIMED:
                instructionTV.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Service date and project value use the normal dark grey and are muted to light grey only for
     * an expired cashback or a rejected claim.
     */
    private void setServiceDateAndProjectValueColor() {
        int color = ContextCompat.getColor(this, R.color.dark_gray_2);
        Cashback.Status status = cashback.getStatus();
        if (status == Cashback.Status.EXPIRED) {
            color = ContextCompat.getColor(this, R.color.hilda_light_grey2);
        } else if (status == Cashback.Status.CLAIM_REQUESTED) {
            CashbackClaim cashbackClaim = cashback.getCashbackClaim();
            if (cashbackClaim.getStatus() == CashbackClaim.Status.REJECTED) {
                color = ContextCompat.getColor(this, R.color.hilda_light_grey2);
            }
        }
        serviceDateTV.setTextColor(color);
        projectValueTV.setTextColor(color);
    }

    /**
     * Starts as inactive. EXPIRED keeps it, and so does CLAIM_REQUESTED with a rejected claim
     * through the inner break.
     */
    private void setHildaIcon() {
        int icon = R.drawable.ic_hilda_inactive;
        switch (cashback.getStatus()) {
            case EXPIRED:
                break;
            case CLAIM_REQUESTED:
                CashbackClaim cashbackClaim = cashback.getCashbackClaim();
                // Any other claim status falls through into default on purpose and gets the active
                // icon, the same as OPEN and CLAIMED.
                if (cashbackClaim.getStatus() == CashbackClaim.Status.REJECTED) {
                    break;
                }
            default:
                icon = R.drawable.ic_hilda_active;
                break;
        }
        hildaIconIV.setImageDrawable(ContextCompat.getDrawable(this, icon));
    }

    /**
     * The base text colour and the red error colour are fetched once and shared by all branches.
     */
    private void showCashbackStatus() {
        int textColor = ContextCompat.getColor(this, R.color.dark_gray_2);
        int errorColor = ContextCompat.getColor(this, R.color.hilda_red);
        Cashback.Status status = cashback.getStatus();
        switch (status) {
            case OPEN:
                statusTV.setTextColor(textColor);
                statusTV.setText(getString(R.string.cashback_details_status_open));
                break;
            case EXPIRED:
                statusTV.setTextColor(errorColor);
                statusTV.setText(getString(R.string.cashback_details_status_expired));
                break;
            case CLAIM_REQUESTED:
                CashbackClaim.Status cashbackClaimStatus = cashback.getCashbackClaim().getStatus();
                switch (cashbackClaimStatus) {
                    // All three pending request statuses share the awaiting-verification text.
                    case FULL_REQUESTED:
                    case PARTIAL_REQUESTED:
                    case SECOND_PARTIAL_REQUESTED:
                        statusTV.setTextColor(textColor);
                        statusTV.setText(getString(R.string.hilda_transaction_awaiting_verification));
                        break;
                    case APPROVED:
                        statusTV.setTextColor(textColor);
                        statusTV.setText(getString(R.string.cashback_details_status_approved));
                        break;
                    case PARTIAL_APPROVED:
                        statusTV.setTextColor(textColor);
                        statusTV.setText(getString(R.string.cashback_details_status_claim_partial_requested));
                        break;
                    case REJECTED:
                        statusTV.setTextColor(errorColor);
                        statusTV.setText(getString(R.string.cashback_details_status_claim_rejected));
                        break;
                }
                break;
            case CLAIMED:
                statusTV.setTextColor(textColor);
                statusTV.setText(getString(R.string.cashback_details_status_claimed));
                break;
            default:
                break;
        }
    }

    /**
     * The offer label is used while no claim has succeeded (OPEN, EXPIRED or a rejected claim).
     * CLAIMED and any other status keep the plain label set as the initial value.
     */
    private void showCashbackLabel() {
        int labelResId = R.string.cashback_details_cashback;
        switch (cashback.getStatus()) {
            case OPEN:
                labelResId = R.string.cashback_details_cashback_offer;
                break;
            case CLAIM_REQUESTED:
                CashbackClaim.Status cashbackClaimStatus = cashback.getCashbackClaim().getStatus();
                switch (cashbackClaimStatus) {
                    case REJECTED:
                        labelResId = R.string.cashback_details_cashback_offer;
                        break;
                    default:
                        labelResId = R.string.cashback_details_cashback;
                        break;
                }
                break;
            case EXPIRED:
                labelResId = R.string.cashback_details_cashback_offer;
        }
        cashbackTV.setText(getString(labelResId));
    }

    /**
     * Formatted the same way as the project value. The strike-through flag is ORed into the
     * existing paint flags so other flags are kept.
     */
    private void showCashbackValue() {
        valueTV.setText(String.format("%s %s", cashback.getCurrency(), decimalFormat.format(cashback.getValue())));
        if (cashback.getStatus() == Cashback.Status.EXPIRED) {
            valueTV.setPaintFlags(valueTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else if (cashback.getStatus() == Cashback.Status.CLAIM_REQUESTED) {
            CashbackClaim cashbackClaim = cashback.getCashbackClaim();
            if (cashbackClaim.getStatus() == CashbackClaim.Status.REJECTED) {
                valueTV.setPaintFlags(valueTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    /**
     * A clock icon is shown for pending requests, an approval icon for an approved claim and a
     * checkmark for CLAIMED. OPEN, EXPIRED, partially approved and rejected states hide it.
     */
    private void showCashbackValueIcon() {
        switch (cashback.getStatus()) {
            case OPEN:
                statusIconIV.setVisibility(View.GONE);
                break;
            case EXPIRED:
                statusIconIV.setVisibility(View.GONE);
                break;
            case CLAIM_REQUESTED:
                CashbackClaim.Status status = cashback.getCashbackClaim().getStatus();
                switch (status) {
                    case FULL_REQUESTED:
                    case PARTIAL_REQUESTED:
                    case SECOND_PARTIAL_REQUESTED:
                        statusIconIV.setVisibility(View.VISIBLE);
                        statusIconIV.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_time));
                        break;
                    case APPROVED:
                        statusIconIV.setVisibility(View.VISIBLE);
                        statusIconIV.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_claim_approved));
                        break;
                    case PARTIAL_APPROVED:
                        statusIconIV.setVisibility(View.GONE);
                        break;
                    case REJECTED:
                        statusIconIV.setVisibility(View.GONE);
                        break;
                }
                break;
            case CLAIMED:
                statusIconIV.setVisibility(View.VISIBLE);
                statusIconIV.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_checkmark));
                break;
        }
    }

    /**
     * Drives three views: the headline, a date line and an info line. Each branch sets the
     * visibility of all three so a previous render cannot leave one showing.
     */
    private void showAdditionalStatus() {
        switch (cashback.getStatus()) {
            case OPEN:
                additionalStatusTV.setVisibility(View.GONE);
                additionalStatusDateTV.setVisibility(View.GONE);
                additionalStatusInfoTV.setVisibility(View.VISIBLE);
                additionalStatusInfoTV.setText(getString(R.string.cashback_details_cashback_disclaimer));
                break;
            case EXPIRED:
                additionalStatusTV.setVisibility(View.VISIBLE);
                additionalStatusDateTV.setVisibility(View.GONE);
                additionalStatusInfoTV.setVisibility(View.GONE);
                additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_expired));
                additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_red));
                break;
            case CLAIM_REQUESTED:
                CashbackClaim.Status status = cashback.getCashbackClaim().getStatus();
                switch (status) {
                    // FULL_REQUESTED and SECOND_PARTIAL_REQUESTED share a headline but use
                    // different info texts, while PARTIAL_REQUESTED has its own headline.
                    case FULL_REQUESTED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.VISIBLE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_claim_requested));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                        additionalStatusInfoTV.setText(getString(R.string.cashback_details_additional_status_info_claim_requested));
                        break;
                    case PARTIAL_REQUESTED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.VISIBLE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_partial_requested));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                        additionalStatusInfoTV.setText(getString(R.string.cashback_details_additional_status_info_claim_requested));
                        break;
                    case SECOND_PARTIAL_REQUESTED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.VISIBLE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_claim_requested));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                        additionalStatusInfoTV.setText(getString(R.string.cashback_details_additional_status_info_second_partial_claim_requested));
                        break;
                    case APPROVED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.VISIBLE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_approved));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                        // The transfer date is the booking's service date plus 14 calendar days.
                        // Joda's plusDays rolls over month and year ends.
                        DateTime transferDate = cashback.getBooking().getServiceDate().plusDays(14);
                        // The info text is filled only when a bank account is attached. Otherwise
                        // the visible info view keeps whatever text it already had.
                        if (cashback.getCashbackClaim().getBankAccount() != null) {
                            additionalStatusInfoTV.setText(getString(R.string.cashback_details_additional_status_info_approved,
                                    cashback.getCashbackClaim().getBankAccount().getBankName(),
                                    cashback.getCashbackClaim().getBankAccount().getHolderName(),
                                    DateTimeFormat.forPattern(getString(R.string.cashback_details_transfer_date_format)).print(transferDate)));
                        }
                        break;
                    case PARTIAL_APPROVED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.VISIBLE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_partial_approved));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                        additionalStatusInfoTV.setText(getString(R.string.cashback_details_cashback_disclaimer));
                        break;
                    case REJECTED:
                        additionalStatusTV.setVisibility(View.VISIBLE);
                        additionalStatusDateTV.setVisibility(View.GONE);
                        additionalStatusInfoTV.setVisibility(View.GONE);
                        additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_claim_rejected));
                        additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_red));
                        break;
                }
                break;
            case CLAIMED:
                additionalStatusTV.setVisibility(View.VISIBLE);
                additionalStatusDateTV.setVisibility(View.VISIBLE);
                additionalStatusInfoTV.setVisibility(View.VISIBLE);
                additionalStatusTV.setText(getString(R.string.cashback_details_additional_status_claimed));
                additionalStatusTV.setTextColor(ContextCompat.getColor(this, R.color.hilda_black));
                // The date line shows claimedAt in the format taken from the string resource.
                additionalStatusDateTV.setText(DateTimeFormat.forPattern(getString(R.string.cashback_details_date_format)).print(cashback.getClaimedAt()));
                // Same bank-account guard as the APPROVED case, using the transfer-info string
                // with bank name and holder name.
                if (cashback.getCashbackClaim().getBankAccount() != null) {
                    additionalStatusInfoTV.setText(getString(R.string.cashback_details_transfer_info,
                            cashback.getCashbackClaim().getBankAccount().getBankName(),
                            cashback.getCashbackClaim().getBankAccount().getHolderName()));
                }
                break;
        }
    }

    /**
     * Only an OPEN cashback shows the remaining time and the claim button. Other statuses hide the
     * time and show either the confirm-payment button or the chat button.
     */
    private void showBottomButtonAndTimeLeft() {
        if (cashback.getStatus() == Cashback.Status.OPEN) {
            timeLeftTV.setVisibility(View.VISIBLE);
            int days = cashback.daysLeft();
            int hours = cashback.hoursLeft();
            int minutes = cashback.minutesLeft();
            // The first positive unit among days, hours and minutes is shown. For example days 0
            // and hours 5 shows the hours plural for 5 in red. getQuantityString uses the count
            // both to pick the plural form and as the format argument.
            if (days > 0) {
                timeLeftTV.setText(getResources().getQuantityString(R.plurals.cashback_details_days_left, days, days));
            } else if (hours > 0) {
                timeLeftTV.setText(getResources().getQuantityString(R.plurals.cashback_details_hours_left, hours, hours));
                timeLeftTV.setTextColor(getResources().getColor(R.color.hilda_red));
            } else if (minutes > 0) {
                timeLeftTV.setText(getResources().getQuantityString(R.plurals.cashback_details_minutes_left, minutes, minutes));
                timeLeftTV.setTextColor(getResources().getColor(R.color.hilda_red));
            } else if (minutes <= 0) {
                timeLeftTV.setText(getResources().getString(R.string.less_than_one_minute));
                timeLeftTV.setTextColor(getResources().getColor(R.color.hilda_red));
            }
            actionButton.setText(getString(R.string.hilda_transaction_claim_cashback));
            // Without full access the claim button is disabled. This method only disables it and
            // never sets it enabled.
            if (!chatStorage.hasFullAccess()) {
                actionButton.setEnabled(false);
            }
        } else {
            timeLeftTV.setVisibility(View.GONE);
            // A partially approved claim needs the user to confirm payment, so it gets its own
            // button text and the same access check.
            if (cashback.getStatus() == Cashback.Status.CLAIM_REQUESTED
                    && cashback.getCashbackClaim().getStatus() == CashbackClaim.Status.PARTIAL_APPROVED) {
                actionButton.setText(getString(R.string.cashback_details_confirm_payment));
                if (!chatStorage.hasFullAccess()) {
                    actionButton.setEnabled(false);
                }
            } else {
                actionButton.setText(getString(R.string.cashback_details_chat_with_hilda));
            }
        }
    }

    /**
     * Mirrors the texts chosen in showBottomButtonAndTimeLeft. OPEN opens the claim-option screen,
     * and a partially approved claim opens the claim screen with the boolean true. EXPIRED, other
     * claim statuses and CLAIMED call goToHome(0), and a status not listed does nothing.
     */
    @OnClick(R.id.button_cashback_details_action)
    public void onClickActionButton(View v) {
        switch (cashback.getStatus()) {
            case OPEN:
                startActivity(new ClaimCashbackOptionActivityNavigator(cashback).build(this));
                break;
            case EXPIRED:
                goToHome(0);
                break;
            case CLAIM_REQUESTED:
                CashbackClaim cashbackClaim = cashback.getCashbackClaim();
                if (cashbackClaim.getStatus() == CashbackClaim.Status.PARTIAL_APPROVED) {
                    startActivity(new ClaimCashbackActivityNavigator(cashback, true).build(this));
                } else {
                    goToHome(0);
                }
                break;
            case CLAIMED:
                goToHome(0);
                break;
        }
    }

    /**
     * When this activity is the root of its task, back goes to home through goToHome(0) instead of
     * finishing into nothing; otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot())
            goToHome(0);
        else
            super.onBackPressed();
    }

    @Override
    public void onNoInternetConnection() {
        // Shows the base activity's no-connection view with a refresh option. Its retry comes back
        // through onRetryConnection.
        showInternetConnectionWithRefresh();
    }

    @Override
    public void onRetryConnection() {
        // Runs fetchData again, which cancels any pending request first and reuses the id of the
        // cashback that is already loaded.
        fetchData();
    }
}
