package com.bellavex.user.hilda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavex.user.Start;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the Hilda tests share: Ana or Budi signed in as the app does it, and waiting for a screen's work. */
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
     * Runs the main looper while background work goes on, until the condition holds (at most 15 s);
     * the screen's clock moves 100 ms a round, so that animations (a snackbar replacing another) end.
     */
    public static boolean until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Whether a text view of the screen (a snackbar's included) holds the text. */
    public static boolean shows(Activity screen, String text) {
        return holds(screen.getWindow().getDecorView(), text);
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
