/*
 * Checks station search against the local Radio Browser server that Host starts. Some tests go
 * through the UI: typing, the search button and the load-more button over RadioViewModel's
 * results. Others call RadioBrowserApi's suspend methods directly, run blocking through names.
 * Together they cover name matching, paging past skipped stations, filter choices, and moving on
 * to the next server host, then to an error once none answers.
 */
package fr.sydetia.ondes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.sydetia.ondes.data.Track;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsActions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import radiobrowser.RadioBrowserServer;
import unnamed.FilterOption;
import unnamed.ListResult;
import unnamed.RadioBrowserApi;
import unnamed.RadioViewModel;
import unnamed.StationQuery;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private OndesApp app;
    private RadioBrowserServer server;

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

    /** The titles or labels of what a suspending RadioBrowserApi call lists. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> names(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> call) throws Exception {
        // runBlocking on the IO dispatcher hands the coroutine's continuation to the call; items
        // that are not Track are cast to FilterOption for their label, so any other item type
        // throws ClassCastException.
        ListResult<?> result = (ListResult<?>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation) continuation));
        List<String> names = new ArrayList<>();
        for (Object item : result.getItems()) {
            names.add(item instanceof Track ? ((Track) item).getTitle() : ((FilterOption) item).getLabel());
        }
        return names;
    }

    private static StationQuery query(String name, String country, String language, String tag) {
        // Sorted by name, 20 rows from offset 0.
        return new StationQuery(name, country, language, tag, "name", 20, 0);
    }

    @Test
    public void nameSearchListsMatchingStations() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.started(app);
        Screen.type(activity, "klass");
        Screen.click(activity, "Rechercher");
        assertTrue(Screen.waitFor(() -> Screen.texts(activity).contains("Kölner Klassik")));
        // Matching ignores case, since klass finds Kölner Klassik, while Ondes Classique, spelled
        // with a C, stays out.
        assertFalse(Screen.texts(activity).contains("Ondes Classique"));
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // every row on screen
    public void moreResultsFollowTheLastPageAskedForPastSkippedStationsAndNeverRepeatOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.started(app);
        RadioViewModel vm = (RadioViewModel) activity.viewModel.getValue();
        // A first page of 10 loses Radio Ancienne Onde, which has no http address; Tokyo Lounge comes after it.
        vm.getQuery().setValue(new StationQuery("", "", "", "", "name", 10, 0));
        Screen.click(activity, "Rechercher");
        assertTrue(Screen.waitFor(() -> vm.getResults().getValue().size() == 9));
        Screen.click(activity, "Plus de résultats");
        // The next page starts after the ten rows asked for, not after the nine shown, so Tokyo
        // Lounge appears.
        assertTrue(Screen.waitFor(() -> Screen.texts(activity).contains("Tokyo Lounge")));
        // A page size of 2 restarts the search from offset 0 with small pages.
        vm.getQuery().setValue(new StationQuery("", "", "", "", "name", 2, 0));
        Screen.click(activity, "Rechercher");
        assertTrue(Screen.waitFor(() -> Screen.texts(activity).contains("Plus de résultats")));
        // Two taps before the first answer ask for two pages.
        kotlin.jvm.functions.Function0<?> tap = (kotlin.jvm.functions.Function0<?>) Screen.nodes(activity).stream()
                .filter(n -> Screen.text(n).equals("Plus de résultats")).findFirst().get()
                .getParent().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction();
        // Both taps call the onClick action directly with no idle between, so both run before the
        // first page answers.
        tap.invoke();
        tap.invoke();
        // Offset 8 holds Ondes Classique and the skipped Radio Ancienne Onde; Tokyo Lounge follows at 10.
        for (int rows : new int[] {6, 8, 9, 10}) {
            if (rows > 6) {
                Screen.click(activity, "Plus de résultats");
            }
            assertTrue(Screen.waitFor(() -> vm.getResults().getValue().size() == rows));
        }
        assertTrue(Screen.texts(activity).contains("Tokyo Lounge"));
        Screen.click(activity, "Plus de résultats");
        assertTrue(Screen.waitFor(() -> !Screen.texts(activity).contains("Plus de résultats")));
        // Ten distinct keys across all pages show that no station was added twice.
        assertEquals(10, vm.getResults().getValue().stream().map(Track::getKey).distinct().count());
    }

    @Test
    public void filtersNarrowTheListAndChoicesFollowTheServer() throws Exception {
        Host.started(app);
        RadioBrowserApi api = app.getRadioBrowserApi();
        // Countries come back exactly as Germany then France; no language label is blank.
        assertEquals(List.of("Germany", "France"), names(c -> api.fetchCountries(c)));
        assertFalse(names(c -> api.fetchLanguages(c)).contains(""));
        List<String> tags = names(c -> api.fetchTags(c));
        assertTrue(tags.contains("classical") && !tags.contains("x") && !tags.contains("musique francophone des amériques"));
        // Sorted by votes, France's three stations come in this order; later queries combine a
        // country with a tag or a language, and the last takes limit 1 at offset 1, the second
        // French station by name.
        assertEquals(List.of("Ondes Classique", "Jazz de Nuit", "Info Continue"), names(c ->
                api.searchStations(new StationQuery("", "FR", "", "", "votes", 20, 0), c)));
        assertEquals(List.of("Kölner Klassik"), names(c -> api.searchStations(query("", "DE", "", "classical"), c)));
        assertEquals(List.of("Bruxelles Musique"), names(c -> api.searchStations(query("", "BE", "French", ""), c)));
        assertEquals(List.of("Jazz de Nuit"), names(c -> api.searchStations(new StationQuery("", "FR", "", "", "name", 1, 1), c)));
    }

    @Test
    public void nextHostAnswersWhenTheFirstFailsAndNoHostIsAnError() throws Exception {
        Host.started(app);
        RadioBrowserApi api = app.getRadioBrowserApi();
        // The first host, port 1 on localhost, does not answer, so the search moves on to the
        // server's host and succeeds.
        api.setServerHosts(List.of("127.0.0.1:1", server.host()));
        assertEquals(List.of("Jazz de Nuit"), names(c -> api.searchStations(query("jazz", "", "", ""), c)));
        api.setServerHosts(List.of("127.0.0.1:1"));
        try {
            api.fetchFromServers("/json/tags");
            // fail throws AssertionError, an Error that catch (Exception) does not catch, so the
            // test fails if fetchFromServers returns.
            fail();
        } catch (Exception expected) {
            // With only the failing host, fetchFromServers throws and leaves the host list empty.
            assertTrue(api.getServerHosts().isEmpty());
        }
        // Both the setting and the API's host list name only the failing host, so the activity's
        // search reaches no server and the screen shows the error text.
        app.getSharedPreferences("settings", 0).edit().putString("radio_browser_hosts", "127.0.0.1:1").commit();
        api.setServerHosts(List.of("127.0.0.1:1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(activity, "Rechercher");
        assertTrue(Screen.waitFor(() -> Screen.texts(activity).stream().anyMatch(t -> t.startsWith("Recherche impossible"))));
    }
}
