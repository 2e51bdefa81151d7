package com.bellavex.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bellavex.user.R;
import com.bellavex.user.conversation.pickimage.pojo.PhotoAlbum;
import com.google.inject.Inject;

import java.util.ArrayList;

/**
 * Queries the external image store. The injected activity must be set before the instance methods
 * run.
 */
public final class MediaStoreUtils {

    @Inject
    Activity mActivity;

    /**
     * Restricts the picker to content already on the device and always shows the chooser.
     */
    public static Intent getPickImageIntent(Context context) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        return Intent.createChooser(intent, context.getString(R.string.edit_profile_select_picture_title));
    }

    /**
     * Retrieve a list of photo albums
     * @return list of photo albums
     */
    public ArrayList<PhotoAlbum> getGalleryAlbumList() {
        // Returns one album per bucket, with a photo count for each.
        final Uri images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String BUCKET_ID     = "bucket_id";

        String projection[] = new String[] {
                BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATA
        };

        // Selection trick that groups the rows by bucket
        String groupBy = "1) GROUP BY 1,(2";

        String orderBy = "MAX(datetaken) DESC"; // newest albums first

        // The grouping is passed as the selection text. Wrapped in parentheses it gives "WHERE (1)
        // GROUP BY 1,(2)", so there is one row per bucket id and display name.
        Cursor cursor = mActivity.getContentResolver().query(images, projection, groupBy, null, orderBy);

        ArrayList<PhotoAlbum> photos = new ArrayList<>();

        // Make sure there are recents
        if (!cursor.moveToFirst()) {
            cursor.close();
            return photos;
        }

        // Get cursor indexes instead of looking them up before each iteration for better performance
        int bucketKeyIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int bucketIdIndex = cursor.getColumnIndex(BUCKET_ID);
        int imageUrlIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

        do {
            // Store each value from the cursor
            final String rowBucketKey = cursor.getString(bucketKeyIndex);
            final long rowBucketId = cursor.getLong(bucketIdIndex);
            final String rowCoverUrl = cursor.getString(imageUrlIndex);

            // Each album runs a second query that loads every path in the bucket just to count
            // them, so the cost grows with the size of the gallery.
            final PhotoAlbum latestPhoto = new PhotoAlbum(rowBucketId, rowCoverUrl, rowBucketKey, getPhotosForAlbum(rowBucketId).size());
            photos.add(latestPhoto);

        } while (cursor.moveToNext());

        cursor.close();
        return photos;
    }

    /**
     * Retrieve a list of all the images for the album
     * @param albumId album Id
     * @return  list of image urls for the album
     */
    public ArrayList<String>getPhotosForAlbum(long albumId) {
        String[]projection = new String[] { MediaStore.Images.Media.DATA };

        // The id is a long, so it is concatenated without quoting.
        String selection = "bucket_id=" + albumId;

        String order = MediaStore.MediaColumns.DATE_TAKEN + " DESC";

        return getPhotosFromCursor(
                mActivity.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, selection, null, order
                )
        );
    }

    /**
     * Retrieve a list of images
     * @return  list of image urls
     */
    public ArrayList<String>getAllPhotos() {
        final String[]projection = new String[] { MediaStore.Images.Media.DATA };

        // Every image in the store, newest first.
        final String order = android.provider.MediaStore.MediaColumns.DATE_TAKEN + " DESC";

        return getPhotosFromCursor(
                mActivity.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, order
                )
        );
    }

    /**
     * An empty cursor gives an empty list. A null path is added as it is.
     */
    private ArrayList<String>getPhotosFromCursor(Cursor cursor) {
        ArrayList<String> photoUrls = new ArrayList<>();

        // Make sure there are recents
        if (!cursor.moveToFirst()) {
            cursor.close();
            return photoUrls;
        }

        // Get cursor indexes instead of looking them up before each iteration for better performance
        int imageUrlIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String imagePath;

        do {
            imagePath = cursor.getString(imageUrlIndex);
            photoUrls.add(imagePath);
        } while (cursor.moveToNext());

        cursor.close();
        return photoUrls;
    }

}
