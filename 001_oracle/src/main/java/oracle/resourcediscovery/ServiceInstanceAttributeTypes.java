package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Contains the names of the available ServiceInstanceAttribute types.
 * 
 * @see oracle.resourcediscovery.ServiceInstanceAttribute
 */
public enum ServiceInstanceAttributeTypes {
    /**
     * Use Strings to specify service instance attribute
     */
    STRING,

    /**
     * Use byte[] to specify service instance attribute
     */
    BINARY;

    /**
     * Throws InvalidValueException if the parameter value does not match one of the element's names.
     * 
     * @param attributeType
     *            element name, case-insensitive
     * @return ServiceInstanceAttributeTypes
     * 
     */
    public static ServiceInstanceAttributeTypes validate(String attributeType) throws InvalidValueException {
        try {
            // Case is folded with the default locale before lookup, so "binary" matches BINARY. A
            // null argument throws NullPointerException, not InvalidValueException.
            return valueOf(attributeType.toUpperCase()); // Enum.valueOf()
        } catch (IllegalArgumentException bug) {
            throw new InvalidValueException(BINARY.getClass(),
                            RdjMsgID.INVALID_ATTRIBUTE_TYPE, attributeType);
        }
    }

} // end of class ServiceInstanceAttributeTypes
