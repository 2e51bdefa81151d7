/*
 * Settings screen whose buttons each open another screen or an external app, plus a logout
 * confirmation. Callers can pass an integer under REDIRECT_TO_EXTRAS_KEY, and onResume forwards to
 * the matching sub page. A local broadcast receiver for "LanguageChanged" is registered on the
 * first onResume and unregistered in onDestroy. Each such broadcast recreates the activity,
 * rebuilding its views. Click handlers are wired by bellavexAnnotation.process once the layout is
 * set.
 */
package com.bellavex.user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.receiver.LanguageBroadcastReceiver;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.myAccount.ViewSettings;
import com.google.inject.Inject;

public class SettingsActivity extends BaseActivity implements LanguageBroadcastReceiver.Listener {

  @Inject ViewSettings mViewSettings;
  @Inject Navigator mNavigator;
  @Inject Navigator navigator;
  @Inject Progress progressBarDialog;
  @Inject BellavexAnnotation bellavexAnnotation;

  private LanguageBroadcastReceiver mGeneralBroadcastReceiver;

  /**
   * The account settings and notification preferences screens receive this same key when
   * forwarded, and the constants below are its accepted values.
   */
  public static final String REDIRECT_TO_EXTRAS_KEY = "redirect_to";
  public static final int REDIRECT_TO_EDIT_PROFILE = 1;
  public static final int REDIRECT_TO_CHANGE_PASSWORD = 2;
  public static final int REDIRECT_TO_WEDDING_DETAILS = 3;
  public static final int REDIRECT_TO_PUSH_NOTIF = 4;
  public static final int REDIRECT_TO_EMAIL_NOTIF = 5;
  public static final int REDIRECT_TO_LANGUAGE_SETTING = 6;

  private CustomTwoButtonDialog mDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setInternetErrorHandling(0);
    setContentView(R.layout.activity_settings);
    // Runs after setContentView, so the ids named in the @OnClick annotations are already in the
    // inflated layout.
    bellavexAnnotation.process(this);
    mViewSettings.injectViewMembers();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // open the requested sub page once, then drop the request
    Intent intent = getIntent();
    // -1 is the default when nothing was requested. Any other value clears the extra, but only 1
    // to 6 navigate anywhere. Example: value 4 opens notification preferences, and a later return
    // to this screen finds no extra.
    int page = intent.getIntExtra(REDIRECT_TO_EXTRAS_KEY, -1);
    if (page != -1) {
      redirectTo(page);
      getIntent().removeExtra(REDIRECT_TO_EXTRAS_KEY);
    }

    // onResume runs on every return to the screen, and the null check keeps one receiver
    // registered for this activity's lifetime.
    if (mGeneralBroadcastReceiver == null) {
      mGeneralBroadcastReceiver = new LanguageBroadcastReceiver(this);
      LocalBroadcastManager.getInstance(getApplicationContext())
          .registerReceiver(mGeneralBroadcastReceiver,
              new IntentFilter("LanguageChanged"));
    }
  }


  @Override
  protected void onInternetError() {
    super.onInternetError();
    progressBarDialog.dismiss();
  }

  @OnClick(R.id.btn_log_out)
  public void onClickLogout(View view) {
    sendClickEvent(ButtonNameTag.LOGOUT, ScreenNameTag.SETTING);

    // Kept in a field so the right-button lambda can dismiss this same instance before calling
    // logout().
    mDialog = new CustomTwoButtonDialog(this);
    mDialog.setTitleText(getString(R.string.log_out_label));
    mDialog.setBodyText(getString(R.string.setting_log_out_confiramtion_message));
    mDialog.setLeftButtonText(getString(R.string.cancel_label));
    mDialog.setLeftButtonAsDismiss();
    mDialog.setRightButtonText(getString(R.string.log_out_label));
    mDialog.setRightButtonOnClickListener(v -> {
      mDialog.dismiss();
      logout();
    });
  }

  @OnClick(R.id.btn_settings_tos)
  public void onClickTermsAndConditions(View view) {
    navigator.toTermAndConditionsActivity();
  }

  @OnClick(R.id.btn_settings_support)
  public void onClickSupport(View view) {
    sendScreenEvent(ScreenNameTag.SUPPORT);
    navigator.toWebViewActivity("https://help.vendorapp.example/hc/id", true);
  }

  @OnClick(R.id.btn_settings_notification)
  public void onClickNotification(View view) {
    navigator.toNotificationPreferencesActivity();
  }


  @OnClick(R.id.btn_settings_account)
  public void onClickAccountSettings(View view) {
    navigator.toAccountSettingsActivity();
  }

  @OnClick(R.id.btn_settings_language)
  public void openLanguageSetting(View view) {
    navigator.toLanguageSettingActivity();
  }

  @OnClick(R.id.btn_settings_bellavex_pay_setting)
  public void openBsPaySetting(View view) {
    navigator.toBsPaySetting();
  }

  @OnClick(R.id.btn_settings_rate_playstore)
  public void openRatePlayStore(View view) {
    try {
      // The market: scheme needs an app that handles it. Without one, startActivity throws
      // ActivityNotFoundException and the same listing opens as a web URL instead.
      startActivity(rateIntentForUrl("market://details?id=%s"));
    } catch (ActivityNotFoundException exception) {
      startActivity(rateIntentForUrl("https://play.google.com/store/apps/details?id=%s"));
    }
  }

  @OnClick(R.id.btn_settings_report_problem)
  public void openEmail(View view) {
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    // The message/rfc822 type limits the chooser to apps that accept mail. If starting it throws
    // ActivityNotFoundException, a toast is shown instead.
    emailIntent.setType("message/rfc822");
    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@vendorapp.example"});

    try {
      startActivity(Intent.createChooser(emailIntent, getString(R.string.setting_report_a_problem)));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, getString(R.string.setting_no_email_client), Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.btn_show_my_qr)
  public void openQRCode(View view) {
    mNavigator.toMyQRCode();
  }

  private Intent rateIntentForUrl(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse(String.format(url, "com.bellavex.user")));
    int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
    intent.addFlags(flags);
    return intent;
  }

  @OnClick(R.id.btn_settings_toolbar_back)
  public void onClickBackButton(View view) {
    onBackPressed();
  }

  /**
   * Values 1 to 3 open account settings and pass the same code on. 4 and 5 open notification
   * preferences with codes 1 and 2 respectively. 6 opens language settings with no extra, and any
   * other value does nothing.
   */
  private void redirectTo(int page) {
    switch (page) {
      case REDIRECT_TO_EDIT_PROFILE:
        navigator.withExtra(REDIRECT_TO_EXTRAS_KEY, REDIRECT_TO_EDIT_PROFILE).toAccountSettingsActivity();
        break;
      case REDIRECT_TO_CHANGE_PASSWORD:
        navigator.withExtra(REDIRECT_TO_EXTRAS_KEY, REDIRECT_TO_CHANGE_PASSWORD).toAccountSettingsActivity();
        break;
      case REDIRECT_TO_WEDDING_DETAILS:
        navigator.withExtra(REDIRECT_TO_EXTRAS_KEY, REDIRECT_TO_WEDDING_DETAILS).toAccountSettingsActivity();
        break;
      case REDIRECT_TO_PUSH_NOTIF:
        navigator.withExtra(REDIRECT_TO_EXTRAS_KEY, REDIRECT_TO_EDIT_PROFILE).toNotificationPreferencesActivity();
        break;
      case REDIRECT_TO_EMAIL_NOTIF:
        navigator.withExtra(REDIRECT_TO_EXTRAS_KEY, REDIRECT_TO_CHANGE_PASSWORD).toNotificationPreferencesActivity();
        break;
      case REDIRECT_TO_LANGUAGE_SETTING:
        navigator.toLanguageSettingActivity();
        break;

    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because the activity can be destroyed before its first onResume, leaving the field
    // null. clear() is called only after unregistering.
    if (mGeneralBroadcastReceiver != null) {
      LocalBroadcastManager.getInstance(getApplicationContext())
          .unregisterReceiver(mGeneralBroadcastReceiver);
      mGeneralBroadcastReceiver.clear();
    }
  }

  @Override
  public void onLanguageChanged(Intent intent) {
    // recreate() destroys and rebuilds this activity, so onDestroy unregisters this receiver and
    // the new instance's onResume registers a fresh one.
    recreate();
  }

  @Override
  public int getErrorSnackBarContainer() {
    // Id of the view group returned to the base activity for placing error snack bars.
    return R.id.snackbar_my_account_view_group;
  }
}
