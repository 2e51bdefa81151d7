/*
 * Hosts the crop step: the "image path" and "image source" extras from the caller, with the source
 * defaulting to 0 when absent, initialise ViewEditProfileImageCrop, and the save button delegates
 * to it.
 */
package com.bellavex.user.activity.editprofile;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.view.editprofile.ViewEditProfileImageCrop;
import com.google.inject.Inject;

public class ImageCropActivity extends BaseActivity {

	@Inject
	private BellavexAnnotation bellavexAnnotation;
	@Inject
	private ViewEditProfileImageCrop viewEditProfileImageCrop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image_crop);

		viewEditProfileImageCrop.initialize(
				getIntent().getStringExtra("image path"),
				getIntent().getIntExtra("image source", 0));

		bellavexAnnotation.process(this);
	}

	@OnClick(R.id.image_crop_save_button)
	public void saveButtonOnClickListener(View view) {
		viewEditProfileImageCrop.saveCroppedImage();
	}

	@OnClick(R.id.image_crop_cancel_button)
	public void cancelButtonOnClickListener(View view) {
		// Cancel uses default back handling with no result set, so the caller receives a cancelled
		// result.
		ImageCropActivity.super.onBackPressed();
	}

}
