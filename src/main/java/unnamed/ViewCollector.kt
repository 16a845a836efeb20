/*
 * Runs one session at a time for a View. Each call opens a session, stores its own job in pending,
 * cancels and joins the previous job, then runs the session through host.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

class ViewCollector(
    private val view: View,
    private val host: SessionHost,
    private val scope: CoroutineScope,
) : CoroutineScope by scope {
    private val pending = AtomicReference<Job?>(null)

    suspend fun collectWhenAttached(request: SessionRequest): Nothing {
        val openSession = { _: CoroutineScope -> request.openSession(view, host) }
        val runSession: suspend (ViewSession) -> Nothing = { session -> host.run(view, session) }
        coroutineScope {
            // Starting a session cancels the one before it.
            val job = coroutineContext.job
            val session = openSession(this)
            // The new job is stored before the old one is cancelled, so a later call will cancel
            // this one.
            pending.getAndSet(job)?.cancelAndJoin()
            try {
                runSession(session)
            } finally {
                // Clears the slot only if it still holds this job, so a newer session's job stays
                // in place.
                pending.compareAndSet(job, null)
            }
        }
    }
}
