/*
 * Binds annotated methods of a Fragment, Activity, Dialog, or any object with a root view to
 * Android view listeners through reflection, and builds interface proxies for HTTP APIs. A process
 * call walks the methods declared on the target's class and reads each listener annotation's view
 * id or ids. It then finds the view and installs a listener that calls back through an invoke
 * helper. For clicks, touches, focus, checks, ratings, item clicks and selections, the helpers
 * first post a ViewInteractionEvent on the default EventBus. process must run after the target's
 * views exist. The stop-typing debounce keeps one Timer per method in a shared map.
 */
package com.bellavex.android.annotation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.annotation.api.ApiInvocationHandler;
import com.bellavex.android.annotation.api.request.Authorization;
import com.bellavex.android.annotation.api.request.HttpRequest;
import com.bellavex.android.annotation.api.request.HttpRequestCache;
import com.bellavex.android.annotation.api.request.Localization;
import com.bellavex.android.annotation.tracker.ViewDataProvider;
import com.bellavex.android.annotation.tracker.ViewInteractionEvent;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Apart from the stop-typing timers, an instance holds no per-target state, so one instance can
 * process many targets. Each process call adds listeners to, or replaces listeners on, the views
 * it finds.
 */
public class BellavexAnnotation {

    /**
     * Holds the pending stop-typing Timer for each annotated method, keyed by Method.hashCode().
     * Each keystroke cancels the stored Timer and stores a fresh one, so only the newest Timer
     * under a key is left uncancelled.
     */
    private HashMap<Integer, Timer> textTimer = new HashMap<>();
    /**
     * Bound to the main looper when the instance is built, whichever thread builds it. Stop-typing
     * callbacks are posted through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a dynamic proxy that implements type. Every call on the proxy is routed to one
     * ApiInvocationHandler built from the given request, cache, authorization, localization and
     * Gson collaborators. type must be an interface, because Proxy.newProxyInstance throws
     * IllegalArgumentException for a class.
     */
    public <T> T generateApi(Context context, Class<T> type, HttpRequest httpRequest, HttpRequestCache httpRequestCache,
            Authorization authorization, Localization localization, Gson gsonBuilder) {

        // The unchecked cast holds because the proxy implements exactly type. The proxy is defined
        // in type's own class loader.
        T proxy = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
                new ApiInvocationHandler<T>(context, type, httpRequest, httpRequestCache, authorization, localization,
                        gsonBuilder));

        return proxy;
    }

    /**
     * Wires each annotated method declared directly on the fragment's class. Inherited methods are
     * not seen, because getDeclaredMethods skips superclasses. The fragment's view must already
     * exist, since every lookup goes through getView().
     */
    public void process(Fragment fragment) {
        // getDeclaredMethods returns methods in no fixed order. If two methods set the same
        // single-slot listener, such as a click listener, on one view, which method ends up wired
        // is not defined.
        for (final Method method : fragment.getClass().getDeclaredMethods()) {
            // Each annotation is tested on its own, so a method that carries several listener
            // annotations is wired once per annotation.
            if (method.isAnnotationPresent(OnClick.class)) {
                onClick(method, fragment);
            }
            if (method.isAnnotationPresent(OnItemClick.class)) {
                onItemClick(method, fragment);
            }
            if (method.isAnnotationPresent(OnTouch.class)) {
                onTouch(method, fragment);
            }
            // Text and scroll listeners are appended rather than replaced. Processing the same
            // target twice therefore makes those methods run twice per event, while click and
            // other set-style listeners simply replace the earlier ones.
            if (method.isAnnotationPresent(AfterTextChanged.class)) {
                afterTextChanged(method, fragment);
            }
            if (method.isAnnotationPresent(OnTextChanged.class)) {
                onTextChanged(method, fragment);
            }
            if (method.isAnnotationPresent(OnItemSelected.class)) {
                onItemSelected(method, fragment);
            }
            // The debounce creates its Timer entry here at wiring time, before any typing happens.
            if (method.isAnnotationPresent(OnStopTyping.class)) {
                onStopTyping(method, fragment);
            }
            if (method.isAnnotationPresent(OnRatingChanged.class)) {
                onRatingChanged(method, fragment);
            }
            if (method.isAnnotationPresent(OnFocusChange.class)) {
                onFocusChange(method, fragment);
            }
            if (method.isAnnotationPresent(OnTabChanged.class)) {
                onTabChanged(method, fragment);
            }
            if (method.isAnnotationPresent(OnScrolled.class)) {
                onScrolled(method, fragment);
            }
            if (method.isAnnotationPresent(OnCheckedChanged.class)) {
                onCheckedChange(method, fragment);
            }
        }
    }

    /**
     * Same dispatch as the fragment variant, but views are found through the activity's window.
     * Call it after setContentView; otherwise findViewById returns null and wiring throws
     * NullPointerException.
     */
    public void process(Activity activity) {
        for (final Method method : activity.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnClick.class)) {
                onClick(method, activity);
            }
            if (method.isAnnotationPresent(OnItemClick.class)) {
                onItemClick(method, activity);
            }
            if (method.isAnnotationPresent(OnTouch.class)) {
                onTouch(method, activity);
            }
            if (method.isAnnotationPresent(AfterTextChanged.class)) {
                afterTextChanged(method, activity);
            }
            if (method.isAnnotationPresent(OnTextChanged.class)) {
                onTextChanged(method, activity);
            }
            if (method.isAnnotationPresent(OnItemSelected.class)) {
                onItemSelected(method, activity);
            }
            if (method.isAnnotationPresent(OnStopTyping.class)) {
                onStopTyping(method, activity);
            }
            if (method.isAnnotationPresent(OnRatingChanged.class)) {
                onRatingChanged(method, activity);
            }
            if (method.isAnnotationPresent(OnFocusChange.class)) {
                onFocusChange(method, activity);
            }
            if (method.isAnnotationPresent(OnTabChanged.class)) {
                onTabChanged(method, activity);
            }
            if (method.isAnnotationPresent(OnScrolled.class)) {
                onScrolled(method, activity);
            }
            if (method.isAnnotationPresent(OnCheckedChanged.class)) {
                onCheckedChange(method, activity);
            }
        }
    }

    /**
     * Dialog variant. Views are found through Dialog.findViewById, so the dialog's content view
     * must already be set when this runs.
     */
    public void process(Dialog dialog) {
        for (final Method method : dialog.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnClick.class)) {
                onClick(method, dialog);
            }
            if (method.isAnnotationPresent(OnItemClick.class)) {
                onItemClick(method, dialog);
            }
            if (method.isAnnotationPresent(OnTouch.class)) {
                onTouch(method, dialog);
            }
            if (method.isAnnotationPresent(AfterTextChanged.class)) {
                afterTextChanged(method, dialog);
            }
            if (method.isAnnotationPresent(OnTextChanged.class)) {
                onTextChanged(method, dialog);
            }
            if (method.isAnnotationPresent(OnItemSelected.class)) {
                onItemSelected(method, dialog);
            }
            if (method.isAnnotationPresent(OnStopTyping.class)) {
                onStopTyping(method, dialog);
            }
            if (method.isAnnotationPresent(OnRatingChanged.class)) {
                onRatingChanged(method, dialog);
            }
            if (method.isAnnotationPresent(OnFocusChange.class)) {
                onFocusChange(method, dialog);
            }
            if (method.isAnnotationPresent(OnTabChanged.class)) {
                onTabChanged(method, dialog);
            }
            if (method.isAnnotationPresent(OnScrolled.class)) {
                onScrolled(method, dialog);
            }
            if (method.isAnnotationPresent(OnCheckedChanged.class)) {
                onCheckedChange(method, dialog);
            }
        }
    }

    /**
     * Variant for any object, such as a view holder. Annotations are read from the object's class,
     * ids are searched under the given view, and the annotated methods are invoked on the object.
     */
    public void process(Object object, View view) {
        for (final Method method : object.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(OnClick.class)) {
                onClick(method, object, view);
            }
            if (method.isAnnotationPresent(OnItemClick.class)) {
                onItemClick(method, object, view);
            }
            if (method.isAnnotationPresent(OnTouch.class)) {
                onTouch(method, object, view);
            }
            if (method.isAnnotationPresent(AfterTextChanged.class)) {
                afterTextChanged(method, object, view);
            }
            if (method.isAnnotationPresent(OnTextChanged.class)) {
                onTextChanged(method, object, view);
            }
            if (method.isAnnotationPresent(OnItemSelected.class)) {
                onItemSelected(method, object, view);
            }
            if (method.isAnnotationPresent(OnStopTyping.class)) {
                onStopTyping(method, object, view);
            }
            if (method.isAnnotationPresent(OnRatingChanged.class)) {
                onRatingChanged(method, object, view);
            }
            if (method.isAnnotationPresent(OnFocusChange.class)) {
                onFocusChange(method, object, view);
            }
            if (method.isAnnotationPresent(OnTabChanged.class)) {
                onTabChanged(method, object, view);
            }
            if (method.isAnnotationPresent(OnScrolled.class)) {
                onScrolled(method, object, view);
            }
            if (method.isAnnotationPresent(OnCheckedChanged.class)) {
                onCheckedChange(method, object, view);
            }
        }
    }

    /**
     * Attaches a scroll listener to every RecyclerView listed in the annotation. Each id gets its
     * own listener, and all of them call the same method.
     */
    private void onScrolled(final Method method, final Activity activity) {
        int[] ids = method.getAnnotation(OnScrolled.class).value();
        for (int id : ids) {
            // Throws ClassCastException if the id names a view that is not a RecyclerView. A
            // missing id yields null here, and the next call then throws NullPointerException.
            RecyclerView recyclerView = (RecyclerView) findViewById(id, activity);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dx and dy are the horizontal and vertical scroll amounts in pixels since the
                    // previous callback. RecyclerView also calls this with 0 and 0 when the
                    // visible range changes after a layout. No ViewInteractionEvent is posted for
                    // scrolling.
                    invokeOnScrolledMethod(method, activity, recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Fragment variant; the RecyclerViews are looked up under the fragment's root view.
     */
    private void onScrolled(final Method method, final Fragment fragment) {
        int[] ids = method.getAnnotation(OnScrolled.class).value();
        for (int id : ids) {
            RecyclerView recyclerView = (RecyclerView) findViewById(id, fragment);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    invokeOnScrolledMethod(method, fragment, recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Dialog variant; the RecyclerViews are looked up through the dialog's window.
     */
    private void onScrolled(final Method method, final Dialog dialog) {
        int[] ids = method.getAnnotation(OnScrolled.class).value();
        for (int id : ids) {
            RecyclerView recyclerView = (RecyclerView) findViewById(id, dialog);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    invokeOnScrolledMethod(method, dialog, recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Object variant; the annotated method is invoked on the object, not on the view.
     */
    private void onScrolled(final Method method, final Object object, View view) {
        int[] ids = method.getAnnotation(OnScrolled.class).value();
        for (int id : ids) {
            // Looked up under the supplied root view rather than under a window.
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    invokeOnScrolledMethod(method, object, recyclerView, dx, dy);
                }
            });
        }
    }

    /**
     * Debounces typing. The annotated method runs once the text has stayed unchanged for the
     * annotation's delay, and it receives the Editable. Only the single id from value() is used.
     */
    protected void onStopTyping(final Method method, final Fragment fragment) {
        Timer timer = new Timer();
        // Seeds the map so the first afterTextChanged has a timer to cancel. Without this entry,
        // get would return null and the first keystroke would throw NullPointerException.
        textTimer.put(method.hashCode(), timer);
        // Kept final so the anonymous watcher can read delay() on each keystroke.
        final OnStopTyping onStopTyping = method.getAnnotation(OnStopTyping.class);
        // Throws ClassCastException if the id names a view that is not a TextView.
        TextView textView = (TextView) findViewById(onStopTyping.value(), fragment);
        textView.addTextChangedListener(new TextWatcher() {
            /**
             * Handler invoked immediately before the text in the text view changes This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param count the length of text to change.
             * @param after the after.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            /**
             * Handler invoked immediately after the text in the text view changes. This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param before the before.
             * @param count the length of text in the changed range.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            /**
             * Handler invoked when the text is changed.
             *
             * @param s the content of the text view after the change.
             */
            @Override
            public void afterTextChanged(final Editable s) {
                // Cancels the countdown started by the previous keystroke. Example with delay 500:
                // edits at 0 ms and at 200 ms cancel the first timer, so the method runs once,
                // near 700 ms.
                textTimer.get(method.hashCode()).cancel();
                // A cancelled java.util.Timer cannot schedule again (schedule throws
                // IllegalStateException), so a new Timer replaces the old one instead of reusing
                // it.
                textTimer.put(method.hashCode(), new Timer());
                // delay() goes straight to Timer.schedule, so it is read as milliseconds. A
                // negative value makes schedule throw IllegalArgumentException. A delay of 0 still
                // runs the method asynchronously, after the keystroke returns.
                textTimer.get(method.hashCode()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own background thread, so the method is handed to
                        // the main thread, which owns the views. The Editable is the one handed to
                        // the last afterTextChanged before the delay ran out.
                        mainHandler.post(() -> invokeAfterTextChangedMethod(method, fragment, s));
                    }
                }, onStopTyping.delay());
            }
        });
    }

    /**
     * Activity variant of the stop-typing debounce. It shares textTimer with every other variant,
     * and entries are keyed only by the method's hash code, not by target.
     */
    protected void onStopTyping(final Method method, final Activity activity) {
        Timer timer = new Timer();
        textTimer.put(method.hashCode(), timer);
        final OnStopTyping onStopTyping = method.getAnnotation(OnStopTyping.class);
        TextView textView = (TextView) findViewById(onStopTyping.value(), activity);
        textView.addTextChangedListener(new TextWatcher() {
            /**
             * Handler invoked immediately before the text in the text view changes This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param count the length of text to change.
             * @param after the after.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            /**
             * Handler invoked immediately after the text in the text view changes. This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param before the before.
             * @param count the length of text in the changed range.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            /**
             * Handler invoked when the text is changed.
             *
             * @param s the content of the text view after the change.
             */
            @Override
            public void afterTextChanged(final Editable s) {
                textTimer.get(method.hashCode()).cancel();
                textTimer.put(method.hashCode(), new Timer());
                textTimer.get(method.hashCode()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Checked reflection failures are printed by invokeAfterTextChangedMethod
                        // on the main thread, not on the Timer thread.
                        mainHandler.post(() -> invokeAfterTextChangedMethod(method, activity, s));
                    }
                }, onStopTyping.delay());
            }
        });
    }

    /**
     * Dialog variant of the stop-typing debounce; the TextView is found through the dialog's
     * window.
     */
    protected void onStopTyping(final Method method, final Dialog dialog) {
        Timer timer = new Timer();
        textTimer.put(method.hashCode(), timer);
        final OnStopTyping onStopTyping = method.getAnnotation(OnStopTyping.class);
        TextView textView = (TextView) findViewById(onStopTyping.value(), dialog);
        textView.addTextChangedListener(new TextWatcher() {
            /**
             * Handler invoked immediately before the text in the text view changes This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param count the length of text to change.
             * @param after the after.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            /**
             * Handler invoked immediately after the text in the text view changes. This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param before the before.
             * @param count the length of text in the changed range.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            /**
             * Handler invoked when the text is changed.
             *
             * @param s the content of the text view after the change.
             */
            @Override
            public void afterTextChanged(final Editable s) {
                textTimer.get(method.hashCode()).cancel();
                textTimer.put(method.hashCode(), new Timer());
                textTimer.get(method.hashCode()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(() -> invokeAfterTextChangedMethod(method, dialog, s));
                    }
                }, onStopTyping.delay());
            }
        });
    }

    /**
     * Object variant of the stop-typing debounce; the method is invoked on the object after the
     * delay.
     */
    protected void onStopTyping(final Method method, final Object object, View view) {
        Timer timer = new Timer();
        textTimer.put(method.hashCode(), timer);
        final OnStopTyping onStopTyping = method.getAnnotation(OnStopTyping.class);
        // The TextView is searched under the supplied root view.
        TextView textView = (TextView) view.findViewById(onStopTyping.value());
        textView.addTextChangedListener(new TextWatcher() {
            /**
             * Handler invoked immediately before the text in the text view changes This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param count the length of text to change.
             * @param after the after.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            /**
             * Handler invoked immediately after the text in the text view changes. This
             * doesn't do anything.
             *
             * @param s the char sequence.
             * @param start the start index.
             * @param before the before.
             * @param count the length of text in the changed range.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            /**
             * Handler invoked when the text is changed.
             *
             * @param s the content of the text view after the change.
             */
            @Override
            public void afterTextChanged(final Editable s) {
                textTimer.get(method.hashCode()).cancel();
                textTimer.put(method.hashCode(), new Timer());
                // Each keystroke creates a new Timer, and each Timer starts its own background
                // thread when constructed.
                textTimer.get(method.hashCode()).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(() -> invokeAfterTextChangedMethod(method, object, s));
                    }
                }, onStopTyping.delay());
            }
        });
    }

    /**
     * Sets the TabHost's only tab change listener, replacing any earlier one. The annotated method
     * receives the tag string of the newly selected tab.
     */
    protected void onTabChanged(final Method method, final Fragment fragment) {
        OnTabChanged onTabChanged = method.getAnnotation(OnTabChanged.class);
        TabHost tabHost = (TabHost) findViewById(onTabChanged.value(), fragment);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // No ViewInteractionEvent is posted for tab changes. The method must take a single
                // String.
                invokeOnTabChangedMethod(method, fragment, tabId);
            }

        });
    }

    /**
     * Activity variant; the TabHost is found through the activity's window.
     */
    protected void onTabChanged(final Method method, final Activity activity) {
        OnTabChanged onTabChanged = method.getAnnotation(OnTabChanged.class);
        TabHost tabHost = (TabHost) findViewById(onTabChanged.value(), activity);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                invokeOnTabChangedMethod(method, activity, tabId);
            }

        });
    }

    /**
     * Dialog variant; the TabHost is found through the dialog's window.
     */
    protected void onTabChanged(final Method method, final Dialog dialog) {
        OnTabChanged onTabChanged = method.getAnnotation(OnTabChanged.class);
        TabHost tabHost = (TabHost) findViewById(onTabChanged.value(), dialog);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                invokeOnTabChangedMethod(method, dialog, tabId);
            }

        });
    }

    /**
     * Object variant; the TabHost is searched under the supplied root view.
     */
    protected void onTabChanged(final Method method, final Object object, View view) {
        OnTabChanged onTabChanged = method.getAnnotation(OnTabChanged.class);
        TabHost tabHost = (TabHost) view.findViewById(onTabChanged.value());
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                invokeOnTabChangedMethod(method, object, tabId);
            }

        });
    }

    /**
     * Replaces the RatingBar's change listener. fromUser is true for a user drag and false for a
     * rating set in code; both cases reach the annotated method.
     */
    protected void onRatingChanged(final Method method, final Fragment fragment) {
        OnRatingChanged onRatingChanged = method.getAnnotation(OnRatingChanged.class);
        RatingBar rateBar = (RatingBar) findViewById(onRatingChanged.value(), fragment);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // rating is a float in star units, for example 3.5 on a bar that steps in halves.
                invokeOnRatingChangedMethod(method, fragment, ratingBar, rating, fromUser);
            }
        });
    }

    /**
     * Activity variant; the RatingBar is found through the activity's window.
     */
    protected void onRatingChanged(final Method method, final Activity activity) {
        OnRatingChanged onRatingChanged = method.getAnnotation(OnRatingChanged.class);
        RatingBar rateBar = (RatingBar) findViewById(onRatingChanged.value(), activity);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                invokeOnRatingChangedMethod(method, activity, ratingBar, rating, fromUser);
            }
        });
    }

    /**
     * Dialog variant; the RatingBar is found through the dialog's window.
     */
    protected void onRatingChanged(final Method method, final Dialog dialog) {
        OnRatingChanged onRatingChanged = method.getAnnotation(OnRatingChanged.class);
        RatingBar rateBar = (RatingBar) findViewById(onRatingChanged.value(), dialog);
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                invokeOnRatingChangedMethod(method, dialog, ratingBar, rating, fromUser);
            }
        });
    }

    /**
     * Object variant; the RatingBar is searched under the supplied root view.
     */
    protected void onRatingChanged(final Method method, final Object object, View view) {
        OnRatingChanged onRatingChanged = method.getAnnotation(OnRatingChanged.class);
        RatingBar rateBar = (RatingBar) view.findViewById(onRatingChanged.value());
        rateBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                invokeOnRatingChangedMethod(method, object, ratingBar, rating, fromUser);
            }
        });
    }

    /**
     * In this fragment variant, the annotated method's Boolean result is handed back to the
     * framework. Returning true consumes the touch, so later handling such as a click does not
     * happen for that event.
     */
    protected void onTouch(final Method method, final Fragment fragment) {
        OnTouch onTouch = method.getAnnotation(OnTouch.class);
        View touchView = findViewById(onTouch.value(), fragment);
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The annotated method must return boolean or Boolean and take (View,
                // MotionEvent), because invokeOnTouchMethod casts its result to Boolean.
                return invokeOnTouchMethod(method, fragment, v, event);
            }
        });
    }

    /**
     * Activity variant; the touch is always reported as not consumed.
     */
    protected void onTouch(final Method method, final Activity activity) {
        OnTouch onTouch = method.getAnnotation(OnTouch.class);
        View touchView = findViewById(onTouch.value(), activity);
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                invokeOnTouchMethod(method, activity, v, event);
                // The method's result is dropped and false is returned, so the view still handles
                // the touch itself, for example as a click or a scroll.
                return false;
            }
        });
    }

    /**
     * Dialog variant; the touch is always reported as not consumed.
     */
    protected void onTouch(final Method method, final Dialog dialog) {
        OnTouch onTouch = method.getAnnotation(OnTouch.class);
        View touchView = findViewById(onTouch.value(), dialog);
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The annotated method's return value is ignored here.
                invokeOnTouchMethod(method, dialog, v, event);
                return false;
            }
        });
    }

    /**
     * Variant for any object; the view is looked up under the given root view.
     */
    protected void onTouch(final Method method, final Object object, View view) {
        OnTouch onTouch = method.getAnnotation(OnTouch.class);
        View touchView = view.findViewById(onTouch.value());
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The annotated method's return value is ignored, and the touch keeps propagating.
                invokeOnTouchMethod(method, object, v, event);
                return false;
            }
        });
    }

    /**
     * Chooses one of two wirings. A LinearLayout gets click listeners on its children; any other
     * view is cast to AdapterView and uses its item click listener. A view that is neither throws
     * ClassCastException.
     */
    protected void onItemClick(final Method method, final Fragment fragment) {
        OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
        View view = findViewById(onItemClick.value(), fragment);

        // The LinearLayout test comes first, because a LinearLayout is not an AdapterView and the
        // cast below would fail on it.
        if (view instanceof LinearLayout) {
            onChildClick(view, method, fragment);
        } else {
            onAdapterItemClick((AdapterView<?>) view, method, fragment);
        }
    }

    /**
     * Activity variant; the view is found through the activity's window.
     */
    protected void onItemClick(final Method method, final Activity activity) {
        OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
        View view = findViewById(onItemClick.value(), activity);

        if (view instanceof LinearLayout) {
            onChildClick(view, method, activity);
        } else {
            onAdapterItemClick((AdapterView<?>) view, method, activity);
        }
    }

    /**
     * Dialog variant; the view is found through the dialog's window.
     */
    protected void onItemClick(final Method method, final Dialog dialog) {
        OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
        View view = findViewById(onItemClick.value(), dialog);

        if (view instanceof LinearLayout) {
            onChildClick(view, method, dialog);
        } else {
            onAdapterItemClick((AdapterView<?>) view, method, dialog);
        }
    }

    /**
     * Object variant. The local v is the target view, while view is the root it is searched under.
     */
    protected void onItemClick(final Method method, final Object object, View view) {
        OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
        View v = view.findViewById(onItemClick.value());

        if (v instanceof LinearLayout) {
            onChildClick(v, method, object);
        } else {
            onAdapterItemClick((AdapterView<?>) v, method, object);
        }
    }

    /**
     * Makes each child of a LinearLayout act as a list item. The annotated method receives the
     * child, its position and an id of 0, because a plain layout has no item ids.
     */
    protected void onChildClick(View view, final Method method, final Fragment fragment) {
        LinearLayout linearLayout = (LinearLayout) view;

        // This listener covers children added later. It replaces any hierarchy change listener
        // already set on the layout.
        linearLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(final View parent, final View child) {
                child.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read with indexOfChild at click time, so it follows the
                        // child's current index even after siblings are added or removed.
                        invokeOnItemClickMethod(method, fragment, child,
                                ((LinearLayout) parent).indexOfChild(child), 0);
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }

        });

        // Children present now get a position fixed at this moment. With three children, the
        // middle one reports 1.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final int position = i;
            linearLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invokeOnItemClickMethod(method, fragment, v, position, 0);
                }
            });
        }
    }

    /**
     * Activity variant of the child wiring, with the same position rules.
     */
    protected void onChildClick(View view, final Method method, final Activity activity) {
        LinearLayout linearLayout = (LinearLayout) view;

        linearLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(final View parent, final View child) {
                child.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        invokeOnItemClickMethod(method, activity, child,
                                ((LinearLayout) parent).indexOfChild(child), 0);
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }

        });

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final int position = i;
            linearLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invokeOnItemClickMethod(method, activity, v, position, 0);
                }
            });
        }
    }

    /**
     * Dialog variant of the child wiring, with the same position rules.
     */
    protected void onChildClick(View view, final Method method, final Dialog dialog) {
        LinearLayout linearLayout = (LinearLayout) view;

        linearLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(final View parent, final View child) {
                child.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        invokeOnItemClickMethod(method, dialog, child,
                                ((LinearLayout) parent).indexOfChild(child), 0);
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }

        });

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final int position = i;
            linearLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invokeOnItemClickMethod(method, dialog, v, position, 0);
                }
            });
        }
    }

    /**
     * Object variant of the child wiring; the annotated method is invoked on the object.
     */
    protected void onChildClick(View view, final Method method, final Object object) {
        LinearLayout linearLayout = (LinearLayout) view;

        linearLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

            @Override
            public void onChildViewAdded(final View parent, final View child) {
                child.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        invokeOnItemClickMethod(method, object, child,
                                ((LinearLayout) parent).indexOfChild(child), 0);
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }

        });

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final int position = i;
            linearLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invokeOnItemClickMethod(method, object, v, position, 0);
                }
            });
        }
    }

    /**
     * Replaces the AdapterView's item click listener. position and id come from the adapter, and
     * id is the adapter's item id for that row.
     */
    protected void onAdapterItemClick(AdapterView<?> view, final Method method, final Fragment fragment) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemClickMethod(method, fragment, view, position, id);
            }
        });
    }

    /**
     * Activity variant; the method is invoked on the activity.
     */
    protected void onAdapterItemClick(AdapterView<?> view, final Method method, final Activity activity) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemClickMethod(method, activity, view, position, id);
            }
        });
    }

    /**
     * Dialog variant; the method is invoked on the dialog.
     */
    protected void onAdapterItemClick(AdapterView<?> view, final Method method, final Dialog dialog) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemClickMethod(method, dialog, view, position, id);
            }
        });
    }

    /**
     * Object variant; the method is invoked on the object.
     */
    protected void onAdapterItemClick(AdapterView<?> view, final Method method, final Object object) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemClickMethod(method, object, view, position, id);
            }
        });
    }

    /**
     * Every id in the annotation is looked up under the root view and gets its own listener. All
     * listeners invoke the same method, which receives the clicked view so it can tell them apart.
     */
    protected void onClick(final Method method, final Object object, View view) {
        int[] ids = method.getAnnotation(OnClick.class).value();
        for (int id : ids) {
            // setOnClickListener replaces any earlier listener and also makes the view clickable.
            // A missing id returns null and throws NullPointerException here.
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    invokeOnClickMethod(method, object, v);
                }
            });
        }
    }

    /**
     * Fragment variant of the click loop; views are found under the fragment's root view.
     */
    protected void onClick(final Method method, final Fragment fragment) {
        int[] ids = method.getAnnotation(OnClick.class).value();
        for (int id : ids) {
            findViewById(id, fragment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    invokeOnClickMethod(method, fragment, view);
                }
            });
        }
    }

    /**
     * Activity variant of the click loop; views are found through the activity's window.
     */
    protected void onClick(final Method method, final Activity activity) {
        int[] ids = method.getAnnotation(OnClick.class).value();
        for (int id : ids) {
            findViewById(id, activity).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    invokeOnClickMethod(method, activity, view);
                }
            });
        }
    }

    /**
     * Dialog variant of the click loop; views are found through the dialog's window.
     */
    protected void onClick(final Method method, final Dialog dialog) {
        int[] ids = method.getAnnotation(OnClick.class).value();
        for (int id : ids) {
            findViewById(id, dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    invokeOnClickMethod(method, dialog, view);
                }
            });
        }
    }

    /**
     * Keeps any focus listener the view already has. That listener is called first, then the
     * annotated method, so wiring does not lose earlier focus handling.
     */
    protected void onFocusChange(final Method method, final Fragment fragment) {
        OnFocusChange onFocusChange = method.getAnnotation(OnFocusChange.class);
        View view = findViewById(onFocusChange.value(), fragment);
        // Captured once at wiring time. A focus listener set on the view later replaces this
        // wrapper, and with it the annotated method.
        final View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A view starts with no focus listener, so null here is the common case.
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                invokeOnFocusChangeMethod(method, fragment, v, hasFocus);
            }
        });
    }

    /**
     * Activity variant; the previous listener is chained the same way.
     */
    protected void onFocusChange(final Method method, final Activity activity) {
        OnFocusChange onFocusChange = method.getAnnotation(OnFocusChange.class);
        View view = findViewById(onFocusChange.value(), activity);
        final View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                invokeOnFocusChangeMethod(method, activity, v, hasFocus);
            }
        });
    }

    /**
     * Dialog variant; the previous listener is chained the same way.
     */
    protected void onFocusChange(final Method method, final Dialog dialog) {
        OnFocusChange onFocusChange = method.getAnnotation(OnFocusChange.class);
        View view = findViewById(onFocusChange.value(), dialog);
        final View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                invokeOnFocusChangeMethod(method, dialog, v, hasFocus);
            }
        });
    }

    /**
     * Object variant. The callback parameter v shadows the outer v, and both refer to the same
     * view when focus changes.
     */
    protected void onFocusChange(final Method method, final Object object, View view) {
        OnFocusChange onFocusChange = method.getAnnotation(OnFocusChange.class);
        View v = view.findViewById(onFocusChange.value());
        final View.OnFocusChangeListener onFocusChangeListener = v.getOnFocusChangeListener();
        v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                invokeOnFocusChangeMethod(method, object, v, hasFocus);
            }
        });
    }

    /**
     * Only CheckBox views are wired. An id that resolves to any other view, or to null for a
     * missing id, is skipped without error.
     */
    protected void onCheckedChange(final Method method, final Fragment fragment) {
        int[] ids = method.getAnnotation(OnCheckedChanged.class).value();
        for (int id : ids) {
            View view = findViewById(id, fragment);
            // The instanceof test also rejects null, so a missing id never throws here.
            if (view instanceof CheckBox) {
                ((CheckBox) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // isChecked is the new state after the change, whether the user toggled it
                        // or it was set in code.
                        invokeOnCheckedChangedMethod(method, fragment, buttonView, isChecked);
                    }
                });
            }
        }
    }

    /**
     * Activity variant; non-CheckBox ids are skipped.
     */
    protected void onCheckedChange(final Method method, final Activity activity) {
        int[] ids = method.getAnnotation(OnCheckedChanged.class).value();
        for (int id : ids) {
            View view = findViewById(id, activity);
            if (view instanceof CheckBox) {
                ((CheckBox) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        invokeOnCheckedChangedMethod(method, activity, buttonView, isChecked);
                    }
                });
            }
        }
    }

    /**
     * Dialog variant; non-CheckBox ids are skipped.
     */
    protected void onCheckedChange(final Method method, final Dialog dialog) {
        int[] ids = method.getAnnotation(OnCheckedChanged.class).value();
        for (int id : ids) {
            View view = findViewById(id, dialog);
            if (view instanceof CheckBox) {
                ((CheckBox) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        invokeOnCheckedChangedMethod(method, dialog, buttonView, isChecked);
                    }
                });
            }
        }
    }

    /**
     * Object variant; ids are searched under the supplied root view.
     */
    protected void onCheckedChange(final Method method, final Object object, View view) {
        int[] ids = method.getAnnotation(OnCheckedChanged.class).value();
        for (int id : ids) {
            View v = view.findViewById(id);
            if (v instanceof CheckBox) {
                ((CheckBox) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        invokeOnCheckedChangedMethod(method, object, buttonView, isChecked);
                    }
                });
            }
        }
    }

    /**
     * Adds a watcher to each listed TextView. After every edit, with no debounce, the watcher
     * passes the Editable to the method on the thread that changed the text.
     */
    protected void afterTextChanged(final Method method, final Fragment fragment) {
        int[] ids = method.getAnnotation(AfterTextChanged.class).value();
        for (int id : ids) {
            ((TextView) findViewById(id, fragment)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Editing s inside the annotated method fires afterTextChanged again, so the
                    // method must stop changing it at some point to avoid an endless loop.
                    invokeAfterTextChangedMethod(method, fragment, s);
                }
            });
        }
    }

    /**
     * Activity variant; one watcher is added per listed id.
     */
    protected void afterTextChanged(final Method method, final Activity activity) {
        int[] ids = method.getAnnotation(AfterTextChanged.class).value();
        for (int id : ids) {
            ((TextView) findViewById(id, activity)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing
                }

                @Override
                public void afterTextChanged(Editable s) {
                    invokeAfterTextChangedMethod(method, activity, s);
                }
            });
        }
    }

    /**
     * Dialog variant; one watcher is added per listed id.
     */
    protected void afterTextChanged(final Method method, final Dialog dialog) {
        int[] ids = method.getAnnotation(AfterTextChanged.class).value();
        for (int id : ids) {
            ((TextView) findViewById(id, dialog)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing
                }

                @Override
                public void afterTextChanged(Editable s) {
                    invokeAfterTextChangedMethod(method, dialog, s);
                }
            });
        }
    }

    /**
     * Object variant; a missing id yields a null cast and throws NullPointerException on
     * addTextChangedListener.
     */
    protected void afterTextChanged(final Method method, final Object object, View view) {
        int[] ids = method.getAnnotation(AfterTextChanged.class).value();
        for (int id : ids) {
            ((TextView) view.findViewById(id)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Nothing
                }

                @Override
                public void afterTextChanged(Editable s) {
                    invokeAfterTextChangedMethod(method, object, s);
                }
            });
        }
    }

    /**
     * Single-id watcher that forwards onTextChanged's arguments unchanged: count new characters
     * starting at start replaced before old ones. Example: typing c after ab gives start 2, before
     * 0, count 1.
     */
    protected void onTextChanged(final Method method, final Fragment fragment) {
        OnTextChanged onTextChanged = method.getAnnotation(OnTextChanged.class);
        ((TextView) findViewById(onTextChanged.value(), fragment)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No ViewInteractionEvent is posted for text edits. The method must take
                // (CharSequence, int, int, int).
                invokeOnTextChangedMethod(method, fragment, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing
            }
        });
    }

    /**
     * Activity variant; only the single id from value() is watched.
     */
    protected void onTextChanged(final Method method, final Activity activity) {
        OnTextChanged onTextChanged = method.getAnnotation(OnTextChanged.class);
        ((TextView) findViewById(onTextChanged.value(), activity)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invokeOnTextChangedMethod(method, activity, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing
            }
        });
    }

    /**
     * Dialog variant; only the single id from value() is watched.
     */
    protected void onTextChanged(final Method method, final Dialog dialog) {
        OnTextChanged onTextChanged = method.getAnnotation(OnTextChanged.class);
        ((TextView) findViewById(onTextChanged.value(), dialog)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invokeOnTextChangedMethod(method, dialog, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing
            }
        });
    }

    /**
     * Object variant; the TextView is searched under the supplied root view.
     */
    protected void onTextChanged(final Method method, final Object object, View view) {
        OnTextChanged onTextChanged = method.getAnnotation(OnTextChanged.class);
        ((TextView) view.findViewById(onTextChanged.value())).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invokeOnTextChangedMethod(method, object, s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing
            }
        });
    }

    /**
     * Replaces the AdapterView's selection listener. onNothingSelected is ignored, so a cleared
     * selection never reaches the annotated method.
     */
    protected void onItemSelected(final Method method, final Fragment fragment) {
        OnItemSelected onItemSelected = method.getAnnotation(OnItemSelected.class);
        AdapterView<?> adapterView = (AdapterView<?>) findViewById(onItemSelected.value(), fragment);
        adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // view is the selected row's view, and id is the adapter's item id for that
                // position.
                invokeOnItemSelectedMethod(method, fragment, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Activity variant; the AdapterView is found through the activity's window.
     */
    protected void onItemSelected(final Method method, final Activity activity) {
        OnItemSelected onItemSelected = method.getAnnotation(OnItemSelected.class);
        AdapterView<?> adapterView = (AdapterView<?>) findViewById(onItemSelected.value(), activity);
        adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemSelectedMethod(method, activity, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Dialog variant; the AdapterView is found through the dialog's window.
     */
    protected void onItemSelected(final Method method, final Dialog dialog) {
        OnItemSelected onItemSelected = method.getAnnotation(OnItemSelected.class);
        AdapterView<?> adapterView = (AdapterView<?>) findViewById(onItemSelected.value(), dialog);
        adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemSelectedMethod(method, dialog, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Object variant. The callback's view parameter shadows the root view parameter inside the
     * listener.
     */
    protected void onItemSelected(final Method method, final Object object, View view) {
        OnItemSelected onItemSelected = method.getAnnotation(OnItemSelected.class);
        AdapterView<?> adapterView = (AdapterView<?>) view.findViewById(onItemSelected.value());
        adapterView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                invokeOnItemSelectedMethod(method, object, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Requires the fragment's view to exist. getView() returns null before onCreateView returns or
     * after the view is destroyed, and this line then throws NullPointerException.
     */
    protected View findViewById(int id, Fragment fragment) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Searches the activity's window content and returns null when no view has the id.
     */
    protected View findViewById(int id, Activity activity) {
        return activity.findViewById(id);
    }

    /**
     * Searches the dialog's window and returns null when no view has the id.
     */
    protected View findViewById(int id, Dialog dialog) {
        return dialog.findViewById(id);
    }

    /**
     * Every invoke helper calls the annotated method with a fixed parameter list; a click handler
     * may also take no parameter. A mismatched signature makes invoke throw
     * IllegalArgumentException, which is not caught. A private method makes it throw
     * IllegalAccessException, which is only printed.
     */
    protected void invokeOnClickMethod(final Method method, final Object object, final View view) {
        try {
            // A typed null gives the conditional below the type HashMap when the object supplies
            // no view data.
            HashMap<Object, String> hashMap = null;
            // The tracking event is posted before the method runs, so subscribers see the click
            // even if the method then throws.
            sendViewInteractionEvent(view, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            // Picks the call by parameter count: none, or one for the clicked View.
            if (method.getParameterTypes().length == 0) method.invoke(object); else method.invoke(object, view);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // An exception thrown by the annotated method arrives wrapped here and is only
            // printed, so it never reaches the click dispatcher.
            e.printStackTrace();
        }
    }

    /**
     * Posts an event on both focus gain and focus loss, then calls the method with (View,
     * boolean).
     */
    protected void invokeOnFocusChangeMethod(final Method method, final Object object, final View view,
            boolean hasFocus) {
        try {
            HashMap<Object, String> hashMap = null;
            sendViewInteractionEvent(view, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            method.invoke(object, view, hasFocus);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the method's Boolean. On a reflection failure it prints the error and returns false,
     * which leaves the touch unconsumed.
     */
    protected boolean invokeOnTouchMethod(final Method method, final Object object, final View view, MotionEvent event) {
        try {
            HashMap<Object, String> hashMap = null;
            // onTouch runs for every MotionEvent, so one drag posts an event for the down, for
            // each move and for the up.
            sendViewInteractionEvent(view, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            return (Boolean) method.invoke(object, view, event);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Like the tab and text helpers, this posts no tracking event and only calls the method, here
     * with (RecyclerView, int, int).
     */
    protected void invokeOnScrolledMethod(final Method method, final Object object, final RecyclerView recyclerView, int dx,
            int dy) {
        try {
            method.invoke(object, recyclerView, dx, dy);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the method with the tab's tag string only.
     */
    protected void invokeOnTabChangedMethod(final Method method, final Object object, final String tabId) {
        try {
            method.invoke(object, tabId);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an adapter event that carries the position, then calls the method with (View, int,
     * long). LinearLayout children arrive here with id 0.
     */
    protected void invokeOnItemClickMethod(final Method method, final Object object, final View view, int position, long id) {
        try {
            HashMap<Object, String> hashMap = null;
            sendAdapterViewInteractionEvent(view, position, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            method.invoke(object, view, position, id);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the four watcher arguments through unchanged; no event is posted.
     */
    protected void invokeOnTextChangedMethod(final Method method, final Object object, final CharSequence s, int start,
            int before, int count) {
        try {
            method.invoke(object, s, start, before, count);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached directly from afterTextChanged watchers and, for stop-typing, from a main-thread
     * post after the delay.
     */
    protected void invokeAfterTextChangedMethod(final Method method, final Object object, final Editable s) {
        try {
            method.invoke(object, s);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * The CompoundButton serves both as the tracked view and as the method's first argument.
     */
    protected void invokeOnCheckedChangedMethod(final Method method, final Object object, final CompoundButton compoundButton,
            boolean isChecked) {
        try {
            HashMap<Object, String> hashMap = null;
            sendViewInteractionEvent(compoundButton, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(compoundButton) : hashMap);
            method.invoke(object, compoundButton, isChecked);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an adapter event with the selected position before calling the method with (View, int,
     * long).
     */
    protected void invokeOnItemSelectedMethod(final Method method, final Object object, final View view, int position,
            long id) {
        try {
            HashMap<Object, String> hashMap = null;
            sendAdapterViewInteractionEvent(view, position, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            method.invoke(object, view, position, id);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an event for every rating change, including ratings set in code with fromUser false.
     */
    protected void invokeOnRatingChangedMethod(final Method method, final Object object, final RatingBar view, float rating,
            boolean fromUser) {
        try {
            HashMap<Object, String> hashMap = null;
            sendViewInteractionEvent(view, object instanceof ViewDataProvider ? ((ViewDataProvider) object).getViewData(view) : hashMap);
            method.invoke(object, view, rating, fromUser);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the view and its data in a ViewInteractionEvent and posts it on the process-wide
     * default EventBus. A null map from a non-provider is replaced with an empty map, so this path
     * never posts null data.
     */
    private void sendViewInteractionEvent(final View view, HashMap<Object, String> viewData) {
        if (viewData == null) {
            viewData = new HashMap<>();
        }
        final ViewInteractionEvent viewInteractionEvent = new ViewInteractionEvent(viewData, view);
        EventBus.getDefault().post(viewInteractionEvent);
    }

    /**
     * Same as sendViewInteractionEvent, but the event also carries the adapter or child position.
     */
    private void sendAdapterViewInteractionEvent(final View view, int position, HashMap<Object, String> viewData) {
        if (viewData == null) {
            viewData = new HashMap<>();
        }
        final ViewInteractionEvent viewInteractionEvent = new ViewInteractionEvent(viewData, view, position);
        EventBus.getDefault().post(viewInteractionEvent);
    }

}
