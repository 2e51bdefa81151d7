/*
 * Shows a photo under a square cropping window and saves the part inside it. initialize keeps the
 * path and source and decodes a reduced copy into the image view. saveCroppedImage then renders
 * the view as shown, cuts the window's square from it through writeCrop, stores it as a JPEG and
 * finishes the activity with the new path.
 */
package com.bellavex.user.view.editprofile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bellavex.user.R;
import com.bellavex.user.view.base.Presenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import roboguice.inject.InjectView;

import timber.log.Timber;

/**
 * The crop screen: the photo (zoomable and movable) under the overlay's square window. Saving
 * keeps what the window shows, writes it as a JPEG and returns its path as "image path" with
 * RESULT_OK. A photo the camera screen took for this is deleted once cropped; a gallery photo is
 * left alone.
 */
public class ViewEditProfileImageCrop extends Presenter {

    /**
     * Values of the "image source" extra; only FROM_CAMERA makes the source file get deleted after
     * saving.
     */
    public static final int FROM_GALLERY = 0;
    public static final int FROM_CAMERA = 1;

    /**
     * The overlay frames a centred square this far inside its edges.
     */
    private static final int WINDOW_MARGIN_DP = 16;
    private static final int MAX_DECODE_SIZE = 2048;

    @InjectView(R.id.image_crop_image_view)
    private ImageView mImageView;
    @InjectView(R.id.image_crop_overlay)
    private View mOverlay;

    private String mImagePath;
    private int mImageSource;

    public void initialize(String imagePath, int imageSource) {
        injectViewMembers();
        mImagePath = imagePath;
        mImageSource = imageSource;
        Bitmap bitmap = decode(imagePath);
        if (bitmap == null) {
            showFailure();
            return;
        }
        mImageView.setImageBitmap(bitmap);
    }

    public void saveCroppedImage() {
        Activity activity = getActivity();
        try {
            File cropped = writeCrop();
            // The camera's temporary photo is removed only after the crop has been written, so a
            // failed save keeps it.
            if (mImageSource == FROM_CAMERA && mImagePath != null) {
                new File(mImagePath).delete();
            }
            Intent result = new Intent();
            result.putExtra("image path", cropped.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e);
            showFailure();
        }
    }

    private File writeCrop() throws IOException {
        // What the photo view shows, in its own coordinates.
        Bitmap shown = Bitmap.createBitmap(mImageView.getWidth(), mImageView.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view captures the photo with its current zoom and offset, so the crop
        // matches the screen.
        mImageView.draw(new Canvas(shown));

        int[] overlayLocation = new int[2];
        int[] imageLocation = new int[2];
        mOverlay.getLocationInWindow(overlayLocation);
        mImageView.getLocationInWindow(imageLocation);
        int margin = Math.round(WINDOW_MARGIN_DP * mOverlay.getResources().getDisplayMetrics().density);
        int side = Math.max(0, Math.min(mOverlay.getWidth(), mOverlay.getHeight()) - 2 * margin);
        // The window's left edge in the photo view's coordinates: with density 2 the margin is 32
        // px, so an overlay 1080 by 1500 at the view's origin gives side 1080 - 64 = 1016, left 32
        // and top (1500 - 1016) / 2 = 242.
        int left = overlayLocation[0] - imageLocation[0] + (mOverlay.getWidth() - side) / 2;
        int top = overlayLocation[1] - imageLocation[1] + (mOverlay.getHeight() - side) / 2;
        // The clamps keep the origin inside the rendering and shrink the side so the square does
        // not pass its right or bottom edge.
        left = Math.max(0, Math.min(left, shown.getWidth() - 1));
        top = Math.max(0, Math.min(top, shown.getHeight() - 1));
        side = Math.min(side, Math.min(shown.getWidth() - left, shown.getHeight() - top));
        Bitmap cropped = Bitmap.createBitmap(shown, left, top, side, side);

        File directory = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = getActivity().getFilesDir();
        }
        File file = new File(directory, "profile_crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Large photos are read at a reduced size, no side above MAX_DECODE_SIZE.
     */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Halves the size until the longer side fits: a 5000 px photo gives 5000, 2500, then 1250,
        // so the sample is 4. An unreadable file leaves the sample at 1, and the second decode
        // returns null.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void showFailure() {
        Toast.makeText(getActivity(), R.string.edit_profile_take_photo_failed_message, Toast.LENGTH_SHORT)
                .show();
    }
}
