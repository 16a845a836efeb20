// Stand-in for Composer.Companion as ReaderScreenContent and AppUtils read it: a stands for Composer.Empty.
package unnamed;

public final class a70 {
    public static final f8 a = new f8();
}
