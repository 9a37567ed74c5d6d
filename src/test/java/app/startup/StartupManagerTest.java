/*
 * Checks StartupManager's discovery against Bundles built by metadata(). Each Base initializer
 * records its simple class name in the shared order list when created, so the list shows which
 * ones ran and in what sequence. The first test expects a dependency to run before its dependent,
 * each only once across repeated discovery, and the cached instance to come back later. The second
 * expects unknown classes and dependency cycles to surface as StartupException.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    /**
     * Static and shared by every test in the class; only the first test clears it before reading
     * it.
     */
    static final List<String> order = new ArrayList<>();

    public static class Base implements Initializer<String> {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }

        public String create(Context context) {
            // The returned value is the simple name too, so create on Dependency yields
            // "Dependency".
            order.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }
    }

    public static class Dependency extends Base {
    }

    public static class Dependent extends Base {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(Dependency.class);
        }
    }

    /**
     * CycleA and CycleB each name the other as their dependency, a two-node cycle.
     */
    public static class CycleA extends Base {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleB.class);
        }
    }

    public static class CycleB extends Base {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    private static Bundle metadata(String... classes) {
        Bundle bundle = new Bundle();
        // Each listed class name is stored with the text of this resource as its value.
        String marker = RuntimeEnvironment.getApplication().getString(com.pridanor.wallpapers.sparkling.R.string.androidx_startup);
        for (String name : classes) {
            bundle.putString(name, marker);
        }
        // The value is not the marker and the key names no class; the first test passes only if
        // discovery skips this entry instead of failing with ClassNotFoundException.
        bundle.putString(Dependency.class.getName() + "X", "something else");
        return bundle;
    }

    @Test
    public void componentsRunAfterTheirDependenciesOnce() {
        order.clear();
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        // String is listed but isn't an Initializer, so it must stay out of discovered; Dependent
        // brings Dependency in through dependencies().
        manager.discoverComponents(metadata(Dependent.class.getName(), String.class.getName()));
        assertEquals(List.of("Dependency", "Dependent"), order);
        assertTrue(!manager.discovered.contains(String.class));
        Object first = manager.initialized.get(Dependent.class);
        manager.discoverComponents(metadata(Dependent.class.getName()));
        assertEquals(2, order.size());
        assertSame(first, manager.initializeComponent(Dependent.class, new java.util.HashSet<>()));
    }

    @Test
    public void unknownClassesAndCyclesFail() {
        StartupManager manager = new StartupManager(RuntimeEnvironment.getApplication());
        try {
            manager.discoverComponents(metadata("no.such.Component"));
            fail();
        } catch (StartupException expected) {
            assertTrue(expected.getCause() instanceof ClassNotFoundException);
        }
        try {
            manager.discoverComponents(metadata(CycleA.class.getName()));
            fail();
        } catch (StartupException expected) {
            // The cycle's IllegalStateException sits two causes deep, one wrapping more than the
            // ClassNotFoundException above.
            assertTrue(expected.getCause().getCause() instanceof IllegalStateException);
        }
    }
}
