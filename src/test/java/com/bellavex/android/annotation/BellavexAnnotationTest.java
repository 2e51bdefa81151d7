/*
 * Checks under Robolectric that annotated handler methods get wired to an activity's views. Screen
 * builds a button and an edit field in code, calls process on itself in onCreate, and records each
 * handler call in package-private fields that the tests read back. Each test builds a fresh
 * activity with setup(), so process has already run before any view is touched. The click and
 * touch tests drive the views directly. The stop-typing test changes the text, waits, and then
 * drains the main looper before checking which thread ran the handler.
 */
package com.bellavex.android.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Screens bind their @OnClick / @OnTouch handlers with BellavexAnnotation.process(this) in onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellavexAnnotationTest {

    /**
     * Counters and captures belong to one activity instance and start at zero or null, so each
     * test sees only its own calls.
     */
    public static class Screen extends Activity {
        int clicks;
        View clicked;
        int touches;
        Thread stoppedTypingOn;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            Button button = new Button(this);
            // Ids come from android.R, so no app resources are needed, and the annotations below
            // name these same ids.
            button.setId(android.R.id.button1);
            EditText date = new EditText(this);
            date.setId(android.R.id.edit);
            layout.addView(button);
            layout.addView(date);
            setContentView(layout);
            // Runs after setContentView, when the views with the annotated ids are already in the
            // activity's hierarchy.
            new BellavexAnnotation().process(this);
        }

        @OnClick(android.R.id.button1)
        public void onClickSubmit(View view) {
            clicks++;
            clicked = view;
        }

        @OnTouch(android.R.id.edit)
        public boolean onTouchDate(View view, MotionEvent event) {
            touches++;
            // Returns false so the touch is not reported as consumed by this handler.
            return false;
        }

        /**
         * A delay of 100 lets the test's one-second sleep pass it ten times over.
         */
        @OnStopTyping(value = android.R.id.edit, delay = 100)
        public void onStopTypingDate(Editable text) {
            stoppedTypingOn = Thread.currentThread();
        }
    }

    @Test
    public void clickRunsTheAnnotatedMethod() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        View button = screen.findViewById(android.R.id.button1);

        button.performClick();

        assertEquals(1, screen.clicks);
        assertSame(button, screen.clicked);
    }

    @Test
    public void touchOnAnEditTextRunsTheAnnotatedMethod() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        long now = SystemClock.uptimeMillis();

        screen.findViewById(android.R.id.edit)
                .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));

        assertEquals(1, screen.touches);
    }

    @Test
    public void stopTypingRunsTheAnnotatedMethodOnTheMainThread() throws InterruptedException {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        ((EditText) screen.findViewById(android.R.id.edit)).setText("12/05/2025");
        // Sleeping lets the typing delay run out; idle then runs whatever was posted to the main
        // looper, and only after that is the handler expected to have run.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(Looper.getMainLooper().getThread(), screen.stoppedTypingOn);
    }
}
