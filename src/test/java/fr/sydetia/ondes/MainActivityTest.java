/*
 * Checks that MainActivity, built with no server or stored data, shows all five navigation labels
 * once the main looper has run; after each test Screen.idle runs whatever is still queued.
 */
package fr.sydetia.ondes;

import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void drain() {
        Screen.idle();
    }

    @Test
    public void startsOnTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.idle();
        List<String> texts = Screen.texts(activity);
        // containsAll ignores order and extra texts, and the message lists every text found, so a
        // missing label shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Lecteur", "Recherche", "Favoris", "Récents", "Réglages")));
    }
}
