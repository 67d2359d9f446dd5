package com.ws.wbem.query.fql;

import javax.cim.CIMInstance;

/**
 * A filter query (FQL) expression, evaluated on one CIM instance.
 */
public interface FQLExpression
{
	/**
	 * @param ci the CIMInstance to be checked
	 * @return true if the instance meets the expression
	 */
	boolean evaluate(CIMInstance ci);
}
