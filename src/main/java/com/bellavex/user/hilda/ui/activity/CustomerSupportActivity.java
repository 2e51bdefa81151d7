/*
 * Lets the user pick an issue and describe it, then hands the report to an email app through a
 * chooser. The issue list depends on the fromSettings flag that
 * CustomerSupportActivityNavigator.inject copies from the intent, so inject must run before the
 * list is built. Sending checks the network and a non-empty description first. The chooser's
 * result comes back with SEND_HELP_REQUEST_CODE, shows a notice or an error, and then the screen
 * finishes.
 */
package com.bellavex.user.hilda.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.ktx.extension.ViewExtensionKt;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.inject.InjectView;

public class CustomerSupportActivity extends HildaBaseActivity {
  /**
   * Matches the chooser's result in onActivityResult to the request started by composeEmail.
   */
  public static final int SEND_HELP_REQUEST_CODE = 15498;

  @Inject BellavexAnnotation bellavexAnnotation;
  @InjectView(R.id.text_view_toolbar_title) TextView toolbarTitle;
  @InjectView(R.id.spinner_customer_support_issue) Spinner customerSupportIssueSpinner;
  @InjectView(R.id.edit_text_customer_support_detail) EditText customerSupportDetailEditText;
  @InjectView(R.id.root_container) ViewGroup rootContainer;
  @InjectView(R.id.button_send_report) Button buttonSendReport;

  /**
   * Package-private so CustomerSupportActivityNavigator.inject can set it from the "fromSettings"
   * extra; false when the extra is absent.
   */
  boolean fromSettings;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_customer_support);
    this.bellavexAnnotation.process(this);
    // Must run before the fromSettings check below, or the default reason list is always used.
    CustomerSupportActivityNavigator.inject(this, getIntent());

    toolbarTitle.setText(getString(R.string.title_customer_support));

    ArrayList<String> issueList = new ArrayList<>();

    if (fromSettings)
      issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.customer_support_reasons_from_settings)));
    else
      issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.customer_support_reasons)));

    CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, issueList, customerSupportIssueSpinner);
    customerSupportIssueSpinner.setAdapter(customSpinnerAdapter);

    // Hides the send button while the soft keyboard is visible and shows it again once the
    // keyboard closes.
    ViewExtensionKt.setKeyboardVisibilityListener(rootContainer,
        (visible, height) -> buttonSendReport.setVisibility(visible ? View.GONE : View.VISIBLE));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == SEND_HELP_REQUEST_CODE) {
      // RESULT_OK shows the success notice, RESULT_CANCELED shows nothing, and any other result
      // code shows the not-sent error.
      if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
        if (resultCode == Activity.RESULT_OK)
          showNotice(getString(R.string.success_complain_sent));
      } else
        showError(getString(R.string.error_complain_not_sent));

    }

    // Runs after any activity result, whatever the request code, so returning from the chooser
    // always closes this screen.
    finish();
  }

  @OnClick(R.id.button_send_report)
  public void sendReport(View v) {
    ActivityExtensionKt.dismissVirtualKeyboard(this);
    // The network check comes before the description check, so offline users see the connection
    // error even with an empty form.
    if (!ContextExtensionKt.isNetworkAvailable(CustomerSupportActivity.this)) {
      showError(getString(R.string.error_connection));
      return;
    }

    if (customerSupportDetailEditText.getText().toString().isEmpty())
      showError(getString(R.string.error_not_filled));
    else
      composeEmail(new String[]{getString(R.string.email_hilda_support)}, customerSupportIssueSpinner.getSelectedItem().toString(),
          customerSupportDetailEditText.getText().toString());
  }

  private void composeEmail(String[] recipient, String subject, String message) {
    // A mailto URI with an empty address limits the targets to email apps; the real recipients
    // travel in EXTRA_EMAIL.
    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    emailIntent.putExtra(Intent.EXTRA_TEXT, message);
    emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient);

    startActivityForResult(Intent.createChooser(emailIntent, "Send Email"), SEND_HELP_REQUEST_CODE);
  }

  @OnClick(R.id.text_view_toolbar_left_button)
  public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

}
