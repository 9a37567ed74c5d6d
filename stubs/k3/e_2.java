// Stand-in for the ads SDK's ad request, built with its builder a_2; there is nothing to configure.
package k3;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
