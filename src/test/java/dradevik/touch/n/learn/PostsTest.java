/*
 * Runs the app's two server posts against a local ScoresServer bound to port 80, so the host
 * running the tests must allow binding that port. Each test fixes ANDROID_ID, which makes the
 * DeviceID field a known value, and reads the posts back from a per-test file that the server
 * appends to. Client-info posts run on ClientInfoTask threads, which the helper joins before it
 * reads the file; the result post is polled for instead.
 */
package dradevik.touch.n.learn;

import static dradevik.touch.n.learn.Screens.skipTo;
import static dradevik.touch.n.learn.Screens.startRange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import dradevik.touch.n.learn.audio.Sounds;
import dradevik.touch.n.learn.util.KLPSettings;
import dradevik.touch.n.learn.util.PreferenceUtil;
import scoresserver.ScoresServer;

/**
 * The two posts to the scores server (the client info and a test's result), which reach the
 * replacement in stubs/ through stubs/hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    /**
     * The DeviceID field expected for the ANDROID_ID set in device(); changing either one breaks
     * every expected post.
     */
    private static final String DEVICE_ID = "DeviceID=6d7e9146fdc6416658b5e148489e7172";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path store;
    private ScoresServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void device() {
        // Lets the screens' MediaPlayers prepare and start, since FirstScreen plays a sound when
        // it opens.
        Sounds.install();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The file does not exist until the first post is stored, and postsAfterClientInfo treats
        // a missing file as no posts.
        store = folder.getRoot().toPath().resolve("posts.txt");
    }

    @After
    public void stopServer() {
        // A test that never starts a ScoresServer leaves this null; stopping the server frees port
        // 80 for the next test.
        if (server != null) {
            server.stop();
        }
    }

    /** What the server stored once the app's client-info posts are done. */
    private List<String> postsAfterClientInfo() throws Exception {
        // Joins every live ClientInfoTask so that the stored post and the synced flag are settled
        // before the asserts; a task that has already finished is not in the map, so nothing waits
        // on it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ClientInfoTask) {
                thread.join();
            }
        }
        return Files.exists(store) ? Files.readAllLines(store) : List.of();
    }

    @Test
    public void anAgeTapPostsClientInfoOnceUntilSynced() throws Exception {
        server = new ScoresServer(80, store);
        KLPSettings.setScreenName(app, "Ann");
        startRange(R.id.img1);

        // The fields arrive in the order the app adds them, with Location sent empty.
        assertEquals(List.of("DeviceType=android&ScreenName=Ann&Location=&" + DEVICE_ID), postsAfterClientInfo());
        assertTrue(KLPSettings.isClientInfoSynced(app));
        // A second tap after syncing adds no line, so the file still holds one post.
        startRange(R.id.img2);
        assertEquals(1, postsAfterClientInfo().size());
    }

    @Test
    public void withNoServerOrAnErrorAnswerTheClientInfoStaysUnsyncedAndTheNextTapTriesAgain() throws Exception {
        // With nothing listening on port 80 the post fails, nothing is stored and the flag stays
        // false.
        startRange(R.id.img1);
        assertEquals(List.of(), postsAfterClientInfo());
        assertFalse(KLPSettings.isClientInfoSynced(app));

        // A bare server that answers 500 shows that an error reply, and not only a failed
        // connection, leaves the flag unset.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        failing.createContext(ScoresServer.PATH, exchange -> {
            exchange.sendResponseHeaders(500, 0);
            exchange.getResponseBody().write("server failure".getBytes());
            exchange.close();
        });
        failing.start();
        startRange(R.id.img1);
        // Called only to wait for the task; the failing server stores nothing.
        postsAfterClientInfo();
        // Stopped at once so the ScoresServer below can bind port 80.
        failing.stop(0);
        assertFalse(KLPSettings.isClientInfoSynced(app));

        server = new ScoresServer(80, store);
        startRange(R.id.img1);
        assertEquals(1, postsAfterClientInfo().size());
        assertTrue(KLPSettings.isClientInfoSynced(app));
    }

    @Test
    public void finishingARangePostsTheResult() throws Exception {
        server = new ScoresServer(80, store);
        // Marked synced beforehand so that no client-info post is written and the first stored
        // line is the result.
        KLPSettings.setClientInfoSynced(app, true);
        // Age button img3 opens the 4-6 range, whose 12th question is its last.
        QuestionScreen last = skipTo(12, startRange(R.id.img3));
        // The first tap answers the last question, and TestScore=1 shows it scored; the second tap
        // ends the range and triggers the post.
        last.findViewById(R.id.img2).performClick();
        last.findViewById(R.id.img2).performClick();

        // Polls for up to 100 times 100 ms (10 s) until the file ends with a newline, because
        // ScoresServer writes each post together with its newline in one call.
        for (int tries = 0; tries < 100 && !(Files.exists(store) && Files.readString(store).endsWith("\n")); tries++) {
            Thread.sleep(100);
        }
        // StartTime must equal the value stored when the range was picked; EndTime is only matched
        // as digits and then checked not to be earlier.
        long start = PreferenceUtil.getTimeFromSharedPref(app, PreferenceUtil.AGE4_6_START_TIME);
        String post = Files.readAllLines(store).get(0);
        assertTrue(post, post.matches("DeviceType=android&" + DEVICE_ID + "&StartTime=" + start
                + "&EndTime=\\d+&AgeRange=4-6&TestScore=1&TotalQuestion=12"));
        long end = Long.parseLong(post.replaceAll(".*EndTime=(\\d+).*", "$1"));
        assertTrue(end >= start);
    }
}
