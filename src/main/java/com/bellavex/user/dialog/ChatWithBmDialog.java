/*
 * Shows a dialog inviting the user to chat with their support contact, with that contact's avatar
 * and a message that includes the contact's name. The support data comes from the injected user
 * session. The caller supplies the button's click listener, which is wired up while the dialog
 * builds its views.
 */
package com.bellavex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.SupportModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.transformation.BellavexTransformation;
import com.bellavex.user.R;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringEscapeUtils;

import roboguice.RoboGuice;

public class ChatWithBmDialog extends Dialog {

    @Inject
    UserSession mUserSession;

    View.OnClickListener mOnClickListener;
    ImageView mAvatar;
    TextView mMessage;
    View mButton;

    public ChatWithBmDialog(Context context) {
        super(context, R.style.customDialogStyle);
        // Injects mUserSession in the constructor so it is ready when onCreate reads the support
        // contact.
        RoboGuice.getInjector(context).injectMembersWithoutViews(this);
    }

    /**
     * The listener is applied only while onCreate builds the views, so it must be set before the
     * dialog is first shown; setting it later does not reach the button.
     */
    public ChatWithBmDialog setButtonClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiateUIComponent();
    }

    private void initiateUIComponent() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_chat_with_bm);
        mAvatar = (ImageView) findViewById(R.id.chat_with_bm_avatar);
        mMessage = (TextView) findViewById(R.id.chat_with_bm_message);
        mButton = findViewById(R.id.chat_with_bm_button);

        findViewById(R.id.container).setOnClickListener(v -> dismiss());

        // Requires the session to hold a user with support data, since the cover and name are read
        // from it below.
        SupportModel supportModel = mUserSession.getUser().getSupport();

        Picasso
            .get()
            .load(BellavexTransformation.imageSmallCircularProfileThumbnail(supportModel.getCover()))
            .error(R.drawable.ic_default_user)
            .placeholder(R.drawable.ic_default_user)
            .into(mAvatar);
        // The formatted string goes through unescapeJava, so Java escape sequences such as
        // backslash-n in the resource become real characters.
        mMessage.setText(StringEscapeUtils.unescapeJava(getContext().getString(R.string.chat_with_support_popup_message, supportModel.getName())));

        if (mOnClickListener != null) {
            mButton.setOnClickListener(mOnClickListener);
        }
    }
}
