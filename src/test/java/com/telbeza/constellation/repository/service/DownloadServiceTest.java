/*
 * Exercises DownloadService under Robolectric against a loopback HTTP server that serves seeded
 * random bytes for anatomy.zip and physiology.zip, answers 404 for any other name, and holds a
 * slow.zip request until the test opens a latch. Each test starts downloads through onStartCommand
 * with titles whose media URL points at that server. It then follows progress through a callback
 * registered on the bound interface and reads the files written under the service's files
 * directory. Setup must run before title() is called, because the URL needs the server's port, and
 * teardown opens the latch before destroying the service and stopping the server.
 */
package com.telbeza.constellation.repository.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.sun.net.httpserver.HttpServer;
import com.telbeza.constellation.data.models.DownloadEntity;
import com.telbeza.constellation.repository.models.Title;
import com.telbeza.constellation.util.Constants;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Both arrays are filled in setup from fixed seeds, so every run serves the same bytes and the
     * saved files can be compared byte for byte.
     */
    private final byte[] anatomy = new byte[100_000];
    private final byte[] physiology = new byte[30_000];
    /**
     * Counted down once the slow.zip handler is entered, which tells a test that the first
     * download is in flight and that anything started after it is still queued.
     */
    private final CountDownLatch requestArrived = new CountDownLatch(1);
    private final CountDownLatch releaseSlowAnswer = new CountDownLatch(1);
    private HttpServer server;
    private DownloadService service;
    private IDownloadService downloads;
    private final RecordingCallback callback = new RecordingCallback();

    /** Hears every event as "event productKey [percentage]". */
    private static class RecordingCallback extends IDownloadServiceCallback.Stub {
        /**
         * Synchronized because callbacks may be added from a thread other than the test's while
         * the test copies or searches the list.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        /**
         * Counted down by each completed or failed event; a test that waits for more than one
         * terminal event replaces it before starting any download.
         */
        CountDownLatch finished = new CountDownLatch(1);

        private void record(String event, DownloadEntity entity) {
            // Only the event name and product key are kept, so assertions match strings such as
            // "started anatomy" whatever the percentage was.
            events.add(event + " " + entity.getTitle().getProductKey());
        }

        @Override
        public void downPercentage(DownloadEntity entity, int percentage) {
            record("percentage", entity);
        }

        @Override
        public void downCompleted(DownloadEntity entity) {
            record("completed", entity);
            finished.countDown();
        }

        @Override
        public void downFailed(DownloadEntity entity) {
            record("failed", entity);
            finished.countDown();
        }

        @Override
        public void downAdded(DownloadEntity entity) {
            record("added", entity);
        }

        @Override
        public void downStarted(DownloadEntity entity) {
            record("started", entity);
        }
    }

    @Before
    public void startServerAndBind() throws Exception {
        new Random(7).nextBytes(anatomy);
        new Random(8).nextBytes(physiology);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/media/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is picked by path suffix; any other name gives null and so a 404 below.
            byte[] body = path.endsWith("anatomy.zip") ? anatomy : path.endsWith("physiology.zip") ? physiology : null;
            if (path.endsWith("slow.zip")) {
                requestArrived.countDown();
                try {
                    // The timeout ends the wait after 10 seconds even if a test never opens the
                    // latch, and the slow request is then answered with the physiology bytes.
                    releaseSlowAnswer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
                body = physiology;
            }
            if (body == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // Declares the exact length so the client receives a fixed-length body rather than
                // a chunked one.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();

        // create() runs the service's onCreate before the binder is requested.
        service = Robolectric.buildService(DownloadService.class).create().get();
        // On a binder from the same process, asInterface returns the Stub itself, so calls through
        // downloads are direct and are never parceled.
        downloads = IDownloadService.Stub.asInterface(service.onBind(new Intent()));
        // Registered before any download starts so the first "added" event is not missed.
        downloads.registerCallback(callback);
    }

    @After
    public void stop() {
        // Opened first so a handler still blocked on slow.zip returns instead of holding back
        // teardown for up to 10 seconds.
        releaseSlowAnswer.countDown();
        service.onDestroy();
        server.stop(0);
    }

    private Title title(String productKey) {
        Title title = new Title();
        title.setProductKey(productKey);
        title.setTitleName(productKey);
        // The URL ends in productKey + ".zip", which is how the handler chooses what to serve.
        title.setMediaURL("http://127.0.0.1:" + server.getAddress().getPort() + "/media/" + productKey + ".zip");
        return title;
    }

    private void startDownload(Title title, int startId) {
        service.onStartCommand(new Intent().putExtra(Constants.EXTRA_DOWNLOAD_TITLE, title), 0, startId);
    }

    private File fileOf(String productKey) {
        // The expected location of a download: a file named by the product key, without the .zip
        // suffix, in the service's files directory.
        return new File(service.getFilesDir(), productKey);
    }

    @Test
    public void titlesAreDownloadedOneAfterTheOtherAndReported() throws Exception {
        // Two terminal events are expected, one each for anatomy and physiology; the third request
        // repeats anatomy and is expected not to produce a download of its own.
        callback.finished = new CountDownLatch(2);
        Title first = title("anatomy");
        startDownload(first, 1);
        startDownload(title("physiology"), 2);
        startDownload(title("anatomy"), 3);

        assertTrue(callback.finished.await(20, TimeUnit.SECONDS));

        List<String> events = new ArrayList<>(callback.events);
        assertEquals("added anatomy", events.get(0));
        // Three starts but only two "added" events in total, so the repeated anatomy title must
        // not be added a second time.
        assertEquals(2, Collections.frequency(events, "added anatomy")
                + Collections.frequency(events, "added physiology"));
        int anatomyStarted = events.indexOf("started anatomy");
        int anatomyCompleted = events.indexOf("completed anatomy");
        assertTrue(anatomyStarted < events.indexOf("percentage anatomy"));
        // The 100,000-byte body must produce more than one progress report.
        assertTrue(Collections.frequency(events, "percentage anatomy") > 1);
        // Downloads run one at a time: physiology may only start after anatomy has completed.
        assertTrue(anatomyCompleted < events.indexOf("started physiology"));
        assertTrue(events.indexOf("percentage physiology") < events.indexOf("completed physiology"));
        assertArrayEquals(anatomy, Files.readAllBytes(fileOf("anatomy").toPath()));
        assertArrayEquals(physiology, Files.readAllBytes(fileOf("physiology").toPath()));
        // Checks the very Title object that was put in the intent, so the service is expected to
        // update that instance in place.
        assertEquals(100, first.getDownloadPercentage());
        assertEquals(Constants.DOWNLOAD_STATUS_DOWNLOADED, first.getDownloadStatus());
        assertTrue(downloads.getDownloadList().isEmpty());
    }

    @Test
    public void aMissingFileFailsAndLeavesNoFile() throws Exception {
        startDownload(title("missing"), 1);

        assertTrue(callback.finished.await(20, TimeUnit.SECONDS));
        // The exact sequence shows that a 404 gives no percentage events at all.
        assertEquals(List.of("added missing", "started missing", "failed missing"), callback.events);
        assertFalse(fileOf("missing").exists());
        assertTrue(downloads.getDownloadList().isEmpty());
    }

    @Test
    public void cancelTakesAQueuedDownloadOffTheList() throws Exception {
        // The server holds slow.zip, so the anatomy download stays queued behind it.
        startDownload(title("slow"), 1);
        startDownload(title("anatomy"), 2);
        assertTrue(requestArrived.await(10, TimeUnit.SECONDS));
        // Index 0 is the active slow download and index 1 the queued anatomy one.
        DownloadEntity queued = downloads.getDownloadList().get(1);
        assertTrue(downloads.isDownloadEntityExists(queued));

        downloads.cancelDownload(queued);
        // Opened only after the cancel, so the queued entry can never have started; the slow
        // download then ends and counts finished down once.
        releaseSlowAnswer.countDown();

        assertFalse(downloads.isDownloadEntityExists(queued));
        assertTrue(callback.finished.await(20, TimeUnit.SECONDS));
        assertFalse(callback.events.contains("started anatomy"));
        assertFalse(fileOf("anatomy").exists());
    }

    @Test
    public void entitiesCrossTheBinderIntact() throws Exception {
        startDownload(title("slow"), 1);
        assertTrue(requestArrived.await(10, TimeUnit.SECONDS));
        // A binder that is not local gets a Proxy, which parcels each call to the service's Stub.
        IDownloadService.Stub stub = (IDownloadService.Stub) service.onBind(new Intent());
        // This Binder never attaches an interface, so asInterface finds no local one and wraps it
        // in a Proxy.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // The protected onTransact is reachable because the test shares the generated
                // Stub's package.
                return stub.onTransact(code, data, reply, flags);
            }
        };
        IDownloadService proxy = IDownloadService.Stub.asInterface(remote);

        DownloadEntity sent = downloads.getDownloadList().get(0);
        List<DownloadEntity> received = proxy.getDownloadList();

        assertEquals(1, received.size());
        assertEquals(sent.getDownloadId(), received.get(0).getDownloadId());
        assertEquals(Constants.DOWNLOAD_STATUS_DOWNLOADING, received.get(0).getDownloadStatus());
        assertEquals(sent.getTitle().getMediaURL(), received.get(0).getTitle().getMediaURL());
        // received was rebuilt from a Parcel, so this passes only if the service matches entities
        // by their values rather than by object identity.
        assertTrue(proxy.isDownloadEntityExists(received.get(0)));
        // Cancelling through the proxy empties the list seen through the direct interface, because
        // both reach the same service.
        proxy.cancelAllDownload();
        assertTrue(downloads.getDownloadList().isEmpty());
    }
}
