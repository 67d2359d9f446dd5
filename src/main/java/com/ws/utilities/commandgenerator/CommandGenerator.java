package com.ws.utilities.commandgenerator;

/**
 * Turns the arguments of a CIM operation into a command.
 */
public interface CommandGenerator
{
    /**
     * @param pArguments the arguments of one operation
     * @return the command, or null if this generator makes none
     */
    String getCommand(WBEMArguments pArguments);
}
