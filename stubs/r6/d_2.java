// Stand-in for the consent SDK's request parameters, built with a_2 (a: the user is under the age
// of consent). The stand-in's update does not use them.
package r6;

public final class d_2 {
    public final boolean a;

    public d_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
