/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A named, typed argument of a CIM method.
 *
 * @param <E> the type of the value
 */
public class CIMArgument<E> extends CIMValuedElement<E> {

    /**
     * @param pName         The argument name
     * @param pDataType     The CIM data type
     * @param pValue        The value, may be null
     */
    public CIMArgument(String pName, CIMDataType pDataType, E pValue) {
        super(pName, pDataType, pValue);
    }
}
