package com.ws.utilities.wbem;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTime;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger64;
import javax.cim.UnsignedInteger8;

/**
 * Conversions between strings and the Java values of the CIM data types.
 */
public class ValueHelper
{
	private ValueHelper()
	{
	}

	/**
	 * Converts a string to the Java value of a scalar CIM data type.
	 * 
	 * @param pDataType the scalar CIM data type
	 * @param pValue the value as a string
	 * @return the value, e.g. an UnsignedInteger8 for uint8 or a Short for sint16
	 * @throws IllegalArgumentException if the string is no value of that type, or the type has
	 *         no such conversion
	 */
	public static Object typeConvert(CIMDataType pDataType, String pValue)
	{
		switch (pDataType.getType())
		{
			case CIMDataType.UINT8:
				return new UnsignedInteger8(pValue);
			case CIMDataType.SINT8:
				return Byte.valueOf(pValue);
			case CIMDataType.UINT16:
				return new UnsignedInteger16(pValue);
			case CIMDataType.SINT16:
				return Short.valueOf(pValue);
			case CIMDataType.UINT32:
				return new UnsignedInteger32(pValue);
			case CIMDataType.SINT32:
				return Integer.valueOf(pValue);
			case CIMDataType.UINT64:
				return new UnsignedInteger64(pValue);
			case CIMDataType.SINT64:
				return Long.valueOf(pValue);
			case CIMDataType.STRING:
				return pValue;
			case CIMDataType.BOOLEAN:
				return Boolean.valueOf(pValue);
			case CIMDataType.REAL32:
				return Float.valueOf(pValue);
			case CIMDataType.REAL64:
				return Double.valueOf(pValue);
			case CIMDataType.DATETIME:
				return new CIMDateTime(pValue);
			case CIMDataType.CHAR16:
				return Character.valueOf(pValue.charAt(0));
			default:
				throw new IllegalArgumentException("No conversion to type " + pDataType.getType());
		}
	}
}
