// Stand-in for the class of Composer.Empty as ReaderScreenContent and AppUtils read it.
package unnamed;

public final class f8 {
}
