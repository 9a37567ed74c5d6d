// Stand-in for the shrunk Retrofit response: a() is true for a 2xx status, b is the parsed body.
package j9;

public final class b0_2<T> {
    public final T b;
    private final boolean successful;

    public b0_2(boolean successful, T body) {
        this.successful = successful;
        this.b = body;
    }

    public boolean a() {
        return successful;
    }
}
