/*
 * Reacts only to the app's ALARM broadcast, passing the alarm id and a goAsync handle to AlarmTask
 * on a background coroutine scope.
 */
package fr.sydetia.ondes.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmTask;
import unnamed.BackgroundDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.ObjectEquality;
import unnamed.ScopeFactory;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        if (ObjectEquality.areEqual(intent.getAction(), "fr.sydetia.ondes.ALARM")) {
            // An alarm without an id extra arrives as -1.
            long longExtra = intent.getLongExtra("id", -1);
            // goAsync keeps the broadcast open after onReceive returns; the handle is passed to
            // AlarmTask, which keeps it while the work runs.
            BroadcastReceiver.PendingResult result = goAsync();
            CoroutineLauncher.launch(ScopeFactory.create(BackgroundDispatcher.dispatcher), null, new AlarmTask(context, longExtra, result, null), 3);
        }
    }
}
