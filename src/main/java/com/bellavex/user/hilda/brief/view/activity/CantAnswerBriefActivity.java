/*
 * Shows a fixed screen titled with the vendor brief string. It offers only a toolbar button that
 * closes it through the normal back behaviour.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class CantAnswerBriefActivity extends HildaBaseActivity {

    @Inject
    BellavexAnnotation bellavexAnnotation;
    @InjectView(R.id.text_view_toolbar_title)
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cant_answer_brief);
        // Runs after setContentView, so the toolbar views already exist when this activity is
        // processed.
        bellavexAnnotation.process(this);
        mTitle.setText(R.string.vendor_brief);
    }

    @OnClick(R.id.toolbar_left_button)
    public void closeScreen() {
        onBackPressed();
    }
}
