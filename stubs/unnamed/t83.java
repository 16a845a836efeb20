// Stand-in for ComposeUiNode.Companion's setters under R8's short names (r modifier, u key hash, s locals, t measure policy).
package unnamed;

public final class t83 {
    public static final b60 r = NodeSetters.modifier;
    public static final b60 u = NodeSetters.keyHash;
    public static final b60 s = NodeSetters.localMap;
    public static final b60 t = NodeSetters.measurePolicy;
}
