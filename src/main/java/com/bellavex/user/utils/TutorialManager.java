/*
 * Records per user which tutorials have been seen by storing a true Boolean in BasicStorage under
 * the user id joined with the tutorial name. shouldShowTutorial returns true until finishTutorial
 * has been called for that key.
 */
package com.bellavex.user.utils;

import androidx.annotation.StringDef;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.tools.storage.BasicStorage;
import com.google.inject.Inject;

public class TutorialManager {

    public static final String NO_TUTORIAL = "";
    public static final String HOME_STREAM_FILTER = "HomeStreamFilter";
    public static final String ADVANCE_SEARCH = "AdvanceSearch";
    public static final String ADVANCE_SEARCH_FILTER = "AdvanceSearchFilter";
    public static final String GALLERY_VIEW = "GalleryView";
    public static final String ADD_INSPIRATION = "AddInspiration";

    @StringDef({NO_TUTORIAL, HOME_STREAM_FILTER, ADVANCE_SEARCH, ADVANCE_SEARCH_FILTER, GALLERY_VIEW, ADD_INSPIRATION})
    public @interface Tutorial{}


    @Inject
    private BasicStorage mBasicStorage;

    @Inject
    private UserSession mUserSession;

    public TutorialManager(){

    }

    public boolean shouldShowTutorial(@Tutorial String tutorial) {
        // A missing key reads as false, so a tutorial shows by default. For user id 42 and
        // GALLERY_VIEW the key is "42GalleryView".
        boolean shouldShowTutorial = !mBasicStorage.getObject(getTutorialKey(tutorial), Boolean.class, false);

        switch (tutorial){
            case ADD_INSPIRATION:
                // hide add inspiration for vendors
                shouldShowTutorial = shouldShowTutorial & !mUserSession.isVendor();
                break;
        }

        return shouldShowTutorial;
    }

    public void finishTutorial(@Tutorial String tutorial){
        mBasicStorage.writeObject(getTutorialKey(tutorial), true);
    }

    private String getTutorialKey(@Tutorial String tutorial){
        return mUserSession.getUserId() + tutorial;
    }
}
