// Stand-in for kotlin.Unit under R8's short name (INSTANCE renamed a).
package unnamed;

public final class s54 {
    public static final s54 a = new s54();

    private s54() {
    }
}
