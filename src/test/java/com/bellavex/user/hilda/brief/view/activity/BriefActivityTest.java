package com.bellavex.user.hilda.brief.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.view.HildaHomeActivity;
import com.bellavex.user.mvp.Shown;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Hilda briefs: the brief Hilda sent in Ana's chat opens its form; "next" on an
 * unanswered question shows its message; answered, the last page asks to confirm sending the
 * brief; submitted, the chat comes back, and the brief opened again shows the summary of the answers.
 * A photography brief, a category Ana has answered before, asks her to choose between a new and a
 * previous brief; her previous brief shows the style she chose, and sent as the new one's answers
 * it fills the new brief's summary. Fitri, whose Hilda application is still pending (no full
 * access), is told she can't answer the brief Hilda sent her. With the servers down, the list of
 * previous briefs, the one chosen and the sending of it each end in the connection error (these
 * run first, on the briefs as the stand-ins start with them).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BriefActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static EditText shownEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = shownEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the answer into the question on the screen and taps next. */
    private static void answer(Activity brief, String text) {
        ViewPager pages = brief.findViewById(R.id.view_pager_brief);
        int page = pages.getCurrentItem();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == page * pages.getWidth()) { // the current question's page
                shownEditText(pages.getChildAt(i)).setText(text);
            }
        }
        Start.tap(brief.findViewById(R.id.button_brief_next));
    }

    /** Ana's Hilda chat: its photography brief asks her to choose between a new and a previous brief. */
    private static Activity choosePhotographyBrief() {
        Activity chat = Screens.hildaChat("ana@example.com", "ana12345");
        Start.tap(Screens.scrollTo(chat, "Prewedding photographer brief"));
        Activity choose = Start.follow(chat);
        assertEquals(ChooseBriefActivity.class, choose.getClass());
        return choose;
    }

    /** From the choice, her previous briefs; the photography one shown. */
    private static Activity previousPhotographyBrief(Activity choose) {
        Start.tap(choose.findViewById(R.id.button_prev_brief));
        Activity previous = Start.follow(choose);
        assertEquals(BriefPreviousActivity.class, previous.getClass());
        Start.untilShown(previous, "Photography");
        return previous;
    }

    private static boolean toldConnectionError(Activity screen) {
        return Start.until(() -> ShadowToast.showedToast(screen.getString(R.string.error_connection)));
    }

    @Test
    public void anUnloadedListOfPreviousBriefsSaysSo() throws Exception {
        Activity choose = choosePhotographyBrief();
        Start.takeDown(servers);
        try {
            Start.tap(choose.findViewById(R.id.button_prev_brief));
            Activity previous = Start.follow(choose);
            assertEquals(BriefPreviousActivity.class, previous.getClass());
            assertTrue(toldConnectionError(previous));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    @Test
    public void anUnloadedPreviousBriefSaysSo() throws Exception {
        Activity previous = previousPhotographyBrief(choosePhotographyBrief());
        Start.takeDown(servers);
        try {
            Start.tap(Screens.find(previous, "Photography"));
            assertTrue(toldConnectionError(previous));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    @Test
    public void anUnsentPreviousBriefSaysSo() throws Exception {
        Activity previous = previousPhotographyBrief(choosePhotographyBrief());
        Start.tap(Screens.find(previous, "Photography"));
        Start.untilShown(previous, "Candid");
        Start.takeDown(servers);
        try {
            Start.tap(Shown.tapForDialog(previous.findViewById(R.id.button_submit)).findViewById(R.id.button_submit));
            assertTrue(toldConnectionError(previous));
            assertTrue(Start.until(() -> !ShadowDialog.getLatestDialog().isShowing())); // the progress gone
            assertTrue(previous.findViewById(R.id.button_submit).isShown()); // the summary stays, to send again
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    @Test
    public void briefFromTheChatIsAnsweredThenSummarised() {
        Activity hilda = Screens.hildaChat("ana@example.com", "ana12345");
        Start.tap(Screens.scrollTo(hilda, "Wedding details"));
        Activity brief = Start.follow(hilda);
        assertEquals(BriefActivity.class, brief.getClass());
        Start.untilShown(brief, "Wedding city");

        Start.tap(brief.findViewById(R.id.button_brief_next));
        assertTrue(Start.until(() -> Screens.shows(brief, brief.getString(R.string.error_invitation_not_filled))));
        answer(brief, "Bali");
        ViewPager pages = brief.findViewById(R.id.view_pager_brief);
        assertTrue(Start.until(() -> pages.getCurrentItem() == 1));
        answer(brief, "200");
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        List<String> asked = Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.containsAll(Arrays.asList("Submit brief?",
                "Your answers will be sent. Do you want to submit this brief now?", "Cancel", "Submit")));
        Start.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_submit));
        Activity chat = Start.follow(brief);
        assertEquals(HildaHomeActivity.class, chat.getClass());

        Start.tap(Screens.scrollTo(chat, "Wedding details"));
        Activity summary = Start.follow(chat);
        assertEquals(BriefSummaryActivity.class, summary.getClass());
        assertTrue(Start.untilShown(summary, "Bali").contains("200"));

        Start.tap(summary.findViewById(R.id.toolbar_left_button));
        assertEquals(chat, Start.follow(summary));
        Start.tap(Screens.scrollTo(chat, "Prewedding photographer brief"));
        Activity choose = Start.follow(chat);
        assertEquals(ChooseBriefActivity.class, choose.getClass());
        assertTrue(choose.findViewById(R.id.button_new_brief).isShown());
        Start.tap(choose.findViewById(R.id.button_prev_brief));
        Activity previous = Start.follow(choose);
        assertEquals(BriefPreviousActivity.class, previous.getClass());
        Start.untilShown(previous, "Photography");
        Start.tap(Screens.find(previous, "Photography"));
        List<String> answers = Start.untilShown(previous, "Candid");
        assertTrue(answers.toString(), answers.contains("Candid") && answers.contains("8"));

        Start.tap(Shown.tapForDialog(previous.findViewById(R.id.button_submit)).findViewById(R.id.button_submit));
        assertTrue(Start.until(() -> !ShadowDialog.getLatestDialog().isShowing())); // sent
        Start.tap(previous.findViewById(R.id.toolbar_left_button)); // the list of previous briefs
        Start.tap(previous.findViewById(R.id.toolbar_left_button));
        assertEquals(choose, Start.follow(previous));
        Start.tap(choose.findViewById(R.id.toolbar_left_button));
        assertEquals(chat, Start.follow(choose));
        Start.tap(Screens.scrollTo(chat, "Prewedding photographer brief"));
        Activity sent = Start.follow(chat);
        assertEquals(BriefSummaryActivity.class, sent.getClass());
        assertTrue(Start.untilShown(sent, "Candid").contains("8"));
    }

    @Test
    public void withoutFullAccessTheBriefCantBeAnswered() {
        Activity menu = Screens.signIn("fitri@example.com", "fitri12345");
        Start.tap(menu.findViewById(R.id.buttonChat));
        Activity chats = Start.follow(menu);
        Start.untilShown(chats, "Hilda");
        Start.tap(Screens.find(chats, "Hilda"));
        Activity hilda = Start.follow(chats);
        assertTrue(Start.until(() -> Screens.scrollTo(hilda, "Photographer brief") != null));
        Start.tap(Screens.scrollTo(hilda, "Photographer brief"));
        assertEquals(CantAnswerBriefActivity.class, Start.follow(hilda).getClass());
    }
}
