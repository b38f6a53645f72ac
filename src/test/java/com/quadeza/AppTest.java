/*
 * Robolectric tests that launch MainActivity and check the splash screen, the bundle and package
 * count it runs, the ApiCloud module and the RNTHikRealplay view's status events. Stream tests
 * serve RTSP from a local ServerSocket, create view 11 through the UIManager, send it commands and
 * read its events from the ReactNativeJS log in order, with eventsSeen marking those already
 * checked.
 */
package com.quadeza;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.UIManagerModule;
import com.microsoft.codepush.react.CodePush;
import com.quadeza.thirdpart.RNTHikRealplay;
import com.quadeza.thirdpart.ReactHikRealplayManager;
import com.thirdpart.ApiCloudActivity;
import com.thirdpart.ReactApiCloudModule;

import java.io.File;
import java.net.*;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> activity;
    private ServerSocket rtspServer;
    private UIManagerModule uiManager;
    /**
     * Count of ReactNativeJS log entries assertStatus has already matched, which is also the index
     * of the next one to check.
     */
    private int eventsSeen;

    /**
     * Robolectric's setup creates, starts and resumes MainActivity; the returned host is the
     * application's, whose context the tests then query for modules.
     */
    private ReactNativeHost start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
    }

    @After
    public void stopTheStream() {
        activity.pause(); // a stream left playing would report into the next test
    }

    private static void assertRunsFrom(String bundle) {
        assertEquals("Running \"quadeza\" from " + bundle + " with 26 packages",
                ShadowLog.getLogsForTag("ReactNative").get(0).msg);
    }

    @Test
    public void startShowsTheSplashThenRunsQuadezaWithItsPackages() {
        start();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("quadeza", ((TextView) content.getChildAt(0)).getText().toString());
        assertRunsFrom("assets://index.android.bundle");
        assertEquals("http://localhost:3000/", CodePush.getServerUrl());
    }

    @Test
    public void anInstalledCodePushUpdateIsTheBundleThatRuns() throws Exception {
        File update = new File(RuntimeEnvironment.getApplication().getFilesDir(), "CodePush/index.android.bundle");
        // Made before start so the bundle lookup at launch finds it; the && needs both the folder
        // and the empty file newly created.
        assertTrue(update.getParentFile().mkdirs() && update.createNewFile());
        start();
        assertRunsFrom(update.getPath());
    }

    @Test
    public void apiCloudOpensAPageInApiCloudActivity() {
        ReactApiCloudModule apiCloud = (ReactApiCloudModule) start().getReactContext().getNativeModule("ApiCloud");
        String url = "http://127.0.0.1:8080/a.html";
        apiCloud.open(url);
        // Robolectric records started intents rather than launching them, so the test builds
        // ApiCloudActivity from the intent by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApiCloudActivity.class.getName(), intent.getComponent().getClassName());
        ViewGroup page = Robolectric.buildActivity(ApiCloudActivity.class, intent).setup().get()
                .findViewById(android.R.id.content);
        assertEquals(url, shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }

    private void createView() throws Exception {
        // Port 0 picks any free port; the 2 second timeout makes accept throw instead of hanging
        // when nothing connects.
        rtspServer = new ServerSocket(0);
        rtspServer.setSoTimeout(2000);
        uiManager = (UIManagerModule) start().getReactContext().getNativeModule("UIManager");
        RNTHikRealplay view = (RNTHikRealplay) uiManager.createView(11, "RNTHikRealplay");
        view.setSurfaceTexture(new SurfaceTexture(0));
        // Robolectric renders nothing, so the test supplies the surface and reports it available
        // itself, at 640 by 360.
        view.onSurfaceTextureAvailable(view.getSurfaceTexture(), 640, 360);
    }

    private void send(String command, String... args) {
        ReadableArray array = new ReadableArray();
        array.addAll(List.of(args));
        uiManager.dispatchViewManagerCommand(11, command, array);
    }

    private Socket answerOptions() throws Exception {
        // Blocks up to 2 seconds for the player's connection, reads its request in one read, and
        // replies with a 200 status line.
        Socket session = rtspServer.accept();
        session.getInputStream().read(new byte[1024]);
        session.getOutputStream().write("RTSP/1.0 200 OK\r\n\r\n".getBytes());
        return session;
    }

    private void assertStatus(String status) throws Exception {
        // Waits up to 500 rounds of 10 ms, about 5 seconds, for a new ReactNativeJS entry, idling
        // the main looper each round so anything posted there runs.
        for (int i = 0; ShadowLog.getLogsForTag("ReactNativeJS").size() == eventsSeen && i < 500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Statuses as the tests expect them: 1 playing, 0 a failed start, -1 a stopped or broken
        // stream, 2 resuming.
        assertEquals("onHikVideoLoad {status=" + status + "}", ShadowLog.getLogsForTag("ReactNativeJS").get(eventsSeen++).msg);
    }

    private Socket play() throws Exception {
        createView();
        send("startRealPlay", "rtsp://127.0.0.1:" + rtspServer.getLocalPort() + "/live");
        Socket session = answerOptions();
        assertStatus("1");
        return session;
    }

    @Test
    public void startRealPlayReportsPlayingThenABrokenStream() throws Exception {
        // Closing the server's side breaks the stream, which the view reports as -1.
        play().close();
        assertStatus("-1");
    }

    @Test
    public void aStreamThatCannotStartReportsFailed() throws Exception {
        createView();
        rtspServer.close();
        send("startRealPlay", "rtsp://127.0.0.1:" + rtspServer.getLocalPort() + "/live");
        assertStatus("0");
    }

    @Test
    public void stopRealPlayClosesTheStream() throws Exception {
        Socket session = play();
        send("stopRealPlay");
        assertStatus("-1");
        assertEquals(-1, session.getInputStream().read());
        activity.pause().resume();
        // Resuming must not restart a stopped stream, so no connection arrives and accept times
        // out.
        assertThrows(SocketTimeoutException.class, rtspServer::accept);
    }

    @Test
    public void aDroppedViewStopsItsStreamAndLifecycle() throws Exception {
        Socket session = play();
        RNTHikRealplay view = activity.get().findViewById(11);
        ((ReactHikRealplayManager) view.getTag()).onDropViewInstance(view);
        assertStatus("-1");
        assertEquals(-1, session.getInputStream().read());
        activity.pause().resume();
        // No event after pause and resume shows the dropped view left the lifecycle.
        assertEquals(eventsSeen, ShadowLog.getLogsForTag("ReactNativeJS").size());
    }

    @Test
    public void pauseStopsTheStreamAndResumeRestartsIt() throws Exception {
        Socket session = play();
        activity.pause();
        assertEquals(-1, session.getInputStream().read());
        // Resume reconnects to the same server; pause itself logs no status, since the next ones
        // must be 2 then 1.
        activity.resume();
        answerOptions();
        assertStatus("2");
        assertStatus("1");
    }
}
