package sg.com.selsadex.internal.radiomodule.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import app.radio.service.RadioIntents;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import radio.model.PlaybackEventListener;
import radio.model.TritonInfo;
import rz.Cue;
import sg.com.selsadex.internal.radiomodule.model.PlaybackState;
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo;
import stub.StubServer;

/** J3: asked to play a Triton station, the radio service connects to the station's stream and plays it. */
@RunWith(RobolectricTestRunner.class)
public class RadioStreamServiceTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        System.setProperty("triton.stream.base", server.baseUrl() + "stream/");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void playsTheStationStream() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<PlaybackState> states = new CopyOnWriteArrayList<>();
        ServiceController<RadioStreamService> controller = Robolectric.buildService(RadioStreamService.class).create();
        RadioStreamService service = controller.get();
        service.registerListener(new PlaybackEventListener() {
            public void onCompleted() { }
            public void onPrepared() { }
            public void onPlaybackStateChanged(PlaybackState state) { states.add(state); }
            public void onStationStarted(Cue cue) { }
            public void onStationStopped(Cue cue) { }
        });
        RadioStationInfo station = new RadioStationInfo(new TritonInfo("radio", "Riverside Test Radio", "RIVERSIDE", ""),
                null, null);
        service.onStartCommand(RadioIntents.instance.playRadio(new Intent(context, RadioStreamService.class), station), 0, 1);
        for (int i = 0; i < 300 && states.stream().noneMatch(s -> s instanceof PlaybackState.PLAYING || s instanceof PlaybackState.ERROR); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(states.stream().anyMatch(s -> s instanceof PlaybackState.PLAYING));
        assertEquals(server.baseUrl() + "stream/RIVERSIDE", station.getAudioUrl());
        controller.destroy();
    }
}
