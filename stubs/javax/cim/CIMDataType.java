/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * The CIM data type of a property or argument: a type code, whether it is an array, and for a
 * reference the referenced class.
 */
public class CIMDataType {

    /** Type code of uint8. */
    public static final int UINT8 = 0;
    /** Type code of sint8. */
    public static final int SINT8 = 1;
    /** Type code of uint16. */
    public static final int UINT16 = 2;
    /** Type code of sint16. */
    public static final int SINT16 = 3;
    /** Type code of uint32. */
    public static final int UINT32 = 4;
    /** Type code of sint32. */
    public static final int SINT32 = 5;
    /** Type code of uint64. */
    public static final int UINT64 = 6;
    /** Type code of sint64. */
    public static final int SINT64 = 7;
    /** Type code of string. */
    public static final int STRING = 8;
    /** Type code of boolean. */
    public static final int BOOLEAN = 9;
    /** Type code of real32. */
    public static final int REAL32 = 10;
    /** Type code of real64. */
    public static final int REAL64 = 11;
    /** Type code of datetime. */
    public static final int DATETIME = 12;
    /** Type code of char16. */
    public static final int CHAR16 = 13;
    /** Type code of a reference. */
    public static final int REFERENCE = 14;

    /** Scalar uint8. */
    public static final CIMDataType UINT8_T = new CIMDataType(UINT8, false, null);
    /** Scalar sint8. */
    public static final CIMDataType SINT8_T = new CIMDataType(SINT8, false, null);
    /** Scalar uint16. */
    public static final CIMDataType UINT16_T = new CIMDataType(UINT16, false, null);
    /** Scalar sint16. */
    public static final CIMDataType SINT16_T = new CIMDataType(SINT16, false, null);
    /** Scalar uint32. */
    public static final CIMDataType UINT32_T = new CIMDataType(UINT32, false, null);
    /** Scalar sint32. */
    public static final CIMDataType SINT32_T = new CIMDataType(SINT32, false, null);
    /** Scalar uint64. */
    public static final CIMDataType UINT64_T = new CIMDataType(UINT64, false, null);
    /** Scalar sint64. */
    public static final CIMDataType SINT64_T = new CIMDataType(SINT64, false, null);
    /** Scalar string. */
    public static final CIMDataType STRING_T = new CIMDataType(STRING, false, null);
    /** Scalar boolean. */
    public static final CIMDataType BOOLEAN_T = new CIMDataType(BOOLEAN, false, null);
    /** Scalar real32. */
    public static final CIMDataType REAL32_T = new CIMDataType(REAL32, false, null);
    /** Scalar real64. */
    public static final CIMDataType REAL64_T = new CIMDataType(REAL64, false, null);
    /** Scalar datetime. */
    public static final CIMDataType DATETIME_T = new CIMDataType(DATETIME, false, null);
    /** Scalar char16. */
    public static final CIMDataType CHAR16_T = new CIMDataType(CHAR16, false, null);

    private final int mType;
    private final boolean mArray;
    private final String mRefClassName;

    private CIMDataType(int pType, boolean pArray, String pRefClassName) {
        mType = pType;
        mArray = pArray;
        mRefClassName = pRefClassName;
    }

    /**
     * Makes an array type.
     *
     * @param pType     The type code of the elements
     * @param pSize     The array size; 0 for an unbounded array
     */
    public CIMDataType(int pType, int pSize) {
        this(pType, true, null);
    }

    /**
     * Makes a reference type.
     *
     * @param pRefClassName     The name of the referenced class
     */
    public CIMDataType(String pRefClassName) {
        this(REFERENCE, false, pRefClassName);
    }

    /**
     * @return the type code
     */
    public int getType() {
        return mType;
    }

    /**
     * @return true for an array type
     */
    public boolean isArray() {
        return mArray;
    }

    /**
     * @return the referenced class name of a reference type, else null
     */
    public String getRefClassName() {
        return mRefClassName;
    }
}
