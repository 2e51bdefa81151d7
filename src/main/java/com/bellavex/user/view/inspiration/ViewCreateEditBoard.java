/*
 * Presenter for the create/edit board screen. On load, the intent's "edit board mode" flag chooses
 * the title and whether the delete button shows, and the name and description fields are prefilled
 * from extras. Callers pass the update methods a count that goes negative when a field is over its
 * limit; the field is then cut back to that limit. isFormValid checks both fields.
 */
package com.bellavex.user.view.inspiration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewCreateEditBoard extends Presenter {

    @InjectView(R.id.toolbar) private BToolbar mBToolbar;
    @InjectView(R.id.create_new_board_name_edittext) private EditText mNameEditText;
    @InjectView(R.id.create_new_board_description_edittext) private EditText mDescriptionEditText;
    @InjectView(R.id.create_new_board_delete_button) private View mDeleteButton;
    @InjectView(R.id.create_new_board_description_counter_textview) private TextView mDescriptionCounterTextView;
    @InjectView(R.id.create_new_board_name_counter_textview) private TextView mNameCounterTextView;

    public static final int MAX_NAME_LENGTH = 50;
    public static final int MAX_DESCRIPTION_LENGTH = 255;

    @Override protected void onViewLoaded() {
        super.onViewLoaded();

        mBToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);

        // A missing extra defaults to false, which means create mode.
        if (getActivity().getIntent().getBooleanExtra("edit board mode", false)) {
            mBToolbar.setTitle(getActivity().getString(R.string.create_edit_board_edit_board_title));
            mDeleteButton.setVisibility(View.VISIBLE);
        } else {
            mBToolbar.setTitle(getActivity().getString(R.string.create_edit_board_create_new_board_title));
            mDeleteButton.setVisibility(View.GONE);
        }

        mNameEditText.setText(getActivity().getIntent().getStringExtra(
                "board candidate name"));

        mDescriptionEditText.setText(getActivity().getIntent().getStringExtra(
                "board candidate description"));
    }

    /**
     * The value is shown as given. Below zero it is taken to mean the text is over the limit, so
     * the description is cut to MAX_DESCRIPTION_LENGTH (255) chars. For example, 258 typed chars
     * yield -3 and the text is cut back to 255.
     */
    public void updateDescriptionCounter(int currentDescriptionLength) {
        mDescriptionCounterTextView.setText(String.valueOf(currentDescriptionLength));

        if (currentDescriptionLength<0) {
            mDescriptionEditText.setText(mDescriptionEditText.getText().toString().substring(0, ViewCreateEditBoard.MAX_DESCRIPTION_LENGTH));
            // Moves the cursor to the end after the replacement text is set.
            mDescriptionEditText.setSelection(mDescriptionEditText.getText().length());
        }
    }

    /**
     * Same scheme as the description counter, with a limit of MAX_NAME_LENGTH (50) chars.
     */
    public void updateNameCounter(int currentNameLength) {
        mNameCounterTextView.setText(String.valueOf(currentNameLength));

        if (currentNameLength<0) {
            mNameEditText.setText(mNameEditText.getText().toString().substring(0, ViewCreateEditBoard.MAX_NAME_LENGTH));
            mNameEditText.setSelection(mNameEditText.getText().length());
        }
    }

    public BToolbar getBToolbar() {
        return mBToolbar;
    }

    /**
     * Both fields need at least one letter or digit. A name of only spaces or punctuation, such as
     * " - ", fails before the description is checked, and an empty description fails too.
     */
    public boolean isFormValid() {
        char[] nameChars = mNameEditText.getText().toString().toCharArray();
        boolean isNameValid = false;
        for ( char character:nameChars) {
            if (Character.isLetter(character) || Character.isDigit(character)) {
                isNameValid = true;
            }
        }
        if (!isNameValid) {
            return false;
        }

        char[] descriptionChars = mDescriptionEditText.getText().toString().toCharArray();
        boolean isDescriptionValid = false;
        for ( char character:descriptionChars) {
            if (Character.isLetter(character) || Character.isDigit(character)) {
                isDescriptionValid = true;
            }
        }
        return isDescriptionValid;
    }
}
