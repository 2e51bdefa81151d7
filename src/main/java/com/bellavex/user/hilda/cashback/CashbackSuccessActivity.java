/*
 * Shows a confirmation screen after cashback is applied for or claimed. The navigator fills in
 * either a booking or a cashback from the intent extras, and the booking wins when both are set.
 * That choice decides the toolbar title, the vendor name and cover image, and the three notice
 * texts. Both toolbar back and the main button return home.
 */
package com.bellavex.user.hilda.cashback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class CashbackSuccessActivity extends HildaBaseActivity {
    @Inject BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;

    @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubHeaderTextView;

    @InjectView(R.id.text_view_cashback_success_notice1) TextView textViewNotice1;

    @InjectView(R.id.text_view_cashback_success_notice2) TextView textViewNotice2;

    @InjectView(R.id.text_view_cashback_success_notice3) TextView textViewNotice3;

    @InjectView(R.id.text_view_cashback_success_icon) ImageView imageViewIcon;

    @InjectView(R.id.text_view_cashback_success_name) TextView textViewName;

    @InjectView(R.id.button_cashback_success) Button buttonCashbackSuccess;

    /**
     * Set by CashbackSuccessActivityNavigator.inject. When booking is null, cashback must be set,
     * because the setup methods then read the vendor from it.
     */
    Booking booking;

    Cashback cashback;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback_success);
        // Annotation processing and intent injection run before setupToolbar and setupContent,
        // because both methods read the injected fields and the bound click handlers.
        bellavexAnnotation.process(this);

        CashbackSuccessActivityNavigator.inject(this, getIntent());

        setupToolbar();

        setupContent();

    }

    private void setupToolbar() {
        // A booking means an application, so the screen uses the apply title; otherwise it is a
        // claim.
        String title = getString(booking != null ? R.string.hilda_transaction_apply_cashback : R.string.hilda_transaction_claim_cashback);

        String name = booking != null ? booking.getVendor().getName() : cashback.getVendor().getName();

        toolbarHeaderTextView.setText(title);
        // The subtitle is hidden only when the vendor name comes out as an empty string.
        toolbarSubHeaderTextView.setText(String.format("%s", name));
        toolbarSubHeaderTextView.setVisibility(
                TextUtils.isEmpty(toolbarSubHeaderTextView.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    private void setupContent() {

        String name = booking != null ? booking.getVendor().getName() : cashback.getVendor().getName();
        String cover = booking != null ? booking.getVendor().getCover() : cashback.getVendor().getCover();
        // The cover is loaded as a bitmap and center-cropped. The placeholder avatar shows while
        // it loads. The overridden setResource wraps the result in a RoundedBitmapDrawable with
        // setCircular(true), so the icon is drawn as a circle.
        Glide.with(this).load(cover).asBitmap().centerCrop().placeholder(R.drawable.hilda_avatar).into(new BitmapImageViewTarget(imageViewIcon) {
            @Override protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageViewIcon.setImageDrawable(circularBitmapDrawable);
            }
        });

        textViewName.setText(name);
        // The booking branch and the cashback branch share the submitted message and the done
        // label, and differ only in the header and the closing notice.
        if (booking != null) {
            textViewNotice1.setText(getString(R.string.apply_cashback_success_message_header));
            textViewNotice2.setText(getString(R.string.claim_cashback_success_has_been_submitted_message));
            textViewNotice3.setText(getString(R.string.apply_cashback_success_hilda_will_get_back_message));
            buttonCashbackSuccess.setText(getString(R.string.done_label));
        } else if (cashback != null) {
            textViewNotice1.setText(getString(R.string.claim_cashback_success_message_header));
            textViewNotice2.setText(getString(R.string.claim_cashback_success_has_been_submitted_message));
            textViewNotice3.setText(getString(R.string.claim_cashback_success_verify_message));
            buttonCashbackSuccess.setText(getString(R.string.done_label));
        }

    }

    /**
     * The toolbar back arrow and the main button do the same thing: both call backToHome.
     */
    @OnClick(R.id.image_view_toolbar_left_button) public void onToolbarLeftButtonClick(View view) {
        backToHome();
    }

    @OnClick(R.id.button_cashback_success) public void onClickGoToCashbackSuccessButton(View view) {
        backToHome();
    }

}
