// Stand-in for androidx.compose.runtime.Composer as PaletteScreens declares it; ComposerCore is its only implementation.
package unnamed;

public interface ComposerHandle {
}
