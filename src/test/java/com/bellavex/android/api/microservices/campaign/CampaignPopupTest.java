package com.bellavex.android.api.microservices.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.bellavex.android.api.model.ConfigPopupModel;
import com.bellavex.android.api.payload.PayloadPostPopup;
import com.bellavex.core.config.GlobalConfig;
import com.bellavex.stubs.server.StubServers;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Job 50 (server-driven pop-ups): a signed-in user sees the home campaign pop-up, closes it, and it
 * is not offered again. Runs the app's CampaignService against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CampaignPopupTest {

    private StubServers servers;
    private CampaignService service;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        String session = servers.backend().sessionFor("ana@example.com");
        // built as BellavexApiContentProvider builds the user API: base URL from GlobalConfig, Session-Id header
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Session-Id", session).build()))
                .build();
        service = new Retrofit.Builder()
                .baseUrl(GlobalConfig.getBackendBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(CampaignService.class);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void closedPopupIsNotOfferedAgain() {
        ConfigPopupModel popup = service.fetchConfigPopup("home", 1).toBlocking().first();
        assertNotNull(popup.getTargetUrl());

        service.postPopup(popup.getId(), new PayloadPostPopup("close", "home")).toCompletable().await();

        HttpException notAgain = assertThrows(HttpException.class,
                () -> service.fetchConfigPopup("home", 1).toBlocking().first());
        assertEquals(404, notAgain.code());
    }
}
