/*
 * Evaluates one query condition that compares a named property of a CIMInstance with a literal,
 * with another property, or with a LIKE pattern. The constructor splits a "Name[n]" reference into
 * a name and an index, decides whether the value is a literal or a property name, strips its
 * quotes and compiles any LIKE pattern. evaluate then takes one of four routes for array
 * properties (ANY/EVERY over elements, one indexed element, whole-array unordered equality) or,
 * for scalars, a regex match or compareValues. Literals are converted through
 * ValueHelper.typeConvert using the element type from getDataType, and a referenced property's
 * value comes from getScalarPropertyValue.
 */
package com.ws.wbem.query.fql;

import com.ws.utilities.wbem.ValueHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

public class FQLPropertyCompareExpression implements FQLExpression
{
	/**
	 * Property name with any "[n]" suffix removed.
	 */
	protected final String mPropertyName;
	/**
	 * Element index from a "[n]" suffix, or -1 when there is none.
	 */
	protected final int mPropertyIndex;
	protected final String 		mValue;
	protected final ScalarOperator mScalarOperator;
	protected final ArrayOperator  mArrayOperator;
	protected final boolean 	mLike;
	protected final boolean 	mNot;
	
	/**
	 * Set when an array operator is given, the name carries an index, or the value begins with
	 * '{'; a scalar property with this set makes evaluate throw.
	 */
	protected final boolean mIsArrayProp;
	/**
	 * False for NULL, TRUE, FALSE and values starting with a digit, quote or '{'; otherwise the
	 * value names a property, so "Speed" is looked up while "'Speed'" and "42" are literals.
	 */
	protected final boolean mIsValuePropertyName;
	protected final Pattern mPattern;
	
	private final String NULL  = "NULL";
	private final String TRUE  = "TRUE";
	private final String FALSE = "FALSE";
	// The compare value of an index past the end of the value property's array; it matches nothing.
	private final Object OUT_OF_RANGE = new Object();
		
	/*
	 * @param propertyName - Property to compare
	 * @param value        - String Token
	 * @param operator     - Scalar Operator
	 * @param arrayOperator - Array Operator is NULL for Scalar Class Property
	 * @param like         - true if Like is a condition
	 * @param not          - true if not is prefixed to the value string
	 */
	public FQLPropertyCompareExpression (String propertyName,
										 String value, 
										 ScalarOperator operator, 
										 ArrayOperator arrayOperator,
										 boolean like,
										 boolean not)
	{
		mScalarOperator  = operator;
		mArrayOperator   = arrayOperator;
		mLike 			 = like;
		mNot 			 = not;
		
		mPropertyName    = getPropertyName(propertyName);
		mPropertyIndex   = getPropertyIndex(propertyName);
		
		mIsArrayProp     = (null != arrayOperator) ||
						   ((mPropertyIndex != -1)) ||
						   (value.charAt(0) == '{');
		
		char startChar   = value.trim().charAt(0);
		
		mIsValuePropertyName = !((value.equalsIgnoreCase(NULL)) ||
								 (Character.isDigit(startChar)) ||
				                 (startChar == '"') ||
				                 (startChar == '\'') ||
				                 (startChar == '{') ||
				                 (value.equalsIgnoreCase(TRUE)) ||
				                 (value.equalsIgnoreCase(FALSE))
				                 );
				                 
		// Quotes are stripped only after the classification above, which needs to see them.
		mValue = cleanValue(value);
		
		// The LIKE value is used as a Java regular expression.
		mPattern = mLike ? Pattern.compile(mValue) : null;
	}

	/**
	 * Strips one leading and one trailing quote independently, so "'abc'" becomes abc and "'abc"
	 * becomes abc too.
	 */
	private String cleanValue(String value)
	{
		String ret = value;
		
		if ((value.startsWith("'")) || (value.startsWith("\""))) 
		{
			ret = ret.substring(1);
		}
		if ((value.endsWith("'")) || (value.endsWith("\""))) 
		{
			ret = ret.substring(0,ret.length()- 1);
		}
		
		return ret;
	}
	
	/**
	 * "Disks[2]" gives "Disks"; without a '[' after position 0 the whole string is returned, and
	 * null gives null.
	 */
	private String getPropertyName(String propertyName)
	{
		String ret = null;
		
		if (null != propertyName)
		{
			int index = propertyName.indexOf('[');
			
			if (index > 0) 
			{
				ret = propertyName.substring(0, index);
			}
			else 
			{
				ret = propertyName;
			}
		}

		return ret;
	}
	
	/**
	 * "Disks[2]" gives 2; no ']' after the '[' gives -1, and a non-numeric index such as
	 * "Disks[x]" throws IllegalArgumentException.
	 */
	private int getPropertyIndex(String propertyName)
	{
		int ret = -1;
		
		if (null != propertyName)
		{
			int startIndex = propertyName.indexOf('[');
			
			if (startIndex > 0) 
			{
				int endIndex = propertyName.indexOf(']');
				if (endIndex > startIndex) 
				{
					//Get the string
					String val = propertyName.substring(
									startIndex + 1,
									endIndex);
					try 
					{
						ret = Integer.parseInt(val);
					}
					catch(NumberFormatException nfe)
					{
						throw new IllegalArgumentException();
					}
				}
			}
		}
						
		return ret;
	}
	
	/*
	 * @param ci - CIMInstance to be checked
	 * @return true if the property condition is true, false otherwise.
	 */
	@Override
	public boolean evaluate(CIMInstance ci)
	{
		boolean ret= false;
			
		// A null instance or a property the instance lacks makes the condition false.
		if (null != ci)
		{
			CIMProperty<?> prop = ci.getProperty(mPropertyName);
			
			if (null != prop)
			{
				CIMDataType cdt = prop.getDataType();
				if (cdt.isArray())
				{
					Object [] propValue = (Object [])prop.getValue();
					
					if (mArrayOperator != null)
					{
						//Parse Array Expression
						ret = doArrayCompareExpression(ci, propValue, cdt);
					}
					else if (mPropertyIndex != -1)
					{
						 // An index past the array's end matches nothing, e.g. index 3 on a
						 // three-element array.
						 if (propValue.length <=  mPropertyIndex)
						{
							ret = false;
						}
						else if (mLike)
						{
							Matcher matcher    = mPattern.matcher(propValue[mPropertyIndex].toString());
							// find() accepts a match anywhere, so pattern "abc" matches "xabcx".
							ret = matcher.find();
							if (mNot) ret = !ret;
						}
						else
						{
							//Get the object for the compare value
							Object compareValue = getScalarPropertyValue(ci, cdt);
							ret = compareValues(propValue[mPropertyIndex], compareValue, cdt, mScalarOperator);
						}
					}
					else 
					{
						// Whole-array comparison: a literal "{1,2}" is parsed, NULL leaves the
						// compare array null, and a property name fetches that property's array.
						Object [] compareValue = null;
						
						if (!mIsValuePropertyName)
						{
							if (!mValue.equalsIgnoreCase(NULL))
							{
								compareValue = parseArrayString(cdt, mValue);
							}
						}
						else 
						{
							compareValue = (Object [])ci.getPropertyValue(mValue);
						}
							
						ret = arraysEqualNoOrder(propValue, compareValue);
						// Only NotEquals inverts the result; every other operator is treated as
						// equality here.
						if (ScalarOperator.NotEquals == mScalarOperator) ret = !ret;
					}
				}
				else
				{
					// An array-style expression on a scalar property is rejected.
					if (mIsArrayProp) throw new IllegalArgumentException();
					
					Object propValue = prop.getValue();
					
					if (mLike)
					{
						try
						{
							// The pattern is compiled again from mValue, and a syntax error is
							// turned into IllegalArgumentException.
							Pattern pattern = Pattern.compile(mValue);
							Matcher matcher = pattern.matcher(propValue.toString());
							ret = matcher.find();
							if (mNot) ret = !ret;
						}
						catch (PatternSyntaxException pse)
						{
							throw new IllegalArgumentException(
								"Invalid Query:" + pse.getMessage());
						}
					}
					else
					{					
						//Get the object for the compare value
						Object compareValue = getScalarPropertyValue(ci, cdt);
				
						ret = compareValues(propValue, compareValue, cdt, mScalarOperator);
					}
				}
			}
		}		
		return ret;
	}
	
	/**
	 * "{1,2,3}" yields three elements converted to the element type; tokens are split on commas
	 * without trimming, and a string without both braces throws.
	 */
	private Object [] parseArrayString(CIMDataType cdt, String arrayString)
	{
		ArrayList<Object> objList = new ArrayList<Object>();
		  
		if (arrayString.startsWith("{") && 
			 arrayString.endsWith("}"))
	    {
			StringTokenizer tokenizer = new StringTokenizer(arrayString.substring(
				      1, arrayString.length() - 1), ",");
			
			while(tokenizer.hasMoreTokens())
			{
				objList.add(ValueHelper.typeConvert(getDataType(cdt),
						                            tokenizer.nextToken()));
			}
			return objList.toArray(new Object[objList.size()]);
	    } 
		else
		{
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * EVERY starts true and ends false at the first failing element; ANY starts false and ends
	 * true at the first matching one. An empty array therefore gives true for EVERY and false for
	 * ANY before mNot inverts it.
	 */
	public boolean doArrayCompareExpression(CIMInstance ci, 
										Object [] propertyArrayValue, 
										CIMDataType cdt)
	{
		boolean ret = false;
		
		Object compareValue = getScalarPropertyValue(ci, cdt);
		
		//Traverse through the array
		
		/* USE EVERY = true and ANY = false*/
		ret = (mArrayOperator == ArrayOperator.EVERY);
		
		for(Object propValue: propertyArrayValue)
		{	
			boolean compare = compareValues(propValue, compareValue, cdt, mScalarOperator);
			if (!compare)
			{
				if (mArrayOperator == ArrayOperator.EVERY)
				{
					ret = false;
					break;
				}
				
			}
			else
			{
				if (mArrayOperator == ArrayOperator.ANY)
				{
					ret = true;
					break;
				}
			}
		}
		
		if (mNot) ret = !ret;
		
		return ret;
	}
	
	/**
	 * A literal is converted to the element type, NULL gives null, "Other" fetches that property's
	 * value, and "Other[1]" fetches its second element. A missing array or an index past its end
	 * returns the OUT_OF_RANGE marker.
	 */
	private Object getScalarPropertyValue(CIMInstance ci, CIMDataType cdt)
	{
		Object ret = null;
		
		if (!mIsValuePropertyName)
		{
			if (!mValue.equalsIgnoreCase(NULL))
			{				
				ret = ValueHelper.typeConvert(getDataType(cdt), mValue);
			}
		}
		else 
		{
			String valuePropertyName = getPropertyName(mValue);
			int valuePropertyIndex = getPropertyIndex(mValue);
			
			if (valuePropertyIndex == -1)
			{
				ret = ci.getPropertyValue(valuePropertyName);
			}
			else
			{
				Object [] arrayVal = (Object [])ci.getPropertyValue(valuePropertyName);
				
				if ((null == arrayVal) ||
					(arrayVal.length <= valuePropertyIndex))
				{
					return OUT_OF_RANGE;
				}
				else 
				{
					ret = arrayVal[valuePropertyIndex];
				}
			}
		}
		
		return ret;
	}
	
	private boolean compareValues(Object propValue, Object compareValue, 
								  CIMDataType dataType,
								  ScalarOperator operator)
	{
		boolean ret = false;
		
		// The marker is checked by identity, so it fails under every operator including NotEquals.
		if (OUT_OF_RANGE == compareValue) return false;
		
		try
		{
			// Any exception from compareTo, such as a ClassCastException when the two values
			// differ in type, is caught below and leaves the result false.
			if (null != propValue)
			{			
				int compare = compareTo(propValue, compareValue, dataType);
				
				switch(operator)
				{
				case Equals:
					ret = (compare ==0);
					break;
				case NotEquals:
					ret = (compare !=0);
					break;
				case GreaterThen:
					ret = (compare > 0);
					break;
				case LessThen:
					ret = (compare < 0);
					break;
				case GreaterThenOrEqual:
					ret =(compare >= 0);
					break;
				case LessThenOrEqual:
					ret = (compare <= 0);
					break;
					default:
				}
			}
			else 
			{
				//Check for null propValue
				switch(operator)
				{
				case Equals:
					ret = ((null == compareValue));
					break;
				case NotEquals:
					ret = (null != compareValue);
					break;
				default:
					ret = false;
						break;							
				}
					
			}
		}
		catch(Throwable th)
		{
		}
		return ret;
	}
	
	/**
	 * Numeric and datetime types order their values; string, boolean, char16 and reference give 0
	 * when equal and -1 otherwise, so "a" against "b" gives -1 in either order.
	 */
	private int compareTo(Object value1, Object value2, CIMDataType dataType)
	{
		int compareTo = 0;
		switch(dataType.getType())
		{
		case CIMDataType.UINT8:
			compareTo = ((UnsignedInteger8)value1).compareTo((UnsignedInteger8)value2);
			break;
		case CIMDataType.SINT8:
			compareTo = ((Byte)value1).compareTo((Byte)value2);
			break;
		case CIMDataType.UINT16:
			compareTo = ((UnsignedInteger16)value1).compareTo((UnsignedInteger16)value2);
			break;
		case CIMDataType.SINT16:
			compareTo = ((Short)value1).compareTo((Short)value2);
			break;
		case CIMDataType.UINT32:
			compareTo = ((UnsignedInteger32)value1).compareTo((UnsignedInteger32)value2);
			break;
		case CIMDataType.SINT32:
			compareTo = ((Integer)value1).compareTo((Integer)value2);
			break;
		case CIMDataType.UINT64:
			compareTo = ((UnsignedInteger64)value1).compareTo((UnsignedInteger64)value2);
			break;
		case CIMDataType.SINT64:
			compareTo = ((Long)value1).compareTo((Long)value2);
			break;
		case CIMDataType.STRING:
		case CIMDataType.BOOLEAN:
		case CIMDataType.CHAR16:
			compareTo = (value1.equals(value2)) ? 0 : -1;
			break;
		case CIMDataType.REAL32:
			compareTo = ((Float)value1).compareTo((Float)value2);
			break;
		case CIMDataType.REAL64:
			compareTo = ((Double)value1).compareTo((Double)value2);			
			break;
		case CIMDataType.DATETIME:
			compareTo = ((CIMDateTime)value1).compareTo((CIMDateTime)value2);
			break;
		case CIMDataType.REFERENCE:
			compareTo = ((CIMObjectPath)value1).equalsModelPath((CIMObjectPath)value2) ? 0 : -1;
			break;
		// Types without a case, such as char or object, throw IllegalArgumentException, which
		// compareValues catches.
		default:
			throw new IllegalArgumentException();
		}
		return compareTo;
	}
	
	/**
	 * Sorted copies of both arrays are compared, so the callers' arrays keep their order. Elements
	 * must be mutually Comparable. {3,1} equals {1,3}.
	 */
	private boolean arraysEqualNoOrder(Object [] array1, Object [] array2)
	{
		boolean ret = false;
		
		if ((null != array1) && (null != array2) &&
			(array1.length == array2.length))
		{
			array1 = array1.clone();
			array2 = array2.clone();
			Arrays.sort(array1);
			Arrays.sort(array2);
			
			ret = Arrays.equals(array1,  array2);
		}
		else if ((null == array1) && (null == array2))
		{
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Maps an array or scalar type to the scalar type used for conversion; null throws, and types
	 * without a case fall back to STRING_T.
	 */
	private CIMDataType getDataType(CIMDataType cdt)
		throws IllegalArgumentException
	{
		if (cdt == null) throw new IllegalArgumentException();
	
		switch (cdt.getType())
		{
			case CIMDataType.UINT8:
				return CIMDataType.UINT8_T;
			case CIMDataType.SINT8:
				return CIMDataType.SINT8_T;
			case CIMDataType.UINT16:
				return CIMDataType.UINT16_T;
			case CIMDataType.SINT16:
				return CIMDataType.SINT16_T;
			case CIMDataType.UINT32:
				return CIMDataType.UINT32_T;
			case CIMDataType.SINT32:
				return CIMDataType.SINT32_T;
			case CIMDataType.UINT64:
				return CIMDataType.UINT64_T;
			case CIMDataType.SINT64:
				return CIMDataType.SINT64_T;
			case CIMDataType.STRING:
				return CIMDataType.STRING_T;
			case CIMDataType.BOOLEAN:
				return CIMDataType.BOOLEAN_T;
			case CIMDataType.REAL32:
				return CIMDataType.REAL32_T;
			case CIMDataType.REAL64:
				return CIMDataType.REAL64_T;
			case CIMDataType.DATETIME:
				return CIMDataType.DATETIME_T;
			case CIMDataType.CHAR16:
				return CIMDataType.CHAR16_T;
		}
		return CIMDataType.STRING_T;
	}
}
