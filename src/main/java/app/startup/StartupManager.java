package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.pridanor.wallpapers.sparkling.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Discovers the components registered in the metadata and initializes them, resolving their
 * dependencies first.
 * Only {@link #getInstance(Context)} is synchronized; the other operations are not thread-safe.
 */
public final class StartupManager {
    // Singleton Lock
    public static final Object lock = new Object();
    // Singleton Instance
    public static volatile StartupManager instance;
    /**
     * Always the application context (see the constructor), since the singleton outlives any one
     * caller.
     */
    public final Context context;
    /**
     * Component classes found in the metadata.
     */
    public final HashSet<Class<?>> discovered;
    /**
     * Maps each component class to the value its create() returned; a class present here is never
     * constructed again.
     */
    public final HashMap<Class<?>, Object> initialized;

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Retrieves the singleton instance of the StartupManager.
     *
     * @param context The application context.
     * @return The singleton instance of the StartupManager.
     */
    public static StartupManager getInstance(Context context) {
        // Acquire fast semantics.
        if (instance == null) {
            // Acquire lock.
            synchronized (lock) {
                // Double check.
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Collects the component classes whose metadata value is the startup marker and initializes
     * every discovered component.
     *
     * @param metadata The metadata bundle, may be null.
     */
    public final void discoverComponents(Bundle metadata) {
        // Only metadata entries whose value equals this string are treated as components.
        String startupProviderName = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> resolving = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startupProviderName.equals(value)) {
                        // The metadata key is the class name; an unknown class ends discovery with
                        // StartupException (see the catch below).
                        Class<?> providerName = Class.forName(key);
                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(providerName)) {
                            discovered.add(providerName);
                        }
                    }
                }
                // Classes from earlier calls are still in the set; those already initialized
                // return their cached result.
                for (Class<?> provider : discovered) {
                    initializeComponent(provider, resolving);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Returns the cached result, or builds the component through its no-argument constructor,
     * initializes everything its dependencies() lists first, then calls create(context).
     * Throws IllegalStateException for a cycle at this level; any failure during the inner steps,
     * including a nested cycle, arrives wrapped in StartupException.
     */
    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> currentlyResolving) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Still being resolved means a dependency chain led back to this component.
            if (currentlyResolving.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                // Must occur before dependency resolution for cycle detection.
                currentlyResolving.add(component);
                try {
                    Object newInstance = component.getDeclaredConstructor().newInstance();
                    Initializer initializer = (Initializer) newInstance;
                    List<?> additionalProviders = initializer.dependencies();
                    if (!additionalProviders.isEmpty()) {
                        Iterator<?> iterator = additionalProviders.iterator();
                        while (iterator.hasNext()) {
                            Class<?> clazz = (Class<?>) iterator.next();
                            // Dependencies only need to have run; their results are not passed to
                            // this component.
                            if (!initialized.containsKey(clazz)) {
                                initializeComponent(clazz, currentlyResolving);
                            }
                        }
                    }
                    result = initializer.create(context);
                    // Removed only after create() returns, so anything reaching back to it before
                    // then counts as a cycle.
                    currentlyResolving.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
