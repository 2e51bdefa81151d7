/*
 * Screen where the user types a reason and asks for a revision of one quotation. The activity is
 * the passive view: it reads the quotation id from its launching intent and the reason from a text
 * field, and shows progress, errors and navigation. All decisions go to the injected presenter,
 * which it attaches in onCreate before announcing that the view was created. On success it opens
 * the thank-you screen and closes itself.
 */
package com.bellavex.user.mvp.bspay.requestrevision;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class RequestRevisionQuotationActivity extends BaseActivity implements RequestRevisionQuotationContract.View {
    public static final String EXTRA_QUOTATION_ID = "quotationId";

    @Inject
    Navigator navigator;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @InjectView(R.id.toolbar)
    BToolbar toolbar;

    @InjectView(R.id.request_revision_reason)
    EditText editTextReason;

    @Inject
    RequestRevisionQuotationContract.Presenter presenter;

    @Inject
    Progress progressBar;

    @Inject
    Alert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_revision);
        // Runs after setContentView so that the layout's views exist when this activity is
        // processed.
        bellavexAnnotation.process(this);

        initializeToolbar();
        // The presenter must hold this view before onViewCreated or any click reaches it.
        initializePresenter();
        presenter.onViewCreated();
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initializeToolbar() {
        toolbar.setTitle(R.string.request_revision_title);
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    @Override
    public long getQuotationId() {
        // The id may arrive either as a long extra or as a string extra
        long searchLongId = getIntent().getLongExtra(EXTRA_QUOTATION_ID, -1);
        // A missing long extra returns the default -1, so the id is then parsed from a string
        // extra; for example "42" gives 42, while an absent or non-numeric string throws
        // NumberFormatException.
        if (searchLongId == -1) {
            return Long.valueOf(getIntent().getStringExtra(EXTRA_QUOTATION_ID));
        } else {
            return searchLongId;
        }
    }

    @Override
    public String getNotes() {
        return editTextReason.getText().toString();
    }

    @Override
    public void showProgress() {
        // The guard keeps a second request from calling show on a dialog already on screen.
        if (!progressBar.isShowing())
            progressBar.show();
    }

    @Override
    public void dismissProgress() {
        if (progressBar.isShowing())
        progressBar.dismiss();
    }

    @Override
    public void onSuccessRequestRevisionQuotation() {
        navigator.toRequestRevisionQuotationThankYouActivity();
        // Finishing removes the form, so going back from the thank-you screen does not return to
        // it.
        finish();
    }

    @Override
    public void showEmptyNotesNotice() {
        alert.error(this, R.id.containerSnackbar, getString(R.string.request_revision_empty_notes_notice));
    }

    @OnClick(R.id.tvSend)
    public void onClickSend(View view) {
        presenter.onViewRequestRevisionClicked();
    }

    @OnClick(R.id.imageButtonTBLeft)
    public void onClickBackButton(View view) {
        // Calls the superclass directly, so this activity's own onBackPressed override, if any, is
        // skipped.
        super.onBackPressed();
    }
}
