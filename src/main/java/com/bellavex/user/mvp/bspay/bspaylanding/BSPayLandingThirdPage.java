/*
 * A landing page whose title, description and benefit image switch between a Singapore variant and
 * a default one, chosen from the signed-in user's country of origin. The image is a bundled
 * drawable loaded through Picasso into the benefit view rather than set directly.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import roboguice.inject.InjectView;

public class BSPayLandingThirdPage extends BaseFragment {

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    Navigator mNavigator;

    @Inject
    UserSession mUserSession;

    @InjectView(R.id.bs_pay_landing_page_title)
    private TextView mTitle;

    @InjectView(R.id.bs_pay_landing_page_description)
    private TextView mDescription;

    @InjectView(R.id.bs_pay_landing_page_benefit3)
    private ImageView imageViewBenefit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs_landing_third_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBellavexAnnotation.process(this);

        // Signed-out visitors fail the first check and get the default header, text and
        // various-payment image. Signed-in users whose country ISO equals SG, in any letter case,
        // get the offers image and the SG strings. Title and description are rendered as HTML. The
        // activity includes this page in both page sets, so both variants can be shown.
        if (mUserSession.isExists() && mUserSession.getUser().getCountryOfOrigin().getIso().equalsIgnoreCase("SG")) {
            mTitle.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_third_page_header_sg)));
            Picasso.get().load(R.drawable.ic_bs_pay_offers).into(imageViewBenefit);
            mDescription.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_third_page_info_sg)));
        } else {
            mTitle.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_third_page_header)));
            Picasso.get().load(R.drawable.ic_bs_pay_benefit_various_payment).into(imageViewBenefit);
            mDescription.setText(Html.fromHtml(getString(R.string.bs_pay_dashboard_third_page_info)));
        }
    }
}
