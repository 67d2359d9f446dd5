/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

import java.math.BigInteger;

/**
 * A CIM uint64 value.
 */
public class UnsignedInteger64 extends UnsignedInteger {

    /**
     * @param pValue    The value
     * @throws NumberFormatException if it is out of range
     */
    public UnsignedInteger64(long pValue) {
        super(BigInteger.valueOf(pValue), 64);
    }

    /**
     * @param pValue    The value in decimal
     * @throws NumberFormatException if it is no number or out of range
     */
    public UnsignedInteger64(String pValue) {
        super(new BigInteger(pValue), 64);
    }
}
