package com.ws.wbem;

import com.ws.utilities.WSIStandardMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.WBEMException;

/**
 * Static factories that build, log and return a WBEMException but never throw it, so the caller
 * must throw the result. Each exception carries exactly one CIM_Error instance, whose message
 * comes from the message ID fixed in that method.
 */
@Deprecated
public class GenericOperationErrors {

    /**
     * One logger serves all factories. Every factory except getAccessDeniedException logs the
     * exception it builds.
     */
    private static final Logger mLogger = Logger.getLogger("com.ws.wbem.jserver");
    /**
     * Passed to every CIM_Error instance built in this class.
     */
    private static final String ORG_DMTF = "DMTF";
    /**
     * Shared message for the IllegalArgumentException thrown by every factory that requires a
     * target.
     */
    private static final String ERR_TARGET_CAN_NOT_BE_NULL = "target can not be null";

    private static WBEMException createOtherFailureException(CIMObjectPath target, String info,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0227";
        // This check runs before any target.toString() call, so a null target raises
        // IllegalArgumentException instead of NullPointerException.
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The same array is passed by position to both the message lookup and the error instance,
        // so the entries must stay in this order: info, operation, method, path.
        String[] mArgs =  new String[] {info, genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage(ID, mArgs);
        // The last argument to getCIM_ErrorInstance repeats the WBEMException status code built
        // below (here 1, CIM_ERR_FAILED). Every factory in this class keeps the two equal, so
        // change them together.
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 1)};
        WBEMException e =
            new WBEMException(1,
                    message, errors);
        // The exception is logged at SEVERE when it is built, not when it is thrown, so every
        // created exception is logged once even if the caller discards it. The operation name is
        // used as the log message.
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_ACCESS_DENIED</li>
     * <li>Message ID : WIPG0201</li>
     * </ul>
     *
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getAccessDeniedException() {
        // This factory takes no target and its message takes no arguments, so the error instance
        // gets null arguments and a null path. Unlike every other factory here, it logs nothing.
        final String ID = "WIPG0201";
        String message = WSIStandardMessages.getMessage (ID);
        CIMInstance[] errors =
                new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                        ORG_DMTF, ID, message, null, 0, 0, null, null,
                        null, 0, null, 2)};
        return new WBEMException(2,
                message, errors);
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_ALREADY_EXISTS</li>
     * <li>Message ID : WIPG0217</li>
     * </ul>
     *
     * @param target
     *            The ObjectPath that couldn't be created because it already
     *            exists.
     * @param genericOperationName
     *            The name of the operation that triggered this error.
     * @param classMethodName
     *            The name of the method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getClassExistsException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0217";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The first entry is the full path string, not the object name that the class-level
        // factories below use. The path also appears again as the last entry.
        String[] mArgs =  new String[] { target.toString(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);

        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 11)};
        // Status 11 (CIM_ERR_ALREADY_EXISTS) is shared with getInstanceAlreadyExistsException and
        // getQualifierTypeAlreadyExistsException; only the message ID tells them apart.
        WBEMException e =
            new WBEMException(11,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 9 (CIM_ERR_CLASS_HAS_INSTANCES) with message WIPG0225. The arguments are object name,
     * namespace, operation, method and full path, and the target must be non-null.
     */
    public static WBEMException getClassHasInstancesException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0225";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 9)};
        WBEMException e =
            new WBEMException(9,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Reported with the generic status 1 (CIM_ERR_FAILED) rather than a dedicated code, so message
     * WIPG0230 is what distinguishes it. The target must be non-null.
     */
    public static WBEMException getClassHasReferencesException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0230";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 1)};
        WBEMException e =
            new WBEMException(1,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 8 (CIM_ERR_CLASS_HAS_CHILDREN) with message WIPG0224, using the same argument layout
     * as getClassHasInstancesException. The target must be non-null.
     */
    public static WBEMException getClassHasSubClassesException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0224";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 8)};
        WBEMException e =
            new WBEMException(8,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 1 (CIM_ERR_FAILED) with message WIPG0231. It takes six message arguments: object
     * name, className, namespace, operation, method and full path. The target must be non-null.
     */
    public static WBEMException getClassModificationIncompatibleWithSubclassException(CIMObjectPath target,
            String className, String genericOperationName, String classMethodName) {
        final String ID = "WIPG0231";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), className, target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 1)};
        WBEMException e =
            new WBEMException(1,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_CLASS</li>
     * <li>Message ID : WIPG0214</li>
     * </ul>
     *
     * @param target
     *            The target ObjectPath with Classname and namespace of the
     *            non-existing class.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            EnumerateClasses).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getClassNotFoundException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        // Status 5 (CIM_ERR_INVALID_CLASS). The target must be non-null, and its object name fills
        // the first message slot.
        final String ID = "WIPG0214";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    (null == target) ? "" : target.toString(), 2, null, 5)};
        WBEMException e =
            new WBEMException(5,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 26 (CIM_ERR_CONTINUATION_ON_ERROR_NOT_SUPPORTED) with message WIPG0235. Only the
     * operation, method and path are passed, and the target must be non-null.
     */
    public static WBEMException getContinuationOnErrorNotSupportedException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0235";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 26)};
        WBEMException e =
            new WBEMException(26,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_PARAMETER</li>
     * <li>Message ID : WIPG0206</li>
     * </ul>
     *
     * @param parameter
     *            The duplicated parameter name (e.g. Fragment).
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Create).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getDuplicateInputParameterException(CIMObjectPath target,
            String genericOperationName, String classMethodName, String parameter) {
        // The target may be null here. It then becomes an empty string in both the message
        // arguments and the error instance, and no IllegalArgumentException is thrown.
        final String ID = "WIPG0206";
        String[] mArgs =  new String[] {parameter, genericOperationName, classMethodName,
                (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
                new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                        ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                        (null == target) ? "" : target.toString(), 2, null, 4)};
        WBEMException e =
                new WBEMException(4,
                        message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 25 (CIM_ERR_FILTERED_ENUMERATION_NOT_SUPPORTED) with message WIPG0244. The target
     * must be non-null.
     */
    public static WBEMException getFilteringNotSupportedByProviderException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0244";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), genericOperationName,
                classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 25)};
        WBEMException e =
            new WBEMException(25,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_ALREADY_EXISTS</li>
     * <li>Message ID : WIPG0216</li>
     * </ul>
     *
     * @param target
     *            The ObjectPath with the class name and the namespace on which
     *            the create fragment was attempted.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Create).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getInstanceAlreadyExistsException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0216";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The path appears twice: first as the subject of the message and last in the trailing
        // path slot.
        String[] mArgs =  new String[] { target.toString(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                target.toString(), 2, null, 11)};
        WBEMException e =
            new WBEMException(11,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_NOT_FOUND</li>
     * <li>Message ID : WIPG0213</li>
     * </ul>
     *
     * @param target
     *            The target ObjectPath with Fragment, Classname and namespace
     *            of the non-existing instance.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            EnumerateClasses).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getInstanceNotFoundException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        // Status 6 (CIM_ERR_NOT_FOUND), shared with getQualifierTypeNotFoundException; only
        // message WIPG0213 tells them apart.
        final String ID = "WIPG0213";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.toString(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                target.toString(), 2, null, 6)};
        WBEMException e =
            new WBEMException(6,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 15 (CIM_ERR_INVALID_QUERY) with message WIPG0223. The query text comes before the
     * language name in the arguments, the reverse of the parameter order. The target must be
     * non-null.
     */
    public static WBEMException getInvalidQueryException(CIMObjectPath target,
            String queryLanguageName, String query,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0223";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { query, queryLanguageName, genericOperationName,
                classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 15)};
        WBEMException e =
            new WBEMException(15,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 22 (CIM_ERR_INVALID_OPERATION_TIMEOUT) with message WIPG0242. The target must be
     * non-null.
     */
    public static WBEMException getInvalidTimeoutException(CIMObjectPath target,
            long timeout, String genericOperationName, String classMethodName) {
        final String ID = "WIPG0242";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The timeout is written in decimal, so -1 appears as "-1". No range check is made on it.
        String[] mArgs =  new String[] { String.valueOf(timeout), genericOperationName,
                classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 22)};
        WBEMException e =
            new WBEMException(22,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_PARAMETER</li>
     * <li>Message ID : WIPG0208</li>
     * </ul>
     *
     * @param target
     *            The target where the value is not valid in.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Create).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @param parameter
     *            The parameter name that is being passed an invalid value.
     * @param value
     *            The invalid value
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getInvalidValueForInputParameterException(CIMObjectPath target,
            String genericOperationName, String classMethodName, String parameter, String value) {
        // A null target is allowed and becomes an empty string. The parameter and value are passed
        // in unchanged.
        final String ID = "WIPG0208";
        String[] mArgs =  new String[] {parameter, value, genericOperationName,
                classMethodName, (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
                new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                         ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                         (null == target) ? "" : target.toString(), 2, null, 4)};
        WBEMException e =
                new WBEMException(4,
                        message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_METHOD_NOT_AVAILABLE</li>
     * <li>Message ID : WIPG0219</li>
     * </ul>
     *
     * @param target
     *            The target for which the method is not supported.
     * @param methodName
     *            The name of the method that isn't supported.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Invoke).
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getMethodNotSupportedException(CIMObjectPath target,
            String methodName, String genericOperationName) {
        // There is no class-method argument, so the entries are method, object name, operation and
        // path. Status 16 is CIM_ERR_METHOD_NOT_AVAILABLE, and the target must be non-null.
        final String ID = "WIPG0219";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { methodName, target.getObjectName(), genericOperationName,
                target.toString()};
        String message = WSIStandardMessages.getMessage(ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                target.toString(), 2, null, 16) };
        WBEMException e =
            new WBEMException(16,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_PARAMETER</li>
     * <li>Message ID : WIPG0205</li>
     * </ul>
     *
     * @param target
     *            The target for which the parameter is missing.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Create).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @param parameter
     *            The name of the missing parameter.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getMissingInputParameterException(CIMObjectPath target,
            String genericOperationName, String classMethodName, String parameter) {
        // A null target is allowed and becomes an empty string in both places. Status 4 is
        // CIM_ERR_INVALID_PARAMETER.
        final String ID = "WIPG0205";
        String[] mArgs =  new String[] {parameter, genericOperationName, classMethodName,
                (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    (null == target) ? "" : target.toString(), 2, null, 4)};
            WBEMException e =
                new WBEMException(4,
                        message, errors);
            mLogger.log(Level.SEVERE, genericOperationName, e);
            return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_NAMESPACE</li>
     * <li>Message ID : WIPG0204</li>
     * </ul>
     *
     * @param target
     *            The target which ObjectPath contains the namespace which
     *            couldn't be found.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Enumerate).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getNamespaceNotFoundException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        // There is no null check: with a null target, both the namespace and the path become empty
        // strings. Status 3 is CIM_ERR_INVALID_NAMESPACE.
        final String ID = "WIPG0204";
        String[] mArgs =  new String[] { (null == target) ? "" : target.getNamespace(), genericOperationName,
                classMethodName, (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    (null == target) ? "" : target.toString(),
                            2, null, 3)};
        WBEMException e =
            new WBEMException(3,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_METHOD_NOT_FOUND</li>
     * <li>Message ID : WIPG0218</li>
     * </ul>
     *
     * @param target
     *            The target for which the method is not supported.
     * @param methodName
     *            The name of the method that isn't supported.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Invoke).
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getNoSuchMethodException(CIMObjectPath target,
            String methodName, String genericOperationName) {
        // Uses the same argument layout as getMethodNotSupportedException, but with status 17
        // (CIM_ERR_METHOD_NOT_FOUND) and message WIPG0218.
        final String ID = "WIPG0218";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { methodName, target.getObjectName(), genericOperationName,
                target.toString()};
        String message = WSIStandardMessages.getMessage(ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 17) };
        WBEMException e =
            new WBEMException(17,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * The signature takes classMethodName before genericOperationName, but the message arguments
     * put the operation name first. Status 12 is CIM_ERR_NO_SUCH_PROPERTY, and the target must be
     * non-null.
     */
    public static WBEMException getNoSuchPropertyException(CIMObjectPath target,
            String propertyName, String classMethodName, String genericOperationName) {
        final String ID = "WIPG0220";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.getObjectName(), propertyName,
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 12)};
        WBEMException e =
            new WBEMException(12,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * The third parameter is a class name, not a method name, and it fills the second message
     * slot. Status 1 (CIM_ERR_FAILED) with message WIPG0228; the target must be non-null.
     */
    public static WBEMException getOperationNotSupportedByProviderException(CIMObjectPath target,
                String genericOperationName, String className) {
        final String ID = "WIPG0228";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] {genericOperationName, className, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 1)};
        WBEMException e =
            new WBEMException(1,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_NOT_SUPPORTED</li>
     * <li>Message ID : WIPG0203</li>
     * </ul>
     *
     * @param target
     *            The target of the unsupported operation.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            EnumerateClasses).
     * @param classMethodName
     *            The name of the Java class that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getOperationNotSupportedByWBEMServerException(CIMObjectPath target,
                String genericOperationName, String classMethodName) {
        // A null target is allowed and becomes an empty string. Status 7 is CIM_ERR_NOT_SUPPORTED.
        final String ID = "WIPG0203";
        String[] mArgs =  new String[] {genericOperationName, classMethodName,
                (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    (null == target) ? "" : target.toString(),
                    2, null, 7)};
        WBEMException e =
            new WBEMException(7,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_FAILED</li>
     * <li>Message ID : WIPG0227</li>
     * </ul>
     *
     * @param target
     *            The target that identifies the targeted WSMan resource.
     * @param info
     *            The detailed error message.
     * @param genericOperationName
     *            The name of the operation that triggered this error.
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getOtherFailureException(CIMObjectPath target, String info,
            String genericOperationName, String classMethodName) {
        // Delegates so that both overloads share message WIPG0227, status 1 and the non-null
        // target rule.
        return createOtherFailureException (target, info, genericOperationName, classMethodName);
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_FAILED</li>
     * <li>Message ID : WIPG0227</li>
     * </ul>
     *
     * @param target
     *            The target that identifies the targeted WSMan resource.
     * @param e
     *            The caught throwable. If NULL - empty internal error
     *            description is used.
     * @param genericOperationName
     *            The name of the operation that triggered this error.
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getOtherFailureException(CIMObjectPath target, Throwable e,
            String genericOperationName, String classMethodName) {
        // A null throwable gives an empty info string. Otherwise Throwable.toString() is used, so
        // new IllegalStateException("disk full") becomes "java.lang.IllegalStateException: disk
        // full", and a throwable with a null message gives just its class name.
        return createOtherFailureException (target, (e == null) ? "" : e.toString(), genericOperationName, classMethodName);
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_NOT_FOUND</li>
     * <li>Message ID : WIPG0215</li>
     * </ul>
     *
     * @param target - the EPR Target
     * @param genericOperationName - the name of the operation that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getQualifierTypeNotFoundException(CIMObjectPath target, String genericOperationName) {
        final String ID = "WIPG0215";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The empty entry holds the class-method slot so the path stays in fifth place, the same
        // layout as the other five-entry messages.
        String[] mArgs =  new String[] { target.toString(), target.getNamespace(), genericOperationName,
                "",         //no classname
                target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 6)};
        // Status 6 (CIM_ERR_NOT_FOUND) is shared with getInstanceNotFoundException; message
        // WIPG0215 distinguishes them.
        WBEMException e =
            new WBEMException(6,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * There is no null check, so a null target makes target.toString() below throw
     * NullPointerException rather than IllegalArgumentException. Status 15 (CIM_ERR_INVALID_QUERY)
     * is shared with getInvalidQueryException; only message WIPG0222 tells them apart.
     */
    public static WBEMException getQueryLanguageFeatureNotSupportedException(CIMObjectPath target,
            String queryFeature, String queryLanguageName, String query,
            String genericOperationName, String classMethodName) {

        final String ID = "WIPG0222";
        String[] mArgs =  new String[] { queryFeature, queryLanguageName, query,
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 15)};
        WBEMException e =
            new WBEMException(15,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_SUPERCLASS</li>
     * <li>Message ID : WIPG0226</li>
     * </ul>
     *
     * @param target
     *            The target ObjectPath with Classname and namespace of the
     *            class, where the requested super class could not be found.
     * @param superClass
     *            The name of the requested super class, which doesn't exist.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Enumerate).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getSuperClassNotFoundException(CIMObjectPath target, String superClass,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0226";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        // The missing super class name comes first, before the class's own object name. Status 10
        // is CIM_ERR_INVALID_SUPERCLASS.
        String[] mArgs =  new String[] { superClass, target.getObjectName(), target.getNamespace(),
                genericOperationName, classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 10)};
        WBEMException e =
            new WBEMException(10,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Build a WBEMException to be thrown by the caller.
     * <ul>
     * <li>Status code: CIM_ERR_INVALID_PARAMETER</li>
     * <li>Message ID : WIPG0207</li>
     * </ul>
     *
     * @param target
     *            The target for which an unknown parameter was passed.
     * @param genericOperationName
     *            The name of the operation that triggered this error (e.g.
     *            Create).
     * @param classMethodName
     *            The name of the Java class method that triggered this error.
     * @param parameter
     *            The parameter name that is unknown.
     * @return WBEMException The exception to be thrown to the caller.
     */
    public static WBEMException getUnknownInputParameterException(CIMObjectPath target,
            String genericOperationName, String classMethodName, String parameter) {
        // A null target is allowed and becomes an empty string, the same handling as the missing
        // and duplicate parameter factories.
        final String ID = "WIPG0207";
        String[] mArgs =  new String[] {parameter, genericOperationName, classMethodName,
                (null == target) ? "" : target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    (null == target) ? "" : target.toString(), 2, null, 4)};
        WBEMException e =
            new WBEMException(4,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * A null target makes target.toString() below throw NullPointerException. The signature takes
     * classMethodName before genericOperationName, but the message arguments put the operation
     * first. Status 14 is CIM_ERR_QUERY_LANGUAGE_NOT_SUPPORTED.
     */
    public static WBEMException getUnknownQueryLanguageException(CIMObjectPath target,
            String queryLanguageName, String classMethodName, String genericOperationName) {

        final String ID = "WIPG0221";
        String[] mArgs =  new String[] { queryLanguageName, genericOperationName,
                classMethodName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 14)};
        WBEMException e =
            new WBEMException(14,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Only the operation and the path are passed. Status 27 is CIM_ERR_SERVER_LIMITS_EXCEEDED, and
     * the target must be non-null.
     */
    public static WBEMException getWBEMServerExceedsLimitsException(CIMObjectPath target,
            String genericOperationName, String classMethodName) {
        final String ID = "WIPG0240";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs = new String[] { genericOperationName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 27)};
        WBEMException e =
            new WBEMException(27,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Status 21 (CIM_ERR_INVALID_ENUMERATION_CONTEXT) with message WIPG0241. It uses the same
     * two-entry layout as getWBEMServerExceedsLimitsException.
     */
    public static WBEMException getInvalidEnumerationContext(CIMObjectPath target,
            String genericOperationName) {
        final String ID = "WIPG0241";
        if (null == target) {
            throw new IllegalArgumentException (ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs = new String[] { genericOperationName, target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 21)};
        WBEMException e =
            new WBEMException(21,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Mirrors getQualifierTypeNotFoundException, but with status 11 (CIM_ERR_ALREADY_EXISTS) and
     * message WIPG0248. The empty fourth entry keeps the path in fifth place.
     */
    public static WBEMException getQualifierTypeAlreadyExistsException(CIMObjectPath target, String genericOperationName) {
        final String ID = "WIPG0248";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { target.toString(), target.getNamespace(), genericOperationName,
                "",         //no classname
                target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
                new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                        ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                        target.toString(), 2, null, 11)};
        WBEMException e =
            new WBEMException(11,
                    message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }

    /**
     * Uses a six-entry layout with status 4 (CIM_ERR_INVALID_PARAMETER) and message WIPG0249.
     * Unlike the other input-parameter factories, it rejects a null target.
     */
    public static WBEMException getInvalidInputParameterException(CIMObjectPath target,
            String genericOperationName, String parameterName, String parameterValue,
            String additionalInfo, String classMethodName) {

        final String ID = "WIPG0249";
        if (null == target) {
            throw new IllegalArgumentException(ERR_TARGET_CAN_NOT_BE_NULL);
        }
        String[] mArgs =  new String[] { parameterName, parameterValue, additionalInfo,
                     genericOperationName, ((null == classMethodName) ? "" : classMethodName), target.toString()};
        String message = WSIStandardMessages.getMessage (ID, mArgs);
        CIMInstance[] errors =
            new CIMInstance[] { CIM_Error.getCIM_ErrorInstance(4, null,
                    ORG_DMTF, ID, message, mArgs, 2, 0, null, null,
                    target.toString(), 2, null, 4)};

        WBEMException e =
                new WBEMException(4,
                        message, errors);
        mLogger.log(Level.SEVERE, genericOperationName, e);
        return e;
    }


}
