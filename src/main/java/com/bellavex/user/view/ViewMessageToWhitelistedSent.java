/*
 * Sets up a screen with a toolbar and an instruction text. The close button is added as soon as
 * the view loads, while the caller sets the title and the instruction.
 */
package com.bellavex.user.view;

import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewMessageToWhitelistedSent extends Presenter {

    @InjectView(R.id.toolbar) BToolbar toolbar;
    @InjectView(R.id.instruction) TextView instructionTextView;

    @Override
    protected void onViewLoaded() {
        initToolbar();

    }

    public void initToolbar() {
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void setInstructionText(String instructionText) {
        instructionTextView.setText(instructionText);
    }
}
