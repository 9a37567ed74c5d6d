package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that StartupManager creates: a() lists the component classes to initialize first,
 * b() creates this one.
 */
public interface b_2<T> {
    List<Class<? extends b_2<?>>> a();

    T b(Context context);
}
