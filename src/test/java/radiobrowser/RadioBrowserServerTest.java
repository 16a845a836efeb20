// Stand-in Radio Browser server for runs and tests: its query rules, checked through real HTTPS requests.
package radiobrowser;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public final class RadioBrowserServerTest {
    private static RadioBrowserServer server;

    @BeforeClass
    public static void start() {
        server = RadioBrowserServer.start(0);
        server.trustInThisJvm();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static String get(String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://" + server.host() + query).openConnection();
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static List<String> names(String query) throws Exception {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\"name\":\"([^\"]*)\"").matcher(get("/json/stations/search?" + query));
        while (m.find()) names.add(m.group(1));
        return names;
    }

    @Test
    public void nameCountryOrderAndPaging() throws Exception {
        assertEquals(List.of("Elektro Hamburg", "K\u00f6lner Klassik"),
                names("name=A&countrycode=de&order=votes&reverse=true&limit=2&offset=1"));
        assertEquals(List.of("Info Continue", "Jazz de Nuit", "Ondes Classique", "Rock Parisien"),
                names("countrycode=FR&order=unknown"));
        assertEquals(List.of("K\u00f6lner Klassik", "Jazz de Nuit"), names("order=bitrate&reverse=true&limit=2"));
    }

    @Test
    public void hidebrokenDropsFailedChecks() throws Exception {
        assertEquals(List.of("Info Continue", "Jazz de Nuit", "Ondes Classique"), names("countrycode=FR&hidebroken=true"));
    }

    @Test
    public void exactLanguageAndTag() throws Exception {
        assertEquals(List.of("Montr\u00e9al Francophone"), names("language=english&languageExact=true"));
        assertEquals(List.of(), names("language=fren&languageExact=true"));
        assertEquals(6, names("language=fren").size());
        assertEquals(List.of("Berliner Welle", "Bruxelles Musique", "Rock Parisien", "Vlaanderen Hits"),
                names("tag=pop&tagExact=true"));
        assertEquals(List.of("K\u00f6lner Klassik", "Ondes Classique"), names("tag=class"));
        assertEquals(List.of(), names("tag=class&tagExact=true"));
    }

    @Test
    public void countriesCountWorkingStations() throws Exception {
        assertEquals("[{\"name\":\"Germany\",\"iso_3166_1\":\"DE\",\"stationcount\":4},"
                + "{\"name\":\"France\",\"iso_3166_1\":\"FR\",\"stationcount\":3}]",
                get("/json/countries?hidebroken=true&order=stationcount&reverse=true&limit=2"));
    }
}
