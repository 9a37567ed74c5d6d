/*
 * Looks a value up in scope only when it is an r_2 whose s is a key there. Every other value,
 * including an r_2 with an unbound s, comes back unchanged.
 */
package core;

import com.google.android.gms.internal.measurement.n;
import com.google.android.gms.internal.measurement.r_2;

import java.util.HashMap;

/** Evaluates interpreter values in a scope: a name bound in scope gives its value, anything else is already a value. */
public class Evaluator {
    public final HashMap<String, n> scope = new HashMap<>();

    public n evaluate(n value) {
        if (value instanceof r_2 && scope.containsKey(((r_2) value).s)) {
            return scope.get(((r_2) value).s);
        }
        return value;
    }
}
