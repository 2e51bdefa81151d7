/*
 * Holds a title and a description text view and sets each one from a caller-supplied string; it
 * keeps no other state.
 */
package com.bellavex.user.view;

import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.view.base.Presenter;

import roboguice.inject.InjectView;

public class ViewHildaInterruption extends Presenter {

    @InjectView(R.id.description_text) TextView mContentDescription;
    @InjectView(R.id.title_text) TextView mTitleContent;

    public void setContentDescription(String text){
        mContentDescription.setText(text);
    }

    public void setTitleContent(String text){
        mTitleContent.setText(text);
    }
}
