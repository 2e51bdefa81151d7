/*
 * Shows a vendor's service list and about text, both read from intent extras, with no fetch of its
 * own. On creation it reports a vendor view by slug through the base class's hitVendorView. Screen
 * analytics carry the vendor id and slug extras.
 */
package com.bellavex.user.activity.vendor;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ServiceCollection;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.ViewVendorAbout;
import com.google.inject.Inject;

import org.parceler.Parcels;

public class VendorAboutActivity extends BaseActivity {

    @Inject
    ViewVendorAbout mViewVendorAbout;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_about);
        mViewVendorAbout.injectViewMembers();
        mBellavexAnnotation.process(this);
        setContentsFromExtras();
        increaseVendorView();
    }

    @Override
    protected boolean needLogin() {
        return false;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.ABOUT;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder builder) {
        // A missing vendor_id is sent as "0".
        return builder.addParam(GTMEventParamKey.VENDOR_ID,
                String.valueOf(getIntent().getLongExtra("vendor_id", 0)))
                .addParam(GTMEventParamKey.VENDOR_SLUG,
                        getIntent().getStringExtra("vendorSlug"));
    }

    public void setContentsFromExtras() {
        // The "vendor services" extra must hold a Parceler-wrapped ServiceCollection, because its
        // data is read right away with no null check.
        ServiceCollection services = Parcels.unwrap(getIntent().getParcelableExtra(
                "vendor services"
        ));
        String aboutUs = getIntent().getStringExtra("about us");
        mViewVendorAbout.setContents(services.getData(), aboutUs);
    }

    @OnClick(2131364410)
    public void onClickToolbarBackButton(View view) {
        // The toolbar back button goes through the normal onBackPressed handling.
        onBackPressed();
    }

    private void increaseVendorView() {
        // Called from onCreate, so each creation, including a recreation, reports a view for the
        // vendorSlug extra.
        hitVendorView(getIntent().getStringExtra("vendorSlug"));
    }
}
