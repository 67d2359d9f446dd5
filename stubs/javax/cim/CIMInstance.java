/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

/**
 * A CIM instance: its object path and its properties.
 */
public class CIMInstance {

    private final CIMObjectPath mObjectPath;
    private final CIMProperty<?>[] mProperties;

    /**
     * @param pObjectPath   The path of the instance
     * @param pProperties   The properties
     */
    public CIMInstance(CIMObjectPath pObjectPath, CIMProperty<?>[] pProperties) {
        mObjectPath = pObjectPath;
        mProperties = pProperties;
    }

    /**
     * @return the path of the instance
     */
    public CIMObjectPath getObjectPath() {
        return mObjectPath;
    }

    /**
     * @param pName     The property name, matched case-insensitively
     * @return          The property, or null if there is none of that name
     */
    public CIMProperty<?> getProperty(String pName) {
        for (CIMProperty<?> property : mProperties) {
            if (property.getName().equalsIgnoreCase(pName)) {
                return property;
            }
        }
        return null;
    }

    /**
     * @param pName     The property name, matched case-insensitively
     * @return          The property's value, or null if there is no such property
     */
    public Object getPropertyValue(String pName) {
        CIMProperty<?> property = getProperty(pName);
        return (null == property) ? null : property.getValue();
    }
}
