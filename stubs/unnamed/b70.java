// Stand-in for androidx.compose.runtime.Composer as ReaderScreenContent and AppUtils declare it; s71 implements it.
package unnamed;

public interface b70 {
}
