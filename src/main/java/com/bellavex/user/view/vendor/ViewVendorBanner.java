/*
 * Drives the banners on a vendor page: an event banner whose text, logo, call-to-action label and
 * gradient backgrounds come from an EventBanner, and a penalty banner with fixed inactivity texts.
 * Callers toggle each banner with a View visibility constant; onViewLoaded only fills in default
 * banner text, which setEventBanner later replaces.
 */
package com.bellavex.user.view.vendor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.EventBanner;
import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.StringExtensionKt;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import roboguice.inject.InjectView;

public class ViewVendorBanner extends Presenter {

    @InjectView(R.id.event_banner)
    private View eventBanner;

    @InjectView(R.id.vendor_penalty_banner)
    private View vendorPenaltyBanner;

    @InjectView(R.id.banner_adjust_top_margin)
    private View vBannerAdjustTopMargin;

    @InjectView(R.id.tvBannerText)
    private TextView tvBanner;

    @InjectView(R.id.tvCtaBanner)
    private TextView tvCtaBanner;

    @InjectView(R.id.ivBanner)
    private ImageView ivBanner;

    @InjectView(R.id.vBackground)
    private View vBackground;

    @InjectView(R.id.tvAvailabilityTitle)
    private TextView tvAvailabilityTitle;

    @InjectView(R.id.tvAvailabilityDescription)
    private TextView tvAvailabilityDescription;

    @Inject
    private Context mContext;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        // Default text rendered from an HTML string resource until setEventBanner sets the event's
        // own text.
        tvBanner.setText(Html.fromHtml(mContext.getString(R.string.owf_message)));
    }

    public void setVisibilityEvent(int visibility) {
        eventBanner.setVisibility(visibility);
    }

    public void setVisibilityVendorPenalty(int visibility) {
        vendorPenaltyBanner.setVisibility(visibility);
    }

    public void adjustBioDetailTopMargin() {
        // Only ever shows the spacer; nothing in this presenter hides it again.
        vBannerAdjustTopMargin.setVisibility(View.VISIBLE);
    }

    public void setEventBanner(EventBanner eventBanner) {
        tvBanner.setText(Html.fromHtml(eventBanner.getDescription()));
        // Picasso loads the logo asynchronously into the banner image.
        Picasso.get().load(eventBanner.getLogo()).into(ivBanner);

        tvCtaBanner.setText(eventBanner.getButton().getText());

        // "RRGGBB" hex colours get a fully opaque alpha channel
        final GradientDrawable background = new GradientDrawable(
                (eventBanner.getBackground().getGradient().getTopDown())
                        ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        Integer.parseInt(eventBanner.getBackground().getGradient().getStart().replace("#", ""), 16) - 0x1000000,
                        Integer.parseInt(eventBanner.getBackground().getGradient().getEnd().replace("#", ""), 16) - 0x1000000
                });
        // The gradient above runs top to bottom when topDown is true, else left to right; a colour
        // such as "#336699" parses to 0x336699, and subtracting 0x1000000 wraps it to 0xFF336699,
        // the same colour fully opaque. The banner's corners stay square.
        background.setCornerRadius(0f);
        vBackground.setBackground(background);

        // The button gets the same colour conversion and orientation rule, taken from its own
        // gradient.
        final GradientDrawable ctaBackground = new GradientDrawable(
                (eventBanner.getButton().getGradient().getTopDown())
                        ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        Integer.parseInt(eventBanner.getButton().getGradient().getStart().replace("#", ""), 16) - 0x1000000,
                        Integer.parseInt(eventBanner.getButton().getGradient().getEnd().replace("#", ""), 16) - 0x1000000
                });
        // Unlike the square banner background, the button is rounded by 16dp converted to pixels
        // for this device.
        ctaBackground.setCornerRadius(ScreenUtils.convertDIPToPixels(mContext, 16));
        tvCtaBanner.setBackground(ctaBackground);
    }

    public void setVendorPenaltyStatus() {
        tvAvailabilityTitle.setText(mContext.getString(R.string.vendor_activeness_this_vendor_not_active_30_days));
        // The description string resource is rendered as HTML.
        tvAvailabilityDescription.setText(StringExtensionKt.toSpannedHtml(mContext.getString(R.string.vendor_activeness_find_other_vendor)));
    }
}
