package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * The message names the invalid value and then lists every valid constant of the given enum.
 */
class InvalidValueException
extends ResourceDiscoveryException
{
    public static final long serialVersionUID = 1L;

    /**
     * @param enumClass The enum class that is the type of the invalid value
     * @param invalidMessageID The message to display for the invalid value
     * @param invalidValue The invalid value
     */
    public InvalidValueException (Class enumClass, RdjMsgID invalidMessageID, String invalidValue)
    {
        super (getMessage (enumClass, invalidMessageID, invalidValue));
    }

    /**
     * @param enumClass        The enum class that is the type of the invalid value
     * @param invalidMessageID The message to display for the invalid value
     * @param invalidValue     The invalid value
     * @return The message to display
     */
    private static String getMessage (Class enumClass, RdjMsgID invalidMessageID, String invalidValue)
    {
        StringBuffer messageBuffer = new StringBuffer (256);
        messageBuffer.append (Messages.getMessage (invalidMessageID, invalidValue));
        // enumClass must be an enum class, or getEnumConstants() returns null. For DomainTypes
        // this appends " BROWSE REGISTRATION".
        for (Enum enumValue : (Enum[]) enumClass.getEnumConstants())
        {
            messageBuffer.append (" ").append (enumValue.name());
        }

        return messageBuffer.toString();
    }
}
