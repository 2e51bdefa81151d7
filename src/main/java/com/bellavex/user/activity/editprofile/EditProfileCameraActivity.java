/*
 * Shows a live camera preview for taking a profile picture. The SurfaceHolder callbacks and the
 * take, swap and close buttons are all forwarded to ViewEditProfileCamera. A crop result that
 * comes back here is relayed to the caller as the final "image path", and the screen is kept on
 * while it is open.
 */
package com.bellavex.user.activity.editprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.ktx.widget.BellavexToast;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.editprofile.ViewEditProfileCamera;
import com.google.inject.Inject;

public class EditProfileCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

	@Inject
	BellavexAnnotation bellavexAnnotation;
	@Inject
	Navigator navigator;
	@Inject
	private ViewEditProfileCamera viewEditProfileCamera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_edit_profile_picture_camera);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		viewEditProfileCamera.setUIAndCallback(this);
		bellavexAnnotation.process(this);
	}

	@OnClick(R.id.camera_take_picture)
	public void cameraTakePictureOnClickListener(View view) {
		try {
			// A capture failure only shows a warning toast, and the screen stays open so the user
			// can try again.
			viewEditProfileCamera.captureImage();
		} catch (Exception e) {
			new BellavexToast(this)
					.setBodyText(getResources().getString(R.string.edit_profile_take_photo_failed_message))
					.asWarning()
					.show();
			e.printStackTrace();
		}
	}

	@OnClick(R.id.camera_swap)
	public void cameraSwapOnClickListener(View view) {
		viewEditProfileCamera.swapCamera();
	}

	@OnClick(R.id.camera_close)
	public void cameraCloseOnClickListener(View view) {
		// Closing goes through default back handling with no result set, so the caller gets a
		// cancelled result and uploads nothing.
		EditProfileCameraActivity.super.onBackPressed();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		viewEditProfileCamera.cameraOnSurfaceDestroyed();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		viewEditProfileCamera.cameraOnSurfaceCreated(0);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		viewEditProfileCamera.cameraOnSurfaceChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// result of the image crop screen
			case Constant.CROP_IMAGE_REQUEST_CODE:
				// Only a successful crop is relayed. The path is copied into a new intent with
				// RESULT_OK so that EditProfileActivity uploads it without cropping again, while a
				// cancelled crop leaves the camera open.
				if (resultCode == RESULT_OK) {
					Intent intent = new Intent();
					intent.putExtra("image path",
							data.getStringExtra("image path"));
					setResult(RESULT_OK, intent);
					finish();
				}
				break;
		}
	}

}
