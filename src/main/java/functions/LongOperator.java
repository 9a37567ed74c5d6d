/*
 * One operation that takes a long value and returns a long.
 */
package functions;

public interface LongOperator {
    long identity(long value);
}
