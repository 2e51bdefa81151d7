/*
 * Screen for adding one email recipient: the user enters a name and an address and submits from
 * the toolbar menu, and the presenter validates and saves them. The activity only relays input and
 * shows results: form errors and outcomes appear in a snackbar container, a progress dialog covers
 * the save, and success closes the screen after a short delay. The presenter must be attached
 * before onViewCreated because it calls back into the view to set the title.
 */
package com.bellavex.user.mvp.hilda.add;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class AddEmailRecipientActivity extends BaseActivity implements AddEmailRecipientContract.View {

    @Inject
    private AddEmailRecipientContract.Presenter mPresenter;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private Progress mProgressBarDialog;
    @Inject
    private Alert mAlert;

    @InjectView(R.id.edit_text_email_address)
    private EditText mEmailAddressEditText;
    @InjectView(R.id.edit_text_email_owner_name)
    private EditText mEmailOwnerNameEditText;
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before the toolbar is used, since the injected views come from this
        // layout.
        setContentView(R.layout.activity_add_email_recipient);

        setSupportActionBar(mToolbar);

        // Attaching first matters: onViewCreated calls initializeView on the view the presenter
        // holds.
        initializePresenter();
        mPresenter.onViewCreated();

        mBellavexAnnotation.process(this);
    }

    @Override
    protected void onDestroy() {
        // Called before super so the presenter drops its view reference and results that arrive
        // later are ignored.
        mPresenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, whatever its id, submits the form; the name goes first and the
        // address second, matching the presenter's parameters.
        mPresenter.onFormSubmitted(
                mEmailOwnerNameEditText.getText().toString(),
                mEmailAddressEditText.getText().toString());
        return true;
    }

    @Override
    public void initializeView() {
        mToolbar.setTitle(getString(R.string.hilda_email_recipient_add_email_button_label));
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    @Override
    public void showFormError(String message) {
        mAlert.error(this, R.id.containerSnackbar, message);
    }

    @Override
    public void onAddEmailSucceeded() {
        mAlert.notice(this, R.id.containerSnackbar, getString(R.string.add_email_recipient_success_message));
        mProgressBarDialog.dismiss();

        // Waiting one second lets the success notice be seen before the screen closes; the Handler
        // posts to the looper of the calling thread, which is the main thread since save results
        // are observed there.
        new Handler().postDelayed(this::finish, 1000);
    }

    @Override
    public void onAddEmailError() {
        mAlert.notice(this, R.id.containerSnackbar, getString(R.string.add_email_recipient_failed_message));
        mProgressBarDialog.dismiss();
    }

    @Override
    public void onSavingEmailData() {
        // Shown before the save request; each outcome callback dismisses it.
        mProgressBarDialog.show();
    }

    @OnClick(R.id.icon_header_left_close_child_cancel)
    public void closeScreen(View v) {
        this.finish();
    }
}
