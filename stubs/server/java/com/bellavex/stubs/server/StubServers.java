package com.bellavex.stubs.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Launcher of the local stand-in servers (stubs/server). The app's own backend, the web frontend
 * that serves its static JSON, the chat network (PubNub), the search service (Algolia) and
 * Instagram's API are outside servers that are not here; these plain stand-ins answer what the app
 * calls, on 127.0.0.1 only. Each listener gets the port the run chooses (0 = any free port), and the
 * launcher sets the JVM properties GlobalConfig reads (bellavex.backend = http root,
 * bellavex.frontend, bellavex.pubnub and bellavex.algolia = host:port of HTTPS listeners) and prints
 * them. TLS uses the one self-signed certificate in stubs/server/stubs.p12, which the run trusts
 * through javax.net.ssl.trustStore (set here too when the JVM has none).
 *
 * Other stand-ins plug in with {@link #addHttp} / {@link #addHttps}: one listener each, whose
 * host:port is set as the property bellavex.&lt;name&gt;.
 */
public final class StubServers implements AutoCloseable {

    public static final String KEYSTORE_PASSWORD = "stubs-pass";
    static final String HOST = "127.0.0.1";

    private final List<HttpServer> servers = new ArrayList<>();
    private final Map<String, String> properties = new LinkedHashMap<>();
    /**
     * One thread for every listener that keeps records: the records change in one order. Listeners
     * that hold requests open (the chat network's long poll) get threads of their own and reach the
     * records through {@link #onRecordsThread}.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-servers");
        t.setDaemon(true);
        return t;
    });
    private final List<ExecutorService> ownExecutors = new ArrayList<>();
    private final Path root;
    private SSLContext sslContext;
    private Backend backend;
    private PubNubStandIn pubnub;
    private AlgoliaStandIn algolia;

    private StubServers(Path root) {
        this.root = root;
    }

    /** The folder stubs/server: the property bellavex.stubs.dir, else found from the working directory up. */
    public static Path findRoot() {
        String configured = System.getProperty("bellavex.stubs.dir");
        if (configured != null && !configured.isEmpty()) {
            return Paths.get(configured);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server");
            if (Files.isDirectory(candidate.resolve("data"))) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server not found from " + Paths.get("").toAbsolutePath());
    }

    /** Starts the backend, frontend, chat network and search stand-ins, each on any free port. */
    public static StubServers start(int backendPort, int frontendPort) throws IOException {
        return start(backendPort, frontendPort, 0, 0);
    }

    /**
     * Starts the backend (HTTP), the frontend (HTTPS), the chat network (PubNub, HTTPS) and the
     * search service (Algolia, HTTPS) stand-ins on the given ports (0 = any).
     */
    public static StubServers start(int backendPort, int frontendPort, int pubnubPort, int algoliaPort) throws IOException {
        StubServers servers = new StubServers(findRoot());
        servers.trustOwnCertificate();
        servers.backend = new Backend(servers.root.resolve("data"));
        HttpServer http = servers.addHttp(null, backendPort, servers.backend.backendRouter());
        servers.setProperty("backend", "http://" + HOST + ":" + http.getAddress().getPort());
        HttpsServer frontend = servers.addHttps("frontend", frontendPort, servers.backend.frontendRouter());
        servers.pubnub = new PubNubStandIn(servers.backend.store, servers::onRecordsThread);
        servers.addHttps("pubnub", pubnubPort, servers.pubnub.router(), servers.ownExecutor("pubnub"));
        servers.algolia = new AlgoliaStandIn(servers.root.resolve("data/search"),
                System.getProperty("bellavex.backend"), HOST + ":" + frontend.getAddress().getPort());
        servers.addHttps("algolia", algoliaPort, servers.algolia.router());
        return servers;
    }

    /**
     * Starts the Instagram API stand-in: HTTPS on the given port, which must be 443 for the app's
     * fixed https://api.instagram.com/ (the run maps that name to 127.0.0.1 with -Djdk.net.hosts.file).
     */
    public HttpsServer startInstagram(int port) throws IOException {
        return addHttps(null, port, backend.instagramRouter());
    }

    public HttpServer addHttp(String property, int port, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        return listen(server, property, handler);
    }

    public HttpsServer addHttps(String property, int port, HttpHandler handler) throws IOException {
        return addHttps(property, port, handler, executor);
    }

    /** An HTTPS listener whose requests run on the given executor (e.g. one of {@link #ownExecutor}). */
    public HttpsServer addHttps(String property, int port, HttpHandler handler, Executor requests) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        return listen(server, property, handler, requests);
    }

    private <S extends HttpServer> S listen(S server, String property, HttpHandler handler) {
        return listen(server, property, handler, executor);
    }

    private <S extends HttpServer> S listen(S server, String property, HttpHandler handler, Executor requests) {
        server.createContext("/", handler);
        server.setExecutor(requests);
        server.start();
        servers.add(server);
        if (property != null) {
            setProperty(property, HOST + ":" + server.getAddress().getPort());
        }
        return server;
    }

    private void setProperty(String name, String value) {
        properties.put("bellavex." + name, value);
        System.setProperty("bellavex." + name, value);
    }

    /** The bellavex.* properties set so far, in the order they were set. */
    public Map<String, String> properties() {
        return properties;
    }

    public Backend backend() {
        return backend;
    }

    /** The chat network stand-in (push registrations and the pushes it would send). */
    public PubNubStandIn pubnub() {
        return pubnub;
    }

    /** A pool of daemon threads for a listener whose requests wait (closed with the launcher). */
    public synchronized ExecutorService ownExecutor(String name) {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-" + name);
            t.setDaemon(true);
            return t;
        });
        ownExecutors.add(pool);
        return pool;
    }

    /** Runs a task on the records' thread (the one every record-keeping listener uses) and waits for it. */
    <T> T onRecordsThread(Callable<T> task) {
        try {
            return executor.submit(task).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    public Path keystore() {
        return root.resolve("stubs.p12");
    }

    /** The server side of TLS: the certificate and key in stubs/server/stubs.p12. */
    public synchronized SSLContext sslContext() {
        if (sslContext == null) {
            try (InputStream in = Files.newInputStream(keystore())) {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(in, KEYSTORE_PASSWORD.toCharArray());
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keys.init(store, KEYSTORE_PASSWORD.toCharArray());
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keys.getKeyManagers(), null, null);
                sslContext = context;
            } catch (Exception e) {
                throw new IllegalStateException("cannot load " + keystore(), e);
            }
        }
        return sslContext;
    }

    /** Points javax.net.ssl.trustStore at the stand-ins' certificate unless the run set one. */
    private void trustOwnCertificate() {
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", keystore().toAbsolutePath().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", KEYSTORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
    }

    @Override
    public void close() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        executor.shutdownNow();
        ownExecutors.forEach(ExecutorService::shutdownNow);
        ownExecutors.clear();
        // the properties this launcher set point at listeners that are gone now
        properties.keySet().forEach(System::clearProperty);
    }

    /**
     * Starts the stand-ins and prints the JVM options for the app's run. Options:
     * --backend-port N (default 18080), --frontend-port N (default 18443), --pubnub-port N (default
     * 18444), --algolia-port N (default 18445), --instagram-port N (default 443; 0 leaves it off).
     */
    public static void main(String[] args) throws Exception {
        int backendPort = 18080;
        int frontendPort = 18443;
        int pubnubPort = 18444;
        int algoliaPort = 18445;
        int instagramPort = 443;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--backend-port": backendPort = Integer.parseInt(args[i + 1]); break;
                case "--frontend-port": frontendPort = Integer.parseInt(args[i + 1]); break;
                case "--pubnub-port": pubnubPort = Integer.parseInt(args[i + 1]); break;
                case "--algolia-port": algoliaPort = Integer.parseInt(args[i + 1]); break;
                case "--instagram-port": instagramPort = Integer.parseInt(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StubServers servers = start(backendPort, frontendPort, pubnubPort, algoliaPort);
        servers.backend().setLogging(true);
        servers.pubnub.router().log = true;
        servers.algolia.router().log = true;
        if (instagramPort > 0) {
            try {
                servers.startInstagram(instagramPort);
                System.out.println("Instagram API stand-in: https://api.instagram.com:" + instagramPort
                        + " (map the name with -Djdk.net.hosts.file=" + servers.root.resolve("hosts").toAbsolutePath() + ")");
            } catch (IOException e) {
                System.out.println("Instagram API stand-in not started: port " + instagramPort + " cannot be bound here (" + e.getMessage() + ")");
            }
        }
        System.out.println("Stand-in servers running. JVM options for the app's run:");
        StringBuilder options = new StringBuilder();
        servers.properties().forEach((k, v) -> options.append(" -D").append(k).append('=').append(v));
        options.append(" -Djavax.net.ssl.trustStore=").append(servers.keystore().toAbsolutePath())
                .append(" -Djavax.net.ssl.trustStorePassword=").append(KEYSTORE_PASSWORD)
                .append(" -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.println(options.toString().trim());
        Thread.currentThread().join();
    }
}
