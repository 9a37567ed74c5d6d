// Stand-in for the shrunk Retrofit callback: a() on failure, b() with the response.
package j9;

public interface d_2<T> {
    void a(b_2<T> call, Throwable t);

    void b(b_2<T> call, b0_2<T> response);
}
