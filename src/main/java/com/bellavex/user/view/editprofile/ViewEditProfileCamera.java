/*
 * Runs the camera preview of the profile-photo screen and turns a shot into a file for cropping.
 * The activity registers through setUIAndCallback, then forwards each surface event: creation
 * opens the camera, a change sets the preview's orientation and starts it, and destruction
 * releases it. mCamera stays null whenever opening failed, which makes a surface change a no-op.
 * captureImage saves the picture upright and launches the crop screen for result.
 */
package com.bellavex.user.view.editprofile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Environment;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bellavex.user.R;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import roboguice.inject.InjectView;

import timber.log.Timber;

/**
 * Camera preview of the profile-photo screen. The activity relays the preview surface's events;
 * a shot is saved upright as a JPEG file and handed to the crop screen, whose result (request
 * 7657) the activity passes back.
 */
@SuppressWarnings("deprecation")
public class ViewEditProfileCamera extends Presenter {

    /**
     * Request code the crop screen is started with; the activity matches the crop result on it.
     */
    private static final int CROP_REQUEST_CODE = 7657;

    @InjectView(R.id.edit_profile_picture_surface_view)
    private SurfaceView mSurfaceView;

    @Inject
    private Navigator mNavigator;

    private Camera mCamera;
    private int mCameraId;

    public void setUIAndCallback(SurfaceHolder.Callback callback) {
        injectViewMembers();
        mSurfaceView.getHolder().addCallback(callback);
    }

    public void cameraOnSurfaceCreated(int cameraId) {
        mCameraId = cameraId;
        openCamera();
    }

    public void cameraOnSurfaceChanged() {
        if (mCamera == null) {
            return;
        }
        // The preview is stopped around the orientation change and started here; openCamera only
        // attaches the surface, so this is also where the preview first begins.
        mCamera.stopPreview();
        mCamera.setDisplayOrientation(getPreviewRotation());
        mCamera.startPreview();
    }

    public void cameraOnSurfaceDestroyed() {
        releaseCamera();
    }

    /**
     * Switches between the back and the front camera; with one camera nothing changes.
     */
    public void swapCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        releaseCamera();
        // Steps to the next camera id and wraps: with two cameras, 0 goes to 1 and 1 goes back to
        // 0.
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        openCamera();
        // The new camera needs its orientation set and its preview started, as after a surface
        // change.
        cameraOnSurfaceChanged();
    }

    /**
     * @throws RuntimeException when the camera cannot take the picture
     */
    public void captureImage() {
        mCamera.takePicture(null, null, (data, camera) -> {
            try {
                File file = saveUpright(data);
                mNavigator.startForResult(CROP_REQUEST_CODE)
                        .withExtra("image path", file.getAbsolutePath())
                        .withExtra("image source", ViewEditProfileImageCrop.FROM_CAMERA)
                        .toImageCropActivity();
            } catch (IOException e) {
                Timber.e(e);
            }
            // Taking a picture stops the preview, so it is restarted whether or not the file was
            // saved; on an IOException the crop screen is not opened.
            camera.startPreview();
        });
    }

    private void openCamera() {
        try {
            mCamera = Camera.open(mCameraId);
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            // Leaves mCamera null after a failed open, so cameraOnSurfaceChanged then does
            // nothing.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        return info;
    }

    private int getDisplayDegrees() {
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private int getPreviewRotation() {
        Camera.CameraInfo info = getCameraInfo();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A front camera's preview is mirrored, so its rotation runs the other way:
            // orientation 270 with the display at 0 gives (360 - 270) % 360 = 90, while a back
            // camera at 90 with the display at 90 gives 0.
            return (360 - (info.orientation + getDisplayDegrees()) % 360) % 360;
        }
        return (info.orientation - getDisplayDegrees() + 360) % 360;
    }

    /**
     * The sensor's picture is turned to how the screen showed it, and a front camera's is mirrored
     * back to the preview's view.
     */
    private File saveUpright(byte[] jpeg) throws IOException {
        Camera.CameraInfo info = getCameraInfo();
        boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Unlike the preview, the saved picture gets the unmirrored rotation, which is 270 for
        // that same front camera, and the flip below makes it match what the preview showed.
        int degrees = front ? (info.orientation + getDisplayDegrees()) % 360
                : (info.orientation - getDisplayDegrees() + 360) % 360;
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (front) {
            matrix.postScale(-1, 1);
        }
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File directory = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            // getExternalFilesDir gives null when shared storage is unavailable, so the app's
            // internal files folder is used instead.
            directory = getActivity().getFilesDir();
        }
        File file = new File(directory, "profile_camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            upright.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
