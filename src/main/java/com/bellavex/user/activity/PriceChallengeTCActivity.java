/*
 * Static terms screen that inflates its layout, binds its click handler through the annotation
 * processor, and finishes when the close button is clicked.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

public class PriceChallengeTCActivity extends BaseActivity {

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_challenge_tc);
        mBellavexAnnotation.process(this);
    }

    /**
     * Closing only finishes this activity; no result is set for the caller.
     */
    @OnClick(R.id.activityPriceChallengeTC_closeButton)
    public void closeScreen(View v) {
        finish();
    }
}
