/*
 * Compose content for the activity: each invocation draws MainScreen from the stored settings and
 * activity with the caller's Composer. The incoming changed flags are dropped and 0 is passed, so
 * MainScreen compares its arguments itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import fr.sydetia.ondes.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's whole content: MainScreen, given the theme settings and the activity. */
public final class MainScreenContent implements Function2<Composer, Integer, Unit> {
    public final ThemeSettings settings;
    public final MainActivity activity;

    public MainScreenContent(ThemeSettings settings, MainActivity activity, int variant) {
        this.settings = settings;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        MainScreenKt.MainScreen(settings, activity, composer, 0);
        return Unit.INSTANCE;
    }
}
