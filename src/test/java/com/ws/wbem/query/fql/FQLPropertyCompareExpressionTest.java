/*
 * Evaluates FQLPropertyCompareExpression against one fixed instance with two equal sint32
 * properties, a string and a uint16 array. It covers scalar comparisons with a literal or another
 * property, regex LIKE and its negation, indexed elements, ANY and EVERY over the elements,
 * whole-array comparison with brace literals, and the ScalarOperator string lookup.
 */
package com.ws.wbem.query.fql;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;

import org.junit.Test;

public class FQLPropertyCompareExpressionTest {

    /**
     * Count and Limit are both 5, and Ids holds 3, 1, 2 in that order.
     */
    private final CIMInstance mDisk = new CIMInstance(null, new CIMProperty<?>[] {
        new CIMProperty<Integer>("Count", CIMDataType.SINT32_T, 5),
        new CIMProperty<Integer>("Limit", CIMDataType.SINT32_T, 5),
        new CIMProperty<String>("Name", CIMDataType.STRING_T, "disk01"),
        new CIMProperty<UnsignedInteger16[]>("Ids", new CIMDataType(CIMDataType.UINT16, 0),
                new UnsignedInteger16[] { new UnsignedInteger16(3), new UnsignedInteger16(1),
                    new UnsignedInteger16(2) }) });

    /**
     * Builds a fresh expression per call: property, value, operator, array operator, then the LIKE
     * and NOT flags.
     */
    private boolean evaluate(String pProperty, String pValue, ScalarOperator pOperator,
            ArrayOperator pArrayOperator, boolean pLike, boolean pNot) {
        return new FQLPropertyCompareExpression(pProperty, pValue, pOperator, pArrayOperator, pLike, pNot)
                .evaluate(mDisk);
    }

    @Test
    public void scalarComparisons() {
        // Property names match without regard to case: count finds Count, and 5 > 3.
        assertTrue(evaluate("count", "3", ScalarOperator.GreaterThen, null, false, false));
        assertFalse(evaluate("Count", "3", ScalarOperator.LessThenOrEqual, null, false, false));
        // Single or double quotes mark a string literal.
        assertTrue(evaluate("Name", "'disk01'", ScalarOperator.Equals, null, false, false));
        assertTrue(evaluate("Name", "\"disk02\"", ScalarOperator.NotEquals, null, false, false));
        // a value that is no literal names another property
        assertTrue(evaluate("Count", "Limit", ScalarOperator.Equals, null, false, false));
        // An absent property makes the comparison false rather than throwing.
        assertFalse(evaluate("Missing", "1", ScalarOperator.Equals, null, false, false));
    }

    @Test
    public void likeAndNotLike() {
        // The quoted value acts as a regular expression, so disk followed by digits matches
        // disk01; the NOT flag inverts the result.
        assertTrue(evaluate("Name", "'disk\\d+'", null, null, true, false));
        assertFalse(evaluate("Name", "'disk\\d+'", null, null, true, true));
    }

    @Test
    public void arrayIndexAnyEveryAndWholeArray() {
        // Indices start at 0, so Ids[2] is 2; Ids[3], past the end, is false rather than an error.
        assertTrue(evaluate("Ids[2]", "2", ScalarOperator.Equals, null, false, false));
        assertFalse(evaluate("Ids[3]", "2", ScalarOperator.Equals, null, false, false));
        assertTrue(evaluate("Ids", "3", ScalarOperator.Equals, ArrayOperator.ANY, false, false));
        // EVERY: 3, 1 and 2 all exceed 0, but 1 does not exceed 1.
        assertTrue(evaluate("Ids", "0", ScalarOperator.GreaterThen, ArrayOperator.EVERY, false, false));
        assertFalse(evaluate("Ids", "1", ScalarOperator.GreaterThen, ArrayOperator.EVERY, false, false));
        // Braces give an array literal; {2,3,1} equals the stored 3, 1, 2 though the order
        // differs.
        assertTrue(evaluate("Ids", "{2,3,1}", ScalarOperator.Equals, null, false, false));
        // the whole-array comparison leaves the instance's array in its order
        assertArrayEquals(new UnsignedInteger16[] { new UnsignedInteger16(3), new UnsignedInteger16(1),
            new UnsignedInteger16(2) }, (Object[]) mDisk.getPropertyValue("Ids"));
        assertTrue(evaluate("Ids", "{2,3}", ScalarOperator.NotEquals, null, false, false));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anIndexOnAScalarPropertyIsRefused() {
        // An index on a scalar property throws instead of evaluating to false.
        evaluate("Count[0]", "5", ScalarOperator.Equals, null, false, false);
    }

    @Test
    public void operatorsByTheirStrings() {
        assertEquals(ScalarOperator.LessThenOrEqual, ScalarOperator.getScalarOperator("<="));
        // Lookup is by exact string, so the reversed form gives null.
        assertNull(ScalarOperator.getScalarOperator("=<"));
    }
}
