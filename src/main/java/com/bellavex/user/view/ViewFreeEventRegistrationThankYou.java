/*
 * Fills a screen with the event title, a toolbar with a close button, and a list of email
 * addresses inserted into a caller-given format template.
 */
package com.bellavex.user.view;

import android.widget.TextView;

import com.bellavex.user.R;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;

import java.util.List;

import roboguice.inject.InjectView;

public class ViewFreeEventRegistrationThankYou extends Presenter {

    @InjectView(R.id.event_title) TextView eventTitleTextView;
    @InjectView(R.id.email_list) TextView emailListTextView;
    @InjectView(R.id.toolbar) BToolbar toolbar;

    public void initToolbar(String title) {
        toolbar.setTitle(title);
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    public void setEventTitle(String eventTitle) {
        eventTitleTextView.setText(eventTitle);
    }

    /**
     * emailList must hold at least one entry, because get(0) throws on an empty list. Entries are
     * joined by a comma and a newline, so ["a", "b"] becomes "a,\nb", which then fills the
     * template's first %s.
     */
    public void setEmailListText(String emailListTextTemplate, List<String> emailList) {
        StringBuilder emailListString = new StringBuilder(emailList.get(0));
        for(int i=1; i<emailList.size(); i++) {
            emailListString.append(",").append("\n").append(emailList.get(i));
        }
        emailListTextView.setText(String.format(emailListTextTemplate, emailListString.toString()));
    }


}
