/*
 * Stand-in for the JSR-48 API (javax.wbem.client), written from this project's callers: the
 * methods that WBEMClientLogger implements.
 */
package javax.wbem.client;

import java.util.Locale;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * A client of a WBEM server: one method per CIM operation.
 */
public interface WBEMClient {

    /** The classes associated with a class. */
    CloseableIterator<CIMClass> associatorClasses(CIMObjectPath pPath, String pAssociatedClass,
            String pResultClass, String pRole, String pResultRole,
            boolean pIncludeQualifiers) throws WBEMException;

    /** The instances associated with an instance. */
    CloseableIterator<CIMInstance> associatorInstances(CIMObjectPath pPath, String pAssociatedClass,
            String pResultClass, String pRole, String pResultRole,
            String[] pPropertyList) throws WBEMException;

    /** One response of a filtered, pulled associators enumeration. */
    EnumerateResponse<CIMInstance> associators(CIMObjectPath pPath, String pAssociatedClass,
            String pResultClass, String pRole, String pResultRole, String[] pPropertyList,
            String pFilterQueryLanguage, String pFilterQuery, UnsignedInteger32 pTimeoutSeconds,
            boolean pContinueOnError, UnsignedInteger32 pMaxObjects) throws WBEMException;

    /** Closes the client. */
    void close();

    /** Closes an open pulled enumeration. */
    void closeEnumeration(CIMObjectPath pPath, String pContext) throws WBEMException;

    /** Creates a class. */
    void createClass(CIMClass pCimClass) throws WBEMException;

    /** Creates an instance and returns its path. */
    CIMObjectPath createInstance(CIMInstance pCimInstance) throws WBEMException;

    /** Deletes a class. */
    void deleteClass(CIMObjectPath pPath) throws WBEMException;

    /** Deletes an instance. */
    void deleteInstance(CIMObjectPath pPath) throws WBEMException;

    /** Deletes a qualifier type. */
    void deleteQualifierType(CIMObjectPath pPath) throws WBEMException;

    /** The classes below a path. */
    CloseableIterator<CIMClass> enumerateClasses(CIMObjectPath pPath, boolean pDeep,
            boolean pLocalOnly, boolean pIncludeQualifiers) throws WBEMException;

    /** The instances of a class. */
    CloseableIterator<CIMInstance> enumerateInstances(CIMObjectPath pPath,
            String[] pPropertyList) throws WBEMException;

    /** One response of a filtered, pulled instance enumeration. */
    EnumerateResponse<CIMInstance> enumerateInstances(CIMObjectPath pPath, String[] pPropertyList,
            String pFilterQueryLanguage, String pFilterQuery, UnsignedInteger32 pTimeoutSeconds,
            boolean pContinueOnError, UnsignedInteger32 pMaxObjects) throws WBEMException;

    /** The qualifier types of a namespace. */
    CloseableIterator<CIMQualifierType<?>> enumerateQualifierTypes(
            CIMObjectPath pPath) throws WBEMException;

    /** The instances a query selects. */
    CloseableIterator<CIMInstance> execQuery(CIMObjectPath pPath, String pQuery,
            String pQueryLanguage) throws WBEMException;

    /** One response of a pulled query enumeration. */
    EnumerateResponse<CIMInstance> execQueryInstances(CIMObjectPath pPath, String pQuery,
            String pQueryLanguage, boolean pReturnQueryResultClass,
            UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError,
            UnsignedInteger32 pMaxObjects, CIMClass pQueryResultClass) throws WBEMException;

    /** A class. */
    CIMClass getClass(CIMObjectPath pPath, boolean pLocalOnly,
            boolean pIncludeQualifiers) throws WBEMException;

    /** An instance. */
    CIMInstance getInstance(CIMObjectPath pPath, String[] pPropertyList) throws WBEMException;

    /** The next instances of an open pulled enumeration. */
    EnumerateResponse<CIMInstance> getInstances(CIMObjectPath pPath, String pContext,
            UnsignedInteger32 pMaxObjects) throws WBEMException;

    /** The next instances, with their paths, of an open pulled enumeration. */
    EnumerateResponse<CIMInstance> getInstancesWithPath(CIMObjectPath pPath, String pContext,
            UnsignedInteger32 pMaxObjects) throws WBEMException;

    /** A client property. */
    String getProperty(String pName);

    /** A qualifier type. */
    CIMQualifierType<?> getQualifierType(CIMObjectPath pPath) throws WBEMException;

    /** Connects the client to a server as a subject. */
    void initialize(CIMObjectPath pPath, Subject pSubject, Locale[] pLocales) throws WBEMException;

    /** Invokes a method and returns its return value. */
    Object invokeMethod(CIMObjectPath pPath, String pMethodName, CIMArgument<?>[] pInArguments,
            CIMArgument<?>[] pOutArguments) throws WBEMException;

    /** Modifies a class. */
    void modifyClass(CIMClass pCimClass) throws WBEMException;

    /** Modifies the listed properties of an instance. */
    void modifyInstance(CIMInstance pCimInstance, String[] pPropertyList) throws WBEMException;

    /** The association classes that refer to a class. */
    CloseableIterator<CIMClass> referenceClasses(CIMObjectPath pPath, String pResultClass,
            String pRole, boolean pIncludeQualifiers) throws WBEMException;

    /** The association instances that refer to an instance. */
    CloseableIterator<CIMInstance> referenceInstances(CIMObjectPath pPath, String pResultClass,
            String pRole, String[] pPropertyList) throws WBEMException;

    /** One response of a filtered, pulled references enumeration. */
    EnumerateResponse<CIMInstance> references(CIMObjectPath pPath, String pResultClass,
            String pRole, String[] pPropertyList, String pFilterQueryLanguage, String pFilterQuery,
            UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError,
            UnsignedInteger32 pMaxObjects) throws WBEMException;

    /** Sets the locales of the responses. */
    void setLocales(Locale[] pLocales);

    /** Sets a client property. */
    void setProperty(String pName, String pValue);

    /** Creates a qualifier type. */
    void createQualifierType(CIMQualifierType<?> pQualifierType) throws WBEMException;

    /** Modifies a qualifier type. */
    void modifyQualifierType(CIMQualifierType<?> pQualifierType) throws WBEMException;
}
