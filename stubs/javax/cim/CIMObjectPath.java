/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

import java.util.Objects;

/**
 * The path of a CIM class or instance: object name, namespace and key properties.
 */
public class CIMObjectPath {

    private final String mObjectName;
    private final String mNamespace;
    private final CIMProperty<?>[] mKeys;

    /**
     * @param pObjectName   The class name
     * @param pNamespace    The namespace, e.g. root/cimv2; may be null
     * @param pKeys         The key properties; may be null
     */
    public CIMObjectPath(String pObjectName, String pNamespace, CIMProperty<?>[] pKeys) {
        mObjectName = pObjectName;
        mNamespace = pNamespace;
        mKeys = (null == pKeys) ? new CIMProperty<?>[0] : pKeys;
    }

    /**
     * @return the class name
     */
    public String getObjectName() {
        return mObjectName;
    }

    /**
     * @return the namespace
     */
    public String getNamespace() {
        return mNamespace;
    }

    /**
     * @return the key properties
     */
    public CIMProperty<?>[] getKeys() {
        return mKeys;
    }

    /**
     * Compares the model paths: the object names and the keys, names case-insensitively. Host and
     * namespace are ignored.
     *
     * @param pOther    The path to compare with
     * @return          true if both name the same object
     */
    public boolean equalsModelPath(CIMObjectPath pOther) {
        if (null == pOther || !mObjectName.equalsIgnoreCase(pOther.mObjectName)
                || mKeys.length != pOther.mKeys.length) {
            return false;
        }
        for (CIMProperty<?> key : mKeys) {
            CIMProperty<?> otherKey = pOther.getKey(key.getName());
            if (null == otherKey || !Objects.deepEquals(key.getValue(), otherKey.getValue())) {
                return false;
            }
        }
        return true;
    }

    private CIMProperty<?> getKey(String pName) {
        for (CIMProperty<?> key : mKeys) {
            if (key.getName().equalsIgnoreCase(pName)) {
                return key;
            }
        }
        return null;
    }

    /**
     * @return namespace, class and keys, e.g. /root/cimv2:CIM_X.Name="n"
     */
    @Override
    public String toString() {
        StringBuilder path = new StringBuilder();
        if (null != mNamespace) {
            path.append('/').append(mNamespace).append(':');
        }
        path.append(mObjectName);
        for (int i = 0; i < mKeys.length; i++) {
            Object value = mKeys[i].getValue();
            path.append(0 == i ? '.' : ',').append(mKeys[i].getName()).append('=');
            path.append(value instanceof String ? "\"" + value + "\"" : String.valueOf(value));
        }
        return path.toString();
    }
}
