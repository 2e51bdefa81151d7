/*
 * Screen where the user types a reason for rejecting a quotation. It is the passive View of an MVP
 * trio: it hands clicks to the injected presenter and supplies the quotation id and typed notes
 * when asked. When the presenter reports success, it closes with a result code for the caller.
 */
package com.bellavex.user.mvp.quotation.reject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class RejectQuotationActivity extends BaseActivity implements RejectQuotationContract.View {

    /**
     * The id may be stored under this key either as a long or as a decimal string.
     */
    public static final String EXTRA_QUOTATION_ID = "quotationId";

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.reject_quotation_reason)
    EditText editTextReason;

    @Inject
    RejectQuotationContract.Presenter presenter;

    @InjectView(R.id.toolbar)
    BToolbar toolbar;

    @Inject
    Progress progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because the annotation processing, the toolbar setup and the
        // presenter's calls back into this view all work on its views.
        setContentView(R.layout.activity_reject_quotation);
        bellavexAnnotation.process(this);
        initializeToolbar();
        // The view is attached before onViewCreated so that the presenter can reach it from then
        // on.
        initializePresenter();
        presenter.onViewCreated();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view reference before teardown, so a reply that arrives after
        // the screen closes is ignored.
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void initializeToolbar() {
        toolbar.setTitle(R.string.reject_quotation_title);
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public long getQuotationId() {
        // -1 marks a missing long extra. In that case the id is parsed from a string extra
        // instead, so "42" yields 42.
        long id = getIntent().getLongExtra(EXTRA_QUOTATION_ID, -1L);
        if (id == -1L) {
            id = Long.valueOf(getIntent().getStringExtra(EXTRA_QUOTATION_ID));
        }
        return id;
    }

    @Override
    public String getNotes() {
        return editTextReason.getText().toString();
    }

    @Override
    public void showProgress() {
        // The isShowing checks make repeated show or dismiss calls do nothing.
        if (!progressBar.isShowing()) progressBar.show();
    }

    @Override
    public void dismissProgress() {
        if (progressBar.isShowing()) progressBar.dismiss();
    }

    @Override
    public void onSuccessRejectQuotation() {
        // The caller receives result code 2, and then the activity closes.
        setResult(2);
        finish();
    }

    @OnClick(R.id.reject_quotation)
    public void onClickReject(View v) {
        presenter.onViewRejectClicked();
    }

    @OnClick(R.id.cancel_reason)
    public void onClickCancel(View v) {
        // Cancel and the toolbar close button both behave like the system back action.
        onBackPressed();
    }

    @OnClick(R.id.toolbar_button_close)
    public void onClickBackButton(View v) {
        onBackPressed();
    }
}
