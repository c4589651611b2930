package com.cytania.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Starts the app's servers on this machine (the hosts file in surefire's argLine sends the app's
 * host names here: http on port 80, https on 443), then the game screen as the splash does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * One certificate for the whole run, valid for both https host names the app calls; any other
     * host name fails hostname verification.
     */
    private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
            .addSubjectAlternativeName("pay.example")
            .addSubjectAlternativeName("sms.prodhost.example")
            .build();

    /**
     * Reply bodies by request path; the map is concurrent because the servers' threads read it
     * while the test thread writes.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * The latest request for each path; a second request to the same path replaces one that has
     * not been taken yet.
     */
    private final Map<String, RecordedRequest> received = new ConcurrentHashMap<>();
    protected MockWebServer http;
    private MockWebServer https;
    protected MainActivity activity;

    @Before
    public void startServersAndGame() throws IOException {
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Stored before a reply is chosen, so even a request that gets a 404 can be
                // awaited with request().
                received.put(request.getPath(), request);
                String reply = replies.get(request.getPath());
                // An unregistered path gets 404, which the app's HTTP layer receives as a failed
                // request.
                return reply == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(reply);
            }
        };
        http = new MockWebServer();
        http.setDispatcher(dispatcher);
        // The ports are fixed because the hosts file maps only names; start throws an IOException
        // if the port is taken or binding it is not permitted.
        http.start(InetAddress.getByName("127.0.0.1"), 80);
        https = new MockWebServer();
        https.setDispatcher(dispatcher);
        // false: the server speaks TLS directly instead of acting as a CONNECT tunnel proxy.
        https.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), false);
        https.start(InetAddress.getByName("127.0.0.1"), 443);
        // The JVM-wide default is set and never restored, so later tests in the same JVM trust
        // only this certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(CERTIFICATE.certificate()).build().sslSocketFactory());
        // Started last, once both servers are listening and trusted, because MainActivity already
        // calls out during onCreate.
        activity = startGame();
    }

    @After
    public void stopServers() throws IOException {
        http.shutdown();
        https.shutdown();
    }

    protected static MainActivity startGame() {
        // Static so that a test can start a second game after registering replies; each new game
        // becomes JSBridge's activity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void reply(String path, String body) {
        replies.put(path, body);
    }

    /** The next request to path, as the server got it. */
    protected RecordedRequest request(String path) {
        // If nothing arrives within awaitThat's limit, remove returns null, and the caller fails
        // on it.
        awaitThat(() -> received.containsKey(path));
        // remove takes the request, so the next call for the same path waits for a new one.
        return received.remove(path);
    }

    /** Runs the main thread's work until done holds, for up to 10 s. */
    protected static void awaitThat(BooleanSupplier done) {
        // 1000 rounds of a 10 ms sleep make the 10 s limit; on timeout the loop just ends and
        // leaves the failure to the caller's assertion.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle, so work posted as a result of the final check also runs before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Everything logged under tag, a line each. */
    protected static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only the message is kept, one per line, so contains can search the tag's whole log
            // at once.
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    protected static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // %02x keeps the leading zero, so byte 0x0a becomes 0a and not a, and every digest is 32
        // characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
