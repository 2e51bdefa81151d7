/*
 * Presenter for the edit-profile screen, with its toolbar and fields injected from the layout.
 * initAllFieldValue fills the fields from a UserModel by splitting the full name and the contact
 * detail on spaces. createEditProfileRequestBody and getMobilePhoneNumber read the edited values
 * back. subscribeInputValidator combines text-change streams from the phone, country code and
 * first-name fields into one boolean passed to the caller. That subscription is held in
 * compositeSubs until clearSubscription ends it.
 */
package com.bellavex.user.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.EditProfileRequestBody;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Arrays;

import org.roboguice.shaded.goole.common.base.Joiner;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ViewEditProfile extends Presenter {

    @InjectView(R.id.toolbar) private BToolbar mToolbar;
    @InjectView(R.id.profile_picture) private ImageView mProfilPicture;
    @InjectView(R.id.country_code_label)private TextView mCountryCodeLabel;
    @InjectView(R.id.email_field) private EditText mEmailField;
    @InjectView(R.id.first_name_field) private EditText mFirstNameField;
    @InjectView(R.id.last_name_field) private EditText mLastName;
    @InjectView(R.id.phone_field) private EditText mPhoneField;

    @Inject
    Context mContext;

    /**
     * Once clearSubscription has unsubscribed this composite, any subscription added to it later
     * is unsubscribed at once. A second call to subscribeInputValidator after clearing therefore
     * delivers nothing.
     */
    private final CompositeSubscription compositeSubs = new CompositeSubscription();

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        mToolbar.setLeftButton(BToolbar.LeftButton.BACK);

        // Setting the raw input type switches the keyboard to a phone pad without adding a text
        // transformation to the field.
        mPhoneField.setRawInputType(InputType.TYPE_CLASS_PHONE);
    }

    public BToolbar getToolbar() {
        return mToolbar;
    }

    public void setTitle() {
        mToolbar.setTitle(getActivity().getString(R.string.edit_profile_title));
    }

    public void initAllFieldValue(UserModel userModel){
        // The name is split on single spaces: "Ana Maria Lopez" gives first "Ana" and last "Maria
        // Lopez". A one-word name leaves the last-name field as it was.
        mFirstNameField.setText(getFirstName(userModel.getFullName()));
        if(userModel.getFullName().split(" ").length > 1 )
            mLastName.setText(getLastName(userModel.getFullName()));
        mEmailField.setText(userModel.getEmail());

        ContactModel contactModel = userModel.getFirstContact();
        // The contact detail is used only when it splits into exactly two parts: "+62 812345" puts
        // "+62" in the label and "812345" in the field. Otherwise the label falls back to "+" plus
        // the country's phone code. If there is no country either, the label is left unchanged.
        if(contactModel != null && contactModel.getDetail().split(" ").length == 2){
            String contacts = contactModel.getDetail();
            mPhoneField.setText(contacts.split(" ")[1]);
            mCountryCodeLabel.setText(contacts.split(" ")[0]);
        } else if (userModel.getCountry() !=null){
            mCountryCodeLabel.setText("+" + userModel.getCountry().getData().getPhonecode());
        }

        if(!TextUtils.isEmpty(userModel.getCover())){
            setProfilePicture(userModel.getCover());
        }
    }

    public void setDefaultCountryPhoneCode(String phoneCode){
        mCountryCodeLabel.setText("+" + phoneCode);
    }

    public void setProfilePicture(String url){
        Glide.with(getActivity()).load(url).into(mProfilPicture);
    }

    private String getFirstName(String fullName){
        return fullName.split(" ")[0];
    }

    private String getLastName(String fullName){
        // Copying from index 1 to the end drops the first word, and the rest is rejoined with
        // single spaces.
        String[] lastNameArray = Arrays.copyOfRange(
                fullName.split(" "),
                1,
                fullName.split(" ").length);
        return Joiner.on(" ").join(lastNameArray);
    }

    public String getCurrentCountryCode(){
        return mCountryCodeLabel.getText().toString();
    }

    public String getPhoneNumber(){
        return mPhoneField.getText().toString();
    }

    public void setCountryCodeLabel(String countryCode){
        mCountryCodeLabel.setText(countryCode);
    }

    public EditProfileRequestBody createEditProfileRequestBody(){
        EditProfileRequestBody body = new EditProfileRequestBody();
        // The parts are always joined with a space, so an empty last name gives a full name ending
        // in a space.
        body.setFullName(mFirstNameField.getText().toString() + " " + mLastName.getText().toString());
        body.setMobilePhone(getMobilePhoneNumber());

        return body;
    }

    public String getMobilePhoneNumber(){
        // Label "+62" with phone "812" gives "+62 812". A phone field that is blank or only
        // whitespace gives just "+62".
        return mPhoneField.getText().toString().trim().isEmpty() ?
                mCountryCodeLabel.getText().toString():
                mCountryCodeLabel.getText() + " " + mPhoneField.getText().toString();
    }

    public void subscribeInputValidator(Action1<Boolean> action){
        Observable<Boolean> phoneNumberObservable =
                Observable.combineLatest(
                        Observable.combineLatest(
                                RxTextView.afterTextChangeEvents(mPhoneField),
                                RxTextView.afterTextChangeEvents(mCountryCodeLabel),
                                (textViewAfterTextChangeEvent, textViewAfterTextChangeEvent2) -> {
                                    // The required-number error is set on every change event while
                                    // the field is empty.
                                    if(TextUtils.isEmpty(mPhoneField.getText())) {
                                        mPhoneField.setError(
                                                mContext.getString(R.string.edit_profile_phone_number_required));
                                    }

                                    // Strip a leading zero from the phone number
                                    if(textViewAfterTextChangeEvent.editable().toString().startsWith("0")){
                                        // setText fires another after-text-change event, so this
                                        // function runs again on the shortened text. "007"
                                        // therefore loses one zero per pass until no leading zero
                                        // remains.
                                        String newText = mPhoneField.getText().toString().substring(
                                                1,
                                                mPhoneField.getText().length());
                                        mPhoneField.setText(newText);
                                    }
                                    // This is true whenever the phone field has text, since the
                                    // second operand also needs that. The country code label alone
                                    // cannot make it true.
                                    return !TextUtils.isEmpty(mPhoneField.getText()) ||
                                            (!TextUtils.isEmpty(mPhoneField.getText()) &&
                                                    !TextUtils.isEmpty(mCountryCodeLabel.getText()));
                                }),
                        RxTextView.afterTextChangeEvents(mFirstNameField),
                        (aBoolean, textViewAfterTextChangeEvent) -> {
                            // The emitted value is true only when the phone number and the first
                            // name are both non-empty. The last name and email are not checked.
                            return aBoolean &&
                                    !TextUtils.isEmpty(textViewAfterTextChangeEvent.editable().toString());
        });
        // Each combined boolean goes to the caller's action. An error is logged through Timber and
        // ends the stream.
        compositeSubs.add(phoneNumberObservable.subscribe(
                action,
                Timber::e));
    }

    public void clearSubscription(){
        compositeSubs.unsubscribe();
    }
}
