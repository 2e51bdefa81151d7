package com.bellavex.user.mvp.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellavex.android.api.oldModel.payloadBody.ResetPasswordPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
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
import java.util.List;

/**
 * Job 6 (forgot / reset password): the reset request mails a link (as ResetPasswordActivity sends
 * it); the link's screen presenter accepts the token, refuses two different passwords, and with
 * matching ones saves the new password, signs the user in and opens the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class ChangePasswordThroughLinkTest {

    private StubServers servers;
    private Injector injector;
    private final List<String> calls = new ArrayList<>();
    private final String[] typed = new String[2];

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        injector = RoboGuice.getInjector(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /** The link screen's two fields as ChangePasswordThroughLinkActivity hands them over; records the rest. */
    private ChangePasswordThroughLinkContract.View screen() {
        return (ChangePasswordThroughLinkContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ChangePasswordThroughLinkContract.View.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPasswordText": return typed[0];
                        case "getConfirmPasswordText": return typed[1];
                        default:
                            calls.add(method.getName());
                            return null;
                    }
                });
    }

    private void await(String call) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!calls.contains(call) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void mailedLinkSetsTheNewPasswordAndSignsIn() {
        injector.getInstance(BellavexApiContentProvider.class).get().fromRepository()
                .forgotPassword(new ResetPasswordPayloadBody("ana@example.com")).toBlocking().first();
        String token = servers.backend().lastCodeFor("ana@example.com");

        ChangePasswordThroughLinkContract.Presenter presenter =
                injector.getInstance(ChangePasswordThroughLinkContract.Presenter.class);
        presenter.attach(screen());
        presenter.setTokenId(token);
        presenter.onViewDisplayed();
        await("showForm");
        assertTrue(calls.toString(), calls.contains("showForm"));

        typed[0] = "newpass1";
        typed[1] = "newpass2";
        presenter.onViewClickSubmit();
        assertTrue(calls.toString(), calls.contains("showPasswordsNotMatchError"));

        typed[1] = "newpass1";
        presenter.onViewClickSubmit();
        await("toMainMenuActivity");
        assertTrue(calls.toString(), calls.contains("toMainMenuActivity"));
        UserSession session = injector.getInstance(UserSession.class);
        assertEquals(1L, session.getUserId());
        assertTrue(session.getAccessToken().length() > 0);
    }
}
