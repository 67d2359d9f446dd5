/*
 * Stand-in for the JSR-48 API (javax.wbem), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.wbem.client;

/**
 * One response of a pulled enumeration; the project's code only names the type.
 *
 * @param <E> the type of the elements
 */
public class EnumerateResponse<E> {
}
