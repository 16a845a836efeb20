// Stand-in for androidx.compose.runtime.ComposerImpl under readable names: a wrapper around the real Composer that
// real Compose hands in. It is never handed back to Compose; forwarders pass `real`.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class ComposerCore implements ComposerHandle {
    public final Composer real;
    public boolean inserting;
    public long keyHash;

    ComposerCore(Composer real) {
        this.real = real;
        sync();
    }

    public static ComposerCore of(Object composer) {
        return composer instanceof ComposerCore ? (ComposerCore) composer : new ComposerCore((Composer) composer);
    }

    public void sync() {
        inserting = real.getInserting();
        keyHash = real.getCompositeKeyHashCode();
    }

    public void beginRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
    }

    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        // The caller sets restart after this returns, so the block reads it when it runs.
        scope.updateScope((composer, changed) -> {
            if (restart.restart != null) {
                restart.restart.invoke(composer, changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public boolean changed(Object value) {
        boolean changed = real.changed(Wrapped.real(value));
        sync();
        return changed;
    }

    public boolean changedInstance(Object value) {
        boolean changed = real.changedInstance(Wrapped.real(value));
        sync();
        return changed;
    }

    public boolean changedInt(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean changedBoolean(boolean value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean shouldRun(int force, boolean parametersChanged) {
        boolean run = real.shouldExecute(parametersChanged, force);
        sync();
        return run;
    }

    public void skipToEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value == Composer.Companion.getEmpty() ? ComposerTokens.empty : value;
    }

    public void updateRemembered(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    public Object consume(LocalKey key) {
        Object value = real.consume(key.real);
        sync();
        return key.adapt == null ? value : key.adapt.invoke(value);
    }

    public LocalMap localMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public void beginNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(Object constructor) {
        real.createNode((Function0) Wrapped.real(constructor));
        sync();
    }

    public void reuseNode() {
        real.useNode();
        sync();
    }

    public void beginReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void endGroup(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }
}
