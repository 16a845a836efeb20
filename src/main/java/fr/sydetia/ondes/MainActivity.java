/*
 * Hosts the main Compose screen. In onCreate it draws edge to edge, picks light or dark system bar
 * icons from the night-mode bits, and handles any station-play request in the launch intent. It
 * then builds theme settings from the stored settings data, asks once for notification permission,
 * and sets the content. Intents that arrive later go through the same handleIntent path, and each
 * stop asks the home widget to refresh.
 */
package fr.sydetia.ondes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import fr.sydetia.ondes.widget.OndesWidget;

import unnamed.ActivityCoroutineBlock;
import unnamed.ActivityResultLauncher;
import unnamed.Api29WindowHelper;
import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeContent;
import unnamed.ContextWrapping;
import unnamed.CoroutineLauncher;
import unnamed.DataFlow;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerLegacy;
import unnamed.KotlinClasses;
import unnamed.LifecycleScopes;
import unnamed.MainScreenContent;
import unnamed.ObservableState;
import unnamed.PermissionChecks;
import unnamed.PermissionResultCallback;
import unnamed.PreferenceKey;
import unnamed.RadioViewModel;
import unnamed.ResultContract;
import unnamed.SettingsDataStore;
import unnamed.StateFactory;
import unnamed.ThemeFlowMapper;
import unnamed.ThemeSettings;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.WindowCompatHelper;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * Registered in the constructor, ahead of onCreate, so it is ready when onCreate launches it.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ObservableState flagState;
    public final ViewModelLazy viewModel;

    public MainActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 1);
        this.viewModel = new ViewModelLazy(KotlinClasses.of(RadioViewModel.class), storeProducer, factoryProducer, new ViewModelProducer(this, 2));
        this.flagState = StateFactory.stateOf(Boolean.FALSE);
        this.notificationPermissionLauncher = registerForActivityResult(new ResultContract(27), new PermissionResultCallback(1));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        // The wrapped context, not the raw one, becomes the activity's base.
        super.attachBaseContext(ContextWrapping.wrap(newBase));
    }

    public final void handleIntent(Intent intent) {
        String stringExtra;
        // Returns quietly when there is no intent or no station extra.
        if (intent == null || (stringExtra = intent.getStringExtra("ondes_play_station")) == null) {
            return;
        }
        // Removing the extra before launching means a later pass over the same Intent object finds
        // nothing and does not start the station a second time.
        intent.removeExtra("ondes_play_station");
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new ActivityCoroutineBlock(this, stringExtra, null, 28), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        if (Build.VERSION.SDK_INT >= 29) {
            Api29WindowHelper.configure(getWindow());
        }
        // 48 is the night-mode mask and 32 its "night yes" value; for example, a uiMode of 0x21
        // gives 0x21 & 0x30 = 0x20, so dark mode is on.
        boolean darkMode = (getResources().getConfiguration().uiMode & 48) == 32;
        Window window = getWindow();
        window.getDecorView();
        InsetsController controller;
        // The controller is chosen by API level: one class for 35 and up, one for 30 to 34, and a
        // legacy one below 30.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new InsetsControllerLegacy(window);
        }
        // Light system bars unless night mode is active.
        controller.setLightStatusBars(!darkMode);
        controller.setLightNavigationBars(!darkMode);
        // Only on first creation; after a recreation, such as a rotation, the saved state is
        // non-null and the launch intent is not handled again.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        ThemeSettings themeSettings = new ThemeSettings();
        themeSettings.activity = this;
        themeSettings.themeKey = new PreferenceKey("theme");
        themeSettings.accentKey = new PreferenceKey("accent");
        DataFlow data = SettingsDataStore.delegate.getValue(this, SettingsDataStore.properties[0]).store.data();
        themeSettings.flow = new ThemeFlowMapper(data, themeSettings, 0);
        // From API 33 on, posting notifications needs a runtime grant; a result other than 0 means
        // the permission is not granted.
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            SharedPreferences prefs = getSharedPreferences("first_run", 0);
            // The flag is written before the prompt is launched, so the request appears at most
            // once, even if the user dismisses it.
            if (!prefs.getBoolean("asked_notifications", false)) {
                prefs.edit().putBoolean("asked_notifications", true).apply();
                this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        MainScreenContent content = new MainScreenContent(themeSettings, this, 1);
        ComposeContent.setContent(this, new ComposableLambdaImpl(content, true, -840881522));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        OndesWidget.Companion.getClass();
        // Refreshes the home widget every time the activity leaves the screen, so it reflects the
        // latest state.
        new OndesWidget().requestRefresh(this);
    }
}
