/*
 * Turns a WBEMArguments set for the INVOKE_METHOD operation into one command string. getCommand
 * checks the operation and hands off to generateEquivalent, which fills the COMMAND_FORMAT pattern
 * with three values: the option text from arrangeOptions, the model path from getModelPath and the
 * method name. The option text starts with server, principal, credential, input and output
 * arguments in that fixed order, then adds any other keys accepted by isOptionValid. Every option
 * string comes from a pattern loaded through the shared mResourceBundleHandle under the option's
 * own key, so each key used needs an entry there.
 */
package com.ws.utilities.commandgenerator;

import com.ws.utilities.Resources;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Set;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;

public class WBEMMethodCommandGenerator implements CommandGenerator
{
    private static final String BUNDLE                   = "com.ws.utilities.commandgenerator.WBEMMethodCommandGenerator";
    private static final String ERROR_OPERATION        = "ERROR_OPERATION";
	private static final String COMMAND_FORMAT         = "COMMAND_FORMAT";
	private static final String EQUAL_OPERATOR		   = "=";
	private static final String DOT					   = ".";
	private static final String NULL                   = "null";
	private static final String COMMA				   = ",";
	private static final String OPEN_CURLY_BRACE	   = "{";
	private static final String CLOSE_CURLY_BRACE	   = "}";
	private static final String SEMICOLON			   = ";";

   /**
    * Shared by every method; the keys it is asked for are ERROR_OPERATION, COMMAND_FORMAT and the
    * argument key names themselves.
    */
   private final Resources mResourceBundleHandle    = new Resources(BUNDLE);

   
   
    public WBEMMethodCommandGenerator()
    {
    }

    @Override
    public String getCommand(WBEMArguments pArguments)
    {
        String command = "";

        if (pArguments.getOperation() == WBEMOperation.INVOKE_METHOD)
        {
            command = generateEquivalent(pArguments);
        }
        else
        {
            // Any operation other than INVOKE_METHOD is refused; the operation's toString fills
            // placeholder {0} of the ERROR_OPERATION pattern.
            throw new IllegalArgumentException(MessageFormat.format(mResourceBundleHandle.loadString(ERROR_OPERATION),
                    pArguments.getOperation().toString()));
        }
        return command;
    }

    /**
     * private method for extract options and invoke method name with
     * operation. 
     * @param pArgs WBEMArguments 
     * @return String
     */
	private String generateEquivalent(WBEMArguments pArgs) {

		// The path may be absent; then modelPath stays empty and no key list is built.
		CIMObjectPath objPath = (CIMObjectPath)pArgs.getArgument("CIM_OBJECTPATH");
	
		String options = arrangeOptions(pArgs);		//separating options from operation 
		String modelPath = "";
		
		String methodName = (String)pArgs.getArgument("METHOD_NAME");
		// A missing method name becomes empty so the command shows nothing, not the text null that
		// MessageFormat writes for a null argument.
		if(methodName == null)
			methodName = "";
		
		if(objPath != null)
		{
			modelPath = getModelPath(objPath);
		}
				
		// Options fill {0}, the model path {1} and the method name {2} of the loaded pattern.
		return MessageFormat.format(mResourceBundleHandle.loadString(COMMAND_FORMAT),options,
				modelPath, methodName);
	}

	
	/**
     * This method is responsible for arranging option in original order. 
     * @param pArgs WBEMArguments 
     * @return String
     */
    private String arrangeOptions(WBEMArguments pArgs) {
    	StringBuilder optionsStr = new StringBuilder();
    	
    	// These five come first in this fixed order whatever order they were added in; an absent
    	// key adds an empty string.
    	String server = retrieveOptionValue("SERVER",pArgs);
    	String principal = retrieveOptionValue("PRINCIPAL",pArgs);
    	String credential = retrieveOptionValue("CREDENTIAL",pArgs);
    	String inputArgs = retrieveOptionValue("INPUT_ARGUMENT",pArgs);
    	String outputArgs = retrieveOptionValue("OUTPUT_ARGUMENT",pArgs);
    	// Keys accepted by isOptionValid are appended after the five fixed options.
    	String otherOptions = getOtherOptions(pArgs);
    	
    	optionsStr.append(server);
    	optionsStr.append(principal);
    	optionsStr.append(credential);
    	optionsStr.append(inputArgs);
    	optionsStr.append(outputArgs);
    	optionsStr.append(otherOptions);
    	
    	return (optionsStr.toString());
	}

	/**
     * This method is responssible for matching other given options to 
     * options available in command. 
     * @param pArgs WBEMArguments 
     * @return String
     */
	private String getOtherOptions(WBEMArguments pArgs) {
    	
    	StringBuilder otherOptions = new StringBuilder();
    	
    	// Extra options appear in the iteration order of this key set, not in the order they were
    	// added unless the set keeps that order.
    	Set<String> keys = pArgs.getArgumentKeys();
    	
    	Iterator<String> iterator = keys.iterator();
    	while(iterator.hasNext())
    	{
    		String key = iterator.next();
    		if(isOptionValid(key))
    		{
    			String option = "";
    			
    			// These three keys are flags and must hold non-null Boolean values: when true the
    			// loaded string is appended as is with no value, when false nothing is appended.
    			if("DISPLAY_XML_DEBUG_INFO".equals(key) || "PRINT_USAGE_STATEMENT".equals(key) 
    				|| "PRINT_VERSION".equals(key))
    			{
    				if((Boolean)pArgs.getArgument(key))
    				{
    				option = mResourceBundleHandle.loadString(key);
    				}
    			}
    			else
    				option = (MessageFormat.format(mResourceBundleHandle.loadString(key),
    						pArgs.getArgument(key)));
    			
    			otherOptions.append(option);
    		}
    	}
    	
    	return (otherOptions.toString());
	}

	private String retrieveOptionValue(String pKey, WBEMArguments pArgs) {
		Object result = pArgs.getArgument(pKey);
		String value = "";
		
			// An absent key contributes nothing, so callers can append the result unconditionally.
			if(result == null )
			{
				return (value);
			}
			else
			{
				if("INPUT_ARGUMENT".equals(pKey) || "OUTPUT_ARGUMENT".equals(pKey))
				{
					// Argument arrays are first turned into text, which then fills {0} of the
					// key's pattern.
					value = translateCIMArguments((CIMArgument[])result,pKey);
					return (MessageFormat.format(mResourceBundleHandle.loadString(pKey),value));
				}
				else
					return (MessageFormat.format(mResourceBundleHandle.loadString(pKey),result));
				
			}
	}
	
	/**
     * This method is responssible for handling CIMArguments[] for input and output
     * arguments. 
     * @param pCIMArgumentArray CIMArguments[] 
     * @param pArgsType the argument key, input or output
     * @return String
     */
	private String translateCIMArguments(CIMArgument<?>[] pCIMArgumentArray,String pArgsType) {
		
		StringBuilder strCIMArguments = new StringBuilder(); 
		int index = 0;
		
		// Input arguments become name=value pairs and output arguments become bare names, both
		// joined by commas; for example inputs a=1 and b=2 give "a=1,b=2", and an empty array
		// gives "".
		if("INPUT_ARGUMENT".equals(pArgsType))
		{
			for (final CIMArgument<?> cimArg:pCIMArgumentArray)
			{
				strCIMArguments.append(cimArg.getName() + EQUAL_OPERATOR + cimArg.getValue());
				
				// index counts commas written, so a comma follows every element but the last; with
				// three elements two commas are written.
				if(index < pCIMArgumentArray.length-1)
				{
					strCIMArguments.append(COMMA);
					index++;
				}
			}
		}
		else
		{
			for (final CIMArgument<?> cimArg:pCIMArgumentArray)
			{
				strCIMArguments.append(cimArg.getName());
				
				if(index < pCIMArgumentArray.length-1)
				{
					strCIMArguments.append(COMMA);
					index++;
				}
			}
		}
		return (strCIMArguments.toString());
	}

	/**
     * This method is responssible for building model path. 
     * @param pObjPath CIMObjectPath 
     * @return String
     */
    private String getModelPath(CIMObjectPath pObjPath) {
    	StringBuilder strKeyProps = new StringBuilder("");
    	// Each key property becomes a name=value entry; with no keys only the object name is
    	// returned.
    	CIMProperty<?>[] keyProps = pObjPath.getKeys();
    	int index = 0; 
    	
    	
    		if(keyProps != null && keyProps.length > 0)
    		{
    			for(final CIMProperty<?> kProp:keyProps)
    			{
    				strKeyProps.append(kProp.getName());
    				strKeyProps.append(EQUAL_OPERATOR);
    				
    				if(kProp.getValue() != null)
    				{
    					// a reference: append the referenced class name
    					if(kProp.getDataType().getType() == CIMDataType.REFERENCE)
    					{
    						strKeyProps.append(kProp.getDataType().getRefClassName());
    					}
    					else if(kProp.getDataType().isArray())
    					{
    						// Array values are cast to Object[] and written in braces with
    						// semicolons, for example {1;2;3}.
    						Object[] arr = (Object[])kProp.getValue();
    						strKeyProps.append(OPEN_CURLY_BRACE);
    						for(int j =0;j<arr.length;j++)
    						{
    							strKeyProps.append(arr[j].toString());
    							if( j < arr.length - 1)
    							strKeyProps.append(SEMICOLON);
    						}
    						strKeyProps.append(CLOSE_CURLY_BRACE);
    					}
    					else
    						strKeyProps.append(kProp.getValue().toString());
    				}
    				else
    				{
    					// A key with no value is written as the literal text null.
    					strKeyProps.append(NULL);
    				}
    				
    				// Commas separate key entries, with none after the last.
    				if(index < keyProps.length-1)
    				{
    					strKeyProps.append(COMMA);
    					index++;
    				}
    			}
    			
    			// For object name CIM_Foo with keys Name "a" and Id 5 this gives
    			// CIM_Foo.Name=a,Id=5, with string values unquoted.
    			return (pObjPath.getObjectName() + DOT + strKeyProps.toString());
    		}
    	return (pObjPath.getObjectName());
	}

	/**
	 * Lists the keys getOtherOptions passes through; the first two are matched ignoring case, the
	 * rest exactly, and keys such as SERVER or METHOD_NAME are left out because they are placed
	 * elsewhere.
	 */
	private Boolean isOptionValid(String pOption)
    {
    		if( "DISPLAY_XML_DEBUG_INFO".equalsIgnoreCase(pOption)			||  "PRINT_USAGE_STATEMENT".equalsIgnoreCase(pOption) ||
    				"KEYSTORE_FILE".equals(pOption)							||  "KEYSTORE_PASSWORD".equals(pOption) 			  || 
    				"KEYSTORE_PASSWORD".equals(pOption) 					||  "LOCALE_LIST".equals(pOption) 					  || 
    				"HTTP_PROXY_HOST".equals(pOption)						||  "HTTP_PROXY_PORT".equals(pOption) 				  ||
    				"WBEM_SERVER_ROLE_CREDENTIAL".equals(pOption)			||  "WBEM_SERVER_ROLE_PRINCIPAL".equals(pOption) 	  ||
    				"TRUSTSTRORE_FILE".equals(pOption)						||  "PRINT_VERSION".equals(pOption)					  ||
    				"WBEM_PROTOCOL".equals(pOption))
    		{
    			return true;
    		}
    		
        return false;
    	
    }

}
