package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.activity.LearnMoreActivity;
import com.bellavex.user.hilda.HildaEmailRegistrationActivity;
import com.bellavex.user.hilda.HildaInvitationQuestionActivity;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.uiCustom.AppCompatNumberEditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Hilda onboarding: Dewi, not yet with Hilda (her record does not say whether Hilda takes
 * her, so it does), goes from the HILDA tab's About page to the invitation questions (a required one
 * left empty is refused; a venue typed under the picked "Yes" goes, question and answer, with
 * "Not yet"; the vendors still needed are picked down to the last option) and registers
 * a new phone number, which sends her answers to Hilda; the
 * verify screen sends a code to it and leads to customer support (an empty report is refused, a
 * described one goes to the mail app); a wrong code is refused, the code from the SMS verifies the
 * phone and leads to the main menu's Hilda page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class VerifyPhoneNumberActivityTest {

    private static final String PHONE = "+62 8131112222";

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** Whether the view sits at the screen's left edge: the pager has slid its page in. */
    private static boolean slidIn(ViewPager pager, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] == 0;
    }

    /** The question on the screen, once it has slid in. */
    private static View question(Activity questions, int page) {
        ViewPager pager = questions.findViewById(R.id.question_view_pager);
        View shown = pager.getChildAt(page);
        assertTrue("question " + (page + 1), Start.until(() -> pager.getCurrentItem() == page && slidIn(pager, shown)));
        return shown;
    }

    /** Dewi, signed in, goes from the HILDA tab's About page to the questions and picks a date. */
    private static Activity questionsWithADate() {
        Activity menu = Screens.signIn("dewi@example.com", "dewi12345");
        Start.tap(Screens.find(menu, menu.getString(R.string.main_menu_tab_hilda)));
        View learnMore = menu.findViewById(R.id.learn_more_button);
        assertTrue(Start.until(() -> slidIn(menu.findViewById(R.id.viewPagerMainMenu), learnMore)));
        Start.tap(learnMore);
        Activity about = Start.follow(menu);
        assertEquals(LearnMoreActivity.class, about.getClass());
        Start.tap(about.findViewById(R.id.wantToJoin));
        Activity questions = Start.follow(about);
        assertEquals(HildaInvitationQuestionActivity.class, questions.getClass());

        Start.tap(question(questions, 0).findViewById(R.id.date_answer));
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 6);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Start.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TextView typed = question(questions, 0).findViewById(R.id.date_answer);
        assertTrue(Start.until(() -> typed.length() > 0));
        return questions;
    }

    @Test
    public void newPhoneIsVerifiedByTheSmsCode() {
        Activity questions = questionsWithADate();
        TextView typed = question(questions, 0).findViewById(R.id.date_answer);
        Start.tap(questions.findViewById(R.id.action_next));
        Start.tap(questions.findViewById(R.id.action_next)); // the city left empty
        assertTrue(Start.until(() -> Screens.shows(questions, questions.getString(R.string.hilda_request_form_not_filled_message))));
        ((EditText) question(questions, 1).findViewById(R.id.free_text_answer)).setText("Bandung");
        Start.tap(questions.findViewById(R.id.action_next));
        ((EditText) question(questions, 2).findViewById(R.id.free_text_answer)).setText("250");
        Start.tap(questions.findViewById(R.id.action_next));
        View venue = question(questions, 3);
        ((EditText) venue.findViewById(R.id.free_text_answer)).setText("Grand Aula"); // "Yes" comes picked
        Start.tap(Screens.find(venue, "Not yet"));
        assertTrue(Start.until(() -> venue.findViewById(R.id.free_text_answer) == null));
        Start.tap(questions.findViewById(R.id.action_next));
        for (String vendor : new String[] {"Photography", "Wedding dress", "Decoration"}) {
            Start.tap(Screens.find(question(questions, 4), vendor));
        }
        Start.tap(questions.findViewById(R.id.action_next));
        Activity register = Start.follow(questions);
        assertEquals(HildaEmailRegistrationActivity.class, register.getClass());
        EditText phone = register.findViewById(R.id.phone_number_field);
        phone.setText("");
        Start.tap(register.findViewById(R.id.action_next));
        assertTrue(Start.until(() -> Screens.shows(register, register.getString(R.string.hilda_request_phone_is_empty_error_message))));
        phone.setText("8131112222");
        Start.tap(register.findViewById(R.id.action_next));
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog));
        Activity verify = Start.follow(register);
        assertEquals(VerifyPhoneNumberActivity.class, verify.getClass());
        // the answers as given reach Hilda (the first vendor comes picked)
        assertEquals("[{\"id\":1,\"response\":[\"" + typed.getText() + "\"]},{\"id\":2,\"response\":[\"Bandung\"]},"
                + "{\"id\":3,\"response\":[250.0]},{\"id\":4,\"response\":[42]},{\"id\":6,\"response\":[61,63,64,65]}]",
                servers.backend().invitationAnswersOf("dewi@example.com"));
        assertTrue("code sent", Start.until(() -> servers.backend().lastCodeFor(PHONE) != null));
        String code = servers.backend().lastCodeFor(PHONE);

        Start.tap(verify.findViewById(R.id.verifyPhoneIssueTextView)); // no code? customer support
        Activity support = Start.follow(verify);
        assertEquals(CustomerSupportActivity.class, support.getClass());
        Start.tap(support.findViewById(R.id.button_send_report));
        assertTrue(Start.until(() -> Screens.shows(support, support.getString(R.string.error_not_filled))));
        ((EditText) support.findViewById(R.id.edit_text_customer_support_detail)).setText("No code came");
        Start.tap(support.findViewById(R.id.button_send_report));
        Intent mail = shadowOf(support).peekNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(support.getString(R.string.email_hilda_support), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("No code came", mail.getStringExtra(Intent.EXTRA_TEXT));
        Start.follow(support); // the mail app is not the app's
        Start.tap(support.findViewById(R.id.text_view_toolbar_left_button));
        assertEquals(verify, Start.follow(support));

        EditText codeField = verify.findViewById(R.id.verifyPhoneCodeEditText);
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        Start.tap(verify.findViewById(R.id.verifyPhoneButton));
        assertTrue(Start.until(() -> Screens.shows(verify, verify.getString(R.string.error_verification_code_invalid))));
        codeField.setText(code);
        Start.tap(verify.findViewById(R.id.verifyPhoneButton));
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.buttonOneButtonDialog) != null));
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonOneButtonDialog));
        Activity hilda = Start.follow(verify);
        assertEquals(MainMenuActivity.class, hilda.getClass());
        assertTrue(Start.until(() -> slidIn(hilda.findViewById(R.id.viewPagerMainMenu), hilda.findViewById(R.id.learn_more_button))));
    }

    @Test
    @Config(qualifiers = "in-w360dp-h640dp-xhdpi") // the phone is set to Indonesian
    public void aThousandGuestsStayAThousandInBahasaIndonesia() {
        Activity questions = questionsWithADate();
        Start.tap(questions.findViewById(R.id.action_next));
        ((EditText) question(questions, 1).findViewById(R.id.free_text_answer)).setText("Bandung");
        Start.tap(questions.findViewById(R.id.action_next));
        AppCompatNumberEditText guests = question(questions, 2).findViewById(R.id.free_text_answer);
        guests.setText("1500");
        // the grouping the field puts in is taken out again: 1500 guests, not 1.5
        assertEquals("1,500", guests.getText().toString());
        assertEquals(1500.0, guests.getNumber(), 0.0);
    }
}
