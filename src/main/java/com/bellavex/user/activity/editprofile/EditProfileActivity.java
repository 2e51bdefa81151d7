/*
 * Lets the signed-in user edit their profile. A save sends a contact update and a profile update
 * in parallel, and it commits the merged result to the session only once both answer. A separate
 * picture flow picks or shoots an image, crops it, uploads it through the media client and then
 * stores its URL as the profile cover. Two flags route shared callbacks: changeProfilePicture
 * tells the profile-update handlers whether a response belongs to the picture flow or to a save,
 * and askingForCountryForPhoneCode tells onCountryLoaded whether a country list should open the
 * phone-code picker or only set the default code. Screens started for results come back through
 * onActivityResult, keyed by the Constant request codes.
 */
package com.bellavex.user.activity.editprofile;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.ContactCollection;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.CountryCollection;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.CountryPhoneCode;
import com.bellavex.android.api.oldModel.EditProfileRequestBody;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.base.Identifier;
import com.bellavex.android.api.oldModel.payloadBody.UpdateContactPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.media.bellavex.TransferListener;
import com.bellavex.android.media.bellavex.TransferResponse;
import com.bellavex.android.media.client.MediaClient;
import com.bellavex.android.media.helper.FileUtil;
import com.bellavex.chat.UriConverter;
import com.bellavex.user.R;
import com.bellavex.user.activity.SelectFilterOptionActivity;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.DeviceDefaultCountryUtil;
import com.bellavex.user.utils.MediaStoreUtils;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.ViewEditProfile;
import com.bellavex.user.view.editprofile.ViewEditProfileImageCrop;
import com.google.inject.Inject;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;

import org.joda.time.Duration;
import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class EditProfileActivity extends BaseActivity {
    public static final int REQUEST_CODE = 123;
    /**
     * When this extra is true, a successful save sets RESULT_OK and closes the screen;
     * createIntent fills it from its forceUpdateProfile argument.
     */
    public static final String EXTRA_DISMISS_AFTER_SAVE = "extraDismissAfterSave";
    @Inject
    private Alert mAlert;
    @Inject
    private BellavexAnnotation mBellavexAnnotation;
    @Inject
    private UserSession mUserSession;
    @Inject
    private ViewEditProfile mViewEditProfile;
    @Inject
    private Progress mProgressBarDialog;
    @Inject
    private Navigator mNavigator;

    /**
     * URL returned by the last successful picture upload; onEditProfileRequestSuccess shows it on
     * the view once the cover update succeeds.
     */
    private String mUploadedImageUrl;
    /**
     * Driven by the input validator subscribed in initDataFromExtras and read each time the
     * options menu is rebuilt.
     */
    private boolean mIsMenuEnabled;
    /**
     * Set to the FROM_GALLERY or FROM_CAMERA value just before the picker or camera opens, then
     * passed on to the crop screen as "image source".
     */
    private int imageSource;
    /**
     * Country list kept from a load outside the phone-code flow, used to map the device's ISO
     * country to a default phone code.
     */
    List<CountryModel> mCountryModels;
    /**
     * True only while a phone-code country fetch is in flight; both country fetches share
     * onCountryLoaded and onLoadCountryFailed, and this flag picks which branch runs.
     */
    private boolean askingForCountryForPhoneCode = false;

    /**
     * Each subject carries one half of a save. A PublishSubject delivers only to current
     * subscribers, so updateUserData subscribes the zip before it fires the requests.
     */
    private final PublishSubject<ContactModel> mUpdateContactSubject = PublishSubject.create();
    private final PublishSubject<UserModel> mUpdateProfileSubject = PublishSubject.create();
    /**
     * The zip of the two subjects for the current save; onSaveFailed and onDestroy unsubscribe it,
     * and a new save replaces it.
     */
    private Subscription mSaveSubscription;

    /**
     * A second injected UserSession field next to mUserSession; the code reads the user and the
     * access token through both.
     */
    @Inject private UserSession userSession;
    @Inject private BellavexApiContentProvider mBellavexApiContentProvider;
    @Inject private MediaClient mediaClient;

    public static Intent createIntent(Context context, boolean forceUpdateProfile) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra(EXTRA_DISMISS_AFTER_SAVE, forceUpdateProfile);
        return intent;
    }

    /**
     * The layout must be set before injectViewMembers and the toolbar lookup, and annotation
     * processing runs only after the layout is in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        mViewEditProfile.injectViewMembers();
        setSupportActionBar(mViewEditProfile.getToolbar());

        mBellavexAnnotation.process(this);
        initDataFromExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Save stays disabled until the validator reports valid input; invalidateOptionsMenu in
        // initDataFromExtras rebuilds the menu so that this line runs again with the new value.
        menu.findItem(R.id.action_save).setEnabled(mIsMenuEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item is treated as save. The progress dialog stays up until the zip completes
        // or a failure path dismisses it, and returning true marks the item as handled.
        ActivityExtensionKt.dismissVirtualKeyboard(this);
        mProgressBarDialog.show();
        updateUserData();
        return true;
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.EDIT_PROFILE;
    }

    private void initDataFromExtras() {
        // Countries are fetched only when the user has no country, and that load only feeds the
        // default phone code in onCountryLoaded.
        if(userSession.getUser().getCountry() == null) {
            fetchCountryData();
        }
        mViewEditProfile.initAllFieldValue(userSession.getUser());
        mViewEditProfile.subscribeInputValidator(it -> {
            mIsMenuEnabled = it;
            invalidateOptionsMenu();
        });
    }

    private void fetchCountryData() {
        // The list may come from cache for up to 24 hours (Duration.standardHours(24) gives
        // 86,400,000 ms). The flag is false here, so a result only sets the default phone code and
        // a failure is ignored.
        mBellavexApiContentProvider.get().<BellavexApi>fromCache(Duration.standardHours(24).getMillis())
                .getCountryFilter()
                .subscribe(this::onCountryLoaded, ex -> onLoadCountryFailed());
    }

    @Override
    protected void onInternetError() {
        super.onInternetError();
        // Without this, a progress dialog shown by a save or an upload would stay on screen after
        // a connection failure.
        mProgressBarDialog.dismiss();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //onPostCreate is guaranteed that all view has been initialized
        mViewEditProfile.setTitle();
    }

    @OnClick(R.id.button_cancel)
    public void cancelEditProfile(View view) {
        finish();
    }

    @OnClick(R.id.button_country_phone_code)
    public void openCountryCodeOption(View view) {
        fetchCountryDataForPhoneCountryCode();
    }

    private void fetchCountryDataForPhoneCountryCode() {
        // The flag is set before the request so that onCountryLoaded opens the picker instead of
        // setting the default code. The same 24-hour cache applies, but this list comes from a
        // different endpoint than the one in fetchCountryData.
        askingForCountryForPhoneCode = true;
        mProgressBarDialog.show();
        mBellavexApiContentProvider.get().<BellavexApi>fromCache(Duration.standardHours(24).getMillis())
                .requestHomeStreamCountriesObs(0, 0)
                .subscribe(this::onCountryLoaded, ex -> onLoadCountryFailed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the progress dialog is not touched for them.
        if (resultCode == RESULT_OK) {
            // Request codes: CROP_IMAGE_REQUEST_CODE cropped image, TAKE_PICTURE_REQUEST_CODE
            // camera (its own screen already cropped the image), PICK_IMAGE_REQUEST_CODE gallery
            // pick, FILTER_COUNTRY_CODE_REQUEST_CODE phone code.
            switch (requestCode) {
                // cropped image
                case Constant.CROP_IMAGE_REQUEST_CODE:
                    // A cropped gallery image is uploaded, but its file is kept (isNeedDelete is
                    // false).
                    uploadProfilePicture(data.getStringExtra("image path"), false);
                    break;
                // image taken with the camera
                case Constant.TAKE_PICTURE_REQUEST_CODE:
                    String imageFilePath = data.getStringExtra("image path");
                    // Camera results are uploaded as they arrive, and their file is deleted after
                    // a successful upload.
                    uploadProfilePicture(imageFilePath, true);
                    break;
                // image picked from the gallery
                case Constant.PICK_IMAGE_REQUEST_CODE:
                    Uri uri = data.getData();
                    String mimeType = getContentResolver().getType(uri);
                    // GIFs are rejected only when the content resolver reports image/gif; a null
                    // type falls through to the crop screen.
                    if (mimeType != null && mimeType.equals("image/gif")) {
                        mAlert.error(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.edit_profile_invalid_file_format_message));
                    } else {
                        // Gallery picks go through the crop screen first; its result comes back
                        // here as CROP_IMAGE_REQUEST_CODE.
                        mNavigator.startForResult(Constant.CROP_IMAGE_REQUEST_CODE)
                            .withExtra("image source", imageSource)
                            .withExtra("image path", UriConverter.getPath(this, data.getData()))
                            .toImageCropActivity();
                    }
                    break;
                // country phone code picked
                case Constant.FILTER_COUNTRY_CODE_REQUEST_CODE:
                    // The picker returns the chosen CountryPhoneCode wrapped with Parceler under
                    // "filter option result", and only its phone code is shown.
                    CountryPhoneCode countryPhoneCode = Parcels.unwrap(data.getParcelableExtra("filter option result"));
                    mViewEditProfile.setCountryCodeLabel(countryPhoneCode.getPhoneCode());
                    break;
            }
        }
    }

    /**
     * Resolves filePath to a file and uploads it, then hands the secure URL to
     * onUploadProfilePictureSuccess, which keeps the progress dialog up until the cover update
     * finishes. If path resolution throws or yields no file, the flow ends in the upload-failed
     * alert before any transfer starts.
     */
    private void uploadProfilePicture(String filePath, boolean isNeedDelete) {
        // Show progress bar
        mProgressBarDialog.show();

        Uri fileUri = Uri.parse(filePath);
        File file = null;
        try {
            file = new File(FileUtil.getPath(this, fileUri));
        } catch (Exception ex) {
            ex.printStackTrace();
            onUploadProfilePictureFailed();
            return;
        }

        if (file == null) {
            onUploadProfilePictureFailed();
            return;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", userSession.getAccessToken());
        Headers.of(headers);

        File finalFile = file;
        // Each upload gets a fresh random UUID as its transfer id, and progress updates are
        // ignored.
        mediaClient.upload(UUID.randomUUID().toString(), file, new TransferListener() {
            @Override
            public void onProgressChange(String id, TransferResponse response) {

            }

            @Override
            public void onCompleted(String id, TransferResponse response) {
                if (response.isSuccessful()) {
                    String secureUrl = response.result().getSecureUrl();
                    onUploadProfilePictureSuccess(secureUrl);

                    // The camera file is removed only after a successful upload, so a failed
                    // upload leaves it in place.
                    if (isNeedDelete) {
                        finalFile.delete();
                        // notify MediaStore that file was deleted
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
                        sendBroadcast(intent);
                    }
                } else {
                    onUploadProfilePictureFailed();
                }
            }

            @Override
            public void onError(String id, Exception ex) {
                onUploadProfilePictureFailed();
            }
        });
    }

    /**
     * Ends the picture flow for every failure: path resolution, an unsuccessful response or a
     * transfer error.
     */
    private void onUploadProfilePictureFailed() {
        mProgressBarDialog.dismiss();
        mAlert.error(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.edit_profile_upload_image_failed_message));
    }

    /**
     * True from the start of a cover update until its response arrives. The success and failure
     * handlers read it to tell a cover response from a save's profile response, and both clear it.
     */
    private boolean changeProfilePicture;
    private void onUploadProfilePictureSuccess(String imageUrl) {
        changeProfilePicture = true;
        mUploadedImageUrl = imageUrl;

        // The cover update sends a body with only the cover set, and its result does not go
        // through the save zip.
        EditProfileRequestBody body = new EditProfileRequestBody();
        body.setCover(mUploadedImageUrl);

        mBellavexApiContentProvider.get()
                .<BellavexApi>fromRepository()
                .updateProfile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEditProfileRequestSuccess, (error) -> {
                    error.printStackTrace();
                    onEditProfileRequestFailed(error);
                });
    }

    /**
     * Runs one save. The zip pairs the first contact result with the first profile result, so the
     * session changes only when both requests succeed. It then copies the new contact, full name
     * and display name into the current session user and stores it. Any previous save's zip is
     * unsubscribed first, so it no longer receives results.
     */
    private void updateUserData() {
        if (mSaveSubscription != null) {
            mSaveSubscription.unsubscribe();
        }
        mSaveSubscription = Observable.zip(mUpdateContactSubject, mUpdateProfileSubject, (contactModel, userModel) -> {
            mProgressBarDialog.dismiss();
            // With no session user, only a login toast is shown and nothing is stored. The zip
            // still emits true, so the dismiss-after-save step below still runs.
            if (mUserSession.getUser() == null) {
                Toast.makeText(getApplicationContext(), R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
                return true;
            }

            UserModel currentUser = mUserSession.getUser();
            currentUser.updateContact(contactModel);
            currentUser.setFullName(userModel.getFullName());
            currentUser.setDisplayName(userModel.getDisplayName());

            UserItem userItem = new UserItem();
            userItem.setData(currentUser);
            mUserSession.updateUserData(userItem, false);

            setResult(RESULT_OK);
            mAlert.notice(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.saved_message));
            return true;
        }).subscribe(it -> {
            // RESULT_OK was already set inside the zip function; here the screen also closes, but
            // only when it was opened with EXTRA_DISMISS_AFTER_SAVE.
            if (getIntent().getBooleanExtra(EXTRA_DISMISS_AFTER_SAVE, false)) {
                setResult(RESULT_OK);
                finish();
            }
        }, error -> {
            // dismiss dialog on error and show warning
            mProgressBarDialog.dismiss();
            mAlert.error(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.edit_profile_failed_message));
        });

        // Both requests start only after the zip is subscribed; a result emitted by a
        // PublishSubject before that would be lost, and the save would never complete.
        updateContact();
        updateProfile();
    }

    private void updateProfile() {
        // The body comes from the view's current field values. Success feeds mUpdateProfileSubject
        // through onEditProfileRequestSuccess unless a cover update is in flight.
        EditProfileRequestBody body = mViewEditProfile.createEditProfileRequestBody();
        mBellavexApiContentProvider.get()
                .<BellavexApi>fromRepository()
                .updateProfile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEditProfileRequestSuccess, (error) -> {
                    error.printStackTrace();
                    onEditProfileRequestFailed(error);
                });
    }

    private void updateContact() {
        UpdateContactPayloadBody contactPayloadBody = new UpdateContactPayloadBody();
        // The user's first contact is reused with its detail overwritten by the entered number.
        // With no contact, a new one named "Mobile" with contact type id 2 is sent instead.
        ContactModel contact = userSession.getUser().getFirstContact();
        if (contact == null) {
            contact = new ContactModel();
            contact.setName("Mobile");
            contact.setContactTypeId(2L);
        }
        contact.setDetail(mViewEditProfile.getMobilePhoneNumber());

        // The request always carries exactly one contact.
        List<ContactModel> models = new ArrayList<>();
        models.add(contact);

        contactPayloadBody.setContacts(models);

        // A contact failure goes straight to onSaveFailed, which cancels the zip, so the profile
        // answer for this save is then discarded.
        mBellavexApiContentProvider
                .get()
                .<BellavexApi>fromRepository()
                .updateProfile(contactPayloadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateContactSuccess, error -> {
                    error.printStackTrace();
                    onSaveFailed();
                });

    }

    public void onUpdateContactSuccess(ContactCollection contactCollection) {
        // Only the first contact of the response is paired with the profile result.
        mUpdateContactSubject.onNext(contactCollection.getData().get(0));
    }

    /**
     * Shared success handler for the cover update and for the save's profile update, with the flag
     * choosing the branch; the "inspiration changed" broadcast below is sent in both cases.
     */
    public void onEditProfileRequestSuccess(UserItem userItem) {
        if (changeProfilePicture) {
            mProgressBarDialog.dismiss();
            mViewEditProfile.setProfilePicture(mUploadedImageUrl);
            changeProfilePicture = false;
            mAlert.notice(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.saved_message));
        } else {
            mUpdateProfileSubject.onNext(userItem.getData());
        }

        sendBroadcast(new Intent("inspiration changed"));
    }

    public void onEditProfileRequestFailed(Throwable error) {
        // A cover failure is reported on its own and does not touch the save zip.
        if (changeProfilePicture) {
            changeProfilePicture = false;
            mProgressBarDialog.dismiss();
            mAlert.error(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.edit_profile_failed_message));
        } else {
            // A failed profile request ends the whole save with the failure alert.
            onSaveFailed();
        }
    }

    private void onSaveFailed() {
        // The body runs at most once per save. The first failure unsubscribes the zip, so a second
        // failure from the other request finds it unsubscribed and shows no duplicate alert.
        // Before any save has started, nothing happens.
        if (mSaveSubscription != null && !mSaveSubscription.isUnsubscribed()) {
            mSaveSubscription.unsubscribe();
            mProgressBarDialog.dismiss();
            mAlert.error(EditProfileActivity.this, R.id.containerSnackbar, getString(R.string.edit_profile_failed_message));
        }
    }

    /**
     * In the phone-code flow, this dismisses the progress, clears the flag and opens the picker
     * with the loaded list. Otherwise it keeps the list and uses the device's default country,
     * looked up asynchronously, to pick the default phone code; a failure of that lookup is only
     * printed.
     */
    public void onCountryLoaded(CountryCollection countryModels) {
        if (askingForCountryForPhoneCode) {
            mProgressBarDialog.dismiss();
            askingForCountryForPhoneCode = false;
            goToSelectFilterOptionActivity(countryModels.getData());
        } else {
            this.mCountryModels = countryModels.getData();
            DeviceDefaultCountryUtil.getDeviceDefaultCountry(this).subscribe(geoLocationItem -> {
                String iso = geoLocationItem.getGeoLocation().getCountry().getData().getIso();
                mViewEditProfile.setDefaultCountryPhoneCode(DeviceDefaultCountryUtil.getCountryPhoneCode(iso, mCountryModels));
            }, Throwable::printStackTrace);
        }
    }

    private void goToSelectFilterOptionActivity(List<CountryModel> countryModels) {
        List<CountryPhoneCode> countryPhoneCodes = new ArrayList<>();
        // Every loaded country becomes a picker entry, and the view's current code is preselected.
        for (CountryModel countryModel: countryModels) {
            countryPhoneCodes.add(CountryPhoneCode.of(countryModel));
        }

        List<Identifier> identifiers = new ArrayList<>();
        identifiers.add(new Identifier(mViewEditProfile.getCurrentCountryCode()));

        SelectFilterOptionActivity.Params params = new SelectFilterOptionActivity
                .Params.Builder(countryPhoneCodes, getString(R.string.select_country_label))
                .selectedIds(identifiers)
                .searchable(true)
                .build();
        mNavigator.startForResult(Constant.FILTER_COUNTRY_CODE_REQUEST_CODE)
                .toSelectFilterOptionActivity(params);
    }

    /**
     * Outside the phone-code flow, a failed load is silent because it only affected the default
     * code.
     */
    public void onLoadCountryFailed() {
        if (askingForCountryForPhoneCode) {
            mProgressBarDialog.dismiss();
            askingForCountryForPhoneCode = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the view's subscriptions and drops the save zip, so its completion no longer runs
        // after the screen is destroyed.
        mViewEditProfile.clearSubscription();
        if (mSaveSubscription != null) {
            mSaveSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick(R.id.textViewChangeProfilePicture)
    public void openMediaChooserDialog(View view) {
        // The item order matters: index 0 opens the gallery and index 1 the camera in the click
        // handler below.
        CharSequence colors[] = new CharSequence[]{getString(R.string.edit_profile_browse_from_library_option), getString(R.string.edit_profile_take_photo_option)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.edit_profile_change_picture_option_title));
        builder.setItems(colors, (dialog, which) -> {
            switch (which) {
                case 0:
                    dialog.dismiss();
                    openGallery();
                    break;

                case 1:
                    dialog.dismiss();
                    openCamera();
                    break;
            }
        });
        builder.setPositiveButton(R.string.cancel_label, (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void openGallery() {
        // Both storage permissions must be granted. If any is refused, nothing opens and no
        // message is shown.
        new RxPermissions(this)
                .request(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        imageSource = ViewEditProfileImageCrop.FROM_GALLERY;
                        mNavigator.startForResult(Constant.PICK_IMAGE_REQUEST_CODE)
                                .startActivity(MediaStoreUtils.getPickImageIntent(this));
                    }
                }, Timber::e);
    }

    private void openCamera() {
        new RxPermissions(this)
                .request(permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        imageSource = ViewEditProfileImageCrop.FROM_CAMERA;
                        mNavigator.startForResult(Constant.TAKE_PICTURE_REQUEST_CODE)
                                .toEditProfileCameraActivity();
                    }
                }, Timber::e);
    }

}
