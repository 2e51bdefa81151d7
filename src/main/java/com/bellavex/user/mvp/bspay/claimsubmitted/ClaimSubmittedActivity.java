/*
 * Shows the screen that confirms a submitted claim. The toolbar close text and the back-home
 * button both finish the activity. The email button opens a mail app addressed to support. The
 * toolbar title is set in onCreate once the layout has been inflated.
 */
package com.bellavex.user.mvp.bspay.claimsubmitted;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ClaimSubmittedActivity extends BaseActivity {

  @InjectView(R.id.toolbar) BToolbar mToolbar;

  @Inject BellavexAnnotation mBellavexAnnotation;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflates the layout that holds R.id.toolbar, and mToolbar is used only after this call.
    setContentView(R.layout.activity_claim_submitted);
    mBellavexAnnotation.process(this);
    mToolbar.setTitle(getString(R.string.claim_submitted_title));
  }

  @OnClick({ R.id.txtCloseToolbar, R.id.btnBackHome }) public void closeScreen(View view) {
    finish();
  }

  @OnClick(R.id.btnSendEmail) public void emailSuport(View view) {
    // ACTION_SENDTO with a mailto URI limits matching apps to those that handle email; if none can
    // be started, the catch shows a short toast instead.
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
    emailIntent.setData(Uri.parse("mailto:support@helpdesk.example"));
    try {
      startActivity(Intent.createChooser(emailIntent, getString(R.string.claim_submitted_email_chooser_title)));
    }
    catch (ActivityNotFoundException e) {
      Toast.makeText(ClaimSubmittedActivity.this, getString(R.string.setting_no_email_client), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
