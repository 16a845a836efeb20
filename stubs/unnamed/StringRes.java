// Stand-in for androidx.compose.ui.res.StringResources_androidKt.stringResource.
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class StringRes {
    public static String get(ComposerCore composer, int id) {
        String text = StringResources_androidKt.stringResource(id, composer.real, 0);
        composer.sync();
        return text;
    }

    public static String format(int id, Object[] args, ComposerCore composer) {
        String text = StringResources_androidKt.stringResource(id, args, composer.real, 0);
        composer.sync();
        return text;
    }
}
