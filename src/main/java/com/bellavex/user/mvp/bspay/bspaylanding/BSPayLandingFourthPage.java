/*
 * The last landing page, whose title, description and icon depend on the signed-in user's country
 * of origin. Once the view is created it runs the annotation helper. It then picks either the
 * Singapore strings with the various-payment icon or the default strings with the secure-payment
 * icon. Title and description are rendered as HTML.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.fragment.base.BaseFragment;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class BSPayLandingFourthPage extends BaseFragment {

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    UserSession mUserSession;

    @InjectView(R.id.bs_pay_landing_page_title)
    private TextView mTitle;

    @InjectView(R.id.bs_pay_landing_page_description)
    private TextView mDescription;

    @InjectView(R.id.bs_pay_landing_page_benefit3)
    private ImageView mIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs_landing_fourth_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBellavexAnnotation.process(this);

        // The session check comes first, so getUser is never called without a session, and a
        // signed-out visitor gets the default texts. The ISO code is compared ignoring case, so sg
        // and SG both match. The same test in the activity drops the second page for these users,
        // so this page is shown in both page sets.
        if (mUserSession.isExists() && mUserSession.getUser().getCountryOfOrigin().getIso().equalsIgnoreCase("SG")) {
            mTitle.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_fourth_header_sg)));
            mDescription.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_fourth_page_info_sg)));
            mIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_bs_pay_benefit_various_payment));
        } else {
            mTitle.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_fourth_header)));
            mDescription.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_fourth_page_info)));
            mIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_bs_pay_benefit_secure_payment));
        }
    }
}
