/*
 * Drives playback end to end against the local Radio Browser server that Host starts before each
 * test. A test opens MainActivity with or without an ondes_play_station key, finds stations by
 * search or stores them straight into the app's database, then reads and taps the screen through
 * Screen's semantics helpers. Database calls go through db, which runs a DAO suspend function on
 * the IO dispatcher and blocks until it returns. After each test the looper is drained before the
 * server stops.
 */
package fr.sydetia.ondes;

import static androidx.compose.ui.semantics.SemanticsProperties.INSTANCE;
import static org.junit.Assert.*;

import android.content.Intent;
import fr.sydetia.ondes.data.HistoryEntry;
import fr.sydetia.ondes.data.Track;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import radiobrowser.RadioBrowserServer;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class PlayerTest {
    private OndesApp app;
    private RadioBrowserServer server;
    private MainActivity activity;

    @Before
    public void serve() {
        app = (OndesApp) RuntimeEnvironment.getApplication();
        server = Host.serve(app);
    }

    @After
    public void stop() {
        Screen.idle();
        server.stop();
    }

    private void launch(String key) throws Exception {
        // The extra is put even when key is null; Host.started then waits until the start-up block
        // has read the server setting, so later searches reach the local server.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("ondes_play_station", key)).setup().get();
        Host.started(app);
    }

    private void open(String name, String station) throws Exception {
        launch(null);
        Screen.type(activity, name);
        Screen.click(activity, "Rechercher");
        // waitFor runs the looper until a text starting with station shows, so the click that
        // follows finds the result row.
        assertTrue(waitFor(station));
        Screen.click(activity, station);
    }

    private boolean shows(String text) {
        return Screen.texts(activity).stream().anyMatch(t -> t.startsWith(text));
    }

    private boolean waitFor(String text) throws Exception {
        return Screen.waitFor(() -> shows(text));
    }

    private boolean disabled(String label) {
        // The Disabled flag sits on the parent of the text node, the button that holds the label;
        // get throws if no node has exactly that text.
        return Screen.nodes(activity).stream().filter(n -> Screen.text(n).equals(label)).findFirst().get()
                .getParent().getConfig().contains(INSTANCE.getDisabled());
    }

    private <T> T db(kotlin.jvm.functions.Function2<fr.sydetia.ondes.data.OndesDb, kotlin.coroutines.Continuation, Object> call) throws Exception {
        // runBlocking on Dispatchers.IO turns the DAO's suspend function into a plain call, and
        // the unchecked cast hands back whatever type the caller asks for.
        return (T) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> call.invoke(app.getDatabase(), c));
    }

    private void store(String key, String title) throws Exception {
        // The stream address is the server's /stream/ path for this key; the remaining fields are
        // empty, zero, false or null.
        Track t = new Track(key, title, "https://" + server.host() + "/stream/" + key, "", "", "", "", "", "", "", 0, false, false, 0, null, 0L, 0, false);
        db((d, c) -> d.stationDao().upsert(t, c));
    }

    private Track played() throws Exception {
        List<Track> recents = List.of();
        // Polls up to 100 times, idling the looper between reads, because playing records the
        // station on later turns; get(0) throws if recents is still empty.
        for (int i = 0; i < 100 && recents.isEmpty(); i++, Screen.idle()) recents = db((d, c) -> d.stationDao().recents(c));
        return recents.get(0);
    }

    @Test
    public void openingFromSearchPlaysTheStation() throws Exception {
        open("Jazz", "Jazz de Nuit");
        assertTrue(waitFor("En lecture") && shows("Jazz de Nuit") && shows("France · MP3 · 192 kbit/s"));
        assertTrue(disabled("⏮") && disabled("⏭"));
    }

    @Test
    public void streamTitleIsShownAndRecordedAndPlayingMarksTheStation() throws Exception {
        open("Jazz", "Jazz de Nuit");
        assertTrue(waitFor("Jazz de Nuit — titre 1"));
        Track track = played();
        assertTrue(track.getTitle().equals("Jazz de Nuit") && track.getLastPlayed() > 0);
        // findLatest gives the newest history row for the key, whose query holds the stream title
        // that was on screen.
        assertEquals("Jazz de Nuit — titre 1", this.<HistoryEntry>db((d, c) -> d.historyDao().findLatest(track.getKey(), c)).getQuery());
    }

    @Test
    public void centreButtonPausesAndPlaysAgain() throws Exception {
        open("Jazz", "Jazz de Nuit");
        assertTrue(waitFor("En lecture"));
        Screen.click(activity, "❚❚");
        assertTrue(waitFor("En pause") && shows("▶"));
        Screen.click(activity, "▶");
        assertTrue(waitFor("En lecture") && shows("❚❚"));
    }

    @Test
    public void nextAndPreviousWalkTheList() throws Exception {
        open("", "Ondes Classique");
        assertTrue(waitFor("En lecture") && !disabled("⏭"));
        Screen.click(activity, "⏭");
        assertTrue(waitFor("Jazz de Nuit"));
        // The round trip through Récents before tapping ⏮ shows that the walk still works after a
        // tab switch.
        Screen.click(activity, "Récents");
        assertTrue(waitFor("Jazz de Nuit"));
        Screen.click(activity, "Lecteur");
        // Two steps back from Jazz de Nuit pass Ondes Classique and land on Deutschlandklang.
        Screen.click(activity, "⏮");
        Screen.click(activity, "⏮");
        assertTrue(waitFor("Deutschlandklang"));
    }

    @Test
    public void failingStreamShowsTheErrorAndNoProgress() throws Exception {
        // Stored with the /stream/gone address and launched by key, the station must show the
        // error, its name and a retry button, and no node may carry a progress range.
        store("gone", "Radio Muette");
        launch("gone");
        assertTrue(waitFor("Lecture impossible") && shows("Radio Muette") && shows("Réessayer"));
        assertFalse(Screen.nodes(activity).stream().anyMatch(n -> n.getConfig().contains(INSTANCE.getProgressBarRangeInfo())));
    }

    @Test
    public void launchKeyPlaysAStoredStationAndAnUnknownOneNothing() throws Exception {
        // An unknown key leaves the search screen up and the player state without a track; the
        // same launch with a stored key starts playback.
        launch("nope");
        assertTrue(shows("Rechercher"));
        assertNull(app.getAppComponent().getState().getValue().track);
        store("5e1f0c2a-0000-4000-8000-000000000008", "Kölner Klassik");
        launch("5e1f0c2a-0000-4000-8000-000000000008");
        assertTrue(waitFor("En lecture") && shows("Kölner Klassik"));
    }

    @Test
    public void withoutStationThePlaceholderShows() throws Exception {
        launch(null);
        // With no key and nothing played, the player tab shows the placeholder texts.
        Screen.click(activity, "Lecteur");
        assertTrue(shows("Aucune station") && shows("Choisissez une station"));
    }

    @Test
    public void hlsStationPlays() throws Exception {
        open("Elektro", "Elektro Hamburg");
        // played waits until the station reaches recents, and only then is the status text
        // checked.
        assertEquals("Elektro Hamburg", played().getTitle());
        assertTrue(shows("En lecture"));
    }
}
