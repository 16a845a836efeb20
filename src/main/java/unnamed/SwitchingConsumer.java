/*
 * A listener event that casts each listener and passes the stored callback to E when mode is 0,
 * and to F for any other mode.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class SwitchingConsumer implements ListenerSet.Event {
    public final int mode;
    public final y52 callback;

    public SwitchingConsumer(y52 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object arg) {
        y52 callback = this.callback;
        // Throws ClassCastException if a listener is not an fv2.
        fv2 listener = (fv2) arg;

        // mode selects which listener method receives the value
        if (mode == 0) {
            listener.E(callback);
            return;
        }
        listener.F(callback);

    }
}
