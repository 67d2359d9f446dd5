/*
 * Checks that argument sets built by WBEMArgumentsLib render through the text generator as the
 * operation name followed by KEY=value pairs, and that the factory has no generator for any other
 * type.
 */
package com.ws.utilities.commandgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger32;

import org.junit.Test;

public class WBEMArgumentsLibTest {

    /**
     * Renders as /root/cimv2:CIM_X.Name="n" in every expected command below.
     */
    private static final CIMObjectPath PATH = new CIMObjectPath("CIM_X", "root/cimv2",
            new CIMProperty<?>[] { new CIMProperty<String>("Name", CIMDataType.STRING_T, "n") });

    private final WBEMArgumentsLib mLib = new WBEMArgumentsLib();
    private final CommandGenerator mText = CommandGeneratorFactory.getGenerator("text");

    @Test
    public void argumentSetsRenderAsTextCommands() {
        // The property list array is written through Arrays.toString, which gives [A, B].
        assertEquals("GET_INSTANCE CIM_OBJECTPATH=/root/cimv2:CIM_X.Name=\"n\" PROPERTY_LIST=[A, B]",
                mText.getCommand(mLib.createGetInstanceArguments(PATH, new String[] { "A", "B" })));
        // null values are left out, flags and numbers written as they are
        assertEquals("REFERENCES CIM_OBJECTPATH=/root/cimv2:CIM_X.Name=\"n\" ROLE=Antecedent"
                + " CONTINUE_ON_ERROR=false MAX_OBJECTS=100",
                mText.getCommand(mLib.createReferencesArguments(PATH, null, "Antecedent", null, null, null,
                        null, false, new UnsignedInteger32(100))));
        // Every null argument is left out, so only the path and CONTINUE_ON_ERROR remain.
        assertEquals("ASSOCIATOR_PATHS CIM_OBJECTPATH=/root/cimv2:CIM_X.Name=\"n\" CONTINUE_ON_ERROR=true",
                mText.getCommand(mLib.createAssociatorPathsArguments(PATH, null, null, null, null, null,
                        null, null, true, null)));
    }

    @Test
    public void onlyTheTextTypeHasAGenerator() {
        // Only "text" maps to a generator; any other type string gives null.
        assertNull(CommandGeneratorFactory.getGenerator("xml"));
    }
}
