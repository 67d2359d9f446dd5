package com.ws.utilities.commandgenerator;

/**
 * Hands out the command generator for a type of command.
 */
public class CommandGeneratorFactory
{
    private static final String TEXT = "text";

    private CommandGeneratorFactory()
    {
    }

    /**
     * @param pType the type of command; "text" is the one type there is
     * @return the generator for that type, or null for any other type
     */
    public static CommandGenerator getGenerator(String pType)
    {
        if (TEXT.equals(pType))
        {
            return new WBEMTextCommandGenerator();
        }
        return null;
    }
}
