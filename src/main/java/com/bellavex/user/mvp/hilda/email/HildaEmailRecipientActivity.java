/*
 * Shows the user's email recipients and lets them add or delete one. The activity only renders:
 * the injected presenter decides what to show and calls back through the contract's View methods.
 * Creation attaches the view and asks the presenter to initialize it, and every resume triggers a
 * reload. The screen switches between a loading spinner, the list and an empty placeholder, and
 * hides all three when loading fails. A long press opens a confirm dialog whose Delete button
 * passes that row's id to the presenter, and a modal progress dialog covers the request.
 */
package com.bellavex.user.mvp.hilda.email;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Email;
import com.bellavex.user.R;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.util.List;

import roboguice.inject.InjectView;

public class HildaEmailRecipientActivity extends BaseActivity implements HildaEmailRecipientContract.View, AdapterView.OnItemLongClickListener {

    @Inject
    private HildaEmailRecipientContract.Presenter mPresenter;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private Navigator mNavigator;
    @Inject
    private Progress mProgressBarDialog;
    @Inject
    private Alert mAlert;
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;
    @InjectView(R.id.loading)
    private View mLoading;
    @InjectView(R.id.list_view_emails)
    private ListView mEmailsListView;
    @InjectView(R.id.email_list_empty_container)
    private View mEmptyEmailsContainer;
    @InjectView(R.id.button_add_email)
    private Button mAddEmailButton;
    @InjectView(R.id.email_recipient_footer_information)
    private TextView mEmailsFooterInformation;
    private EmailRecipientAdapter mEmailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hilda_email_recipient);
        // attachView must come before onViewCreated, because the presenter's onViewCreated calls
        // straight back into initializeView on this view.
        initializePresenter();
        mPresenter.onViewCreated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list also refreshes after returning from the
        // add-email screen.
        mPresenter.onViewResumed();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super lets presenter callbacks that arrive late find a null view and
        // skip UI work.
        mPresenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void initializeView() {
        mBellavexAnnotation.process(this);
        // The adapter is kept in a field because showEmailRecipient fills it and the long-click
        // handler reads rows back from it.
        EmailRecipientAdapter adapter = mEmailAdapter = new EmailRecipientAdapter(this);
        mEmailsListView.setAdapter(adapter);
        mEmailsListView.setOnItemLongClickListener(this);
        mToolbar.setTitle(getString(R.string.account_setting_hilda_email_recipient));
    }

    @Override
    public void onLoadEmailRecipientData() {
        // The loading state shows only the spinner; showEmailRecipient, onEmptyEmailRecipient or
        // onFailedLoadEmailRecipientData later replaces it.
        mEmptyEmailsContainer.setVisibility(View.GONE);
        mEmailsListView.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyEmailRecipient() {
        mLoading.setVisibility(View.GONE);
        mEmailsListView.setVisibility(View.GONE);
        mEmptyEmailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReachMaxEmailRecipient() {
        // With the add button disabled, the footer explains why no more recipients can be added;
        // onEmailCountBelowMax reverses both changes.
        mAddEmailButton.setEnabled(false);
        mEmailsFooterInformation.setText(R.string.hilda_email_recipient_email_recipient_reach_max_message);
    }

    @Override
    public void onEmailCountBelowMax() {
        mAddEmailButton.setEnabled(true);
        mEmailsFooterInformation.setText(getString(R.string.hilda_email_recipient_footer_instruction));
    }

    @Override
    public void showEmailRecipient(List<Email> emails) {
        mLoading.setVisibility(View.GONE);
        mEmailsListView.setVisibility(View.VISIBLE);
        mEmptyEmailsContainer.setVisibility(View.GONE);
        // Clearing and then adding replaces the whole list, so a reload after a delete shows no
        // stale rows.
        mEmailAdapter.clear();
        mEmailAdapter.addAll(emails);
    }

    @Override
    public void onDeletingEmail() {
        // The progress dialog stays up until onEmailDeleted or onDeleteEmailFailed dismisses it.
        mProgressBarDialog.show();
    }

    @Override
    public void onEmailDeleted(Email email) {
        // The list itself is refreshed by the presenter re-rendering its cached recipients before
        // this callback runs.
        mProgressBarDialog.dismiss();
    }

    @Override
    public void onDeleteEmailFailed() {
        mProgressBarDialog.dismiss();
    }

    @Override
    public void initializePresenter() {
        mPresenter.attachView(this);
    }

    @OnClick(R.id.button_add_email)
    public void openAddEmailScreen(View view) {
        // A recipient added on that screen shows up through the reload in onResume.
        mNavigator.toAddEmailRecipientActivity();
    }

    @OnClick(R.id.icon_close)
    public void closeScreen(View view) {
        finish();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(this);
        dialog.setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.delete_label))
                .setTitleText(getString(R.string.hilda_email_recipient_remove_email_dialog_title))
                .setBodyText(getString(R.string.hilda_email_recipient_remove_email_dialog_message))
                .setLeftButtonAsDismiss()
                .setRightButtonOnClickListener(v -> {
                    dialog.dismiss();
                    // The row is looked up by the long-pressed position only when Delete is
                    // tapped, and just its id reaches the presenter.
                    mPresenter.onDeleteEmail(mEmailAdapter.getItem(position).getId());
                });

        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }

    @Override
    public void onFailedLoadEmailRecipientData() {
        mEmptyEmailsContainer.setVisibility(View.GONE);
        mEmailsListView.setVisibility(View.GONE);
        mLoading.setVisibility(View.GONE);
        // The add button is disabled because the recipient count is unknown after a failed load.
        mAddEmailButton.setEnabled(false);
        Toast.makeText(this, R.string.connection_problem_internet_error_message, Toast.LENGTH_SHORT).show();
    }
}
