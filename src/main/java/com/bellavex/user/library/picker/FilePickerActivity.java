/*
 * Base activity that lets a subclass get a local File from the camera or a document picker, and
 * upload it. openCamera and openGallery first request runtime permissions, then start an intent
 * for a result. onActivityResult turns that result into a File and passes it to the Listener set
 * through setPickerListener. The camera path relies on imagePath, which createImageFile sets
 * before launch and saved state keeps across recreation. Picker results are resolved to a local
 * path when possible; otherwise the content is copied into the public Downloads directory under a
 * name from getFileNameWithExtension.
 */
package com.bellavex.user.library.picker;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.chat.UriConverter;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import rx.Observable;

public class FilePickerActivity extends BaseActivity {

	/**
	 * Request codes route results in onActivityResult; the two browse codes are handled the same
	 * way and differ only by the API level that launched the picker.
	 */
	public static final int REQUEST_CODE_CAMERA = 10003;
	public static final int REQUEST_CODE_BROWSE_LEGACY = 10001;
	public static final int REQUEST_CODE_BROWSE = 10002;

	/**
	 * Injected client used only by uploadFile.
	 */
	@Inject MediaClient mediaClient;

	/**
	 * Absolute path of the camera output file, set before the camera starts and read when it
	 * returns.
	 */
	private String imagePath;
	private Listener listener;

	/**
	 * Keeps imagePath in case the activity is recreated while the camera app is in front; without
	 * it, the camera result could not be turned into a File.
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imagePath", imagePath);
	}

	@Override public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		imagePath = savedInstanceState.getString("imagePath");
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The camera's result intent is not read, because the photo was written to the
		// EXTRA_OUTPUT file, so the File is rebuilt from imagePath.
		if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
			// With no listener set, a successful result is dropped without notice.
			if (listener != null)
				listener.onCameraPickerSuccess(new File(imagePath));
		} else if ((requestCode == REQUEST_CODE_BROWSE || requestCode == REQUEST_CODE_BROWSE_LEGACY) && resultCode == RESULT_OK) {
			if (data.getData() != null) {
				File file = null;

				try {
					// When UriConverter gives null, new File(null) throws NullPointerException,
					// which leaves file null so the copy below runs.
					file = new File(UriConverter.getPath(this, data.getData()));
					data.setData(Uri.fromFile(file));
				} catch (NullPointerException  e) {
					e.printStackTrace();
				}

				// No local path could be resolved, so copy the content into the downloads directory
				if (file == null) {
					try {
						// Reads the content through the resolver, which also works for content
						// URIs that have no file path behind them.
						InputStream is = getContentResolver().openInputStream(data.getData());
						File fileDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

						if (!fileDownload.exists()) fileDownload.mkdirs();
						// For example, a picked PDF named "report" becomes Downloads/report.pdf,
						// and copying replaces any file of that name already there.
						file = new File(fileDownload.getAbsolutePath() + "/" + getFileNameWithExtension(data.getData()));
						FileUtils.copyInputStreamToFile(is, file);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						// A failed open or copy resets file to null, so the user sees the error
						// toast instead of a partial file.
						file = null;
					} catch (IOException e) {
						e.printStackTrace();
						file = null;
					}
				}

				if (file != null) {
					if (listener != null)
						listener.onGalleryPickerSuccess(file);
				} else {
					Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_LONG).show();
				}
			} else {
				// A result with no data URI gets the same error toast.
				Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_LONG).show();
			}
		}
	}

	public void setPickerListener(Listener listener) {
		this.listener = listener;
	}

	protected void openGallery () {
		new RxPermissions(this)
				.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(granted -> {
					// If the user denies permission, nothing happens.
					if (granted) {
						Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
						int requestCode = REQUEST_CODE_BROWSE_LEGACY;

						// On API 21 and up the picker is limited to the listed MIME types and the
						// newer request code is used; older versions accept any type.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {
									"image/jpeg",
									"image/png",
									"application/pdf",
									"application/vnd.ms-excel",
									"application/msword",
									"application/vnd.ms-powerpoint",
									"text/csv"
							});
							requestCode = REQUEST_CODE_BROWSE;
						}

						intent.setType("*/*");
						try {
							startActivityForResult(intent, requestCode);
						} catch (ActivityNotFoundException ex) {
							Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_LONG).show();
						}
					}
				}, Throwable::printStackTrace);
	}

	protected void openCamera () {
		new RxPermissions(this)
				.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(granted -> {
					if (granted) {
						Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// Goes on only when some app can handle image capture; otherwise it
						// returns without feedback.
						if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
							try {
								File file = createImageFile();
								if (file != null) {
									// The camera writes the full image to this file URI instead of
									// returning it in the result intent.
									takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
									startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}, Throwable::printStackTrace);
	}

	private File createImageFile() throws IOException {
		// For example, 12345 seconds gives the prefix "PNG_12345_"; createTempFile then adds
		// unique characters and ".png".
		String imageFileName = "PNG_" + String.valueOf(System.currentTimeMillis() / 1000) + "_";
		// The app-specific directory is null when external storage is unavailable, so the public
		// Pictures directory is used instead.
		File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (storageDir == null) {
			storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		if (!storageDir.exists()) {
			storageDir.mkdirs();
		}

		File image = File.createTempFile(
				imageFileName,  /* prefix */
				".png",         /* suffix */
				storageDir      /* directory */
		);
		// Must be set before the camera starts, because onActivityResult builds the File from it.
		imagePath = image.getAbsolutePath();
		return image;
	}

	/**
	 * Content URIs take the provider's DISPLAY_NAME, cut to its last segment; other URIs take the
	 * last path segment, e.g. "/docs/report" gives "report". With no extension, one is added from
	 * the MIME type reported by the content resolver when it is known, e.g. "application/pdf"
	 * gives "report.pdf".
	 */
	private String getFileNameWithExtension(Uri uri) {
		String result = null;
		String contentType = null;
		if (uri.getScheme().equals("content")) {
			try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
				if (cursor != null && cursor.moveToFirst()) {
					result = FilenameUtils.getName(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
					// contentType is set only for content URIs, so other URIs never gain an
					// extension below.
					contentType = getContentResolver().getType(uri);
				}
			}
		}
		if (result == null) {
			result = uri.getPath();
			int cut = result.lastIndexOf('/');
			if (cut != -1) {
				result = result.substring(cut + 1);
			}
		}
		if (TextUtils.isEmpty(FilenameUtils.getExtension(result))) {
			MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
			String extension = mimeTypeMap.getExtensionFromMimeType(contentType);
			if (extension != null) {
				result = result + "." + extension;
			}
		}

		return result;
	}

	protected Observable<TransferResponse> uploadFile (File file) {
		// A new random UUID per call gives every upload its own identifier.
		return mediaClient.upload(UUID.randomUUID().toString(), file);
	}

	/**
	 * Callbacks come from onActivityResult, after the file already exists locally.
	 */
	public interface Listener {
		void onCameraPickerSuccess(File file);
		void onGalleryPickerSuccess(File file);
	}
}
