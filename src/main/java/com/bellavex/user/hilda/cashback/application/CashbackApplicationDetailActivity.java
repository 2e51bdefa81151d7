/*
 * Shows a read-only detail screen for a cashback application. The inquiry comes from the intent
 * through the navigator, and its vendor name is shown in the toolbar subtitle and in the body,
 * along with its service date and category.
 */
package com.bellavex.user.hilda.cashback.application;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.Inquiry;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class CashbackApplicationDetailActivity extends BaseActivity {
    @Inject BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.text_view_toolbar_title) TextView toolbarTitle;

    @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubTitle;

    @InjectView(R.id.cashback_application_detail_service_date) TextView mTextViewServiceDate;

    @InjectView(R.id.cashback_application_detail_vendor) TextView mTextViewVendor;

    @InjectView(R.id.cashback_application_detail_service_category) TextView mTextViewServiceCategory;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback_application_detail);
        bellavexAnnotation.process(this);
        // Must run before setupToolbar and setupView, since both dereference mInquiry and would
        // fail on null.
        CashbackApplicationDetailActivityNavigator.inject(this, getIntent());

        setupToolbar();

        setupView();
    }

    /**
     * Package-private so that CashbackApplicationDetailActivityNavigator.inject can assign it
     * directly.
     */
    Inquiry mInquiry;

    private void setupToolbar() {
        toolbarTitle.setText(R.string.cashback_application_detail_title);
        toolbarSubTitle.setText(mInquiry.getVendorName());
        toolbarSubTitle.setVisibility(View.VISIBLE);
    }

    private void setupView() {
        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year,
        // separated by spaces.
        mTextViewServiceDate.setText(mInquiry.getServiceDate().toString("dd MMM yyyy"));
        mTextViewVendor.setText(mInquiry.getVendorName());
        mTextViewServiceCategory.setText(mInquiry.getCategory());
    }

    @OnClick(R.id.image_view_toolbar_left_button) public void onClickLeftButton(View view) {
        // Calls the superclass back handling directly, which skips any onBackPressed override in
        // this class.
        super.onBackPressed();
    }

}
