// Stand-in for Composer.Companion as PaletteScreens reads it: empty stands for Composer.Empty.
package unnamed;

public final class ComposerTokens {
    public static final EmptyToken empty = new EmptyToken();
}
