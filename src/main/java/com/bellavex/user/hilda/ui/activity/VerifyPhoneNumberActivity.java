/*
 * Lets the signed-in user confirm the phone number stored as the first contact in their session,
 * using a code requested from the server. The screen has two modes: update mode (update button
 * visible, code entry hidden) and verify mode (code field and verify button visible). The shared
 * field contactDetail holds the stored number, and a text watcher switches modes by comparing the
 * typed number against it. Updating the number saves the contact, fetches the user again, stores
 * the result and then requests a code. A successful verification marks the contact verified,
 * resets chat and analytics, and clears the stack to the main menu. Each network call runs on the
 * io scheduler and delivers on the main thread.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.payloadBody.RequestVerificationCodePayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.UpdateContactPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.VerifyContactPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.guice.conversation.ChatServiceProvider;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VerifyPhoneNumberActivity extends HildaBaseActivity {

  @Inject Navigator navigator;
  @Inject BellavexAnnotation bellavexAnnotation;
  @Inject UserSession userSession;
  /**
   * bellavexApi serves every request except the user refetch after a contact update, which goes
   * through mBellavexApiContentProvider.
   */
  @Inject BellavexApiContentProvider bellavexApi;
  @Inject ChatServiceProvider mChatServiceProvider;
  @Inject ChatStorage chatStorage;
  @Inject BellavexAnalytics bellavexAnalytics;

  @Inject BellavexApiContentProvider mBellavexApiContentProvider;
  @Inject ChatStorage mChatStorage;

  @InjectView(R.id.verifyPhonePhoneNumberEditText) EditText verifyPhonePhoneNumberEditText;
  @InjectView(R.id.verifyPhoneCodeEditText) EditText verifyPhoneCodeEditText;
  @InjectView(R.id.verifyPhoneCountryCodeEditText) EditText verifyPhoneCountryCodeEditText;
  @InjectView(R.id.root_container) ViewGroup rootContainer;
  @InjectView(R.id.verifyPhoneUpdateButton) Button verifyPhoneResendButton;
  @InjectView(R.id.verifyPhoneButton) Button verifyPhoneButton;
  @InjectView(R.id.verifyPhoneLayout1) View mResendCodeContainer;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarTitle;

  /**
   * The stored first-contact detail split on a space: index 0 is the country code and index 1 is
   * the local number. It is null when there is no usable two-part detail, and null keeps the text
   * watcher in update mode.
   */
  private String[] contactDetail;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_verify_phone_number);
    this.bellavexAnnotation.process(this);
    VerifyPhoneNumberActivityNavigator.inject(this, this.getIntent());
    this.toolbarTitle.setText(getString(R.string.title_verify_phone));
    if (this.userSession.getUser().getFirstContact() != null) {
      // For example, "+62 81234567" splits into ["+62", "81234567"] and fills both fields. A
      // detail with no space, such as "+6281234567", gives length 1 and takes the else branch.
      this.contactDetail = this.userSession.getUser().getFirstContact().getDetail().split(" ");

      if (this.contactDetail.length == 2) {
        this.verifyPhoneCountryCodeEditText.setText(this.contactDetail[0]);
        this.verifyPhonePhoneNumberEditText.setText(this.contactDetail[1]);
        // The fields are filled before sendCode, so the code request always matches the number
        // shown.
        this.sendCode();
      } else {
        this.contactDetail = null;
        // The stored detail is not in "code number" form, so the screen starts in update mode and
        // no code is requested.
        this.verifyPhoneResendButton.setVisibility(View.VISIBLE);
        this.verifyPhoneButton.setVisibility(View.GONE);
        this.mResendCodeContainer.setVisibility(View.GONE);
      }
    } else {
      this.verifyPhoneResendButton.setVisibility(View.VISIBLE);
      this.verifyPhoneButton.setVisibility(View.GONE);
      this.mResendCodeContainer.setVisibility(View.GONE);
    }
    // The watcher is registered after contactDetail is set, so its comparisons use the stored
    // number.
    this.observePhoneNumberEditText();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == SearchCountryActivity.REQUEST_CODE) {
      if (resultCode == RESULT_OK) {
        // The chosen country arrives as a parcel under "selected_country", and its phone code gets
        // a "+" prefix. For example, "62" becomes "+62".
        CountryModel countryModel = Parcels.unwrap(data.getParcelableExtra("selected_country"));
        this.verifyPhoneCountryCodeEditText.setText(
            String.format("+%s", countryModel.getPhonecode()));
      }
    }
  }

  /**
   * Tapping the country-code field opens the country search instead of allowing typing; the choice
   * returns through onActivityResult.
   */
  @OnClick(R.id.verifyPhoneCountryCodeEditText) public void touchSearchCountryCode(View view) {
    Intent searchCountryActivity =
        new SearchCountryActivityNavigator().build(VerifyPhoneNumberActivity.this);
    startActivityForResult(searchCountryActivity, SearchCountryActivity.REQUEST_CODE);
  }

  /**
   * Requests a new code with the flag set to true, whereas the automatic first request in sendCode
   * passes false. The view argument is not read, so updatePhoneNumber calls this with null.
   */
  @OnClick(2131364730) public void resendCode(View view) {
    ActivityExtensionKt.dismissVirtualKeyboard(this);

    if (!ContextExtensionKt.isNetworkAvailable(this)) {
      this.showError(this.getString(R.string.error_connection));
    } else {
      this.showProgressDialog();
      long userId = this.userSession.getUser().getAccount().getData().getId();
      long contactId = this.userSession.getUser().getFirstContact().getId();
      RequestVerificationCodePayloadBody requestVerificationCodePayloadBody =
          new RequestVerificationCodePayloadBody(userId, contactId, true);
      ((BellavexApi) this.bellavexApi.get().fromRepository()).requestVerificationCode(
          requestVerificationCodePayloadBody)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(status -> {
            // Copies the typed number into contactDetail[1] so the text watcher now treats it as
            // the stored number and stays in verify mode.
            this.contactDetail[1] = this.verifyPhonePhoneNumberEditText.getText().toString();
            this.verifyPhoneResendButton.setVisibility(View.GONE);
            this.mResendCodeContainer.setVisibility(View.VISIBLE);
            this.verifyPhoneButton.setVisibility(View.VISIBLE);
            new CustomOneButtonDialog(this).setTitleText(
                this.getString(R.string.verify_phone_dialog_resend_title_text))
                .setBodyText(this.getString(R.string.verify_phone_dialog_resend_body_text))
                .setButtonActionText(this.getString(R.string.text_ok))
                .setButtonActionAsDismiss();
          }, error -> {
            // onCompleted does not run after onError, so the progress dialog is dismissed here as
            // well.
            this.showError(this.getString(R.string.error_invalid_phone_number));
            this.dismissProgressDialog();
          }, this::dismissProgressDialog);
    }
  }

  @OnClick(2131364725) public void goToCustomerSupportClicked(View view) {

    Intent customerSupportActivity = new CustomerSupportActivityNavigator(false).build(this);
    startActivity(customerSupportActivity);
  }

  /**
   * The code is only checked for being empty; its length and format are left to the server.
   */
  @OnClick(R.id.verifyPhoneButton) public void verifyCodeClicked(View view) {
    ActivityExtensionKt.dismissVirtualKeyboard(this);

    if (!ContextExtensionKt.isNetworkAvailable(this)) {
      this.showError(this.getString(R.string.error_connection));
    } else if (this.verifyPhoneCodeEditText.getText().toString().isEmpty()) {
      this.showError(this.getString(R.string.error_not_filled));
    } else {
      this.verifyPhoneNumber();
    }
  }

  /**
   * The number is trimmed before both checks. For example, "12345" fails the six-character
   * minimum, while "123456" passes to updatePhoneNumber.
   */
  @OnClick(R.id.verifyPhoneUpdateButton) public void updatePhoneNumberClicked(View view) {
    ActivityExtensionKt.dismissVirtualKeyboard(this);
    if (!ContextExtensionKt.isNetworkAvailable(this)) {
      this.showError(this.getString(R.string.error_connection));
    } else if (this.verifyPhonePhoneNumberEditText.getText().toString().trim().isEmpty()) {
      this.showError(this.getString(R.string.error_no_phone_number));
    } else if (this.verifyPhonePhoneNumberEditText.getText().toString().trim().length() < 6) {
      this.showError(this.getString(R.string.hilda_request_phone_invalid_error_message));
    } else {
      updatePhoneNumber();
    }
  }

  /**
   * Sends the user id, the contact id and the typed code. On success, onNext updates the session
   * copy, and onCompleted closes the progress and sets up the success dialog. The dialog's button
   * is the only path from here to the main menu.
   */
  private void verifyPhoneNumber() {
    this.showProgressDialog();
    String code = this.verifyPhoneCodeEditText.getText().toString();
    long userId = this.userSession.getUser().getAccount().getData().getId();
    long contactId = this.userSession.getUser().getFirstContact().getId();
    VerifyContactPayloadBody verifyContactPayloadBody =
        new VerifyContactPayloadBody(userId, contactId, code);

    ((BellavexApi) this.bellavexApi.get().fromRepository()).verifyContact(
        verifyContactPayloadBody)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(status -> {
          UserModel userModel = this.userSession.getUser();
          // The VERIFIED status is written into the session copy directly instead of fetching the
          // user again.
          userModel.getFirstContact().setStatus(ContactModel.Status.VERIFIED);

          UserItem userItem = new UserItem();
          userItem.setData(userModel);
          this.userSession.updateUserData(userItem, false);
        }, error -> {
          this.dismissProgressDialog();
          this.showError(this.getString(R.string.error_verification_code_invalid));
        }, () -> {
          this.dismissProgressDialog();
          CustomOneButtonDialog verifyPhoneDialog =
              new CustomOneButtonDialog(VerifyPhoneNumberActivity.this);
          verifyPhoneDialog.setTitleText(getString(R.string.verify_phone_dialog_title_text))
              .setBodyText(getString(R.string.verify_phone_dialog_body_text))
              .setButtonActionText(
                  getString(R.string.verify_phone_dialog_positive_button_text))
              .setButtonActionOnClickListener(v -> {
                // The configuration is reset before get(), so initializeChatChannel runs on the
                // object the provider returns after the reset.
                mChatServiceProvider.resetConfiguration();
                mChatServiceProvider.get().initializeChatChannel();
                verifyPhoneDialog.dismiss();
                startAnalytics();
                // clearStack removes this screen from the back stack, so back cannot return to
                // verification.
                navigator.clearStack().toMainMenu(MainMenuActivity.MainMenuPage.HILDA);
              });
        });
  }

  /**
   * Joins the two fields with a single space, the same format onCreate splits. For example, "+62"
   * and "81234567" give "+62 81234567". The contact goes out as a one-item list, and the user is
   * fetched again so the session receives the server's copy of the contact.
   */
  @SuppressWarnings("ConstantConditions") private void updatePhoneNumber() {
    this.showProgressDialog();
    String phoneNumberCombination = String.format("%s %s",
        this.verifyPhoneCountryCodeEditText.getText().toString(),
        this.verifyPhonePhoneNumberEditText.getText().toString());
    ContactModel contactModel = this.userSession.getUser().getFirstContact();
    ContactModel firstContactModel;
    if (contactModel == null) {
      // With no existing contact, the model is built without an id. Otherwise the existing id is
      // reused so the stored contact is replaced.
      firstContactModel = new ContactModel(2L, phoneNumberCombination);
    } else {
      firstContactModel = new ContactModel(contactModel.getId(), 2L, phoneNumberCombination);
    }
    ArrayList<ContactModel> contactModels = new ArrayList<>();
    contactModels.add(firstContactModel);
    UpdateContactPayloadBody updateContactPayloadBody =
        new UpdateContactPayloadBody(contactModels);
    ((BellavexApi) this.bellavexApi.get().fromRepository()).updateProfile(
        updateContactPayloadBody)
        .flatMap(contactCollection -> {
          // Runs only after updateProfile emits, and fetches the current user with "contacts" so
          // the saved contact, including its id, comes back.
          return ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
              .getCurrentUser("contacts");
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userItem -> {
          UserModel userModel = this.userSession.getUser();
          userModel.updateContact(userItem.getData().getFirstContact());
          UserItem updatedUserItem = new UserItem();
          updatedUserItem.setData(userModel);

          this.userSession.updateUserData(updatedUserItem, false);
          // Splits the saved detail again so contactDetail matches the server's copy before
          // resendCode writes its index 1.
          contactDetail = userModel.getFirstContact().getDetail().split(" ");
          // Chains directly into requesting a code for the new number; resendCode shows its own
          // progress dialog.
          this.resendCode(null);
        }, error -> {
          this.showError("Failed to Update Contact.");
          this.dismissProgressDialog();
        }, this::dismissProgressDialog);
  }

  /**
   * Requests a code only while the contact's confirmationSent is false, and sets it to true in the
   * session on success, so reopening the screen does not send another code. No progress dialog is
   * shown, and a failure only shows an error.
   */
  private void sendCode() {
    if (!this.userSession.getUser().getFirstContact().isConfirmationSent()) {
      long userId = this.userSession.getUser().getAccount().getData().getId();
      long contactId = this.userSession.getUser().getFirstContact().getId();
      RequestVerificationCodePayloadBody payloadBody =
          new RequestVerificationCodePayloadBody(userId, contactId, false);

      ((BellavexApi) this.bellavexApi.get().fromRepository()).requestVerificationCode(
          payloadBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
          status -> {
            UserModel userModel = this.userSession.getUser();
            userModel.getFirstContact().setConfirmationSent(true);
            UserItem userItem = new UserItem();
            userItem.setData(userModel);
            this.userSession.updateUserData(userItem, false);
          }, error -> this.showError(this.getString(R.string.error_code_send_fail)));
    }
  }

  /**
   * Empty text is ignored, so clearing the field leaves the current mode unchanged. Otherwise a
   * case-insensitive match with contactDetail[1] selects verify mode, and any other value selects
   * update mode.
   */
  private void observePhoneNumberEditText() {
    RxTextView.afterTextChangeEvents(this.verifyPhonePhoneNumberEditText)
        .subscribe(onTextChangeEvent -> {
          if (onTextChangeEvent.editable().toString().length() > 0) {
            // A lone leading zero is cleared from the number
            if (TextUtils.equals(onTextChangeEvent.editable().toString(), "0")) {
              // Clearing fires another event with empty text, which the length check skips. The
              // rest of this pass reads the now-empty field, which won't match a non-empty stored
              // number, so update mode is shown.
              this.verifyPhonePhoneNumberEditText.setText("");
            }
            if (this.contactDetail != null) {
              if (this.verifyPhonePhoneNumberEditText.getText()
                  .toString()
                  .equalsIgnoreCase(this.contactDetail[1])) {
                this.verifyPhoneResendButton.setVisibility(View.GONE);
                this.verifyPhoneButton.setVisibility(View.VISIBLE);
                this.mResendCodeContainer.setVisibility(View.VISIBLE);
              } else {
                this.verifyPhoneResendButton.setVisibility(View.VISIBLE);
                this.verifyPhoneButton.setVisibility(View.GONE);
                this.mResendCodeContainer.setVisibility(View.GONE);
              }
            } else {
              this.verifyPhoneResendButton.setVisibility(View.VISIBLE);
              this.verifyPhoneButton.setVisibility(View.GONE);
              this.mResendCodeContainer.setVisibility(View.GONE);
            }
          }
        }, Timber::e);
  }

  /**
   * The toolbar's left button behaves like the system back button.
   */
  @OnClick(2131364410) public void onToolbarLeftButtonClick(View view) {
    this.onBackPressed();
  }

  /**
   * The login event is logged at once. The push token is fetched asynchronously and registered
   * only when the task succeeds with a non-empty token; otherwise the exception is logged.
   */
  private void startAnalytics() {
    bellavexAnalytics.login();
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            if (task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
              String token = task.getResult().getToken();
              bellavexAnalytics.registerPushNotificationToken(token);
            }
          } else {
            Timber.e(task.getException());
          }
        });
  }
}
