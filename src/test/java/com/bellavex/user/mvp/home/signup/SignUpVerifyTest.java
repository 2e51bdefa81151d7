package com.bellavex.user.mvp.home.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.activity.verifyaccount.VerifyAccountUIModel;
import com.bellavex.user.activity.verifyaccount.VerifyAccountViewModel;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.google.inject.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import rx.Observable;

/**
 * Job 5 (register and verify): the sign-up form's presenter registers a new address with the
 * backend stand-in and, the account being unverified, sends the screen to verification; there the
 * verify screen's view model refuses a wrong code and verifies the account with the mailed one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class SignUpVerifyTest {

    private static final String EMAIL = "dewi@example.com";

    private StubServers servers;
    private Injector injector;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        injector = RoboGuice.getInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /** The sign-up screen's fields as SignUpActivity hands them to the presenter; records the rest. */
    private SignUpContract.View screen() {
        return (SignUpContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SignUpContract.View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getEmail": return EMAIL;
                        case "getPassword": return "dewi12345";
                        case "getName": return "Dewi Lestari";
                        case "isAcceptNewsletter": return false;
                        case "getGhostToken": return "";
                        case "getIntent": return new Intent();
                        default:
                            if (method.getReturnType() == Observable.class) {
                                return Observable.just(method.getName().contains("Email") ? EMAIL
                                        : method.getName().contains("Name") ? "Dewi" : "dewi12345");
                            }
                            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                            return null;
                    }
                });
    }

    private static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void registersThenVerifiesWithTheMailedCode() {
        SignUpContract.Presenter signUp = injector.getInstance(SignUpContract.Presenter.class);
        signUp.attachView(screen());
        signUp.onViewResumed();
        assertTrue(calls.toString(), calls.contains("enableSignUp"));
        signUp.onSignUp("");
        await(() -> calls.stream().anyMatch(c -> c.startsWith("toVerifyEmail")));
        assertTrue(calls.toString(), calls.contains("toVerifyEmail[" + EMAIL + ", false]"));

        UserSession session = injector.getInstance(UserSession.class);
        assertFalse(session.isVerified());
        VerifyAccountViewModel verify = new VerifyAccountViewModel(injector.getInstance(BellavexApi.class),
                injector.getInstance(BellavexApiContentProvider.class), session);

        verify.verify("000000".equals(servers.backend().lastCodeFor(EMAIL)) ? "111111" : "000000");
        await(() -> verify.getUiModelLiveData().getValue() != null
                && verify.getUiModelLiveData().getValue().getVerified() != VerifyAccountUIModel.Status.UNVERIFIED);
        assertEquals(VerifyAccountUIModel.Status.FAILED, verify.getUiModelLiveData().getValue().getVerified());

        verify.verify(servers.backend().lastCodeFor(EMAIL));
        await(() -> verify.getUiModelLiveData().getValue().getVerified() == VerifyAccountUIModel.Status.VERIFIED);
        assertEquals(VerifyAccountUIModel.Status.VERIFIED, verify.getUiModelLiveData().getValue().getVerified());
        assertTrue(session.isVerified());
    }
}
