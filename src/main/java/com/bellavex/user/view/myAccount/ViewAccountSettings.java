/*
 * Presenter for the account settings screen: once its views are loaded it titles the toolbar and
 * hides the Hilda email recipient button unless the user session reports full Hilda access.
 */
package com.bellavex.user.view.myAccount;

import android.content.Context;
import android.view.View;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewAccountSettings extends Presenter {

    @Inject
    Context mContext;

    @Inject
    UserSession mUserSession;

    @InjectView(R.id.toolbar)
    private BToolbar toolbar;

    @InjectView(R.id.hilda_email_recipient)
    private View mHildaEmailRecipientButton;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();
        toolbar.setTitle(mContext.getString(R.string.setting_account_settings_label));

        // GONE rather than INVISIBLE, so the hidden row takes no layout space.
        if(!mUserSession.hasHildaFullAccess()) {
            mHildaEmailRecipientButton.setVisibility(View.GONE);
        }
    }
}
