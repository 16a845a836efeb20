// Stand-in for androidx.compose.runtime.ComposerImpl under R8's short names; the same wrapper as ComposerCore.
package unnamed;

import androidx.compose.runtime.Composer;

public final class s71 extends ComposerCore implements b70 {
    public boolean S;
    public long T;

    s71(Composer real) {
        super(real);
    }

    public static s71 wrap(Object composer) {
        return (s71) of(composer);
    }

    @Override
    public void sync() {
        super.sync();
        S = inserting;
        T = keyHash;
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean N(int force, boolean parametersChanged) {
        return shouldRun(force, parametersChanged);
    }

    public void Q() {
        skipToEnd();
    }

    public void X(int key) {
        beginReplaceGroup(key);
    }

    public void p(boolean node) {
        endGroup(node);
    }

    public Object K() {
        Object value = rememberedValue();
        return value == ComposerTokens.empty ? a70.a : value;
    }

    public void i0(Object value) {
        updateRemembered(value);
    }

    public Object j(zr0 key) {
        return consume(key);
    }

    public ps2 l() {
        return (ps2) localMap();
    }

    public void b0() {
        beginNode();
    }

    public void k(h61 constructor) {
        createNode(constructor);
    }

    public void l0() {
        reuseNode();
    }
}
