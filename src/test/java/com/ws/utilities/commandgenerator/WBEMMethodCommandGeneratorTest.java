/*
 * Checks the command WBEMMethodCommandGenerator makes from an INVOKE_METHOD set: options first,
 * then the object path with its keys as name=value and arrays in braces, then the method name. Any
 * other operation throws IllegalArgumentException naming it, while WBEMIndCommandGenerator returns
 * null for it.
 */
package com.ws.utilities.commandgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;

import org.junit.Test;

public class WBEMMethodCommandGeneratorTest {

    private final WBEMArgumentsLib mLib = new WBEMArgumentsLib();
    private final WBEMMethodCommandGenerator mGenerator = new WBEMMethodCommandGenerator();

    @Test
    public void anInvokeMethodSetFillsTheCommandFormat() {
        // Three key kinds, a string, a uint16 array and a reference, which render as n, {1;2} and
        // CIM_Y.
        CIMObjectPath path = new CIMObjectPath("CIM_X", "root/cimv2", new CIMProperty<?>[] {
            new CIMProperty<String>("Name", CIMDataType.STRING_T, "n"),
            new CIMProperty<UnsignedInteger16[]>("Ids", new CIMDataType(CIMDataType.UINT16, 0),
                    new UnsignedInteger16[] { new UnsignedInteger16(1), new UnsignedInteger16(2) }),
            new CIMProperty<CIMObjectPath>("Owner", new CIMDataType("CIM_Y"),
                    new CIMObjectPath("CIM_Y", "root/cimv2", null)) });
        // The output argument has a null value and is written by name only, as "-out Log".
        WBEMArguments arguments = mLib.createInvokeMethodArguments(path, "Reset",
                new CIMArgument<?>[] { new CIMArgument<String>("Mode", CIMDataType.STRING_T, "hard"),
                    new CIMArgument<Boolean>("Force", CIMDataType.BOOLEAN_T, Boolean.TRUE) },
                new CIMArgument<?>[] { new CIMArgument<String>("Log", CIMDataType.STRING_T, null) });
        // Arguments added after creation become options: SERVER as -s, a true PRINT_VERSION as
        // -version, and a false DISPLAY_XML_DEBUG_INFO adds nothing.
        arguments.addArgument("SERVER", "https://localhost:5989");
        arguments.addArgument("PRINT_VERSION", Boolean.TRUE);
        arguments.addArgument("DISPLAY_XML_DEBUG_INFO", Boolean.FALSE);

        // Input arguments are joined by commas in their given order, as Mode=hard,Force=true.
        assertEquals("invokemethod -s https://localhost:5989 -in Mode=hard,Force=true -out Log -version"
                + " CIM_X.Name=n,Ids={1;2},Owner=CIM_Y Reset", mGenerator.getCommand(arguments));
    }

    @Test
    public void anyOtherOperationIsRefused() {
        try {
            mGenerator.getCommand(mLib.createDeleteClassArguments(null));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The operation DELETE_CLASS is not an invoke method operation.", e.getMessage());
        }
        assertNull(new WBEMIndCommandGenerator().getCommand(mLib.createDeleteClassArguments(null)));
    }
}
