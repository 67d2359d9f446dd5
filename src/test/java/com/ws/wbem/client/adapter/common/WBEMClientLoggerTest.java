/*
 * Attaches a collecting handler to the com.ws.wbem.client logger at FINER and checks that
 * WBEMClientLogger logs each call as the text command for its arguments, with invokeMethod in the
 * method command format; the calls themselves return null.
 */
package com.ws.wbem.client.adapter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;

import org.junit.After;
import org.junit.Test;

public class WBEMClientLoggerTest {

    private final Logger mLogger = Logger.getLogger("com.ws.wbem.client");
    /**
     * Each record as its level and message, in publish order.
     */
    private final List<String> mLogged = new ArrayList<String>();
    private final Handler mHandler = new Handler() {
        @Override
        public void publish(LogRecord pRecord) {
            mLogged.add(pRecord.getLevel() + " " + pRecord.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @After
    public void removeHandler() {
        // The logger is shared by name across the JVM, so the handler and level are reset after
        // each test to keep other tests' logging unchanged.
        mLogger.removeHandler(mHandler);
        mLogger.setLevel(null);
    }

    @Test
    public void eachRequestIsLoggedAsATextCommand() throws Exception {
        // The records come at FINER; a coarser level would drop them before the handler.
        mLogger.setLevel(Level.FINER);
        mLogger.addHandler(mHandler);
        CIMObjectPath path = new CIMObjectPath("CIM_X", "root/cimv2",
                new CIMProperty<?>[] { new CIMProperty<String>("Name", CIMDataType.STRING_T, "n") });
        WBEMClientLogger client = new WBEMClientLogger();

        assertNull(client.getInstance(path, new String[] { "A" }));
        client.modifyClass(new CIMClass("CIM_X"));
        // A null output argument array leaves no -out option in the command.
        assertNull(client.invokeMethod(path, "Reset",
                new CIMArgument<?>[] { new CIMArgument<String>("Mode", CIMDataType.STRING_T, "hard") }, null));

        assertEquals(Arrays.asList(
                "FINER GET_INSTANCE CIM_OBJECTPATH=/root/cimv2:CIM_X.Name=\"n\" PROPERTY_LIST=[A]",
                "FINER MODIFY_CLASS CIM_CLASS=CIM_X",
                "FINER invokemethod -in Mode=hard CIM_X.Name=n Reset"), mLogged);
    }
}
