/*
 * Implementations name their prerequisites as classes, not instances, and build their result from
 * the given Context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that StartupManager creates: dependencies() lists the component classes to
 * initialize first, create() creates this one.
 */
public interface Initializer<T> {
    List<Class<? extends Initializer<?>>> dependencies();

    T create(Context context);
}
