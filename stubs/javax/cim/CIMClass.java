/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A CIM class, known here by its name only.
 */
public class CIMClass {

    private final String mName;

    /**
     * @param pName     The class name
     */
    public CIMClass(String pName) {
        mName = pName;
    }

    /**
     * @return the class name
     */
    @Override
    public String toString() {
        return mName;
    }
}
