/*
 * Sets up the settings screen when its view loads. It sets the toolbar title from a string
 * resource, shows the toolbar's back button and writes the app version into a text label.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewSettings extends Presenter {
    @Inject
    private Context mContext;

    @InjectView(R.id.text_version)
    private TextView mTextVersion;
    @InjectView(R.id.toolbar)
    private BToolbar mToolbar;

    @InjectView(R.id.toolbar_left_button)
    private ImageView backButton;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mToolbar.setTitle(mContext.getString(R.string.setting_title));
        // The back button is made visible here because the toolbar does not show it on this screen
        // without this call.
        backButton.setVisibility(View.VISIBLE);

        // set version
        String appVersion = String.format("v%s (%s)", GlobalConfig.APP_VERSION_NAME, GlobalConfig.APP_VERSION_CODE);
        // The label uses the form v<name> (<code>). For example, version name 2.1 with code 45
        // gives "v2.1 (45)".
        mTextVersion.setText(appVersion);
    }
}
