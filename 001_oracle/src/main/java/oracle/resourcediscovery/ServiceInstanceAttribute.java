package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * ServiceInstanceAttribute allows the definition of an attribute as a name and value pair. Multiple names may have the
 * same value and different names may have the same value. All characters are allowed. These can be used for
 * registration, inside of values, or in selection criteria.
 * 
 * Attribute names and values can be entered and retrieved as Strings and byte[].
 */
public class ServiceInstanceAttribute {

    /*
     * Whether the name and value are binary or string
     */
    private ServiceInstanceAttributeTypes type;

    /*
     * Either the name or value may be null, but not both.
     */
    private String stringName;

    private String stringValue;

    /*
     * Example: MyName. Name must be not be null when set.
     */

    private byte[] binaryName;

    /*
     * Example: MyValue
     */
    private byte[] binaryValue;

    /*
     * Integer value
     */
    private int numericValue;

    /**
     * Creates a ServiceInstanceAttribute with string values and a numeric value of zero.
     * 
     * Names or values may be null, but both should not be null and names must not be null.
     */
    public ServiceInstanceAttribute(String name, String value) {
        // The numeric value defaults to 0.
        this(name, value, 0);
    }

    /**
     * Creates a ServiceInstanceAttribute with string values and a numeric value.
     * 
     * Names or values may be null, but both should not be null and names must not be null.
     */
    public ServiceInstanceAttribute(String name, String value, int number) {
        // Only the string fields are set; binaryName and binaryValue stay null, so the binary
        // getters return null for this attribute.
        this.type = ServiceInstanceAttributeTypes.STRING;
        this.stringName = name;
        this.stringValue = value;
        this.numericValue = number;
    }

    /**
     * Creates a ServiceInstanceAttribute with binary values and a numeric value of zero.
     * 
     * Names or values may be null, but both should not be null and names must not be null.
     */
    public ServiceInstanceAttribute(byte[] name, byte[] value) {
        this(name, value, 0);
    }

    /**
     * Creates a ServiceInstanceAttribute with binary values and a numeric value.
     * 
     * Names or values may be null, but both should not be null and names must not be null.
     */
    public ServiceInstanceAttribute(byte[] name, byte[] value, int number) {
        this.type = ServiceInstanceAttributeTypes.BINARY;
        // The arrays are stored by reference, not copied. Later changes by the caller show
        // through, and equals(byte[]) relies on this identity.
        this.binaryName = name;
        this.binaryValue = value;
        this.numericValue = number;
    }

    /**
     * Returns the type
     * 
     * @return either ServiceInstanceAttributeTypes.BINARY or ServiceInstanceAttributeTypes.STRING.
     * 
     * @see oracle.resourcediscovery.ServiceInstanceAttributeTypes
     */
    public ServiceInstanceAttributeTypes getType() {
        return type;
    }

    /**
     * Returns the "name" if created with String(s).
     */
    public String getStringName() {
        return this.stringName;
    }

    /**
     * Returns the "value" if created with String(s).
     */
    public String getStringValue() {
        return this.stringValue;
    }

    /**
     * Returns the "name" if created with byte[].
     */
    public byte[] getBinaryName() {
        return binaryName;
    }

    /**
     * Returns the "value" if created with byte[].
     */
    public byte[] getBinaryValue() {
        return binaryValue;
    }

    /**
     * Returns the numericValue.
     */
    public int getNumericValue() {
        return this.numericValue;
    }

    /**
     * Returns a String with the name(s) and value(s) of this ServiceInstanceAttribute in the following form:
     * 
     * name="value"
     */
    @Override
    public String toString() {
        String name, value;

        switch (type) {
        case STRING:
            name = this.stringName;
            value = this.stringValue;
            break;
        case BINARY:
            // Bytes are decoded with the platform default charset.
            name = new String(binaryName);
            value = (binaryValue == null) ? null : new String(binaryValue);
            break;
        default:
            throw new InternalErrorException(RdjMsgID.INVALID_TYPE, type.toString());
        }

        // A null name throws NullPointerException here; a null value is appended as the text null.
        // Example: name MyName and value MyValue give MyName="MyValue".
        StringBuffer printableValueBuffer = new StringBuffer(name);
        printableValueBuffer.append("=\"");
        printableValueBuffer.append(value);
        printableValueBuffer.append("\"");

        name = null;
        value = null;
        return printableValueBuffer.toString();
    }

    /**
     * Compares the specified name to this object's name, ignoring case.
     * 
     * @return true if there is a match, otherwise false.
     * 
     * @param nameWanted
     *            string
     */
    public boolean equals(String nameWanted) {
        // Meaningful only for STRING attributes. A BINARY attribute has a null stringName and
        // throws NullPointerException.
        return this.stringName.equalsIgnoreCase(nameWanted);
    }

    /**
     * Compares the specified byte name to this object's byte[] name by reference.
     * 
     * @return true if it is the same array, otherwise false.
     * 
     * @param nameWanted
     *            byte string
     */
    public boolean equals(byte[] nameWanted) {
        // Identity comparison: an array with equal contents but a different object gives false.
        return this.binaryName == nameWanted;
    }

} // end of class ServiceInstanceAttribute
