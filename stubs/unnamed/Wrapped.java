// Stand-in support: every holder of a real Compose value implements this, so forwarders can hand the real one on.
package unnamed;

public interface Wrapped {
    Object unwrap();

    static Object real(Object value) {
        return value instanceof Wrapped ? ((Wrapped) value).unwrap() : value;
    }
}
