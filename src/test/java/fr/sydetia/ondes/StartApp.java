package fr.sydetia.ondes;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import radiobrowser.RadioBrowserServer;

/**
 * The README's start: Robolectric hosts the app with the stand-in Radio Browser server on this machine (port 18443, so
 * that stored stream addresses hold from one start to the next), opens MainActivity (with -Dstation=KEY as the
 * ondes_play_station extra), and with -Dsearch=TEXT types TEXT in the search field, searches and opens the first
 * result, as a user would. It saves target/screen.png and prints the texts; the data stay in target/start-data.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Path data = context.getDataDir().toPath();
        Path saved = new File("target/start-data").toPath();
        copy(saved, data);
        RadioBrowserServer server = Host.serve(context, 18443);
        Intent intent = new Intent(context, MainActivity.class);
        String station = System.getProperty("station", "");
        if (!station.isEmpty()) {
            intent.putExtra("ondes_play_station", station);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.started((OndesApp) context);
        String search = System.getProperty("search", "");
        if (!search.isEmpty()) {
            Screen.type(activity, search);
            Screen.click(activity, "Rechercher");
            Screen.waitFor(() -> Screen.texts(activity).indexOf("Rechercher") + 1 < Screen.texts(activity).indexOf("Lecteur"));
            Screen.click(activity, Screen.texts(activity).get(Screen.texts(activity).indexOf("Rechercher") + 1));
        }
        // Opening a station takes several database hops, each on the main looper's next turns.
        Screen.waitFor(() -> search.isEmpty() || ((OndesApp) context).getAppComponent().getState().getValue().track != null);
        Thread.sleep(3000);
        Screen.idle();
        unnamed.PlayerState playing = ((OndesApp) context).getAppComponent().getState().getValue();
        if (playing.track != null) {
            System.out.println("Station: " + playing.track.getTitle() + " (key " + playing.track.getKey() + ")");
        }
        java.util.List<String> texts = Screen.texts(activity);
        Screen.screenshot(activity, new File("target/screen.png"));
        System.out.println("Screen (target/screen.png):");
        texts.forEach(text -> System.out.println("  " + text));
        copy(data, saved);
        server.stop();
    }

    private static void copy(Path from, Path to) throws Exception {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
