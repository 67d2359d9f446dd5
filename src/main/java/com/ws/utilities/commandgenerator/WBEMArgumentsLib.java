package com.ws.utilities.commandgenerator;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.UnsignedInteger32;

/**
 * Builds one WBEMArguments per CIM operation. Each method tags the set with its WBEMOperation and
 * stores every parameter under a fixed string key. Generators read the values back by these exact
 * strings, and WBEMMethodCommandGenerator also uses them as resource bundle keys, so renaming a
 * key here breaks the lookup on both sides.
 */
public class WBEMArgumentsLib
{

    /**
     * This method accepts CIM class and creates the CreateClass option. 
     * 
     * @param pClass CIMClass
     * @return WBEMArguments
     */
    public WBEMArguments createCreateClassArguments(CIMClass pClass)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.CREATE_CLASS);

        // The class goes under CIM_CLASS rather than CIM_OBJECTPATH, so readers of this operation
        // must look up CIM_CLASS.
        arguments.addArgument("CIM_CLASS", pClass);

        return arguments;
    }

    /**
     * This method accepts CIMObejctPath and creates the DeleteClass option.
     * 
     * @param pOP CIMObjectPath 
     * @return WBEMArguments
     */
    public WBEMArguments createDeleteClassArguments(CIMObjectPath pOP)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.DELETE_CLASS);

        arguments.addArgument("CIM_OBJECTPATH", pOP);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and enumerate class option.
     * 
     * @param pPath CIMObjectPath
     * @param pDeep the Deep
     * @param pLocalOnly the Local Only
     * @param pIncludeQualifiers the include qualifiers
     * @return WBEMArguments
     */
    public WBEMArguments createEnumerateClassesArguments(CIMObjectPath pPath, boolean pDeep,
            boolean pLocalOnly, boolean pIncludeQualifiers)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ENUMERATE_CLASSES);

        arguments.addArgument("CIM_OBJECTPATH", pPath);
        // Flags are boxed as Boolean because getArgument hands values back untyped and readers
        // cast them with (Boolean).
        arguments.addArgument("DEEP_INHERITANCE", new Boolean(pDeep));
        arguments.addArgument("LOCALONLY", new Boolean(pLocalOnly));
        arguments.addArgument("INCLUDE_QUALIFIERS", new Boolean(pIncludeQualifiers));

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and enumerate class names option.
     * 
     * @param pPath CIMObjectPath
     * @param pDeep the Deep
     * 
     * @return WBEMArguments
     */
    public WBEMArguments createEnumerateClassNamesArguments(CIMObjectPath pPath, boolean pDeep)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ENUMERATE_CLASS_NAMES);

        arguments.addArgument("CIM_OBJECTPATH", pPath);
        arguments.addArgument("DEEP_INHERITANCE", new Boolean(pDeep));

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and gets the class option.
     * 
     * @param pName CIMObjectPath
     * @param pLocalOnly the Local Only
     * @param pIncludeQualifiers the include qualifiers
     * @param pPropertyList the array of string of including Property List
     * 
     * @return WBEMArguments
     */
    public WBEMArguments createGetClassArguments(CIMObjectPath pName, boolean pLocalOnly,
            boolean pIncludeQualifiers, String[] pPropertyList)
    {

        WBEMArguments arguments = new WBEMArguments(WBEMOperation.GET_CLASS);

        arguments.addArgument("CIM_OBJECTPATH", pName);
        arguments.addArgument("LOCALONLY", new Boolean(pLocalOnly));
        arguments.addArgument("INCLUDE_QUALIFIERS",
                new Boolean(pIncludeQualifiers));
        // PROPERTY_LIST holds the whole String[] as one value, not one entry per property.
        arguments.addArgument("PROPERTY_LIST", pPropertyList);

        return arguments;
    }

    /**
     * This method accepts CIMClass and modify class option.
     * 
     * @param pClass CIMClass
     * @return WBEMArguments
     */
    public WBEMArguments createModifyClassArguments(CIMClass pClass)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.MODIFY_CLASS);

        arguments.addArgument("CIM_CLASS", pClass);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and gets the instance option.
     * 
     * @param pOP CIMObjectPath
     * @param pPropList the array of string of Property List
     * @return WBEMArguments
     */
    public WBEMArguments createGetInstanceArguments(CIMObjectPath pOP, String[] pPropList)
    {

        WBEMArguments arguments = new WBEMArguments(WBEMOperation.GET_INSTANCE);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("PROPERTY_LIST", pPropList);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and enumerate the instances option.
     * 
     * @param pOP CIMObjectPath
     * @param pDeep the Deep
     * @param pPropList String of Property List
     * 
     * @return WBEMArguments
     */
    public WBEMArguments createEnumerateInstancesArguments(CIMObjectPath pOP, boolean pDeep, String[] pPropList)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ENUMERATE_INSTANCES);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("DEEP_INHERITANCE", new Boolean(pDeep));
        arguments.addArgument("PROPERTY_LIST", pPropList);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and enumerate the instance names option.
     * 
     * @param pOP CIMObjectPath
     * @return WBEMArguments
     */
    public WBEMArguments createEnumerateInstanceNamesArguments(CIMObjectPath pOP)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ENUMERATE_INSTANCE_NAMES);

        arguments.addArgument("CIM_OBJECTPATH", pOP);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and deletes the instance option.
     * 
     * @param pOP CIMObjectPath
     * @return WBEMArguments
     */
    public WBEMArguments createDeleteInstanceArguments(CIMObjectPath pOP)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.DELETE_INSTANCE);

        arguments.addArgument("CIM_OBJECTPATH", pOP);

        return arguments;
    }

    /**
     * This method accepts CIMInstance and creates the instance option.
     * 
     * @param pInst CIMInstance
     * @return WBEMArguments
     */
    public WBEMArguments createCreateInstanceArguments(CIMInstance pInst)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.CREATE_INSTANCE);

        arguments.addArgument("CIM_INSTANCE", pInst);

        return arguments;
    }

    /**
     * This method accepts CIMInstance and modifies instance option.
     * 
     * @param pInst CIMInstance
     * @param pPropList String of Property List
     * @return WBEMArguments
     */
    public WBEMArguments createModifyInstanceArguments(CIMInstance pInst, String[] pPropList)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.MODIFY_INSTANCE);

        arguments.addArgument("CIM_INSTANCE", pInst);
        arguments.addArgument("PROPERTY_LIST", pPropList);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and gets the associations option.
     * 
     * @param pOP CIMObjectPath
     * @param pAssocClass the association class
     * @param pResultClass the result class
     * @param pRole the role
     * @param pResultRole the result role
     * @param pIncludeQualifiers the include qualifiers
     * @param pPropList String of Property List
     * @return WBEMArguments
     */
    public WBEMArguments createAssociatorsArguments(CIMObjectPath pOP,
            String pAssocClass, String pResultClass, String pRole, String pResultRole,
            boolean pIncludeQualifiers, String[] pPropList)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ASSOCIATORS);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("ASSOCIATION_CLASS", pAssocClass);
        arguments.addArgument("RESULT_CLASS", pResultClass);
        arguments.addArgument("ROLE", pRole);
        arguments.addArgument("RESULT_ROLE", pResultRole);
        // The primitive is autoboxed here. This gives the same Boolean type the other builders
        // create with new Boolean, so readers can cast every flag the same way.
        arguments.addArgument("INCLUDE_QUALIFIERS", pIncludeQualifiers);
        arguments.addArgument("PROPERTY_LIST", pPropList);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and associates names option.
     * 
     * @param pOP CIMObjectPath
     * @param pAssocClass the association class
     * @param pResultClass the result class
     * @param pRole the role
     * @param pResultRole the result role
     * @return WBEMArguments
     */
    public WBEMArguments createAssociatorNamesArguments(CIMObjectPath pOP,
            String pAssocClass, String pResultClass, String pRole, String pResultRole)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.ASSOCIATOR_NAMES);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("ASSOCIATION_CLASS", pAssocClass);
        arguments.addArgument("RESULT_CLASS", pResultClass);
        arguments.addArgument("ROLE", pRole);
        arguments.addArgument("RESULT_ROLE", pResultRole);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and gets the references option.
     * 
     * @param pOP CIMObjectPath
     * @param pResultClass the result class
     * @param pRole the role
     * @param pIncludeQualifiers the include qualifiers
     * @param pPropList String of Property List
     * @return WBEMArguments
     */
    public WBEMArguments createReferencesArguments(CIMObjectPath pOP,
            String pResultClass, String pRole, boolean pIncludeQualifiers,
            String[] pPropList)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.REFERENCES);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("RESULT_CLASS", pResultClass);
        arguments.addArgument("ROLE", pRole);
        arguments.addArgument("INCLUDE_QUALIFIERS", pIncludeQualifiers);
        arguments.addArgument("PROPERTY_LIST", pPropList);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and gets the reference names option.
     * 
     * @param pOP CIMObjectPath
     * @param pResultClass the result class
     * @param pRole the role
     * @return WBEMArguments
     */
    public WBEMArguments createReferenceNamesArguments(CIMObjectPath pOP,
            String pResultClass, String pRole)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.REFERENCE_NAMES);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("RESULT_CLASS", pResultClass);
        arguments.addArgument("ROLE", pRole);

        return arguments;
    }

    /**
     * This method accepts CIMObjectPath and creates the invoke method option.
     * 
     * @param pOP CIMObjectPath
     * @param pMethodName the method name
     * @param pInArgs the in argument
     * @param pOutArgs the out argument
     * @return WBEMArguments
     */
    public WBEMArguments createInvokeMethodArguments(CIMObjectPath pOP,
            String pMethodName, CIMArgument<?>[] pInArgs, CIMArgument<?>[] pOutArgs)
    {
        WBEMArguments arguments = new WBEMArguments(WBEMOperation.INVOKE_METHOD);

        arguments.addArgument("CIM_OBJECTPATH", pOP);
        arguments.addArgument("METHOD_NAME", pMethodName);
        // Both arrays are stored whole. WBEMMethodCommandGenerator casts them back to
        // CIMArgument[], rendering inputs as name=value pairs and outputs as names only.
        arguments.addArgument("INPUT_ARGUMENT", pInArgs);
        arguments.addArgument("OUTPUT_ARGUMENT", pOutArgs);

        return arguments;
    }
    
    /**
     * This method accepts CIMObjectPath, FilterQuery Query Language, timeout, continue on Error and
     * MaxObject and enumerates the instance paths with query filtering.
     * 
     * @param pOP CIMObjectPath
     * @param pFilterQueryLang the Filter Query language 
     * @param pFilterQuery the filter query
     * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createEnumerateInstancePathsArguments(CIMObjectPath pOP,
			String pFilterQueryLang, String pFilterQuery, UnsignedInteger32 pTimeout,
			boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
		
		// The filter language and the query travel as separate strings. TIMEOUT and MAX_OBJECTS
		// are UnsignedInteger32, so they range from 0 to 4294967295 and can never be negative.
		WBEMArguments arguments = new WBEMArguments (WBEMOperation.ENUMERATE_INSTANCE_PATHS);
		
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		
		return arguments;
	}
	
	/**
     * This method accepts CIMObjectPath, Property List, FilterQuery Query Language, timeout, continue on Error and
     * MaxObject enumerates the instances with query filtering.
     * 
     * @param pOP CIMObjectPath
     * @param pDeep the Deep
     * @param pPropList String of Property List
     * @param pFilterQueryLang the Filter Query language 
     * @param pFilterQuery the filter query
     * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createEnumerateInstancesArguments(CIMObjectPath pOP, boolean pDeep,
			String[] pPropList, String pFilterQueryLang, String pFilterQuery, 
			UnsignedInteger32 pTimeout, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
		
		// Overload of the three-argument createEnumerateInstancesArguments. Its first three keys
		// match that method, and the query, timeout, error and limit keys follow them.
		WBEMArguments arguments = new WBEMArguments (WBEMOperation.ENUMERATE_INSTANCES);
		
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("DEEP_INHERITANCE", new Boolean(pDeep));
		arguments.addArgument("PROPERTY_LIST", pPropList);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		
		return arguments;
	}
	
	
	/**
     * This method accepts CIMObjectPath, Result Class, role, PropList
     * FilterQuery Query Language, timeout, continue on Error and
     * MaxObject and gets the references option.
     * 
     * @param pOP CIMObjectPath
     * @param pResultClass the result class
     * @param pRole the role
	 * @param pPropList String of Property List
     * @param pFilterQueryLang the Filter Query language
	 * @param pFilterQuery the filter query
	 * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createReferencesArguments(CIMObjectPath pOP, String pResultClass,
			String pRole, String[] pPropList, String pFilterQueryLang, String pFilterQuery, 
			UnsignedInteger32 pTimeout, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
		
		// Unlike the five-argument overload, this one stores no INCLUDE_QUALIFIERS key but adds
		// the query, timeout, error and limit keys.
		WBEMArguments arguments = new WBEMArguments (WBEMOperation.REFERENCES);
		
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("RESULT_CLASS", pResultClass);
		arguments.addArgument("ROLE", pRole);
		arguments.addArgument("PROPERTY_LIST", pPropList);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		
		return arguments;
	}
	
	
	/**
     * This method accepts CIMObjectPath, Result Class, role,
     * FilterQuery Query Language, timeout, continue on Error and
     * MaxObject and create the reference paths option.
     * 
     * @param pOP CIMObjectPath
     * @param pResultClass the result class
     * @param pRole the role
     * @param pFilterQueryLang the Filter Query language
	 * @param pFilterQuery the filter query
	 * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createReferencePathsArguments(CIMObjectPath pOP,
			String pResultClass, String pRole, String pFilterQueryLang, String pFilterQuery, 
			UnsignedInteger32 pTimeout, boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
			
		WBEMArguments arguments = new WBEMArguments(WBEMOperation.REFERENCE_PATHS);
				
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("RESULT_CLASS", pResultClass);
		arguments.addArgument("ROLE", pRole);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
				
		return arguments;
	}

	/**
     * This method accepts CIMObjectPath, Association class, Result Class, role, result role,
     * PropList, Filter Query language, Filter query, timeout, continue on Error and maxobject
     * to gets the associator option using query filtering.
     * 
     * @param pOP CIMObjectPath
     * @param pAssocClass the association class
     * @param pResultClass the result class
     * @param pRole the role
     * @param pResultRole the result role
     * @param pPropList String of Property List
     * @param pFilterQueryLang the Filter Query language
     * @param pFilterQuery the filter query
	 * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createAssociatorsArguments(CIMObjectPath pOP, String pAssocClass,
			String pResultClass, String pRole, String pResultRole, String[] pPropList,
			String pFilterQueryLang, String pFilterQuery, UnsignedInteger32 pTimeout,
			boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
		
		// Like the seven-argument overload, but without INCLUDE_QUALIFIERS and with the query,
		// timeout, error and limit keys.
		WBEMArguments arguments = new WBEMArguments (WBEMOperation.ASSOCIATORS);
		
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ASSOCIATION_CLASS", pAssocClass);
		arguments.addArgument("RESULT_CLASS", pResultClass);
		arguments.addArgument("ROLE", pRole);
		arguments.addArgument("RESULT_ROLE", pResultRole);
		arguments.addArgument("PROPERTY_LIST", pPropList);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		
		return arguments;
	}
	/**
     * This method accepts CIMObjectPath, Association class, Result Class, role, result role,
     * Filter Query language, Filter query, Timeout, continue on Error and maxobject
     * to gets the associator paths option using query filtering.
     * 
     * @param pOP CIMObjectPath
     * @param pAssocClass the association class
     * @param pResultClass the result class
     * @param pRole the role
     * @param pResultRole the result role
     * @param pFilterQueryLang the Filter Query language
     * @param pFilterQuery the filter query
	 * @param pTimeout the time out
     * @param pContinueOnError the continue on error
     * @param pMaxObjects the maximum objects
     * @return WBEMArguments
     */
	public WBEMArguments createAssociatorPathsArguments(CIMObjectPath pOP, 
			String pAssocClass, String pResultClass, String pRole, String pResultRole,
			String pFilterQueryLang, String pFilterQuery, UnsignedInteger32 pTimeout,
			boolean pContinueOnError, UnsignedInteger32 pMaxObjects) {
		
		// Stores the same keys as the filtered createAssociatorsArguments, except PROPERTY_LIST.
		WBEMArguments arguments = new WBEMArguments (WBEMOperation.ASSOCIATOR_PATHS);
		
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ASSOCIATION_CLASS", pAssocClass);
		arguments.addArgument("RESULT_CLASS", pResultClass);
		arguments.addArgument("ROLE", pRole);
		arguments.addArgument("RESULT_ROLE", pResultRole);
		arguments.addArgument("QUERY_LANGUAGE", pFilterQueryLang);
		arguments.addArgument("FILTER_QUERY", pFilterQuery);
		arguments.addArgument("TIMEOUT", pTimeout);
		arguments.addArgument("CONTINUE_ON_ERROR", new Boolean(pContinueOnError));
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		
		return arguments;
	}

	/**
     * This method accepts CIMObjectPath, enumeration context and Max object
     * to gets the instances option.
     * 
     * @param pOP CIMObjectPath
     * @param pContext the enumeration context
     * @param pMaxObjects the Maximum Objects
     * @return WBEMArguments
     */
	public WBEMArguments createGetInstancesArguments(CIMObjectPath pOP,
			String pContext, UnsignedInteger32 pMaxObjects) {

		// GET_INSTANCES, GET_INSTANCES_WITH_PATH and GET_INSTANCE_PATHS store identical keys. Only
		// the operation tag tells them apart, so a generator must branch on getOperation rather
		// than on which keys are present.
		WBEMArguments arguments = new WBEMArguments(WBEMOperation.GET_INSTANCES);
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ENUMERATION_CONTEXT", pContext);
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		return arguments;
	}
	
	/**
     * This method accepts CIMObjectPath, enumeration context and Max object
     * to gets the instances with path option.
     * 
     * @param pOP CIMObjectPath
     * @param pContext the enumeration context
     * @param pMaxObjects the Maximum Objects
     * @return WBEMArguments
     */
	public WBEMArguments createGetInstancesWithPathArguments(CIMObjectPath pOP,
			String pContext, UnsignedInteger32 pMaxObjects) {

		WBEMArguments arguments = new WBEMArguments(WBEMOperation.GET_INSTANCES_WITH_PATH);
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ENUMERATION_CONTEXT", pContext);
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		return arguments;
	}
	
	/**
     * This method accepts CIMObjectPath, enumeration context and Max object
     * to gets the instance paths option.
     * 
     * @param pOP CIMObjectPath
     * @param pContext the enumeration context
     * @param pMaxObjects the Maximum Objects
     * @return WBEMArguments
     */
	public WBEMArguments createGetInstancePathsArguments(CIMObjectPath pOP,
			String pContext, UnsignedInteger32 pMaxObjects) {

		WBEMArguments arguments = new WBEMArguments(WBEMOperation.GET_INSTANCE_PATHS);
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ENUMERATION_CONTEXT", pContext);
		arguments.addArgument("MAX_OBJECTS", pMaxObjects);
		return arguments;
	}
	
	/**
     * This method accepts CIMObjectPath and enumeration context
     * to create the close enumeration option.
     * 
     * @param pOP CIMObjectPath
     * @param pContext the enumeration context
     * @return WBEMArguments
     */
	public WBEMArguments createCloseEnumerationArguments(CIMObjectPath pOP,
			String pContext) {

		// Stores only the path and the context string; there is no MAX_OBJECTS here.
		WBEMArguments arguments = new WBEMArguments(WBEMOperation.CLOSE_ENUMERATION);
		arguments.addArgument("CIM_OBJECTPATH", pOP);
		arguments.addArgument("ENUMERATION_CONTEXT", pContext);
		return arguments;
	}
}
