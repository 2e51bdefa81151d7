package com.bellavex.user.mvp.bspay.requestrevision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationContract;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationPresenter;
import com.google.inject.Injector;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import roboguice.RoboGuice;

/**
 * Job 28 (review a vendor quotation): Ana asks for a revision of a quotation (refused while the
 * notes are empty, then sent on to the vendor), and rejects another one; the presenters run with
 * their interactors and the U1 client as the app's injector joins them, against the backend
 * stand-in, with views that record the calls they get.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewQuotationTest {

    private static StubServers servers;
    private Injector app;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Before
    public void signIn() {
        app = RoboGuice.getInjector(RuntimeEnvironment.getApplication());
        app.getInstance(UserSession.class).setAccessToken(1L, servers.backend().sessionFor("ana@example.com"));
    }

    /** A view that records the names of the calls it gets and answers them from {@code answers}. */
    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> type, List<String> calls, Map<String, Object> answers) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            calls.add(m.getName());
            Object answer = answers.get(m.getName());
            return answer != null || !m.getReturnType().isPrimitive() ? answer : m.getReturnType() == boolean.class ? false : 0;
        });
    }

    /** Runs the main looper while the app's background requests answer, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void revisionNeedsNotesAndReachesTheVendor() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        Map<String, Object> answers = new HashMap<>();
        answers.put("getQuotationId", 1L);
        answers.put("getNotes", "");
        RequestRevisionQuotationPresenter presenter = app.getInstance(RequestRevisionQuotationPresenter.class);
        presenter.attachView(view(RequestRevisionQuotationContract.View.class, calls, answers));

        presenter.onViewRequestRevisionClicked();
        assertEquals(List.of("getNotes", "showEmptyNotesNotice"), calls);

        answers.put("getNotes", "Please add a third photographer");
        presenter.onViewRequestRevisionClicked();
        await(() -> calls.contains("onSuccessRequestRevisionQuotation"));
        assertTrue(calls.toString(), calls.contains("onSuccessRequestRevisionQuotation"));
        String mail = servers.backend().outbox().get(servers.backend().outbox().size() - 1);
        assertTrue(mail, mail.endsWith("Revision requested for QT-LUM-0001: Please add a third photographer"));
    }

    @Test
    public void rejectingClosesTheScreenOnlyWhenTheServerAgrees() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        Map<String, Object> answers = new HashMap<>();
        answers.put("getQuotationId", 2L);
        answers.put("getNotes", "Over our budget");
        RejectQuotationContract.Presenter presenter = app.getInstance(RejectQuotationPresenter.class);
        presenter.attachView(view(RejectQuotationContract.View.class, calls, answers));

        presenter.onViewRejectClicked();
        await(() -> calls.contains("onSuccessRejectQuotation"));
        assertTrue(calls.toString(), calls.contains("onSuccessRejectQuotation"));

        calls.clear();
        answers.put("getQuotationId", 99L); // not Ana's: refused, the screen stays
        presenter.onViewRejectClicked();
        await(() -> calls.contains("dismissProgress"));
        assertFalse(calls.toString(), calls.contains("onSuccessRejectQuotation"));
    }
}
