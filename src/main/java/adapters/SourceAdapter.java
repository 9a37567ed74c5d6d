/*
 * Wraps one Source; no member uses the type parameter T.
 */
package adapters;

import flow.Source;

/** Holds a Source for readers of T. */
public final class SourceAdapter<T> {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
