/*
 * Runs one ActionRunner twice and checks multiPartEntity: a must hold the text found for the name
 * app_name, and b must gain "hello" once per run.
 */
package app.store;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
    @Test
    public void runHandsTextOnThroughTheResolvedValue() {
        ActionRunner runner = new ActionRunner(RuntimeEnvironment.getApplication(), "app_name", "hello");
        runner.run();
        runner.run();
        assertEquals("Sparkling Wallpapers", runner.multiPartEntity.a);
        assertEquals(Arrays.asList("hello", "hello"), runner.multiPartEntity.b);
    }
}
