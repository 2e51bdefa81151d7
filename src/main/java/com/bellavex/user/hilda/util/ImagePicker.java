package com.bellavex.user.hilda.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bellavex.chat.UriConverter;
import com.bellavex.user.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePicker {

    /**
     * Request codes are these ordinals: 0 for taking and 1 for picking. Reordering the constants
     * changes them, and a host result with code 0 or 1 from another request would also be handled
     * here.
     */
    private enum Actions {
        TAKE_PICTURE_REQUEST,
        PICK_IMAGE_REQUEST;
    }


    public interface OnReceiveImageListener {
        void afterTakePhoto(final String imagePath, final String imageName);

        void afterPickImage(final String imagePath, final String imageName);
    }

    private final OnReceiveImageListener listener;
    private final Activity activity;
    /**
     * Set when a camera file is created and read when the camera result arrives; it is kept only
     * in this object.
     */
    private String currentPhotoPath;
    private Fragment fragment;

    public ImagePicker(Activity activity, OnReceiveImageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public ImagePicker(Fragment fragment, OnReceiveImageListener listener) {
        this.fragment = fragment;
        // The activity is read once here, so the fragment should already be attached.
        this.activity = fragment.getActivity();
        this.listener = listener;
    }

    public void showDialog() {
        final CharSequence[] items = {activity.getString(R.string.dialog_profile_picture_option1),
                                      activity.getString(R.string.dialog_profile_picture_option2)};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        // Item 0 is the first string, the camera option, and item 1 is the second, the picker.
        builder.setItems(items, (dialog, item) -> {
            switch (item) {
                case 0:
                    takePicture();
                    break;
                case 1:
                    choosePhoto();
                    break;
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void takePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile;
            try {
                photoFile = createImageFile();
                if (photoFile != null) {
                    // Create a content URI for the PNG File through the app's FileProvider
                    Uri tempURI = FileProvider.getUriForFile(activity,
                            activity.getApplicationContext().getPackageName() + ".provider", photoFile);
                    // With EXTRA_OUTPUT the camera writes the image to this file instead of
                    // returning it in the result intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempURI);
                    // Starting from the fragment makes the result arrive in the fragment's
                    // onActivityResult.
                    if (isFragment()) {
                        fragment.startActivityForResult(takePictureIntent,
                                                        Actions.TAKE_PICTURE_REQUEST.ordinal());
                    } else {
                        activity.startActivityForResult(takePictureIntent,
                                                        Actions.TAKE_PICTURE_REQUEST.ordinal());
                    }
                }
            } catch (IOException e) {
                // On failure nothing is launched and the listener is never called.
                e.printStackTrace();
            }
        }
    }

    /**
     * Names the file PNG_ plus a yyyyMMdd_HHmmss stamp plus an underscore, and createTempFile adds
     * a unique part and .png. It uses the app's pictures dir, falling back to the public pictures
     * dir when there is no activity or that dir is null.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "PNG_" + timeStamp + "_";
        File storageDir = null;
        if (activity != null) {
            storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File image = File.createTempFile(imageFileName,  /* prefix */
                                         ".png",         /* suffix */
                                         storageDir == null ? Environment.getExternalStoragePublicDirectory(
                                     Environment.DIRECTORY_PICTURES) : storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void choosePhoto() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        if (isFragment()) {
            fragment.startActivityForResult(Intent.createChooser(intent, "Select Image"),
                                            Actions.PICK_IMAGE_REQUEST.ordinal());
        } else {
            activity.startActivityForResult(Intent.createChooser(intent, "Select Image"),
                                            Actions.PICK_IMAGE_REQUEST.ordinal());
        }
    }

    /**
     * Ignores any result other than RESULT_OK. A picked content uri is turned into a file path by
     * UriConverter, and the last segment of that path is used as the name. A photo uses the path
     * kept by createImageFile.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Actions.PICK_IMAGE_REQUEST.ordinal()) {
                Uri uri = intent.getData();
                if (uri != null) {
                    String imagePath = UriConverter.getPath(activity, uri);
                    listener.afterPickImage(imagePath,
                                            Uri.parse(UriConverter.getPath(activity, uri))
                                               .getLastPathSegment());
                }
            } else if (requestCode == Actions.TAKE_PICTURE_REQUEST.ordinal()) {
                // Stays null when this instance created no camera file, and then the listener is
                // not called.
                if (null != currentPhotoPath) {
                    listener.afterTakePhoto(currentPhotoPath,
                                            Uri.parse(currentPhotoPath).getLastPathSegment());
                }
            }
        }
    }

    private boolean isFragment() {
        return fragment != null;
    }

}
