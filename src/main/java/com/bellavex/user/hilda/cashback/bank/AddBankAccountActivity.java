/*
 * Android screen that collects bank account details and returns the created account to the screen
 * that started it. It builds its presenter in onCreate, subscribes it on every resume and
 * unsubscribes it on destroy. The presenter pushes the country and SWIFT visibility into the form,
 * reads field values back and ends with finishWithResult. Country choice goes through a separate
 * search screen, whose result is passed back to the presenter.
 */
package com.bellavex.user.hilda.cashback.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.annotation.OnTouch;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.BankAccount;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.event.NetworkExceptionEvent;
import com.bellavex.user.hilda.ui.activity.SearchCountryActivity;
import com.bellavex.user.hilda.ui.activity.SearchCountryActivityNavigator;
import com.bellavex.user.hilda.view.NoInternetConnectionCallback;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.ViewExtensionKt;
import com.google.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class AddBankAccountActivity extends HildaBaseActivity
    implements AddBankAccount.View, NoInternetConnectionCallback {
  /**
   * Callers start this screen with this request code and read the account from the result extras
   * under BANK_ACCOUNT.
   */
  public static final int REQUEST_CODE = 24893;
  /**
   * Key used twice in the result: the intent extra is a Bundle under this key, and that Bundle
   * holds the Parceler-wrapped account under the same key.
   */
  public static final String BANK_ACCOUNT = "bank_account";

  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject BellavexApiContentProvider bellavexApi;
  @Inject HildaApi hildaApi;
  @Inject ChatStorage chatStorage;

  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeaderTextView;
  @InjectView(R.id.edit_text_add_bank_account_country) EditText editTextCountry;
  @InjectView(R.id.edit_text_add_bank_account_holder_name) EditText editTextHolderName;
  @InjectView(R.id.edit_text_add_bank_account_bank_name) EditText editTextBankName;
  @InjectView(R.id.edit_text_add_bank_account_account_number) EditText editTextHolderAccountNumber;
  @InjectView(R.id.edit_text_add_bank_account_swift_code) EditText editTextSwiftCode;
  @InjectView(R.id.button_add_bank_account) Button buttonAddBankAccount;
  @InjectView(R.id.parent_container) RelativeLayout parentContainer;
  @InjectView(R.id.container_add_bank_account_swift_code) ViewGroup containerSwiftCode;

  private AddBankAccount.Presenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_bank_account);
    bellavexAnnotation.process(this);
    AddBankAccountActivityNavigator.inject(this, getIntent());
    setupToolbar();
    setupContent();
    // The presenter is created last, once the views are ready; it does no work until onResume
    // calls subscribe.
    presenter = new AddBankAccountPresenter(this, bellavexApi, hildaApi, chatStorage);
  }

  @Override
  protected void onResume() {
    super.onResume();
    setNoConnectionCallback(this);
    // Runs on every resume, including returns from the country picker; the presenter skips the SIM
    // lookup once a country is set and keeps an existing country observer.
    presenter.subscribe();
  }

  @Override
  protected void onDestroy() {
    // Cancels pending lookups and submission so their callbacks stop reaching this view.
    presenter.unsubscribe();
    super.onDestroy();
  }

  @Override
  public void setupToolbar() {
    toolbarHeaderTextView.setText(getString(R.string.title_add_bank_account));
  }

  @Override
  public void setupContent() {
    // Hides the submit button while the soft keyboard is open and shows it again when the keyboard
    // closes.
    ViewExtensionKt.setKeyboardVisibilityListener(parentContainer, (isVisible, height) ->
        buttonAddBankAccount.setVisibility(isVisible ? View.GONE : View.VISIBLE)
    );
  }

  @Override
  public void setCountry(String countryName) {
    editTextCountry.setText(countryName);
  }

  @Override
  public void showSwiftCode(boolean isVisible) {
    containerSwiftCode.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showProgress() {
    showProgressDialog();
  }

  @Override
  public void dismissProgress() {
    dismissProgressDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result from the country search is handled; a cancelled pick leaves the
    // current country unchanged.
    if (resultCode == RESULT_OK && requestCode == SearchCountryActivity.REQUEST_CODE) {
      presenter.selectCountry((CountryModel) Parcels.unwrap(data.getParcelableExtra(
          "selected_country"
      )));
    }
  }

  @Override
  public void openSelectCountryActivity() {
    Intent intentToSearchCountry = new SearchCountryActivityNavigator().build(this);
    startActivityForResult(intentToSearchCountry, SearchCountryActivity.REQUEST_CODE);
  }

  @OnTouch(R.id.edit_text_add_bank_account_country)
  public boolean onTouchCountryEditText(View view, MotionEvent event) {
    // Opens the picker on finger down; returning false leaves the event unconsumed, so the field
    // still handles the touch as usual.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      openSelectCountryActivity();
    }
    return false;
  }

  @Override
  public String getHolderName() {
    return editTextHolderName.getText().toString();
  }

  @Override
  public String getBankName() {
    return editTextBankName.getText().toString();
  }

  @Override
  public String getHolderAccountNumber() {
    return editTextHolderAccountNumber.getText().toString();
  }

  @Override
  public String getSwiftCode() {
    // Returns null while the SWIFT row is hidden, so the submitted payload carries no SWIFT code
    // for such countries even if the field still holds text.
    return isSwiftCodeVisible() ? editTextSwiftCode.getText().toString() : null;
  }

  @Override
  public boolean isSwiftCodeVisible() {
    return containerSwiftCode.getVisibility() == View.VISIBLE;
  }

  @Override
  public void showFormIncompleteError() {
    showError(getString(R.string.error_add_bank_account));
  }

  @Override
  public void showAddBankAccountError() {
    showError(getString(R.string.error_submit));
  }

  @OnClick(R.id.button_add_bank_account)
  public void onClickAddBankAccountButton(View view) {
    // Only a complete form is submitted; otherwise the incomplete-form message is shown and
    // nothing is sent.
    if (presenter.isValidForm()) {
      presenter.addBankAccount();
      return;
    }
    showFormIncompleteError();
  }

  @Override
  public void finishWithResult(BankAccount bankAccount) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(BANK_ACCOUNT, Parcels.wrap(bankAccount));
    Intent intent = new Intent();
    intent.putExtra(BANK_ACCOUNT, bundle);
    // RESULT_OK is set before finish so the caller's onActivityResult receives the account.
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.btn_toolbar_left)
  public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  @Override
  public void onNoInternetConnection() {
    showInternetConnectionWithRefresh();
  }

  @Override
  public void onRetryConnection() {
    // Retrying re-subscribes the presenter, which repeats the SIM country lookup only if no
    // country has been chosen yet.
    presenter.subscribe();
  }

  @Override
  public void postNetworkEvent(Throwable e) {
    // The error is broadcast only while the device is offline; with a network available nothing is
    // posted here. The sticky event stays on the bus for subscribers that register later.
    if (!ContextExtensionKt.isNetworkAvailable(this)) {
      EventBus.getDefault().postSticky(new NetworkExceptionEvent(e));
    }
  }

  @Override
  public Context getContext() {
    return this;
  }
}
