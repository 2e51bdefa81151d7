package com.bellavex.user.mvp.bspay.requestrevision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.bspay.AppWiring;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationContract;
import com.bellavex.user.mvp.quotation.reject.RejectQuotationInteractor;
import com.google.inject.AbstractModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 28 (review a vendor quotation): Ana asks for a revision of a quotation (refused while the
 * notes are empty, then sent on to the vendor), and rejects another one; the presenters run with
 * their interactors and the U1 client against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewQuotationTest {

    private StubServers servers;
    private AppWiring app;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        app = new AppWiring(servers, new AbstractModule() {
            @Override
            protected void configure() {
                bind(RequestRevisionQuotationContract.Interactor.class).to(RequestRevisionQuotationInteractor.class);
                bind(RejectQuotationContract.Interactor.class).to(RejectQuotationInteractor.class);
            }
        });
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void revisionNeedsNotesAndReachesTheVendor() throws Exception {
        List<String> calls = AppWiring.calls();
        Map<String, Object> answers = new HashMap<>();
        answers.put("getQuotationId", 1L);
        answers.put("getNotes", "");
        RequestRevisionQuotationPresenter presenter = app.get(RequestRevisionQuotationPresenter.class);
        presenter.attachView(AppWiring.view(RequestRevisionQuotationContract.View.class, calls, answers));

        presenter.onViewRequestRevisionClicked();
        assertEquals(List.of("getNotes", "showEmptyNotesNotice"), calls);

        answers.put("getNotes", "Please add a third photographer");
        presenter.onViewRequestRevisionClicked();
        AppWiring.await(() -> calls.contains("onSuccessRequestRevisionQuotation"));
        assertTrue(calls.toString(), calls.contains("onSuccessRequestRevisionQuotation"));
        String mail = servers.backend().outbox().get(servers.backend().outbox().size() - 1);
        assertTrue(mail, mail.endsWith("Revision requested for QT-LUM-0001: Please add a third photographer"));
    }

    @Test
    public void rejectingClosesTheScreenOnlyWhenTheServerAgrees() throws Exception {
        List<String> calls = AppWiring.calls();
        Map<String, Object> answers = new HashMap<>();
        answers.put("getQuotationId", 2L);
        answers.put("getNotes", "Over our budget");
        RejectQuotationContract.Presenter presenter = app.get(com.bellavex.user.mvp.quotation.reject.RejectQuotationPresenter.class);
        presenter.attachView(AppWiring.view(RejectQuotationContract.View.class, calls, answers));

        presenter.onViewRejectClicked();
        AppWiring.await(() -> calls.contains("onSuccessRejectQuotation"));
        assertTrue(calls.toString(), calls.contains("onSuccessRejectQuotation"));

        calls.clear();
        answers.put("getQuotationId", 99L); // not Ana's: refused, the screen stays
        presenter.onViewRejectClicked();
        AppWiring.await(() -> calls.contains("dismissProgress"));
        assertFalse(calls.toString(), calls.contains("onSuccessRejectQuotation"));
    }
}
