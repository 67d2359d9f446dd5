/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

import java.math.BigInteger;

/**
 * The common part of the unsigned integer types: a range-checked value.
 */
abstract class UnsignedInteger implements Comparable<UnsignedInteger> {

    private final BigInteger mValue;

    /**
     * @param pValue    The value
     * @param pBits     The width of the type in bits
     * @throws NumberFormatException if the value is out of the type's range
     */
    UnsignedInteger(BigInteger pValue, int pBits) {
        if (pValue.signum() < 0 || pValue.bitLength() > pBits) {
            throw new NumberFormatException(pValue + " is out of range for uint" + pBits);
        }
        mValue = pValue;
    }

    @Override
    public int compareTo(UnsignedInteger pOther) {
        return mValue.compareTo(pOther.mValue);
    }

    @Override
    public boolean equals(Object pOther) {
        return null != pOther && getClass() == pOther.getClass()
                && mValue.equals(((UnsignedInteger) pOther).mValue);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        return mValue.toString();
    }
}
