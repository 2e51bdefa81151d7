/*
 * Hosts the splash presenter. onCreate inflates the layout, attaches this activity and starts the
 * presenter, which answers through toOnBoard or toMainMenu. Each of those clears the navigation
 * stack, opens the next screen and finishes the splash. onDestroy tells the presenter first, so it
 * can drop its pending work.
 */
package com.bellavex.user.mvp.splash;

import android.content.Intent;
import android.os.Bundle;

import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.user.databinding.ActivitySplashScreenBinding;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.onboard.OnboardActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

/**
 * The launcher screen (target of the DefaultMenuActivity and WWSMenuActivity launcher aliases):
 * shows the logo while the presenter decides between onboarding and the main menu, then closes.
 */
public class SplashScreenActivity extends BaseActivity implements SplashScreenContract.View {

  @Inject SplashScreenContract.Presenter presenter;

  @Inject Navigator navigator;

  private ActivitySplashScreenBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The view must be attached before onViewCreated, because the presenter may call toOnBoard on
    // it straight away.
    initializePresenter();
    presenter.onViewCreated();
  }

  @Override protected void onDestroy() {
    presenter.onViewDestroyed();
    super.onDestroy();
  }

  @Override public void initializePresenter() {
    presenter.attachView(this);
  }

  @Override public void toOnBoard() {
    navigator.clearStack().navigateWithCustomIntent(new Intent(this, OnboardActivity.class));
    finish();
  }

  @Override public void toMainMenu() {
    navigator.clearStack().toMainMenu();
    finish();
  }

  @Override protected boolean needLogin() {
    // Users without a session reach this screen too; the presenter itself sends them to
    // onboarding.
    return false;
  }

  @Override protected boolean showChatHead(UserModel model) {
    return false;
  }
}
