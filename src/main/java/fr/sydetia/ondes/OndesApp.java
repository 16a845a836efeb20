/*
 * Application class that holds app-wide values: five SynchronizedLazy fields built from
 * AppLazyInitializer indices 0 to 4, three of them exposed through the database, app component and
 * radio browser API getters. It also holds a coroutine scope made from a fresh job and
 * BackgroundDispatcher. attachBaseContext publishes a context to ContextHolder, and onCreate
 * publishes the Application itself, then launches one startup coroutine in that scope.
 */
package fr.sydetia.ondes;

import android.app.Application;
import android.content.Context;

import fr.sydetia.ondes.data.OndesDb;

import unnamed.AppComponent;
import unnamed.AppCoroutineBlock;
import unnamed.AppLazyInitializer;
import unnamed.ApplicationHolder;
import unnamed.BackgroundDispatcher;
import unnamed.ContextCombiner;
import unnamed.ContextHolder;
import unnamed.ContextWrapping;
import unnamed.CoroutineLauncher;
import unnamed.JobFactory;
import unnamed.LaunchScope;
import unnamed.RadioBrowserApi;
import unnamed.ScopeFactory;
import unnamed.SynchronizedLazy;

public final class OndesApp extends Application {
    public static final int $stable = 0;
    public final LaunchScope appScope;
    public final SynchronizedLazy databaseLazy;
    public final SynchronizedLazy secondaryLazy;
    public final SynchronizedLazy tertiaryLazy;
    public final SynchronizedLazy radioBrowserApiLazy;
    public final SynchronizedLazy appComponentLazy;

    public OndesApp() {
        AppLazyInitializer initializer = new AppLazyInitializer(this, 0);
        this.databaseLazy = new SynchronizedLazy(initializer);
        AppLazyInitializer initializer2 = new AppLazyInitializer(this, 1);
        this.secondaryLazy = new SynchronizedLazy(initializer2);
        AppLazyInitializer initializer3 = new AppLazyInitializer(this, 2);
        this.tertiaryLazy = new SynchronizedLazy(initializer3);
        AppLazyInitializer initializer4 = new AppLazyInitializer(this, 3);
        this.radioBrowserApiLazy = new SynchronizedLazy(initializer4);
        AppLazyInitializer initializer5 = new AppLazyInitializer(this, 4);
        this.appComponentLazy = new SynchronizedLazy(initializer5);
        // The scope owns its own job, so coroutines launched from it are not tied to any activity
        // lifecycle.
        this.appScope = ScopeFactory.create(ContextCombiner.combine(JobFactory.newJob(), BackgroundDispatcher.dispatcher));
    }

    public final OndesDb getDatabase() {
        // The cast must match what initializer index 0 produces; index 3 and index 4 back the two
        // getters below in the same way.
        return (OndesDb) this.databaseLazy.getValue();
    }

    public final AppComponent getAppComponent() {
        return (AppComponent) this.appComponentLazy.getValue();
    }

    public final RadioBrowserApi getRadioBrowserApi() {
        return (RadioBrowserApi) this.radioBrowserApiLazy.getValue();
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        Context wrapped = ContextWrapping.wrap(base);
        super.attachBaseContext(wrapped);
        // Prefers the application context, but falls back to the wrapped base when
        // getApplicationContext returns null, which can happen this early in startup.
        Context applicationContext = wrapped.getApplicationContext();
        if (applicationContext != null) {
            wrapped = applicationContext;
        }
        ContextHolder.context = wrapped;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published before the startup coroutine is launched, so code that coroutine runs can
        // already read it.
        ApplicationHolder.application = this;
        CoroutineLauncher.launch(this.appScope, null, new AppCoroutineBlock(this, null, 11), 3);
    }
}
