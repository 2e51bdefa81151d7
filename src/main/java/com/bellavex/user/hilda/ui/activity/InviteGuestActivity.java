/*
 * Form for inviting one guest by name, email, relationship and access level. onCreate sets the
 * layout, processes annotations, sets up the toolbar and fills the two spinners. Selecting a menu
 * item checks the network and the fields, builds a one-guest payload and posts it. On success it
 * returns RESULT_OK and finishes; on failure it shows a message chosen by HTTP status and the form
 * stays open.
 */
package com.bellavex.user.hilda.ui.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.network.request.Guest;
import com.bellavex.android.api.oldModel.payloadBody.AddGuestPayloadBody;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.network.RetrofitException;
import com.bellavex.user.hilda.ui.adapter.CustomSpinnerAdapter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ContextExtensionKt;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteGuestActivity extends HildaBaseActivity {
    public static final String PHONE_NUMBER = "phone_number";
    private static final int SEARCH_COUNTRY_REQ = 1;
    public static final String NAME = "name";
    @InjectView(R.id.spinner_inviteguest_relationship)
    Spinner relationshipSpinner;
    @InjectResource(R.string.invite_guest_relationship_spinner_hint)
    String relationshipSpinnerHint;
    @InjectResource(R.string.invite_guest_relationship_option_spouse)
    String spouseString;
    @InjectResource(R.string.invite_guest_relationship_option_parent)
    String parentString;
    @InjectResource(R.string.invite_guest_relationship_option_bridesmaid)
    String bridesmaidString;
    @InjectView(R.id.spinner_inviteguest_access)
    Spinner accessSpinner;
    @InjectResource(R.string.invite_guest_access_spinner_hint)
    String accessSpinnerHint;
    @InjectResource(R.string.invite_guest_access_option_chat_only)
    String accessChatOnlyString;
    @InjectResource(R.string.invite_guest_access_option_full)
    String accessFullString;

    @InjectView(R.id.edittext_email_address)
    EditText emailAddress;
    @InjectView(R.id.edittext_inviteguest_name)
    EditText nameEditText;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;

    @Inject
    ChatStorage chatStorage;
    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    HildaApi hildaApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_guest);
        // Processes annotations such as the back-button @OnClick handler after the content view is
        // set.
        bellavexAnnotation.process(this);
        setupToolbar();
        initializeForm();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_invite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not inspected, so any item of menu_invite submits the form.
        if (ContextExtensionKt.isNetworkAvailable(this)) {
            // Validation shows its own error, so nothing more is shown here when it fails.
            if (allFieldsAreFilled()) {
                hildaApi.addGuest(generatePayload())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> {
                            // RESULT_OK makes the calling guest list reload.
                            setResult(RESULT_OK);
                            finish();
                        }, (ex) -> {
                            // 409 and 422 produce specific messages. Other codes and non-Retrofit
                            // errors produce a general message.
                            if (ex instanceof RetrofitException) {
                                int errorCode = ((RetrofitException) ex).getResponse().code();

                                // A 409 and any status other than 422 give the invitation-failed
                                // message; 422 gives the invalid-phone message.
                                if (errorCode == 409) {
                                    showError(getString(R.string.hilda_email_recipient_invitation_failed_message));
                                } else if (errorCode == 422) {
                                    showError(getString(R.string.error_invalid_phone_number));
                                } else {
                                    showError(getString(R.string.hilda_email_recipient_invitation_failed_message));
                                }
                            } else {
                                // Errors that are not RetrofitException, such as network failures,
                                // get the connection message.
                                showError(getString(R.string.error_connection));
                            }
                        });
            }
        } else {
            showError(getString(R.string.error_connection));
        }

        // Every path consumes the menu event, whether or not anything was sent.
        return true;
    }

    @OnClick(R.id.button_back)
    public void onToolbarLeftButtonClick(View view) {
        onBackPressed();
    }

    private void initializeForm() {
        setupSpinners();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.invite_guest_title));
        toolbarSubTitle.setVisibility(View.GONE);
    }

    private void setupSpinners() {
        // Order matters: relationshipString maps by position, so positions 0, 1 and 2 must stay
        // spouse, parent and bridesmaid.
        ArrayList<String> relationshipItemList = new ArrayList<>(Arrays.asList(new String[]{spouseString, parentString, bridesmaidString}));
        CustomSpinnerAdapter relationshipSpinnerAdapter = new CustomSpinnerAdapter(this, relationshipItemList, relationshipSpinner);
        relationshipSpinner.setAdapter(relationshipSpinnerAdapter);

        // Position 0 is full access and 1 is chat only, matching accessString.
        ArrayList<String> accessItemList = new ArrayList<>(Arrays.asList(new String[]{accessFullString, accessChatOnlyString}));
        CustomSpinnerAdapter accessSpinnerAdapter = new CustomSpinnerAdapter(this, accessItemList, accessSpinner);
        accessSpinner.setAdapter(accessSpinnerAdapter);
    }

    /**
     * Checks run in order and stop at the first failure, so one message is shown: empty name, then
     * empty email, then an email that does not match the platform email pattern.
     */
    private boolean allFieldsAreFilled() {

        // Check name
        if (nameEditText.getText().toString().isEmpty()) {

            // The shared empty-field message takes the field label as its argument.
            String errorMessage = getString(R.string.invite_guest_mandatory_field_empty_error_message, getString(R.string.add_email_name));
            showError(errorMessage);

            return false;
        }

        // Check email
        if (emailAddress.getText().toString().isEmpty()) {

            String errorMessage = getString(R.string.invite_guest_mandatory_field_empty_error_message, getString(R.string.email_address_label));
            showError(errorMessage);

            return false;
        }

        // Check email pattern
        if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress.getText().toString()).matches()) {
            showError(getString(R.string.sign_up_invalid_email_address_message));
            return false;
        }

        return true;
    }

    private AddGuestPayloadBody generatePayload() {

        // The name is trimmed, and the email is lowercased and trimmed, before sending.
        Guest guest = new Guest(
                nameEditText.getText().toString().trim(),
                emailAddress.getText().toString().toLowerCase().trim(),
                relationshipString(),
                accessString()
        );

        // The request body carries a list, here always holding exactly one guest.
        List<Guest> data = new ArrayList<>();
        data.add(guest);

        AddGuestPayloadBody payloadBody = new AddGuestPayloadBody();
        payloadBody.setData(data);
        // The chat token from chatStorage identifies which chat the guest is added to.
        payloadBody.setToken(chatStorage.getHildaToken());

        return payloadBody;
    }

    private String relationshipString() {
        // Maps spinner position to the server value; a position outside 0–2, such as -1 with
        // nothing selected, returns null.
        int selectedItemPosition = relationshipSpinner.getSelectedItemPosition();

        switch (selectedItemPosition) {
            case 0:
                return "spouse";
            case 1:
                return "client_parent";
            case 2:
                return "maid_of_honor";

        }

        return null;
    }

    private String accessString() {
        // Position 0 gives full_access and 1 gives chat_only; any other position returns null.
        int selectedItemPosition = accessSpinner.getSelectedItemPosition();

        switch (selectedItemPosition) {
            case 0:
                return "full_access";
            case 1:
                return "chat_only";
        }

        return null;

    }
}
