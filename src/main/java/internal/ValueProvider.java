/*
 * One-method interface through which an implementer hands out its registry as an untyped Object.
 */
package internal;

public interface ValueProvider {
    Object getRegistry();
}
