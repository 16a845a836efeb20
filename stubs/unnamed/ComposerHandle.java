// Stand-in for androidx.compose.runtime.Composer as PaletteScreens and ReaderScreenContent declare it; ComposerCore is its only implementation.
package unnamed;

public interface ComposerHandle {
}
