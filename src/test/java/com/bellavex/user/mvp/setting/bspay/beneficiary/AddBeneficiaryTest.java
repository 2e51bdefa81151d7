package com.bellavex.user.mvp.setting.bspay.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bellavex.android.api.oldModel.bank.Bank;
import com.bellavex.android.api.oldModel.bank.Beneficiary;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.bspay.AppWiring;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryPresenter;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficaryContract;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryInteractor;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryPresenter;
import com.google.gson.Gson;
import com.google.inject.AbstractModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.subjects.BehaviorSubject;

/**
 * Job 31 (payout bank accounts): the add form keeps "Next" disabled until account name, bank and
 * number are all filled, validates the account with the settlement API, and the confirm screen
 * saves it; the beneficiary list then holds it. Presenters and interactors against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddBeneficiaryTest {

    private StubServers servers;

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void addsAValidatedAccount() throws Exception {
        servers = StubServers.start(0, 0);
        AppWiring app = new AppWiring(servers, new AbstractModule() {
            @Override
            protected void configure() {
                bind(AddBeneficiaryContract.Interactor.class).to(AddBeneficiaryInteractor.class);
                bind(ConfirmBeneficaryContract.Interactor.class).to(ConfirmBeneficiaryInteractor.class);
            }
        });
        BehaviorSubject<String> name = BehaviorSubject.create("Ana Putri");
        BehaviorSubject<String> bank = BehaviorSubject.create("");
        BehaviorSubject<String> number = BehaviorSubject.create("");
        List<String> calls = AppWiring.calls();
        Map<String, Object> answers = new HashMap<>();
        answers.put("getAccountNameObservable", name);
        answers.put("getBankObservable", bank);
        answers.put("getAccountNumberObservable", number);
        answers.put("getAccountName", "Ana Putri");
        answers.put("getAccountNumber", "9876543210");
        answers.put("getCity", "Bandung");
        Beneficiary[] confirmed = new Beneficiary[1];
        AddBeneficiaryContract.View form = (AddBeneficiaryContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {AddBeneficiaryContract.View.class}, (p, m, args) -> {
                    if (m.getName().equals("toConfirmAddBeneficiary")) {
                        confirmed[0] = (Beneficiary) args[0];
                    }
                    return m.invoke(AppWiring.view(AddBeneficiaryContract.View.class, calls, answers), args);
                });
        AddBeneficiaryPresenter presenter = app.get(AddBeneficiaryPresenter.class);
        presenter.attachView(form);
        presenter.onViewCreated();
        presenter.onViewSelectBank(new Gson().fromJson("{code:'mandiri',display_name:'Bank Mandiri'}", Bank.class));
        bank.onNext("Bank Mandiri");
        ShadowLooper.idleMainLooper();
        assertEquals("disableNext", calls.get(calls.size() - 1));
        number.onNext("9876543210");
        ShadowLooper.idleMainLooper();
        assertEquals("enableNext", calls.get(calls.size() - 1));

        presenter.onViewNext();
        AppWiring.await(() -> confirmed[0] != null);
        assertEquals("mandiri", confirmed[0].getBankCode());

        List<String> confirmCalls = AppWiring.calls();
        ConfirmBeneficiaryPresenter confirm = app.get(ConfirmBeneficiaryPresenter.class);
        confirm.attachView(AppWiring.view(ConfirmBeneficaryContract.View.class, confirmCalls,
                Map.of("getBeneficiary", confirmed[0])));
        confirm.onViewAddBeneficiary();
        AppWiring.await(() -> confirmCalls.contains("toBeneficiaryList"));
        assertTrue(confirmCalls.toString(), confirmCalls.contains("toBeneficiaryList"));
        assertTrue(beneficiaries(app).toString(), beneficiaries(app).contains("9876543210"));
    }

    /** The account numbers the beneficiary list screen gets. */
    private static List<String> beneficiaries(AppWiring app) {
        List<String> numbers = new java.util.ArrayList<>();
        for (Beneficiary b : app.get(com.bellavex.user.guice.BellavexApiContentProvider.class).get()
                .fromRepository().getBeneficiaries().toBlocking().first().getBeneficiaries()) {
            numbers.add(b.getAccountNumber());
        }
        return numbers;
    }
}
