/*
 * Implements the WBEM client interface without contacting any server: the methods that log turn
 * their parameters into a WBEMArguments object through mArgumentsLib, render it as a text command
 * through mCmdGen, and write it to the "com.ws.wbem.client" logger at FINER. Every method with a
 * result returns null, and the void methods change no state. The only state is the three final
 * fields set at construction, and since initialize does nothing, requests need no setup call and
 * can be made in any order.
 */
package com.ws.wbem.client.adapter.common;

import com.ws.utilities.commandgenerator.CommandGenerator;
import com.ws.utilities.commandgenerator.CommandGeneratorFactory;
import com.ws.utilities.commandgenerator.WBEMArguments;
import com.ws.utilities.commandgenerator.WBEMArgumentsLib;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMQualifierType;
import javax.cim.UnsignedInteger32;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.EnumerateResponse;
import javax.wbem.client.WBEMClient;

/**
 * The WBEMClientLogger implements the WBEMClient interface without performing
 * any actual operation.  Most request methods only log the request as a text
 * command to assist in logging and debugging; all of them return null.
 * 
 */

public class WBEMClientLogger implements WBEMClient {
	/**
	 * Both the isLoggable gate and the log call use this level, so command text is built only when
	 * the logger accepts FINER, and changing this value moves both together.
	 */
	private static final Level MIN_ARG_LOG_LEVEL = Level.FINER;
	private final Logger mLogger = Logger.getLogger("com.ws.wbem.client");

	// Only text commands are generated.
	private final CommandGenerator mCmdGen = CommandGeneratorFactory.getGenerator("text");
	/**
	 * Converts each operation's parameters into the WBEMArguments object that mCmdGen renders as a
	 * command line.
	 */
	private final WBEMArgumentsLib mArgumentsLib = new WBEMArgumentsLib();
	
	/**
	 * Empty constructor
	 */
	public WBEMClientLogger() {
		// Do nothing yet
	}
	
	/**
	 * Shares the associators argument builder with associatorInstances: here the qualifier flag is
	 * passed through and the property list is null. Any Throwable from building or logging is
	 * discarded, so this method never throws and always returns null.
	 */
	public CloseableIterator<CIMClass> associatorClasses(CIMObjectPath pPath, String pAssociatedClass, String pResultClass, String pRole, String pResultRole, boolean pIncludeQualifiers) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createAssociatorsArguments(pPath, pAssociatedClass, pResultClass, pRole, pResultRole, pIncludeQualifiers, null);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Same builder as associatorClasses, but the qualifier flag is fixed to false and the property
	 * list is passed instead of null.
	 */
	public CloseableIterator<CIMInstance> associatorInstances(CIMObjectPath pPath, String pAssociatedClass, String pResultClass, String pRole, String pResultRole, String[] pPropertyList) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createAssociatorsArguments(pPath, pAssociatedClass, pResultClass, pRole, pResultRole, false, pPropertyList);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Pull-style overload that uses the builder variant carrying the filter, timeout,
	 * continue-on-error flag and object limit. Null is returned, not an empty response, so callers
	 * must test for null before reading results.
	 */
	public EnumerateResponse<CIMInstance> associators(CIMObjectPath pPath, String pAssociatedClass, String pResultClass, String pRole, String pResultRole, String[] pPropertyList, String pFilterQueryLanguage, String pFilterQuery, UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createAssociatorsArguments(pPath, pAssociatedClass, pResultClass, pRole, pResultRole, pPropertyList, pFilterQueryLanguage, pFilterQuery, pTimeoutSeconds, pContinueOnError, pMaxObjects);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * No connection or resource is held, so requests made after close still log as before.
	 */
	public void close() {
		//Do Nothing
	}

	/**
	 * Nothing is logged, unlike the open and pull methods.
	 */
	public void closeEnumeration(CIMObjectPath pPath, String pContext) throws WBEMException {
		// Do Nothing
	}

	public void createClass(CIMClass pCimClass) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createCreateClassArguments(pCimClass);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
	}

	/**
	 * Returns null instead of the path of a created instance, so callers cannot use the result to
	 * find the new instance.
	 */
	public CIMObjectPath createInstance(CIMInstance pCimInstance) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createCreateInstanceArguments(pCimInstance);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	public void deleteClass(CIMObjectPath pPath) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createDeleteClassArguments(pPath);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
	}

	public void deleteInstance(CIMObjectPath pPath) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createDeleteInstanceArguments(pPath);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
	}

	/**
	 * Unlike deleteClass and deleteInstance, qualifier-type changes are not logged.
	 */
	public void deleteQualifierType(CIMObjectPath pPath) throws WBEMException {
		// Do Nothing
	}

	public CloseableIterator<CIMClass> enumerateClasses(CIMObjectPath pPath, boolean pDeep, boolean pLocalOnly, boolean pIncludeQualifiers) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createEnumerateClassesArguments(pPath, pDeep, pLocalOnly, pIncludeQualifiers);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * The second builder argument is fixed to true here and in the pull overload below, so callers
	 * cannot vary it.
	 */
	public CloseableIterator<CIMInstance> enumerateInstances(CIMObjectPath pPath, String[] pPropertyList) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createEnumerateInstancesArguments(pPath, true, pPropertyList);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	public EnumerateResponse<CIMInstance> enumerateInstances(CIMObjectPath pPath, String[] pPropertyList, String pFilterQueryLanguage, String pFilterQuery, UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createEnumerateInstancesArguments(pPath, true, pPropertyList, pFilterQueryLanguage, pFilterQuery, pTimeoutSeconds, pContinueOnError, pMaxObjects);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * This method, execQuery and execQueryInstances return null at once without logging, so
	 * queries leave no trace in the log.
	 */
	public CloseableIterator<CIMQualifierType<?>> enumerateQualifierTypes(CIMObjectPath pPath) throws WBEMException {
		return null;
	}

	public CloseableIterator<CIMInstance> execQuery(CIMObjectPath pPath, String pQuery, String pQueryLanguage) throws WBEMException {
		return null;
	}

	public EnumerateResponse<CIMInstance> execQueryInstances(CIMObjectPath pPath, String pQuery, String pQueryLanguage, boolean pReturnQueryResultClass, UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError, UnsignedInteger32 pMaxObjects, CIMClass pQueryResultClass) throws WBEMException {
		return null;
	}

	/**
	 * The last builder argument is null, matching how associatorClasses passes no property list
	 * for class requests.
	 */
	public CIMClass getClass(CIMObjectPath pPath, boolean pLocalOnly, boolean pIncludeQualifiers) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createGetClassArguments(pPath, pLocalOnly, pIncludeQualifiers, null);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	public CIMInstance getInstance(CIMObjectPath pPath, String[] pPropertyList) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createGetInstanceArguments(pPath, pPropertyList);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * The enumeration context and object limit are only copied into the logged command; no
	 * enumeration exists, so any context value gives the same result.
	 */
	public EnumerateResponse<CIMInstance> getInstances(CIMObjectPath pPath, String pContext, UnsignedInteger32 pMaxObjects) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createGetInstancesArguments(pPath, pContext, pMaxObjects);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	public EnumerateResponse<CIMInstance> getInstancesWithPath(CIMObjectPath pPath, String pContext, UnsignedInteger32 pMaxObjects) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createGetInstancesWithPathArguments(pPath, pContext, pMaxObjects);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Always null, because setProperty discards its values.
	 */
	public String getProperty(String pName) {
		return null;
	}

	public CIMQualifierType<?> getQualifierType(CIMObjectPath pPath) throws WBEMException {
		return null;
	}

	/**
	 * Locales and subject are ignored, so the logged commands do not depend on them.
	 */
	public void initialize(CIMObjectPath pPath, Subject pSubject, Locale[] pLocales) throws WBEMException {
		// Do Nothing
	}

	/**
	 * Both argument arrays go into the logged command, and the method result is always null.
	 */
	public Object invokeMethod(CIMObjectPath pPath, String pMethodName, CIMArgument<?>[] pInArguments, CIMArgument<?>[] pOutArguments) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createInvokeMethodArguments(pPath, pMethodName, pInArguments, pOutArguments);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	public void modifyClass(CIMClass pCimClass) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createModifyClassArguments(pCimClass);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
	}

	public void modifyInstance(CIMInstance pCimInstance, String[] pPropertyList) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createModifyInstanceArguments(pCimInstance, pPropertyList);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
	}

	/**
	 * Mirrors associatorClasses: qualifier flag passed through, property list null.
	 */
	public CloseableIterator<CIMClass> referenceClasses(CIMObjectPath pPath, String pResultClass, String pRole, boolean pIncludeQualifiers) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createReferencesArguments(pPath, pResultClass, pRole, pIncludeQualifiers, null);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Mirrors associatorInstances: qualifier flag false, property list passed.
	 */
	public CloseableIterator<CIMInstance> referenceInstances(CIMObjectPath pPath, String pResultClass, String pRole, String[] pPropertyList) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createReferencesArguments(pPath, pResultClass, pRole, false, pPropertyList);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Pull-style counterpart of referenceInstances with the same filter and limit parameters as
	 * associators.
	 */
	public EnumerateResponse<CIMInstance> references(CIMObjectPath pPath, String pResultClass, String pRole, String[] pPropertyList, String pFilterQueryLanguage, String pFilterQuery, UnsignedInteger32 pTimeoutSeconds, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) throws WBEMException {
		try {
			if (null != mLogger && mLogger.isLoggable(MIN_ARG_LOG_LEVEL) && null != mArgumentsLib && null != mCmdGen) {
				WBEMArguments args = mArgumentsLib.createReferencesArguments(pPath, pResultClass, pRole, pPropertyList, pFilterQueryLanguage, pFilterQuery, pTimeoutSeconds, pContinueOnError, pMaxObjects);
				mLogger.log(MIN_ARG_LOG_LEVEL, mCmdGen.getCommand(args));				
			}
		} catch (Throwable t) {}
		return null;
	}

	/**
	 * Ignored, because nothing here produces localized output.
	 */
	public void setLocales(Locale[] pLocales) {
		// Do Nothing
	}

	public void setProperty(String pName, String pValue) {
		// Do Nothing
	}

	public void createQualifierType(CIMQualifierType<?> pQualifierType) throws WBEMException {
		// Do Nothing
	}

	public void modifyQualifierType(CIMQualifierType<?> pQualifierType) throws WBEMException {
		// Do Nothing
	}
}
