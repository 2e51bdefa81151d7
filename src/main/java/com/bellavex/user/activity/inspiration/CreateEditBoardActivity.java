/*
 * Drives a screen that either creates a board and then files a pending inspiration into it, or
 * renames and redescribes an existing board, or deletes that board. The intent extra under
 * EDIT_BOARD_MODE_EXTRAS_KEY picks the mode for the menu label and for the save branch. Two
 * BehaviorSubjects, fed by the text-change callbacks and merged with combineLatest, decide whether
 * the save item is enabled. Requests run on the io scheduler and report back on the main thread,
 * where the progress dialog is closed and the activity finishes through the Navigator with a
 * result code and an ObjectBundle argument.
 */
package com.bellavex.user.activity.inspiration;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bellavex.android.annotation.AfterTextChanged;
import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.BoardItem;
import com.bellavex.android.api.oldModel.InspirationItem;
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody;
import com.bellavex.android.api.oldModel.payloadBody.CreateNewBoardPayloadBody;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.events.bundle.ObjectBundle;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.view.inspiration.ViewCreateEditBoard;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import retrofit2.HttpException;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class CreateEditBoardActivity extends BaseActivity {

    public static final String EDIT_BOARD_MODE_EXTRAS_KEY     = "edit board mode";
    public static final String BOARD_ID_EXTRAS_KEY            = "board id extras key";
    public static final String BOARD_CANDIDATE_NAME_EXTRAS_KEY = "board candidate name";
    public static final String BOARD_CANDIDATE_DESCRIPTION_EXTRAS_KEY = "board candidate description";

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    EventBus eventBus;

    @Inject
    Alert mAlert;

    @Inject
    Progress mProgressBarDialog;

    @Inject
    Navigator mNavigator;

    @Inject
    ViewCreateEditBoard mViewCreateEditBoard;

    @InjectView(R.id.create_new_board_name_edittext)
    private EditText mNameEditText;

    @InjectView(R.id.create_new_board_description_edittext)
    private EditText mDescriptionEditText;

    private BehaviorSubject<String> mNameBehaviourSubject;
    private BehaviorSubject<String> mDescriptionBehaviourSubject;

    /**
     * Set in onCreate only when the popped argument is an AddInspirationPayloadBody; create mode
     * later writes the new board id into it and posts it.
     */
    private AddInspirationPayloadBody mExistingAddInspirationPayloadBody;

    /**
     * Written by the combineLatest subscriber and read by onCreateOptionsMenu after each
     * invalidateOptionsMenu call.
     */
    private boolean mIsMenuEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_board);
        // Annotation processing binds the OnClick and AfterTextChanged handlers, which can fire
        // before the subjects below exist; the handlers check for null for that reason.
        mBellavexAnnotation.process(this);
        mViewCreateEditBoard.injectViewMembers();
        setSupportActionBar(mViewCreateEditBoard.getBToolbar());

        if (argumentsIsInstanceOf(AddInspirationPayloadBody.class)) {
            mExistingAddInspirationPayloadBody = popArgumentsAs(AddInspirationPayloadBody.class);
        } else {
            // Any other argument is still popped, which clears it, even though it is not kept.
            popArguments();
        }

        // Seeded with the current untrimmed text so that combineLatest has a value from both
        // sources and emits at once, before any typing.
        mNameBehaviourSubject = BehaviorSubject.create(mNameEditText.getText().toString());
        mDescriptionBehaviourSubject = BehaviorSubject.create(mDescriptionEditText.getText().toString());

        Observable.combineLatest(mNameBehaviourSubject,
                mDescriptionBehaviourSubject, (name, description) -> {
                    // The handlers push trimmed text, so a name of "  " becomes "" and disables
                    // save; the seed values at creation are not trimmed.
                    boolean isMenuEnabled = name != null && !name.equals("") && description != null && !description.equals("");
                    return isMenuEnabled;
                }).subscribe(isValid -> {
                    mIsMenuEnabled = isValid;
                    // Forces onCreateOptionsMenu to run again so the save item picks up the new
                    // enabled state.
                    invalidateOptionsMenu();
        }, Timber::e);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem saveItem = menu.findItem(R.id.action_save);
        // In edit mode the item reads as a save label, otherwise as a create label; the action it
        // triggers is chosen again in onOptionsItemSelected from the same extra.
        if(getIntent().getBooleanExtra(EDIT_BOARD_MODE_EXTRAS_KEY, false)) {
            saveItem.setTitle(R.string.save_label);
        } else {
            saveItem.setTitle(R.string.create_edit_board_create_button_label);
        }

        saveItem.setEnabled(mIsMenuEnabled);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActivityExtensionKt.dismissVirtualKeyboard(this);
        // Create path: the new board is posted first, then onCreateNewBoardSuccess adds the stored
        // inspiration to it, so the screen finishes only after both calls succeed.
        if (mViewCreateEditBoard.isFormValid() && !getIntent().getBooleanExtra(EDIT_BOARD_MODE_EXTRAS_KEY, false)) {
            mProgressBarDialog.show();
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).createNewBoard(new CreateNewBoardPayloadBody(mNameEditText.getText().toString(),
                    mDescriptionEditText.getText().toString().trim()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCreateNewBoardSuccess,
                            throwable -> {
                        throwable.printStackTrace();
                        onCreateNewBoardFailed(throwable);
                    });
        } else if (mViewCreateEditBoard.isFormValid() && getIntent().getBooleanExtra(EDIT_BOARD_MODE_EXTRAS_KEY, false)) {
            mProgressBarDialog.show();
            ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).updateBoardObs(getIntent().getExtras().getLong(BOARD_ID_EXTRAS_KEY, 0),
                    new CreateNewBoardPayloadBody(mNameEditText.getText().toString(),
                            mDescriptionEditText.getText().toString().trim()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(boardItem -> {
                        mProgressBarDialog.dismiss();
                        // The updated board data goes back to the caller as the argument paired
                        // with RESULT_OK.
                        pushArgument(new ObjectBundle(boardItem.getData()));
                        mNavigator.withResultCode(RESULT_OK).finishWithResult();
                    }, throwable -> {
                        mProgressBarDialog.dismiss();
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            // Only 411 and 409 get a message; other failures close the progress
                            // dialog without telling the user.
                            if (exception.code() == 411) {
                                mAlert.error(CreateEditBoardActivity.this, R.id.containerSnackbar,
                                        getResources().getString(R.string.create_edit_board_invalid_format_form_message));
                            } else if (exception.code() == 409) {
                                mAlert.error(CreateEditBoardActivity.this, R.id.containerSnackbar,
                                        getResources().getString(R.string.pick_a_board_same_board_name_message));
                            }
                        }

                    });
        } else {
            // Reached when the view reports an invalid form, in either mode.
            mAlert.error(CreateEditBoardActivity.this, R.id.containerSnackbar,
                    getResources().getString(R.string.create_edit_board_invalid_format_form_message));
        }

        // Returns true for every menu item, so the event never passes on to the superclass.
        return true;
    }

    @OnClick(R.id.toolbar_close_btn)
    public void onClickCloseButton(View view) {
        onBackPressed();
    }


    @Override
    protected void onInternetError() {
        // Closes any progress dialog left open when a request cannot reach the network.
        mProgressBarDialog.dismiss();
    }

    @OnClick(R.id.toolbar_delete_btn)
    public void onClickDeleteButton(View view) {

        final CustomTwoButtonDialog alertDialog = new CustomTwoButtonDialog(this);
        alertDialog.show();

        // The delete call starts only from the dialog's right button; the left button just closes
        // the dialog.
        alertDialog.setBodyText(getString(R.string.create_edit_board_delete_confirmation_message))
                .setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.delete_label))
                .setLeftButtonAsDismiss()
                .setRightButtonOnClickListener(view1 -> {

                    ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).deleteBoardObs(getIntent().getExtras().getLong(BOARD_ID_EXTRAS_KEY, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(genericResponse -> {
                                mProgressBarDialog.dismiss();
                                // Result code 2 tells the caller that the board was deleted, as
                                // distinct from RESULT_OK for a save.
                                mNavigator.withResultCode(2).finishWithResult();
                            }, throwable -> mProgressBarDialog.dismiss());

                    alertDialog.dismiss();

                    // Called after the request has been subscribed, but the result is delivered on
                    // the main thread only after this listener returns, so the dialog is shown
                    // before any callback dismisses it.
                    mProgressBarDialog.show();
        });

    }

    @AfterTextChanged(R.id.create_new_board_description_edittext)
    public void afterTextChangedDescription(Editable editable) {
        if (mDescriptionBehaviourSubject != null) {
            mDescriptionBehaviourSubject.onNext(editable.toString().trim());
        }
        // The counter uses the untrimmed length, so 200 typed characters show 255 - 200 = 55 left.
        mViewCreateEditBoard.updateDescriptionCounter(255 - editable.length());
    }

    @AfterTextChanged(R.id.create_new_board_name_edittext)
    public void afterTextChangedName(Editable editable) {
        if (mNameBehaviourSubject != null) {
            mNameBehaviourSubject.onNext(editable.toString().trim());
        }
        // With a 50 limit, 12 characters show 50 - 12 = 38 left.
        mViewCreateEditBoard.updateNameCounter(50 - editable.length());
    }

    public void onCreateNewBoardSuccess(BoardItem boardItem) {
        // Needs the AddInspirationPayloadBody popped in onCreate, because the id of the board just
        // created is written into it before it is posted.
        mExistingAddInspirationPayloadBody.setBoardId(boardItem.getData().getId());

        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository()).addInspirationToBoard(mExistingAddInspirationPayloadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddInspirationSuccess,
                        throwable -> {
                    throwable.printStackTrace();
                    onAddInspirationFailed();
                });
    }

    public void onCreateNewBoardFailed(Throwable throwable) {
        mProgressBarDialog.dismiss();
        // Same code-to-message mapping as the edit path: 411 means bad form data and 409 means a
        // board with that name already exists.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 411) {
            mAlert.error(CreateEditBoardActivity.this, R.id.containerSnackbar,
                    getResources().getString(R.string.create_edit_board_invalid_format_form_message));
        } else if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
            mAlert.error(CreateEditBoardActivity.this, R.id.containerSnackbar,
                    getResources().getString(R.string.pick_a_board_same_board_name_message));
        }

    }

    public void onAddInspirationSuccess(InspirationItem inspirationItem) {
        mProgressBarDialog.dismiss();
        // The caller receives the added inspiration rather than the new board.
        pushArgument(new ObjectBundle(inspirationItem.getData()));
        mNavigator.withResultCode(RESULT_OK).finishWithResult();
    }

    public void onAddInspirationFailed() {
        mProgressBarDialog.dismiss();
    }
}
