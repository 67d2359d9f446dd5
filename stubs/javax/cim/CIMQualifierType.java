/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A CIM qualifier type; the project's code only names the type.
 *
 * @param <E> the type of the qualifier's value
 */
public class CIMQualifierType<E> {
}
