/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A named, typed CIM property value.
 *
 * @param <E> the type of the value
 */
public class CIMProperty<E> extends CIMValuedElement<E> {

    /**
     * @param pName         The property name
     * @param pDataType     The CIM data type
     * @param pValue        The value, may be null
     */
    public CIMProperty(String pName, CIMDataType pDataType, E pValue) {
        super(pName, pDataType, pValue);
    }
}
