/*
 * Names the two discovery domains with the integer codes valueOf() returns (BROWSE 0, REGISTRATION
 * 1), and parses user text into a constant through validate().
 */
package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

public enum DomainTypes implements IntegerEnumInterface
{
    BROWSE (0, "Browse"),
    REGISTRATION (1, "Registration");

    int integerValue;
    String stringValue;

    DomainTypes (int integerValue, String stringValue)
    {
        this.integerValue = integerValue;
        this.stringValue = stringValue;
    }

    /**
     * @see oracle.resourcediscovery.IntegerEnumInterface#valueOf()
     */
    public int valueOf()
    {
        return this.integerValue;
    }

    /**
     * @param domain
     * @return A domain if it is valid
     * @throws InvalidValueException if the domain is not valid
     */
    public static DomainTypes validate(String domain)
    throws InvalidValueException
    {
        try
        {
            // Upper-casing with Locale.ROOT lets "browse" or "Browse" match BROWSE whatever the
            // default locale; a null domain throws NullPointerException here, which this catch
            // does not handle.
            return DomainTypes.valueOf (domain.toUpperCase(java.util.Locale.ROOT));
        }
        catch (IllegalArgumentException ex)
        {
            // InvalidValueException appends every constant name of the class it is given, so the
            // message ends with " BROWSE REGISTRATION".
            throw new InvalidValueException (DomainTypes.BROWSE.getClass(), RdjMsgID.INVALID_DOMAIN_TYPE, domain);
        }
    }
}
