/*
 * Checks RxFlexRadioGroup.checkedChanges on a FlexRadioGroup with two RadioButtonPrimary children.
 * Subscribing emits the current checked id at once. Each distinct change to the checked child is
 * then emitted, whether it comes from a click or from check(). After unsubscribing, checking still
 * works but nothing more reaches the list.
 */
package com.bellavex.android.widget.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.bellavex.android.widget.FlexRadioGroup;
import com.bellavex.android.widget.RadioButtonPrimary;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Subscription;

/** Questionnaire step 1: one user type is checked at a time and every change is emitted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxFlexRadioGroupTest {

    @Test
    public void checksOneChildAndEmitsChanges() {
        Context context = RuntimeEnvironment.getApplication();
        FlexRadioGroup group = new FlexRadioGroup(context);
        RadioButtonPrimary bride = new RadioButtonPrimary(context);
        RadioButtonPrimary groom = new RadioButtonPrimary(context);
        group.addView(bride);
        group.addView(groom);

        List<Integer> emitted = new ArrayList<>();
        // The subscription emits at once: View.NO_ID, since no child is checked yet.
        Subscription subscription = RxFlexRadioGroup.checkedChanges(group).subscribe(emitted::add);

        bride.performClick();
        group.check(groom.getId());
        // Checking the already-checked child again must add nothing, as the count of 3 below
        // shows.
        group.check(groom.getId());
        subscription.unsubscribe();
        // Clicking after unsubscribe changes the selection but must not reach emitted.
        bride.performClick();

        assertEquals(View.NO_ID, (int) emitted.get(0));
        // The three emissions are the initial NO_ID, the bride click, and the check of the groom.
        assertEquals(3, emitted.size());
        assertEquals(bride.getId(), (int) emitted.get(1));
        assertEquals(groom.getId(), (int) emitted.get(2));
        // The group still works after unsubscribing; only the emissions stop.
        assertTrue(bride.isChecked());
        assertFalse(groom.isChecked());
        // The group's own state follows the last click, with only one child checked.
        assertEquals(bride.getId(), group.getCheckedRadioButtonId());
    }
}
