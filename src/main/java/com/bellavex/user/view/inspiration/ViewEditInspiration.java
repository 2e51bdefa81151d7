/*
 * Presenter for editing an inspiration. It loads the description and board name from intent extras
 * and closes through the toolbar's close button. It shows a counter for the description and cuts
 * the text to 500 chars when the counter goes negative. getDescription returns the current text.
 */
package com.bellavex.user.view.inspiration;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class ViewEditInspiration extends Presenter {

    @InjectView(R.id.toolbar) private BToolbar mBToolbar;
    @InjectView(R.id.edit_inspiration_description_edittext) private EditText mDescriptionEditText;
    @InjectView(R.id.edit_inspiration_board_name_edittext) private EditText mBoardNameEditText;
    @InjectView(R.id.edit_inspiration_description_counter_textview) private TextView mDescriptionCounterTextView;

    @Inject
    Context mContext;

    @Override protected void onViewLoaded() {
        super.onViewLoaded();

        mBToolbar.setTitle(getActivity().getString(R.string.edit_inspiration_title));
        mBToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);

        mDescriptionEditText.setText(getActivity().getIntent().getStringExtra("description extras key"));
        mBoardNameEditText.setText(getActivity().getIntent().getStringExtra("board name extras key"));
    }

    public void updateDescriptionCounter(int currentDescriptionLength) {
        mDescriptionCounterTextView.setText(String.valueOf(currentDescriptionLength));

        // A negative count means the text is over the limit. The text is cut to its first 500
        // chars and the cursor moved to the end; for example, 503 chars yield -3 and are trimmed
        // to 500.
        if (currentDescriptionLength<0) {
            mDescriptionEditText.setText(mDescriptionEditText.getText().toString().substring(0, 500));
            mDescriptionEditText.setSelection(mDescriptionEditText.getText().length());
        }
    }

    public BToolbar getBToolbar() {
        return mBToolbar;
    }

    public void setBoardName(String boardName) {
        // Overwrites the board name loaded from the intent extra.
        mBoardNameEditText.setText(boardName);
    }

    public String getDescription() {
        return mDescriptionEditText.getText().toString();
    }

    /**
     * Accepts any content, including an empty description.
     */
    public boolean isFormValid() {
        return true;
    }
}
