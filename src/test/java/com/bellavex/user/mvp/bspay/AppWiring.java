package com.bellavex.user.mvp.bspay;

import android.app.Application;
import android.content.Context;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.model.StoreFeed;
import com.bellavex.android.api.oldModel.dashboard.Content;
import com.bellavex.android.api.oldModel.dashboard.serializer.ContentTypeAdapter;
import com.bellavex.android.api.serializer.joda.DateTimeTypeAdapter;
import com.bellavex.android.api.serializer.joda.StoreFeedDeserializer;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.payment2.deserializer.ProductDataDeserializer;
import com.bellavex.android.payment2.model.Product;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.tools.storage.LruCacheStorage;
import com.bellavex.tools.storage.SharedPreferencesStorage;
import com.bellavex.tools.storage.disklrucache.DiskLruCacheStorage;
import com.bellavex.user.guice.BellavexApiProvider;
import com.bellavex.user.library.gson.adapter.BooleanTypeAdapter;
import com.bellavex.user.library.gson.adapter.LocalDateTypeAdapter;
import com.bellavex.user.library.gson.adapter.LocalTimeTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.google.inject.name.Names;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Test wiring for the store and Pay jobs: an injector holding the shared services as the app's
 * Binder binds them (same Gson, storages, U2 client provider), plus the contract bindings a test
 * names, with Ana signed in against the backend stand-in. Views are recording proxies.
 */
public final class AppWiring {

    public final Application app = RuntimeEnvironment.getApplication();
    public final Injector injector;

    public AppWiring(StubServers servers, Module contracts) {
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 10)"); // as the device's runtime sets it
        }
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalTime.class, new LocalTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(Content.class, new ContentTypeAdapter())
                .registerTypeAdapter(Product.class, new ProductDataDeserializer())
                .registerTypeAdapter(StoreFeed.class, new StoreFeedDeserializer())
                .create();
        injector = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(Application.class).toInstance(app);
                bind(Context.class).toInstance(app);
                bind(Gson.class).toInstance(gson);
                bind(BasicStorage.class).toInstance(new SharedPreferencesStorage(app, gson, "defaultPreferences"));
                bind(BasicStorage.class).annotatedWith(Names.named("cache")).toInstance(new DiskLruCacheStorage(app, gson));
                bind(BasicStorage.class).annotatedWith(Names.named("onAppRunning")).toInstance(new LruCacheStorage(app));
                bind(BellavexApi.class).toProvider(new BellavexApiProvider());
            }
        }, contracts);
        injector.getInstance(UserSession.class).setAccessToken(1L, servers.backend().sessionFor("ana@example.com"));
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    /** A view that records the names of the calls it gets and answers them from {@code answers}. */
    @SuppressWarnings("unchecked")
    public static <V> V view(Class<V> type, List<String> calls, Map<String, Object> answers) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName());
            Object answer = answers.get(m.getName());
            if (answer != null || !m.getReturnType().isPrimitive()) {
                return answer;
            }
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == long.class ? 0L : 0;
        });
    }

    public static List<String> calls() {
        return new CopyOnWriteArrayList<>();
    }

    /** Runs the main looper until the condition holds (the io thread answers meanwhile). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }
}
