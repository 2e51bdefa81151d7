/*
 * Confirmation screen shown after a revision request succeeds. The done button, the toolbar close
 * button and the system back key all end in onBackPressed. That method sets result code 4 and
 * finishes, so the caller sees the same result however the screen is left.
 */
package com.bellavex.user.mvp.bspay.requestrevision;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class RequestRevisionQuotationThankYouActivity extends BaseActivity {
  @Inject
  BellavexAnnotation bellavexAnnotation;

  @InjectView(R.id.toolbar)
  BToolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_request_revision_thank_you);
    bellavexAnnotation.process(this);

    toolbar.setTitle(R.string.request_revision_title);
    toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
  }

  @OnClick(R.id.tvDone)
  public void onClickDone(View view) {
    // Routed through onBackPressed rather than finish so that the result code is set on this path
    // too.
    onBackPressed();
  }

  @OnClick(R.id.imageButtonTBLeft)
  public void onClickBackButton(View view) {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Set before finish so that the caller receives it when this activity closes.
    setResult(4);
    finish();
  }
}
