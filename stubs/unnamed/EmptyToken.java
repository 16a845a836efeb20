// Stand-in for the class of Composer.Empty: ComposerCore.rememberedValue() gives ComposerTokens.empty for an empty slot.
package unnamed;

public final class EmptyToken {
}
