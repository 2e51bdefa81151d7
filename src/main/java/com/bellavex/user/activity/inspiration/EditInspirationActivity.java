/*
 * Edits an existing inspiration's description and the board it belongs to, and can delete it. The
 * board and inspiration ids come from intent extras, and the board id can be replaced by the
 * result of a board picker started with Constant.SELECT_BOARD_REQUEST_CODE. Saving sends an update
 * payload and finishes with RESULT_OK and the updated data; deleting finishes with result code 2;
 * backing out finishes with RESULT_CANCELED.
 */
package com.bellavex.user.activity.inspiration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.Constant;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.inspiration.ViewEditInspiration;
import com.google.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditInspirationActivity extends BaseActivity {

    /**
     * Limit used only for the remaining-character counter.
     */
    public static final int MAX_CHARACTER_DESCRIPTION = 500;

    public static final String BOARD_ID_EXTRAS_KEY          = "board id extras key";
    public static final String INSPIRATION_ID_EXTRAS_KEY    = "inspiration id extras key";
    public static final String BOARD_NAME_EXTRAS_KEY        = "board name extras key";
    public static final String DESCRIPTION_EXTRAS_KEY       = "description extras key";

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    Alert mAlert;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    Navigator mNavigator;

    @Inject
    ViewEditInspiration mViewEditInspiration;

    private long mCurrentBoardId;
    private long mCurrentInspirationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_inspiration);
        // Both ids fall back to 0 when the extra is missing, and that 0 is sent to the server as
        // is.
        mCurrentBoardId = getIntent().getLongExtra(BOARD_ID_EXTRAS_KEY, 0);
        mCurrentInspirationId = getIntent().getLongExtra(INSPIRATION_ID_EXTRAS_KEY, 0);
        mBellavexAnnotation.process(this);
        mViewEditInspiration.injectViewMembers();
        setSupportActionBar(mViewEditInspiration.getBToolbar());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The inflated save item is not enabled or disabled here; validation happens when it is
        // pressed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(mViewEditInspiration.isFormValid()) {
            mProgressBarDialog.show();
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).updateInspiration(
                    mCurrentInspirationId, new AddInspirationPayloadBody(mViewEditInspiration.getDescription(),
                            mCurrentBoardId, null, null, null))
                    .subscribe(inspirationItem -> {
                        mProgressBarDialog.dismiss();
                        // The updated inspiration goes back to the caller with RESULT_OK.
                        pushArgument(new ObjectBundle(inspirationItem.getData()));
                        mNavigator.withResultCode(RESULT_OK).finishWithResult();
                    }, throwable -> mProgressBarDialog.dismiss());
        } else {
            mAlert.error(EditInspirationActivity.this, R.id.containerSnackbar,
                    getResources().getString(R.string.create_edit_board_invalid_format_form_message));
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one used in onClickBoardNameEditText. Other results are
        // ignored.
        if(requestCode == Constant.SELECT_BOARD_REQUEST_CODE
                && resultCode == RESULT_OK) {
            // The picker's result keys are literal strings; the board id falls back to 0 if that
            // extra is absent.
            mCurrentBoardId = data.getLongExtra("selected board id result key", 0);
            mViewEditInspiration.setBoardName(data.getStringExtra("selected board name result key"));
        }
    }

    @Override
    protected void onInternetError() {
        mProgressBarDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass's back handling and sets RESULT_CANCELED so the caller can
        // tell a cancel apart from a save (RESULT_OK) or a delete (2).
        mNavigator.withResultCode(RESULT_CANCELED).finishWithResult();
    }

    @OnClick(R.id.toolbar_close_btn)
    public void onClickToolbarCloseButton(View view) {
        onBackPressed();
    }

    @OnClick(R.id.edit_screen_select_board_button)
    public void onClickBoardNameEditText(View view) {
        // The request code is checked in onActivityResult to apply the chosen board.
        mNavigator.startForResult(Constant.SELECT_BOARD_REQUEST_CODE)
                .withExtra("selected board extras key", mCurrentBoardId).toSelectBoardActivity();
    }

    @OnClick(R.id.edit_screen_delete_inspiration_button)
    public void onClickDeleteButton(View view) {

        final CustomTwoButtonDialog alertDialog = new CustomTwoButtonDialog(this);
        alertDialog.show();

        alertDialog.setBodyText(getString(R.string.edit_inspiration_delete_confirmation_message))
                .setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.delete_label))
                .setLeftButtonAsDismiss()
                .setRightButtonOnClickListener(view1 -> {
                    deleteInspiration(mCurrentInspirationId);

                    alertDialog.dismiss();

                    // The delete result arrives on the main thread after this listener returns, so
                    // the progress dialog is shown before the callback dismisses it.
                    mProgressBarDialog.show();
        });
    }

    private void deleteInspiration(long inspirationIdToBeDeleted) {
        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).deleteInspirationObs(inspirationIdToBeDeleted)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genericResponse -> {
                    mProgressBarDialog.dismiss();
                    // Result code 2 marks a deletion, the same value the board screen uses for a
                    // deleted board.
                    mNavigator.withResultCode(2).finishWithResult();
                }, throwable -> mProgressBarDialog.dismiss());
    }


    @AfterTextChanged(R.id.edit_inspiration_description_edittext)
    public void afterTextChangedDescription(Editable editable) {
        // For example, 120 characters give 500 - 120 = 380 left; the text is not trimmed before
        // counting.
        mViewEditInspiration.updateDescriptionCounter(MAX_CHARACTER_DESCRIPTION - editable.length());
    }



}
