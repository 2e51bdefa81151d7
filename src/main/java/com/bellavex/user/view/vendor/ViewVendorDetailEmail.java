/*
 * Presenter that lets callers set the vendor detail email view's visibility with an Android View
 * visibility constant.
 */
package com.bellavex.user.view.vendor;

import android.view.View;

import com.bellavex.user.R;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewVendorDetailEmail extends Presenter {
    @InjectView(R.id.vendor_detail_email_text_view)
    private View mEmailTextView;

    public void setVisibility(int visibility) {
        mEmailTextView.setVisibility(visibility);
    }
}
