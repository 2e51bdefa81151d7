package com.bellavex.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bellavex.deeplinking.Router;
import com.bellavex.stubs.server.StubServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The README's start command (not a test; run on its own with -Dtest=Start): starts the stand-in
 * servers of stubs/server, lets Robolectric host the app as Android would (UserApp from the
 * manifest, then the launcher's activity-alias, i.e. the splash screen), follows every screen the
 * app opens until it settles, saves that screen as target/screens/&lt;Activity&gt;.png and prints its
 * visible texts.
 * <ul>
 *   <li>-Dstart.link=URL opens the link as a tapped link does (VIEW intent, resolved through the
 *   manifest's filters to DeepLinkDispatcherActivity) instead of the launcher.</li>
 *   <li>-Dstart.login=EMAIL:PASSWORD signs in first through onboarding's login screen, then starts
 *   from the launcher again (e.g. ana@example.com:ana12345 of stubs/server/data).</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static final long QUIET_MS = 3000;
    private static final long TIMEOUT_MS = 60000;

    private static StubServers servers;

    /** How each screen that Start created came to be: its controller, the screen under it and how it was started. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final Intent intent;
        final int requestCode;
        final List<Intent> under;

        Screen(ActivityController<? extends Activity> controller, Screen caller, Intent intent, int requestCode, List<Intent> under) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.under = under;
        }

        /** The screen's activity: a new one once the app recreated it. */
        Activity activity() {
            return controller.get();
        }
    }

    /** The screens Start created and that have not gone, by each activity they had. */
    private static final Map<Activity, Screen> screens = new WeakHashMap<>();

    /** The screen on top, the one the user sees. */
    private static Screen top;

    private static Screen screenOf(Activity activity) {
        for (Screen screen : new ArrayList<>(screens.values())) {
            screens.putIfAbsent(screen.activity(), screen);
        }
        return activity == null ? null : screens.get(activity);
    }

    @BeforeClass
    public static void startServers() throws IOException {
        servers = StubServers.start(0, 0);
        servers.properties().forEach((name, value) -> System.out.println(name + "=" + value));
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void start() throws Exception {
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            int colon = login.indexOf(':');
            signIn(launch(), login.substring(0, colon), login.substring(colon + 1));
        }
        String link = System.getProperty("start.link", "");
        show(link.isEmpty() ? launch() : open(link));
    }

    /**
     * Takes the stand-in servers down as an outage does: the app still calls their addresses,
     * which now refuse.
     */
    public static void takeDown(StubServers servers) {
        Map<String, String> addresses = new HashMap<>(servers.properties());
        servers.close();
        addresses.forEach(System::setProperty);
    }

    /** Brings the stand-ins back after takeDown on the ports that they had, which the app's API clients keep. */
    public static StubServers bringBack() throws IOException {
        return StubServers.start(port("backend"), port("frontend"), port("pubnub"), port("algolia"));
    }

    /** The port of a stand-in's address, which takeDown leaves set. */
    private static int port(String name) {
        String address = System.getProperty("bellavex." + name);
        return Integer.parseInt(address.substring(address.lastIndexOf(':') + 1));
    }

    /** Starts the app from its launcher entry and returns the screen it settles on. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo found : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (found.activityInfo.enabled) {
                main.setClassName(found.activityInfo.packageName, found.activityInfo.name);
                return followOn(over(main)); // a slow answer keeps the splash past follow's quiet spell
            }
        }
        throw new IllegalStateException("no enabled launcher activity in the manifest");
    }

    /**
     * Opens a link as a tapped one and returns the screen it settles on; first waits (60 s at
     * most) until the app has the link's route, which it fetches when its first screen resumes.
     */
    public static Activity open(String link) {
        until(() -> {
            try {
                return Router.sharedRouter().paramsForUrl(link) != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.getPackageName());
        return follow(over(view));
    }

    /** Starts the intent's screen over the one on top, which pauses and stops as on a device. */
    private static Activity over(Intent intent) {
        Screen under = top != null && !top.activity().isFinishing() ? top : null;
        if (under != null) {
            under.controller.pause();
        }
        Activity started = startActivity(intent, under, -1, new ArrayList<>());
        if (under != null) {
            under.controller.stop();
        }
        return started;
    }

    /**
     * The app goes, as its process ends at the end of a test: every screen Start created is
     * destroyed, so that none of them takes the next test's events or answers.
     */
    public static void closeAll() {
        for (Screen screen : new java.util.HashSet<>(screens.values())) {
            try {
                screen.controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // paused, stopped or destroyed already
            }
        }
        screens.clear();
        top = null;
        // what the closing screens posted (a snackbar hands its turn back so) runs, as it would
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From onboarding: its login link, the login form filled and sent; returns the screen reached. */
    public static Activity signIn(Activity onboarding, String email, String password) {
        tap(onboarding.findViewById(R.id.textViewLogin));
        Activity login = follow(onboarding);
        ((TextView) login.findViewById(R.id.editTextEmail)).setText(email);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(password);
        tap(login.findViewById(R.id.buttonLogin));
        return followOn(login); // a slow answer keeps the login screen past follow's quiet spell
    }

    /** Like follow, waiting (60 s at most) until the screen has moved on; returns the screen reached. */
    private static Activity followOn(Activity screen) {
        Activity[] reached = {screen};
        until(() -> (reached[0] = follow(screen)) != screen);
        return reached[0];
    }

    /**
     * Taps the view as a user does: it must be shown and, scrolled to as a user would, on the
     * screen; the tap goes to it or, when it takes no clicks, to the nearest ancestor that does,
     * which must be enabled. Fails the test otherwise.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("no such view on the screen");
        }
        if (!view.isShown()) {
            throw new AssertionError(name(view) + " is not shown");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError(name(view) + " is not on the screen");
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                if (!list.isEnabled()) {
                    throw new AssertionError(name(list) + " is not enabled");
                }
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            throw new AssertionError("nothing takes a tap on " + name(view));
        }
        if (!target.isEnabled()) {
            throw new AssertionError(name(target) + " is not enabled");
        }
        target.performClick();
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName() + text;
        }
    }

    /**
     * Runs the main thread and the app's background work, starting each activity the app starts,
     * until no new screen comes for a while; returns the last one. A screen that finishes hands
     * its result to the screen that started it for one, as Android does, and the screen under it
     * comes back.
     */
    public static Activity follow(Activity current) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Screen shown = screenOf(current);
            if (shown != null) {
                current = shown.activity();
            }
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null) {
                // Robolectric hands out the latest start first: that one is on top. Starts queued
                // before it (the back stack a TaskStackBuilder puts under it) are not created
                // until the user goes back, as on a device.
                List<Intent> under = new ArrayList<>();
                for (ShadowActivity.IntentForResult below; (below = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
                    under.add(0, below.intent);
                }
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    continue;
                }
                // A screen that finishes as it starts the next one goes; the next one goes over
                // the screen under it, and no result comes back to it.
                boolean going = current.isFinishing();
                if (shown != null) {
                    shown.controller.pause();
                }
                Screen caller = going && shown != null ? shown.caller : shown;
                Activity started = startActivity(next.intent, caller, going ? -1 : next.requestCode, under);
                if (started != null) {
                    if (shown != null) {
                        shown.controller.stop();
                        if (going) {
                            forget(shown);
                            shown.controller.destroy();
                        }
                    }
                    current = started;
                } else if (shown != null) {
                    shown.controller.resume();
                }
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            } else if (current.isFinishing() && shown != null) {
                Activity back = goBack(shown);
                if (back == null) {
                    break;
                }
                current = back;
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            } else if (System.currentTimeMillis() > quietUntil) {
                break;
            } else {
                sleep();
            }
        }
        return current;
    }

    private static void forget(Screen gone) {
        screens.values().removeIf(screen -> screen == gone);
    }

    /**
     * The finishing screen goes: its result goes to the screen that started it for one, and the
     * screen under it comes back (created from the back stack if it was not yet); null when none is left.
     */
    private static Activity goBack(Screen gone) {
        forget(gone);
        Activity finishing = gone.activity();
        gone.controller.pause();
        Screen back = gone.caller;
        while (back != null && back.activity().isFinishing()) {
            back = back.caller;
        }
        Activity shown;
        if (!gone.under.isEmpty()) {
            Intent below = gone.under.remove(gone.under.size() - 1);
            shown = startActivity(below, back, -1, gone.under);
        } else if (back != null) {
            back.controller.restart();
            if (gone.requestCode >= 0 && back == gone.caller) {
                shadowOf(back.activity()).receiveResult(gone.intent, shadowOf(finishing).getResultCode(), shadowOf(finishing).getResultIntent());
            }
            back.controller.resume();
            top = back;
            shown = back.activity();
        } else {
            top = null;
            shown = null;
        }
        gone.controller.stop().destroy();
        return shown;
    }

    /**
     * Creates, starts and resumes the app's activity that the intent resolves to (null: not the
     * app's), started by caller (for a result when requestCode is not negative) over the back stack under.
     */
    @SuppressWarnings("unchecked")
    private static Activity startActivity(Intent intent, Screen caller, int requestCode, List<Intent> under) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = pm.resolveActivity(intent, 0);
            if (resolved == null || !resolved.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("leaves the app: " + intent);
                return null;
            }
            component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        String className = component.getClassName();
        try {
            ActivityInfo info = pm.getActivityInfo(component, 0);
            if (info.targetActivity != null) {
                className = info.targetActivity;
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            System.out.println("screen: " + className);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent).setComponent(component));
            top = new Screen(controller, caller, intent, requestCode, under);
            screens.put(controller.get(), top);
            return controller.setup().get();
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            System.out.println("leaves the app: " + intent);
            return null;
        }
    }

    /** Saves the screen as target/screens/&lt;name&gt;.png and prints its visible texts. */
    private static void show(Activity screen) throws IOException {
        File png = screenshot(screen);
        System.out.println("screen " + screen.getClass().getName() + " saved to " + png);
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    static File screenshot(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, screen.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The texts of the shown text views (labels, buttons, inputs or their hints), top to bottom in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Runs the main thread (its clock too) and the app's background work until done holds, 60 s at
     * most (room for a loaded machine); returns whether it holds.
     */
    public static boolean until(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            sleep();
        }
        return true;
    }

    /** Like until, till the screen shows the text; returns the screen's texts. */
    public static List<String> untilShown(Activity screen, String text) {
        until(() -> texts(screen.getWindow().getDecorView()).contains(text));
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * Draws every shown window as a display does, once; the host draws no frames of its own, and
     * what moves on only as it is drawn (a pager's page change, a scroller) would stand still.
     */
    private static void frame() {
        for (View window : new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews())) {
            if (window.isShown() && window.getWidth() > 0 && window.getHeight() > 0) {
                android.graphics.Picture picture = new android.graphics.Picture();
                window.draw(picture.beginRecording(window.getWidth(), window.getHeight()));
                picture.endRecording();
            }
        }
    }

    private static void sleep() {
        frame();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
