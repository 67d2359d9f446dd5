/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A named, typed value: the common part of a property and a method argument.
 *
 * @param <E> the type of the value
 */
public abstract class CIMValuedElement<E> {

    private final String mName;
    private final CIMDataType mDataType;
    private final E mValue;

    /**
     * @param pName         The name
     * @param pDataType     The CIM data type
     * @param pValue        The value, may be null
     */
    protected CIMValuedElement(String pName, CIMDataType pDataType, E pValue) {
        mName = pName;
        mDataType = pDataType;
        mValue = pValue;
    }

    /**
     * @return the name
     */
    public String getName() {
        return mName;
    }

    /**
     * @return the CIM data type
     */
    public CIMDataType getDataType() {
        return mDataType;
    }

    /**
     * @return the value
     */
    public E getValue() {
        return mValue;
    }
}
