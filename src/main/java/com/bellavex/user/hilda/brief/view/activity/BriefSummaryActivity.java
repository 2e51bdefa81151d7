/*
 * Loads one brief by its answer id and either shows it as a read-only summary or sends the user on
 * to answer it. An unanswered brief opens BriefActivity and this screen finishes, so back does not
 * land on an empty summary. An answered brief fills the list and sets the toolbar subtitle to its
 * name. A progress dialog covers the request and is dismissed on error or completion. The
 * subscription is kept so onDestroy can unsubscribe it, which stops a late result from touching
 * views after the activity is gone.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.brief.adapter.BriefSummaryAdapter;
import com.bellavex.user.hilda.brief.utility.SummaryConverter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BriefSummaryActivity extends HildaBaseActivity {

    @InjectView(R.id.listview_brief_summary)
    ListView listViewSummary;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ChatStorage chatStorage;

    @Inject
    HildaApi hildaApi;

    /**
     * Set from the intent by BriefSummaryActivityNavigator.inject, and 0 if the extra is missing.
     */
    long briefAnswerId;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    /**
     * Null until a brief loads, so the first setToolbarTitle call hides the subtitle.
     */
    private String briefName;

    private Subscription briefSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brief_summary);
        bellavexAnnotation.process(this);
        BriefSummaryActivityNavigator.inject(this, getIntent());
        setToolbarTitle();
        requestSelectedVendorBrief(briefAnswerId);
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(getString(R.string.vendor_brief));
        toolbarSubTitle.setText(briefName);
        // Called once on create and again after loading, so the subtitle appears only once a name
        // is known.
        toolbarSubTitle.setVisibility(TextUtils.isEmpty(briefName) ? View.GONE : View.VISIBLE);
    }

    private void requestSelectedVendorBrief(long briefAnswerId) {
        showProgressDialog();
        briefSubscription = hildaApi.getBrief(briefAnswerId, chatStorage.getHildaToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if (!item.getData().isAnswered()) {
                        goToBriefActivity(item.getData());
                    } else {
                        displayPreviousBrief(item.getData());
                    }
                }, e -> dismissProgressDialog(), this::dismissProgressDialog);
    }

    private void goToBriefActivity(Brief briefData) {
        // finish() removes this screen, so back from the editor goes to whatever launched this
        // one.
        startActivity(new BriefActivityNavigator(0, 0, briefData.getBriefAnswerId(), 0).build(this));
        finish();
    }

    private void displayPreviousBrief(Brief data) {
        BriefSummaryAdapter adapter = new BriefSummaryAdapter(this, SummaryConverter.getItems(data));
        listViewSummary.setAdapter(adapter);
        listViewSummary.addHeaderView(View.inflate(this, R.layout.brief_summary_header, null));
        briefName = data.getBriefName();
        setToolbarTitle();

    }

    @Override
    protected void onDestroy() {
        if (briefSubscription != null) {
            briefSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View v) {
        onBackPressed();
    }
}
