/*
 * Lists the six comparison operators of the query language, each paired with its symbol, and looks
 * operators up from parsed text.
 */
package com.ws.wbem.query.fql;

public enum ScalarOperator {
	Equals ("="),
	NotEquals ("<>"),
	LessThen ("<"),
	GreaterThen (">"),
	LessThenOrEqual ("<="),
	GreaterThenOrEqual (">=");
	
	private final String mOpString;
	
	ScalarOperator(String val)
	{
		mOpString = val;
	}
	
	/*
	 * @return the operator matching the given operator string, or null if none matches
	 */
	public static ScalarOperator getScalarOperator(String operator)
	{
		ScalarOperator ret = null;
		
		if (null != operator)
		{
			for(ScalarOperator scalarOperator : values())
			{
				if (scalarOperator.getOperatorString().equals(operator))
				{
					ret = scalarOperator;
					break;
				}
			}
		}
		
		return ret;
	}
	
	public String getOperatorString()
	{
		return mOpString;
	}
}
