// Stand-in for the shrunk image loader's callback: a() when the image is shown, b() when loading failed.
package t7;

public interface e_2 {
    void a();

    void b();
}
