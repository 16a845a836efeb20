// Stand-in for LayoutNode.Constructor.
package unnamed;

public final class LayoutNodes {
    public static final NodeConstructor constructor = new NodeConstructor();
}
