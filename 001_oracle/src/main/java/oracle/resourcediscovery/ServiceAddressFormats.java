package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * This is a constant for specifying the Service Address Format
 * to use in the ServiceInstance constructor.
 */
public enum ServiceAddressFormats
implements IntegerEnumInterface
{
    /**
     * The integers are the codes passed through valueOf().
     */
    URL(1), ORACLE_NET(2);

    private static final ServiceAddressFormats defaultAddressFormat;
    private int value;

    /**
     * Enum constants are created before this block runs, so URL is already set here.
     */
    static
    {
        defaultAddressFormat = URL;
    }

    private ServiceAddressFormats(int value)
    {
        this.value = value;
    }

    /**
     * @see oracle.resourcediscovery.IntegerEnumInterface#valueOf()
     */
    public final int valueOf()
    {
        return value;
    }

    /**
     * @param addressFormat
     * @return An address format if it is valid
     * @throws InvalidValueException if the address format is not valid
     */
    public static ServiceAddressFormats validate(String addressFormat)
    throws InvalidValueException
    {
        try
        {
            // Matches constant names case-insensitively, e.g. "oracle_net" yields ORACLE_NET. A
            // null argument throws NullPointerException.
            return ServiceAddressFormats.valueOf (addressFormat.toUpperCase());
        }
        catch (IllegalArgumentException ex)
        {
            // getClass() returns the enum class only while constants have no bodies. A constant
            // with a body would make getEnumConstants() return null.
            throw new InvalidValueException(ORACLE_NET.getClass(), RdjMsgID.INVALID_ADDRESS_FORMAT, addressFormat);
        }
    }

    public static ServiceAddressFormats getDefault()
    {
        return defaultAddressFormat;
    }
}
