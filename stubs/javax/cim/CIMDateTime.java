/*
 * Stand-in for the JSR-48 API (javax.cim), written from this project's callers: only the members
 * the project's code and tests use.
 */
package javax.cim;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * A CIM datetime, from the DMTF form yyyymmddhhmmss.mmmmmmsutc, where sutc is the sign and the
 * offset from UTC in minutes.
 */
public class CIMDateTime implements Comparable<CIMDateTime> {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final String mValue;
    private final Instant mInstant;

    /**
     * @param pValue    The DMTF datetime string
     * @throws IllegalArgumentException if it is not in that form
     */
    public CIMDateTime(String pValue) {
        if (pValue.length() != 25 || pValue.charAt(14) != '.'
                || (pValue.charAt(21) != '+' && pValue.charAt(21) != '-')) {
            throw new IllegalArgumentException("Not a DMTF datetime: " + pValue);
        }
        try {
            int offsetMinutes = Integer.parseInt(pValue.substring(22));
            ZoneOffset offset = ZoneOffset.ofTotalSeconds(
                    (pValue.charAt(21) == '-' ? -60 : 60) * offsetMinutes);
            mInstant = LocalDateTime.parse(pValue.substring(0, 14), FORMAT).toInstant(offset)
                    .plusNanos(1000L * Integer.parseInt(pValue.substring(15, 21)));
        } catch (DateTimeParseException | NumberFormatException e) {
            throw new IllegalArgumentException("Not a DMTF datetime: " + pValue, e);
        }
        mValue = pValue;
    }

    /**
     * Compares in time order, the UTC offsets taken into account.
     */
    @Override
    public int compareTo(CIMDateTime pOther) {
        return mInstant.compareTo(pOther.mInstant);
    }

    @Override
    public String toString() {
        return mValue;
    }
}
