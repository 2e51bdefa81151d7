/*
 * Shows the signed-in user's QR code. onCreate takes the QR info from the session user, turns the
 * whole object into a JSON string with Gson, and renders that string as a square bitmap. The
 * user's name and email from the same object are shown beneath it, and the toolbar back button
 * closes the screen.
 */
package com.bellavex.user.mvp.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.mvp.qrcode.UserQRCodeModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.google.gson.Gson;
import com.google.inject.Inject;

import net.glxn.qrgen.android.QRCode;

import roboguice.inject.InjectView;

public class MyQRCodeActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    @InjectView(R.id.my_qr_code_image)
    private ImageView mQRCode;

    @InjectView(R.id.my_qr_code_name)
    private TextView mName;

    @InjectView(R.id.my_qr_code_email)
    private TextView mEmail;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    UserSession mUserSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);

        // Runs after setContentView, once the inflated views exist, so the @OnClick handler below
        // can be connected to the toolbar back button.
        bellavexAnnotation.process(this);

        mBToolbar.setTitle(getString(R.string.my_qr_code_title));

        UserQRCodeModel userQRCodeInfo = mUserSession.getUser().getUserQRCodeInfo();
        // Gson writes every non-transient field of the model, so adding a field to UserQRCodeModel
        // changes what the code encodes.
        String jsonQRCode = new Gson().toJson(userQRCodeInfo);
        // The same helper value is used for both width and height, which keeps the image square.
        Bitmap bitmap = QRCode.from(jsonQRCode)
                .withSize(ContextExtensionKt.getBestImageWidthForCurrentScreen(this),
                        ContextExtensionKt.getBestImageWidthForCurrentScreen(this))
                .bitmap();
        mQRCode.setImageBitmap(bitmap);

        // Name and email are read from the object that was encoded, so the text always matches the
        // code's content.
        mName.setText(userQRCodeInfo.getFullName());
        mEmail.setText(userQRCodeInfo.getEmail());
    }

    @OnClick(R.id.toolbar_button_back)
    public void close(View view) {
        finish();
    }
}
