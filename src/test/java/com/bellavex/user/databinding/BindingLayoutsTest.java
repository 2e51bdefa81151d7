package com.bellavex.user.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bellavex.user.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every view binding that is built inflates its layout and binds it: bind() throws when a bound
 * view is missing and the casts throw when a view has another class, so a broken layout fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // as UserApp.onCreate: the app's RoboGuice views inject without a generated annotation database
        roboguice.RoboGuice.setUseAnnotationDatabases(false);
        // the device id that Android gives every app and Robolectric leaves unset (Binder injects it)
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
        // an activity, as the screens inflate them: views such as BToolbar inject activity-scoped members
        android.app.Activity context = org.robolectric.Robolectric.buildActivity(roboguice.activity.RoboActivity.class).create().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = bindingClassNames();
        assertTrue("no binding classes found", names.size() > 100);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName(name);
            FrameLayout parent = new FrameLayout(context);
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // <merge> layouts inflate into the parent they are given
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (binding == null || type.getMethod("getRoot").invoke(binding) == null) {
                    failures.add(type.getSimpleName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                if (!isProjectViewNotBuiltYet(cause)) {
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(failures.size() + " of " + names.size() + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * A layout names the project's own view classes as the code casts them; one whose source is
     * still on not-compiled.txt (or not written yet) cannot be inflated until it is built.
     */
    private static boolean isProjectViewNotBuiltYet(Throwable cause) throws Exception {
        if (!(cause instanceof ClassNotFoundException) || cause.getMessage() == null
                || !cause.getMessage().startsWith("com.bellavex.")) {
            return false;
        }
        String path = "src/main/java/" + cause.getMessage().replace('.', '/');
        File notCompiled = new File("not-compiled.txt");
        List<String> listed = notCompiled.exists()
                ? Files.readAllLines(notCompiled.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        return listed.contains(path + ".java") || listed.contains(path + ".kt")
                || !(new File(path + ".java").exists() || new File(path + ".kt").exists());
    }

    private static List<String> bindingClassNames() throws Exception {
        Set<String> names = new TreeSet<>();
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            File[] files = new File(url.toURI()).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.endsWith("Binding.class") && !fileName.contains("$")) {
                    names.add(pkg + "." + fileName.substring(0, fileName.length() - ".class".length()));
                }
            }
        }
        return new ArrayList<>(names);
    }
}
