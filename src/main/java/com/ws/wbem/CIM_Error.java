package com.ws.wbem;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;

/**
 * Builds instances of the DMTF class CIM_Error, which a WBEMException carries to describe an
 * error.
 */
public class CIM_Error {

    private static final String CLASS_NAME = "CIM_Error";
    private static final CIMDataType STRING_ARRAY_T = new CIMDataType(CIMDataType.STRING, 0);

    private CIM_Error() {
    }

    /**
     * Returns a CIM_Error instance with the given property values. A null string or array stays
     * null; the numbers become uint16 values, the status code a uint32 value.
     *
     * @param errorType                 ErrorType
     * @param otherErrorType            OtherErrorType
     * @param owningEntity              OwningEntity
     * @param messageID                 MessageID
     * @param message                   Message
     * @param messageArguments          MessageArguments
     * @param perceivedSeverity         PerceivedSeverity
     * @param probableCause             ProbableCause
     * @param probableCauseDescription  ProbableCauseDescription
     * @param recommendedActions        RecommendedActions
     * @param errorSource               ErrorSource
     * @param errorSourceFormat         ErrorSourceFormat
     * @param otherErrorSourceFormat    OtherErrorSourceFormat
     * @param cimStatusCode             CIMStatusCode
     * @return CIMInstance The CIM_Error instance.
     */
    public static CIMInstance getCIM_ErrorInstance(int errorType, String otherErrorType,
            String owningEntity, String messageID, String message, String[] messageArguments,
            int perceivedSeverity, int probableCause, String probableCauseDescription,
            String[] recommendedActions, String errorSource, int errorSourceFormat,
            String otherErrorSourceFormat, int cimStatusCode) {
        CIMProperty<?>[] properties = new CIMProperty<?>[] {
            new CIMProperty<UnsignedInteger16>("ErrorType", CIMDataType.UINT16_T,
                    new UnsignedInteger16(errorType)),
            new CIMProperty<String>("OtherErrorType", CIMDataType.STRING_T, otherErrorType),
            new CIMProperty<String>("OwningEntity", CIMDataType.STRING_T, owningEntity),
            new CIMProperty<String>("MessageID", CIMDataType.STRING_T, messageID),
            new CIMProperty<String>("Message", CIMDataType.STRING_T, message),
            new CIMProperty<String[]>("MessageArguments", STRING_ARRAY_T, messageArguments),
            new CIMProperty<UnsignedInteger16>("PerceivedSeverity", CIMDataType.UINT16_T,
                    new UnsignedInteger16(perceivedSeverity)),
            new CIMProperty<UnsignedInteger16>("ProbableCause", CIMDataType.UINT16_T,
                    new UnsignedInteger16(probableCause)),
            new CIMProperty<String>("ProbableCauseDescription", CIMDataType.STRING_T,
                    probableCauseDescription),
            new CIMProperty<String[]>("RecommendedActions", STRING_ARRAY_T, recommendedActions),
            new CIMProperty<String>("ErrorSource", CIMDataType.STRING_T, errorSource),
            new CIMProperty<UnsignedInteger16>("ErrorSourceFormat", CIMDataType.UINT16_T,
                    new UnsignedInteger16(errorSourceFormat)),
            new CIMProperty<String>("OtherErrorSourceFormat", CIMDataType.STRING_T,
                    otherErrorSourceFormat),
            new CIMProperty<UnsignedInteger32>("CIMStatusCode", CIMDataType.UINT32_T,
                    new UnsignedInteger32(cimStatusCode))
        };
        return new CIMInstance(new CIMObjectPath(CLASS_NAME, null, null), properties);
    }
}
