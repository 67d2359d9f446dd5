package com.ws.wbem.query.fql;

/**
 * How a comparison applies to the elements of an array property: to any one of them, or to
 * every one.
 */
public enum ArrayOperator {
	ANY,
	EVERY
}
