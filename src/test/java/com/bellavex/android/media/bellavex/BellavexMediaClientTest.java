/*
 * Runs a real upload through BellavexMediaClient against an in-process JDK HttpServer on a
 * loopback port. The server drains the request body, stores its byte count in received, and
 * answers with a fixed JSON body carrying secure_url. The test collects every TransferResponse the
 * client emits. It expects the last one to be a success with that URL and the one before it to be
 * a finished progress report matching the server's count.
 */
package com.bellavex.android.media.bellavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Headers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chat, profile and cashback uploads: progress is reported, then the stored file's URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellavexMediaClientTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * AtomicLong because the handler writes it on the server's thread while the test reads it on
     * its own.
     */
    private final AtomicLong received = new AtomicLong();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/media/upload", exchange -> {
            long total = 0;
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) total += read;
            }
            received.set(total);
            byte[] body = "{\"secure_url\":\"https://cdn.example/photo.jpg\"}".getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent before writing, so the client reads a fixed-length
            // response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void uploadReportsProgressThenSecureUrl() throws Exception {
        File photo = folder.newFile("photo.jpg");
        // 200 000 zero bytes, far more than one 8192-byte server read, so progress has room to
        // advance.
        Files.write(photo.toPath(), new byte[200_000]);
        String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/media/upload";
        BellavexMediaClient client = new BellavexMediaClient(new BellavexMediaConfig(url), new Gson(), Headers.of());

        // toList gathers every emission and toBlocking().single() waits until the upload
        // observable completes.
        List<TransferResponse> responses = client.upload("upload-1", photo).toList().toBlocking().single();

        TransferResponse last = responses.get(responses.size() - 1);
        assertTrue(last.isSuccessful());
        assertEquals("https://cdn.example/photo.jpg", last.result().getSecureUrl());
        TransferResponse lastProgress = responses.get(responses.size() - 2);
        assertTrue(lastProgress.isInProgress());
        // Comparing with the server's count rather than 200 000 keeps the check tied to the bytes
        // actually sent, however the client frames them.
        assertEquals(received.get(), lastProgress.progress().getBytesTotal());
        assertEquals(lastProgress.progress().getBytesTotal(), lastProgress.progress().getBytesCurrent());
    }
}
