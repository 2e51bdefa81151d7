/*
 * A landing page that shows a bank logo fetched from a remote image address and a learn-more
 * button that opens a web page with installment terms.
 */
package com.bellavex.user.mvp.bspay.bspaylanding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellavex.user.R;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import roboguice.inject.InjectView;

public class BSPayLandingSecondPage extends BaseFragment {
    @Inject
    Navigator mNavigator;

    @InjectView(R.id.bs_pay_bank)
    private ImageView mBsPayBank;

    @InjectView(R.id.learn_more_button)
    private View mLearnMoreButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bs_landing_second_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Picasso loads the logo asynchronously into mBsPayBank, so the view is filled only when
        // the download finishes.
        Picasso.get().load("https://images.example/image/upload/c_thumb,dpr_2.0,f_auto,fl_progressive,q_80,w_500/v1/assets/logo-bank.png").into(mBsPayBank);
        mLearnMoreButton.setOnClickListener(v -> {
            // The button opens the terms page in the app's web view through the navigator. This
            // page is left out of the set the activity builds for Singapore users.
            String policy = "https://help.example/en/articles/installment-terms";
            mNavigator.toWebViewActivity(policy, true);
        });
    }
}
