package com.bellavex.user.hilda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.robolectric.RuntimeEnvironment;

/** What the Hilda tests share: a user signed in as the app does it, the Hilda chat, and finding what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** From the launcher through onboarding's login screen; returns the screen the app settles on. */
    public static Activity signIn(String email, String password) {
        Activity reached = Start.signIn(Start.launch(), email, password);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the menu asked for after it settled: not the test's
        }
        return reached;
    }

    /**
     * Signed in from the launcher, the HILDA tab lists the chats; their Hilda row opens the Hilda
     * chat (HildaHomeActivity), returned once it shows Hilda's latest message, the consultancy-fee
     * card (the chat scrolls to its latest message once its history is in; when more of it comes
     * in after that, the user scrolls down to it).
     */
    public static Activity hildaChat(String email, String password) {
        return hildaChat(signIn(email, password));
    }

    /** From the main menu, as hildaChat(email, password). */
    public static Activity hildaChat(Activity menu) {
        Start.tap(find(menu, menu.getString(R.string.main_menu_tab_hilda)));
        Activity chats = Start.follow(menu);
        Start.untilShown(chats, "Hilda");
        Start.tap(find(chats, "Hilda"));
        Activity hilda = Start.follow(chats);
        if (!Start.until(() -> scrollTo(hilda, "IDR 1,100,000") != null)) {
            throw new AssertionError("the Hilda chat shows no messages");
        }
        return hilda;
    }

    /** Scrolls a chat's messages, as a user does, until the text shows; returns its view (null if none shows it). */
    public static TextView scrollTo(Activity chat, String text) {
        RecyclerView messages = chat.findViewById(R.id.recyclerview_chat);
        for (int i = messages.getAdapter() == null ? -1 : messages.getAdapter().getItemCount() - 1; i >= 0 && find(chat, text) == null; i--) {
            messages.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(chat, text);
    }

    /** A long press on a shown row of the list, as a user holds it. */
    public static void longPress(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null || !row.isShown()) {
            throw new AssertionError("row " + position + " is not shown");
        }
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getAdapter().getItemId(position));
    }

    /** Whether a text view of the screen (a snackbar's included) holds the text. */
    public static boolean shows(Activity screen, String text) {
        return holds(screen.getWindow().getDecorView(), text);
    }

    /** The shown text view of the screen whose text is the text (null when none is). */
    public static TextView find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
