// Stand-in for androidx.compose.ui.Modifier under R8's short name; a = then. Every vb2 is a UiModifier.
package unnamed;

public interface vb2 {
    vb2 a(vb2 other);
}
