/*
 * Checks the WBEMExceptions that GenericOperationErrors builds: each carries a CIM status code, a
 * message made of a WIPG message ID, the text and the operation, method and target, and a
 * CIM_Error instance holding the same ID, status code and arguments. It also covers a throwable as
 * failure info, a null target, and access denied without a target.
 */
package com.ws.wbem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;
import javax.wbem.WBEMException;

import org.junit.BeforeClass;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class GenericOperationErrorsTest {

    private static final CIMObjectPath PATH = new CIMObjectPath("CIM_X", "root/cimv2",
            new CIMProperty<?>[] { new CIMProperty<String>("Name", CIMDataType.STRING_T, "n") });

    @BeforeClass
    public static void quietLog() {
        // Keeps records under this logger off the parent handlers, and so off the console, for
        // these tests.
        Logger.getLogger("com.ws.wbem.jserver").setUseParentHandlers(false);
    }

    @Test
    public void anExceptionCarriesStatusMessageAndCimError() {
        WBEMException e = GenericOperationErrors.getClassNotFoundException(PATH, "GetClass", "Provider.getClass");

        assertEquals(5, e.getID());
        assertEquals("WIPG0214: The class CIM_X does not exist in the namespace root/cimv2 (operation GetClass,"
                + " method Provider.getClass, target /root/cimv2:CIM_X.Name=\"n\").", e.getMessage());
        // The CIM_Error instance mirrors the exception: the same message ID, the status code as
        // uint32 and ErrorType as uint16.
        CIMInstance error = e.getCimErrors()[0];
        assertEquals("CIM_Error", error.getObjectPath().getObjectName());
        assertEquals("WIPG0214", error.getPropertyValue("MessageID"));
        assertEquals(new UnsignedInteger32(5), error.getPropertyValue("CIMStatusCode"));
        assertEquals(new UnsignedInteger16(4), error.getPropertyValue("ErrorType"));
        // MessageArguments holds class name, namespace, operation, method and the full path
        // string, in that order.
        assertArrayEquals(new String[] { "CIM_X", "root/cimv2", "GetClass", "Provider.getClass",
                PATH.toString() }, (String[]) error.getPropertyValue("MessageArguments"));
    }

    @Test
    public void aThrowableBecomesTheInfoOfAnOtherFailure() {
        WBEMException e = GenericOperationErrors.getOtherFailureException(PATH,
                new IllegalStateException("disk full"), "Enumerate", "m");

        assertEquals(WBEMException.CIM_ERR_FAILED, e.getID());
        // The throwable enters the message through its toString, class name then message.
        assertEquals("WIPG0227: The operation failed: java.lang.IllegalStateException: disk full"
                + " (operation Enumerate, method m, target /root/cimv2:CIM_X.Name=\"n\").", e.getMessage());
    }

    @Test
    public void aNullTargetIsRefusedOrBecomesEmpty() {
        // getInstanceNotFoundException refuses a null target, while the missing-parameter case
        // below accepts one and uses an empty string.
        try {
            GenericOperationErrors.getInstanceNotFoundException(null, "GetInstance", "m");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("target can not be null", expected.getMessage());
        }
        WBEMException e = GenericOperationErrors.getMissingInputParameterException(null, "Invoke", "m", "P");
        assertEquals(4, e.getID());
        // The empty target shows as "target )" in the message and as an empty ErrorSource.
        assertEquals("WIPG0205: The input parameter P is missing (operation Invoke, method m, target ).",
                e.getMessage());
        assertEquals("", e.getCimErrors()[0].getPropertyValue("ErrorSource"));
    }

    @Test
    public void accessDeniedTakesNoTarget() {
        WBEMException e = GenericOperationErrors.getAccessDeniedException();
        assertEquals(2, e.getID());
        assertEquals("WIPG0201: Access denied.", e.getMessage());
        // With no arguments, MessageArguments stays null rather than an empty array.
        assertEquals(null, e.getCimErrors()[0].getPropertyValue("MessageArguments"));
    }
}
