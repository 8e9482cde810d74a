package oracle.resourcediscovery;

/**
 * This defines the types of operations available in Resource Discovery Java,
 * and also defines the values corresponding to the macros in Resource Discovery C.
 */
public enum OperationTypes implements IntegerEnumInterface
{
    /**
     * The integer codes are passed to the native side through valueOf(). CONFIRM is defined here
     * but not accepted by OperationInstance.
     */
    REGISTER (1, "REGISTER"),
    UNREGISTER (2, "UNREGISTER"),
    CONFIRM (3, "CONFIRM"),
    FIND_SERVICE_TYPES (4, "FIND_SERVICE_TYPES"),
    FIND_SERVERS (5, "FIND_SERVERS"),
    FIND_DETAILS (6, "FIND_DETAILS");

    private int integerValue;
    String stringRepresentation;

    /**
     * @param i the integer value
     * @param s the string representation, which is the same as the macro in C
     */
    OperationTypes (int i, String s)
    {
        this.integerValue = i;
        this.stringRepresentation = s;
    }

    /**
     * @see oracle.resourcediscovery.IntegerEnumInterface#valueOf()
     */
    public int valueOf()
    {
        return this.integerValue;
    }

    /**
     * @param s The string that this type will be compared to
     * @return Whether this type matches the String
     */
    public boolean equals (String s)
    {
        return this.stringRepresentation.equals (s);
    }

    /**
     * Gets the value as a string.
     *
     * @return The string value of this
     */
    @Override
    public String toString ()
    {
        // Each stored text equals the constant name, so valueOf(x.toString()) returns x.
        return this.stringRepresentation;
    }
}
