/*
 * Stand-in for the JSR-48 API (javax.wbem), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.wbem;

/**
 * An iterator over the results of an operation; the project's code only names the type.
 *
 * @param <E> the type of the elements
 */
public interface CloseableIterator<E> {
}
