/*
 * Holds the three results of parsing a serialized key in final fields set once by the constructor;
 * parameters is typed as Object, so readers cast it to the type they expect.
 */
package internal;

import core.KeyMaterial;

/** A key read from its serialization: its parameters, its secret bytes and the id it must carry (null for none). */
public class ParsedKey {
    public final Object parameters;
    public final KeyMaterial keyMaterial;
    public final Integer idRequirement;

    public ParsedKey(Object parameters, KeyMaterial keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }
}
