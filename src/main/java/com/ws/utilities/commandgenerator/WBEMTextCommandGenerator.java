package com.ws.utilities.commandgenerator;

import java.util.Arrays;

/**
 * Renders the arguments of any operation as a text command. An INVOKE_METHOD set gets the command
 * of WBEMMethodCommandGenerator; every other set gives the operation name followed by KEY=value
 * for each argument that is not null, in the order added.
 */
public class WBEMTextCommandGenerator implements CommandGenerator
{
    private final WBEMMethodCommandGenerator mMethodGenerator = new WBEMMethodCommandGenerator();

    @Override
    public String getCommand(WBEMArguments pArguments)
    {
        if (pArguments.getOperation() == WBEMOperation.INVOKE_METHOD)
        {
            return mMethodGenerator.getCommand(pArguments);
        }

        StringBuilder command = new StringBuilder(pArguments.getOperation().toString());
        for (String key : pArguments.getArgumentKeys())
        {
            Object value = pArguments.getArgument(key);
            if (value != null)
            {
                // An array is written as its elements.
                command.append(' ').append(key).append('=').append(
                        value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            }
        }
        return command.toString();
    }
}
