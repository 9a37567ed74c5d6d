// Stand-in for the ads SDK's base ad view lifecycle: a() destroy, c() pause, d() resume.
package k3;

public interface i_2 {
    void a();

    void c();

    void d();
}
