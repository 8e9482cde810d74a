package oracle.resourcediscovery;

/**
 * ServiceInstanceUniqueness values define the criteria for duplicate service instances.
 * 
 * @see oracle.resourcediscovery.ServiceInstance#setUniqueness
 */
public enum ServiceInstanceUniqueness implements IntegerEnumInterface {

    /**
     * The SHARED Uniqueness value means multiple services of the same type are allowed on the same interface and port.
     */
    SHARED(0),
    /**
     * The ADVISORY Uniqueness value means that services of the same type should not be on the same interface nor port,
     * but the registration will proceed anyway.
     */
    ADVISORY(1),
    /**
     * The UNIQUE Uniqueness value means the registration will fail if service of the same type is already on the same
     * interface and port and has the same uniqueness tag.
     */
    UNIQUE(2),
    /**
     * The KNOWN_UNIQUE Uniqueness value is like unique but also considers the UNIVERSE_PART and REGISTERANT_IDENTITY
     * tags.
     */
    KNOWN_UNIQUE(3);

    /**
     * ServiceInstance.setUniqueness sends this code as the UNIQUENESS tag's decimal text, e.g.
     * KNOWN_UNIQUE becomes "3".
     */
    int integerValue;

    ServiceInstanceUniqueness(int value) {
        integerValue = value;
    }

    @Override
    final public int valueOf() {
        return integerValue;
    }

} // end of enum ServiceInstanceUniqueness
