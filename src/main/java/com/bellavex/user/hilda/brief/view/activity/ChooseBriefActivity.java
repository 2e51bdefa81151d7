/*
 * Lets the user pick between starting a new brief and reusing a previous answer. Ids and name come
 * from the intent, and the name fills both the subtitle and the notice text. Each choice first
 * checks for a network connection and shows the connection error if there is none. A new brief
 * replaces this screen. The previous-answers screen is opened on top of it, so back returns here.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ChooseBriefActivity extends HildaBaseActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;

    @InjectView(R.id.text_view_choose_brief_notice1)
    TextView textViewChooseBriefNotice1;

    /**
     * These three are set by ChooseBriefActivityNavigator.inject. The ids default to 0 and the
     * name to null.
     */
    long briefId;

    long briefAnswerId;

    String briefName;
    @Inject BellavexAnnotation bellavexAnnotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_brief);
        ChooseBriefActivityNavigator.inject(this, getIntent());
        bellavexAnnotation.process(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.vendor_brief));
        toolbarSubTitle.setText(briefName);
        toolbarSubTitle.setVisibility(TextUtils.isEmpty(briefName) ? View.GONE : View.VISIBLE);
        // The brief name is put into the notice text's format string, and it is read after inject
        // has filled it.
        textViewChooseBriefNotice1.setText(String.format(getString(R.string.brief_text_1), briefName));
    }

    @OnClick(R.id.button_new_brief)
    public void onClickButtonNewBrief(View v) {
        if (!ContextExtensionKt.isNetworkAvailable(this)) {
            showError(getString(R.string.error_connection));
        } else {
            // finish() removes this chooser, so back from the new brief skips it.
            startActivity(new BriefActivityNavigator(0, 0, briefAnswerId, 0).build(this));
            finish();
        }
    }

    @OnClick(R.id.button_prev_brief)
    public void onClickButtonPrevBrief(View v) {
        if (!ContextExtensionKt.isNetworkAvailable(this)) {
            showError(getString(R.string.error_connection));
        } else {
            // Passes the brief name on as the previous-answers screen's category, which becomes
            // that screen's subtitle.
            startActivity(new BriefPreviousActivityNavigator(briefId, briefAnswerId, briefName).build(this));
        }
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View v) {
        onBackPressed();
    }
}
