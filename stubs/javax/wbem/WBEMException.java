/*
 * Stand-in for the JSR-48 API (javax.wbem), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.wbem;

import javax.cim.CIMInstance;

/**
 * A failed CIM operation: its CIM status code, message and CIM_Error instances.
 */
public class WBEMException extends Exception {

    private static final long serialVersionUID = 1L;

    /** CIM status code of a general failure. */
    public static final int CIM_ERR_FAILED = 1;

    private final int mID;
    private final CIMInstance[] mCimErrors;

    /**
     * @param pID       The CIM status code
     * @param pMessage  The message
     */
    public WBEMException(int pID, String pMessage) {
        this(pID, pMessage, null, null);
    }

    /**
     * @param pID           The CIM status code
     * @param pMessage      The message
     * @param pCimErrors    The CIM_Error instances; may be null
     */
    public WBEMException(int pID, String pMessage, CIMInstance[] pCimErrors) {
        this(pID, pMessage, pCimErrors, null);
    }

    /**
     * @param pID           The CIM status code
     * @param pMessage      The message
     * @param pCimErrors    The CIM_Error instances; may be null
     * @param pCause        The cause; may be null
     */
    public WBEMException(int pID, String pMessage, CIMInstance[] pCimErrors, Throwable pCause) {
        super(pMessage, pCause);
        mID = pID;
        mCimErrors = pCimErrors;
    }

    /**
     * @return the CIM status code
     */
    public int getID() {
        return mID;
    }

    /**
     * @return the CIM_Error instances, or null
     */
    public CIMInstance[] getCimErrors() {
        return mCimErrors;
    }
}
