/*
 * When the fragment's view loads, it fills the version label with the app version name and code in
 * the form v<name> (<code>), as the settings screen does.
 */
package com.bellavex.user.view.myAccount;

import android.widget.TextView;

import com.bellavex.core.config.GlobalConfig;
import com.bellavex.user.R;
import com.bellavex.user.view.base.FragmentPresenter;

import roboguice.inject.InjectView;

public class ViewVendorProfile extends FragmentPresenter {
    
    @InjectView(R.id.text_version)
    private TextView mTextVersion;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        // set version
        String appVersion = String.format("v%s (%s)", GlobalConfig.APP_VERSION_NAME, GlobalConfig.APP_VERSION_CODE);
        mTextVersion.setText(appVersion);
    }
}
