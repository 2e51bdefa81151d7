/*
 * A landing pager page that inflates its layout and fills the description with a string resource
 * rendered as HTML.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.user.R;
import com.bellavex.user.fragment.base.BaseFragment;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BSPayLandingFirstPage extends BaseFragment {

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @InjectView(R.id.bs_pay_landing_page_description)
    private TextView mDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs_landing_first_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The annotation helper runs after super.onViewCreated, once the view exists. The
        // description is set afterwards, and Html.fromHtml renders its markup instead of showing
        // raw tags.
        mBellavexAnnotation.process(this);

        mDescription.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_first_page_info)));
    }
}
