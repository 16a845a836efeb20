package fr.sydetia.ondes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.glance.session.SessionManagerKt.getGlanceSessionManager;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.work.WorkManager;
import fr.sydetia.ondes.data.Track;
import fr.sydetia.ondes.widget.OndesWidget;
import fr.sydetia.ondes.widget.OndesWidgetReceiver;
import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.PaletteStyle;

/** The home-screen widget, on Robolectric's AppWidgetManager as the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private static final String DETAILS = "France · MP3 · 128 kbit/s";
    private final OndesApp app = (OndesApp) RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final ComponentName receiver = new ComponentName(app, OndesWidgetReceiver.class);
    private long clock = System.currentTimeMillis();

    /** Starts the manifest's start-up provider (WorkManager, for Glance) and binds a widget id. */
    @Before
    public void bind() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = receiver;
        widgets.addBoundWidget(1, info);
    }

    /** Ends the widget's session, and clears the singletons a process end would. */
    @After
    public void end() throws Exception {
        Screen.idle();
        endSession();
        setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDefaultInstance", null);
        setStaticField(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", null);
        setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
    }

    private void played(String key, String title) throws Exception {
        Track track = new Track(key, title, "http://x/" + key, "", "", "", "France", "FR", "", "MP3", 128, false, false, 0,
                null, clock += 1000, 1, false);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> app.getDatabase().stationDao().upsert(track, c));
    }

    /** Station a played, then the widget placed (the launcher's update broadcast). */
    private void placed() throws Exception {
        played("a", "Ondes Classique");
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        assertTrue(shows("Ondes Classique"));
    }

    /** Ends the widget's session as its time-out would; a new one started before Glance closed it would be lost. */
    private void endSession() throws Exception {
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        for (int i = 0; i < 100 && BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> getGlanceSessionManager()
                .runWithLock((manager, k) -> manager.getSession("appWidget-1"), c)) != null; i++) {
            Thread.sleep(50);
            Screen.idle();
        }
    }

    /** Station b played after the widget's session ended. */
    private void playedSince() throws Exception {
        endSession();
        played("b", "Jazz de Nuit");
        Screen.idle();
        assertNull(view("Jazz de Nuit"));
    }

    /** The shown view with [text] where the widget's RemoteViews were applied. */
    private TextView view(String text) {
        ArrayList<View> found = new ArrayList<>();
        if (widgets.getViewFor(1) != null) {
            widgets.getViewFor(1).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    private boolean shows(String text) throws InterruptedException {
        return Screen.waitFor(() -> view(text) != null);
    }

    @Test
    public void placedWidgetShowsTheLastPlayedStation() throws Exception {
        placed();
        assertTrue(shows(DETAILS));
    }

    @Test
    public void tapOpensTheAppOnThatStation() throws Exception {
        placed();
        View tapped = view("Ondes Classique");
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a", started.getStringExtra("ondes_play_station"));
    }

    @Test
    public void refreshButtonShowsTheStationPlayedSince() throws Exception {
        placed();
        playedSince();
        view("Actualiser").performClick();
        assertTrue(shows("Jazz de Nuit"));
    }

    @Test
    public void leavingTheAppRefreshesIt() throws Exception {
        placed();
        var activity = Robolectric.buildActivity(MainActivity.class).setup();
        playedSince();
        activity.pause().stop();
        assertTrue(shows("Jazz de Nuit"));
    }

    @Test
    public void styleDialogPreviewsCancelsAndApplies() throws Exception {
        placed();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(activity, "Réglages");
        Screen.click(activity, "Style du widget");
        assertTrue(Screen.texts(activity).contains(DETAILS));
        Screen.click(activity, "Détails");
        assertFalse(Screen.texts(activity).contains(DETAILS));
        Screen.click(activity, "Annuler");
        assertEquals(PaletteStyle.DEFAULT, OndesWidget.Companion.style(app));
        Screen.click(activity, "Style du widget");
        Screen.click(activity, "Nuit");
        Screen.click(activity, "Détails");
        Screen.click(activity, "Appliquer");
        assertEquals(Integer.valueOf(0xFFF4E3B0), OndesWidget.Companion.style(app).titleColor);
        assertTrue(Screen.waitFor(() -> view(DETAILS) == null));
        assertEquals(0xFFF4E3B0, view("Ondes Classique").getCurrentTextColor());
    }
}
