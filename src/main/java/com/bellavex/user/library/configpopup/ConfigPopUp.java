/*
 * Fetches a popup for a page, shows it after its autoPrompt delay, may close it after autoDismiss,
 * and reports open, close or autoclose to the API and to analytics. loadAndShow subscribes to the
 * fetch; on success it stores the model and calls show, and the dialog's onCreate then binds views
 * to that model. A static flag shared by every instance stops a second load while one is pending
 * or visible. The flag is cleared on dismiss, stop, fetch error or an abandoned delayed show.
 */
package com.bellavex.user.library.configpopup;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.payload.PayloadPostPopup;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.ktx.analytics.AnalyticsEvent;
import com.bellavex.user.ktx.analytics.BellavexAnalytics;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ConfigPopUp extends ConfigDialog {

  /**
   * Static, so a popup pending or showing from any instance blocks loadAndShow on all others until
   * one of the reset paths clears it.
   */
  private static Boolean instanceExists = false;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * The popup fetch of loadAndShow, disposed by dismiss, which the screens call as they are
   * destroyed.
   */
  private Disposable fetchDisposable;
  @Inject private BellavexApi bellavexApi;
  @Inject private BellavexAnalytics bellavexAnalytics;
  @Inject Navigator navigator;
  private ImageView imagePopup;
  private ImageView buttonClose;
  private Button buttonPopup;
  private ConstraintLayout clPopup;
  /**
   * The screen passed to loadAndShow, checked only before a delayed show so the popup does not
   * open on a finishing activity.
   */
  private Activity mainActivity;

  @Inject
  public ConfigPopUp(Activity activity) {
    super(activity, R.style.customDialogStyle, R.layout.layout_configurable_popup_2021);
  }

  @Override
  protected void initializeView() {
    buttonClose = findViewById(R.id.ivClose);
    buttonPopup = findViewById(R.id.btnPopup);
    imagePopup = findViewById(R.id.ivPopup);
    clPopup = findViewById(R.id.clPopup);
    buttonClose.setOnClickListener(view -> {
      dismissAndTracking();
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Touches that reach the dialog itself and end outside the container's hit rectangle count as
    // a close, so tapping the area around the popup dismisses it.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Rect dialogBounds = new Rect(0, 0, 0, 0);
      clPopup.getHitRect(dialogBounds);
      if (!dialogBounds.contains((int) event.getX(), (int) event.getY())) {
        dismissAndTracking();
        return true;
      }
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void bindModel() {
    Picasso.get()
        .load(model.getImageUrl())
        .fit()
        .centerCrop()
        .placeholder(R.color.color_primary)
        .error(R.drawable.imagenotfound_big)
        .into(imagePopup);
    buttonPopup.setText(model.getButtonText());
    buttonPopup.setOnClickListener(view -> {
      navigateAndTracking();
    });
    imagePopup.setOnClickListener(view -> {
      navigateAndTracking();
    });
    clPopup.setOnClickListener(view -> {
      navigateAndTracking();
    });
  }

  @Override
  public void show() {
    // Logged on each call, even when the delayed show below ends up skipped.
    bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseConfigPopup(Long.toString(model.getId()), model.getPageName(), "load"));
    // Zero shows at once and skips the activity check; any other value is a delay in milliseconds
    // on the calling thread's Handler.
    if (model.getAutoPrompt() == 0) super.show();
    else new Handler().postDelayed(() -> {
        // When the delayed show is skipped and nothing is visible, the flag is cleared so a later
        // loadAndShow can try again.
        if (mainActivity != null && !isShowing() && !mainActivity.isFinishing()) {
          super.show();
        } else if (!isShowing()) {
          instanceExists = false;
        }
      }, model.getAutoPrompt());

    // The delay is counted from this call, so autoPrompt 2000 and autoDismiss 5000 give a close
    // 7000 ms later, leaving the popup on screen for about 5 s.
    if (model.getAutoDismiss() != 0)
      new Handler().postDelayed(() -> {
        if (isShowing()) {
          autoDismissAndTracking();
        }
      }, model.getAutoPrompt() + model.getAutoDismiss());
  }

  @Override
  protected void onStop() {
    // Clears the flag when the dialog stops even without dismiss, so later loads are not blocked.
    instanceExists = false;
    super.onStop();
  }

  @Override
  public void dismiss() {
    instanceExists = false;
    // A fetch still in flight is dropped, so it neither keeps a destroyed screen nor shows the
    // popup on it.
    if (fetchDisposable != null) fetchDisposable.dispose();
    super.dismiss();
  }

  public void loadAndShow(ConfigPopupPageName pageName, Activity mainActivity) {
    // While another popup is pending or showing, the call does nothing.
    if (!instanceExists) {
      instanceExists = true;
      this.mainActivity = mainActivity;
      String name = pageName.toString();
      Integer versionCode = GlobalConfig.getVersionCode();
      fetchDisposable = bellavexApi.fetchConfigPopup(name, versionCode)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(model -> {
            // pageName is set here, and tracking reports only when it is non-null.
            model.setPageName(name);
            this.model = model;
            show();
          }, throwable -> {
            // Resetting the flag lets a later call retry the fetch.
            instanceExists = false;
            throwable.printStackTrace();
          });
    }
  }

  private void navigateAndTracking() {
    // Tracking runs first, then dismiss; dismiss keeps model, so targetUrl can still be read for
    // navigation.
    tracking(Action.open);
    dismiss();
    navigator.toWebViewActivity(model.getTargetUrl(), true);
  }

  public void dismissAndTracking() {
    tracking(Action.close);
    dismiss();
  }

  public void autoDismissAndTracking() {
    tracking(Action.autoclose);
    dismiss();
  }

  private void tracking(Action action) {
    // A model with no page name sends no API report and logs no click event.
    if (model.getPageName() != null) {
      PayloadPostPopup payload = new PayloadPostPopup(action.toString(), model.getPageName());
      compositeDisposable.add(bellavexApi.postPopup(model.getId(), payload)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(() -> {
            compositeDisposable.clear();
          }, throwable -> {
            compositeDisposable.clear();
            throwable.printStackTrace();
          }));
      if (action == Action.open){
        bellavexAnalytics.logEvent(AnalyticsEvent.Companion.firebaseConfigPopup(Long.toString(model.getId()), model.getPageName(), "click"));
      }
    }
  }

  enum Action {
    open, close, autoclose
  }
 }
