/*
 * Implements CommandGenerator with a getCommand that returns null for whatever WBEMArguments it
 * receives.
 */
package com.ws.utilities.commandgenerator;

public class WBEMIndCommandGenerator implements CommandGenerator
{

    public WBEMIndCommandGenerator()
    {
    }

    @Override
    public String getCommand(WBEMArguments pArguments)
    {
        return null;
    }
}
