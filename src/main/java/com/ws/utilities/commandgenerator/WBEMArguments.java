package com.ws.utilities.commandgenerator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The arguments of one CIM operation, under their string keys in the order they were added.
 * Null values are kept.
 */
public class WBEMArguments
{
    private final WBEMOperation mOperation;
    private final Map<String, Object> mArguments = new LinkedHashMap<String, Object>();

    /**
     * @param pOperation the operation these arguments are for
     */
    public WBEMArguments(WBEMOperation pOperation)
    {
        mOperation = pOperation;
    }

    /**
     * @return the operation these arguments are for
     */
    public WBEMOperation getOperation()
    {
        return mOperation;
    }

    /**
     * Adds an argument, or replaces the value of a key already added.
     * 
     * @param pKey the argument key
     * @param pValue the value, may be null
     */
    public void addArgument(String pKey, Object pValue)
    {
        mArguments.put(pKey, pValue);
    }

    /**
     * @param pKey the argument key
     * @return the value, or null if there is none
     */
    public Object getArgument(String pKey)
    {
        return mArguments.get(pKey);
    }

    /**
     * @return the argument keys in the order they were added
     */
    public Set<String> getArgumentKeys()
    {
        return mArguments.keySet();
    }
}
