package oracle.resourcediscovery;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * Enumeration of identifiers that are used to identify specific fields in a String defining a Service Instance or a Query
 * 
 * @see oracle.resourcediscovery.ServiceInstance
 * @see oracle.resourcediscovery.IntegerEnumInterface
 */
public enum ServiceInstanceTags implements IntegerEnumInterface {

    /**
     * Name of the administrative domain for this service. All clients using the services in that domain should have this
     * tag with the same name.
     */
    UNIVERSE(0), /**
     * Name of the domain in which the service is registered.
     */
    DOMAIN(1), /**
     * NETWORK_PROTOCOL = Identifies the communications protocol (e.g., TCP or UDP)
     */
    NETWORK_PROTOCOL(2), /**
     * SERVICE_TYPE = Uniquely identifies the service and the protocol between the service and its clients.
     */
    SERVICE_TYPE(3), /**
     * PRIVATE SCOPE. Instance specific string. Knows how to interpret the universe scope for application specific data.
     */
    UNIVERSE_PART(4), /**
     * UNIQUENESS is the criteria for duplicate service instances.
     * 
     */
    UNIQUENESS(5), /**
     * NONSERVICE Defines whether the object is a Service or a non-service object that occupies space in the universe.
     * The special value is a boolean.
     */
    NONSERVICE(6), /**
     * TTL = Number of seconds to keep the service instance alive before discarding the data
     */
    TTL(7), /**
     * PRIORITY = integer
     */
    PRIORITY(8), /**
     * WEIGHT = integer
     */
    WEIGHT(9), /**
     * PRIVATE SCOPE. HOST = string in dotted decimal format or a legitimately formatted IPv6 string
     */
    HOST(10), /**
     * PORT = integer
     */
    PORT(11), /**
     * TEXT_ENCODING_VERSION is the name of the used value text encoding and its version
     */
    TEXT_ENCODING_VERSION(12), /**
     * The name of the protocol and its version.
     */
    PROTOCOL_VERSION(13), /**
     * The original URL from which the service instance was parsed, if applicable.
     */
    ORIGINAL_URL(14), /**
     * If this value is true, use the localhost only when looking for the subnets on which to search for services.
     */
    LOCALHOST_ONLY(15);

    /**
     * These codes are what the native library receives. Changing one changes which native tag
     * every setter and getter in ServiceInstance touches.
     */
    int integerValue;

    ServiceInstanceTags(int value) {
        integerValue = value;
    }

    /**
     * This is the no-argument interface method. It does not clash with the generated static
     * valueOf(String) used in validate.
     */
    @Override
    public int valueOf() {
        return integerValue;
    }

    /**
     * Returns a ServiceInstanceTags object given a tag's name.
     * 
     * @param tagName String name of tag, case-insensitive
     * @return ServiceInstanceTags object
     */
    public static ServiceInstanceTags validate(String tagName) throws InvalidValueException {
        try {
            // Lookup is by constant name, not by integer code: "port" matches PORT, but "11"
            // throws InvalidValueException.
            return valueOf(tagName.toUpperCase()); // Enum.valueOf()
        } catch (IllegalArgumentException bug) {
            throw new InvalidValueException(DOMAIN.getClass(),
                            RdjMsgID.INVALID_SERVICE_INSTANCE_TAG, tagName);
        }
    }

}
