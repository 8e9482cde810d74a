package oracle.resourcediscovery;

import java.util.ArrayList;

import oracle.resourcediscovery.resource.RdjMsgID;

/**
 * A ServiceInstance represents an instance of a service as used in the Service Discovery API.
 */
public class ServiceInstance {

    /*
     * RD resource that caches this instance
     */
    private ResourceDiscovery resourceDiscovery;

    /*
     * Maps to the native SERVICE_INSTANCE_CONTEXT in the R/D library.
     */
    private byte[] nativeContext;

    /*
     * Format used to represent service in String format
     */
    private ServiceAddressFormats addressFormat;

    /*
     * Set by setUniqueness()
     */
    private ServiceInstanceUniqueness uniqueness = null;

    /**
     * Creates a ServiceInstance by parsing a string representation of the service instance. Parsing
     * uses the default format, <code> ServiceAddressFormats.getDefault()</code>. This object is initialized with its
     * values from the String.
     * 
     * @param instanceString
     *            ServiceInstance String
     * @param resourceDiscovery
     *            ResourceDiscovery object that caches this instance
     * @throws ResourceDiscoveryException error initializing object
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery, String instanceString)
                    throws ResourceDiscoveryException {
        // Passing the default explicitly keeps addressFormat non-null, so toString() later encodes
        // in the same format the string was parsed with.
        this(resourceDiscovery, instanceString, ServiceAddressFormats.getDefault());
    }

    /**
     * Creates a <code>ServiceInstance</code> by parsing a string in a certain format. This object is initialized
     * with its values from the String.
     * 
     * @param instanceString
     *            String representation of a service instance
     * @param resourceDiscovery
     *            ResourceDiscovery object that caches this instance
     * @param format
     *            parse instanceString using this format; the default format is used if null
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery, String instanceString, ServiceAddressFormats format)
                    throws ResourceDiscoveryException {
        this.resourceDiscovery = resourceDiscovery;
        // A null format falls back to the default, so addressFormat is never null after this
        // constructor.
        this.addressFormat = (format == null) ? ServiceAddressFormats.getDefault() : format;
        try {
            int formatNumber = this.addressFormat.valueOf();
            nativeContext = this.resourceDiscovery.createNativeServiceInstance(formatNumber, instanceString);
        } catch (ResourceDiscoveryException e) {
            // Any native parse failure is reported as PARSING_ERROR carrying the input text and
            // the native message. Only the message is passed on, not the caught exception object.
            Object[] args = new Object[] { instanceString, e.getMessage() };
            throw new ResourceDiscoveryException(RdjMsgID.PARSING_ERROR, args);
        }
    }

    /**
     * Creates a ServiceInstance with null tag values.
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery) throws ResourceDiscoveryException {
        // addressFormat stays null here. toString() still works because
        // toString(ServiceAddressFormats) treats null as the default format.
        this.resourceDiscovery = resourceDiscovery;
        nativeContext = this.resourceDiscovery.createNativeServiceInstance();
    }

    /**
     * Creates a ServiceInstance with tags set to the values in the given tags List. This constructor is not
     * supported and always throws an InternalErrorException.
     * 
     * @param tagList
     *            list of tags with values for this service instance
     * @see oracle.resourcediscovery.ServiceInstanceTags
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery, ArrayList<ServiceInstanceTag> tagList)
                    throws ResourceDiscoveryException {
        this(resourceDiscovery);
        throw new InternalErrorException("UNSUPPORTED CONSTRUCTOR");
    }

    /**
     * Creates a ServiceInstance with the specified universe and serviceType values.
     * 
     * @param universe
     *            value for the UNIVERSE tag
     * @param serviceType
     *            value for the SERVICE_TYPE tag
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery, String universe, String serviceType)
                    throws ResourceDiscoveryException {
        // Delegates with null for every other tag and 0 for the port.
        this(resourceDiscovery, universe, serviceType, null, null, null, 0, null, null);
    }

    /**
     * Creates a ServiceInstance with initial values for each tag.
     * 
     * @param universe
     *            value for the UNIVERSE tag
     * @param serviceType
     *            value for the SERVICE_TYPE tag
     * @param networkProtocol
     *            value for the NETWORK_PROTOCOL tag
     * @param domain
     *            value for the DOMAIN tag
     * @param host
     *            value for the HOST tag
     * @param port
     *            value for the PORT tag
     * @param attributeList
     *            {@link java.util.ArrayList}{@literal <}{@link oracle.resourcediscovery.ServiceInstanceAttribute}
     *            {@literal >} list of attributes
     * @param universePart
     *            value for the UNIVERSE_PART tag
     */
    public ServiceInstance(ResourceDiscovery resourceDiscovery, String universe, String serviceType,
                    String networkProtocol, String domain, String host, int port,
                    ArrayList<ServiceInstanceAttribute> attributeList, String universePart)
                    throws ResourceDiscoveryException {
        this.resourceDiscovery = resourceDiscovery;

        // All values, including nulls and the port, go to the native constructor as given. The
        // negative-port check of setPortNumber is not applied here.
        nativeContext =
            this.resourceDiscovery.createNativeServiceInstance(universe, serviceType, networkProtocol, domain, host,
                port, attributeList, universePart);
    }

    /**
     * Creates a ServiceInstance from existing native contexts. A new ResourceDiscovery object wraps the given
     * resource discovery context.
     */
    public ServiceInstance(byte[] resourceDiscoveryContext, byte[] nativeContext) {
        // The given array reference itself is stored, and addressFormat is left null, so
        // toString() uses the default format.
        this.resourceDiscovery = new ResourceDiscovery(resourceDiscoveryContext);
        this.nativeContext = nativeContext;
    }

    /**
     * Contains a tag as a name/value pair.
     */
    public class ServiceInstanceTagValue {
        /**
         * Being a non-static inner class, each value holds a reference to its ServiceInstance.
         */
        String name, value;

        public ServiceInstanceTagValue(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // An unset tag prints as the text null, e.g. "DOMAIN null".
            return name + " " + value;
        }
    }

    /**
     * Returns an ArrayList of ServiceInstanceTagValue objects, one for each tag
     * 
     * @see oracle.resourcediscovery.ServiceInstance.ServiceInstanceTagValue
     */
    public ArrayList<ServiceInstanceTagValue> get() {
        // One entry per enum constant in declaration order, so the list always has 16 entries,
        // UNIVERSE first and LOCALHOST_ONLY last.
        ServiceInstanceTags[] tags = ServiceInstanceTags.values();
        ArrayList<ServiceInstanceTagValue> tagValueList = new ArrayList<>(tags.length);

        for (ServiceInstanceTags tag : tags) {
            String value;
            try {
                // Every tag, including integer and boolean ones, is read through the string path,
                // so numbers come back as text rather than int.
                value = getStringTag(tag);
            } catch (ServiceInstanceTagNotSetException e) {
                // A tag reported as not set becomes a null value instead of ending the loop.
                value = null;
            }
            tagValueList.add(new ServiceInstanceTagValue(tag.name(), value));
        }
        return tagValueList;
    }

    /**
     * Returns an array of the attributes of this instance.
     */
    public ServiceInstanceAttribute[] getAttributes() throws NoAttributesException {
        return NativeMethods.serviceInstanceGetAttributes(nativeContext);
    }

    /**
     * Adds or replaces the attribute name and value pair.
     * 
     * @param attribute
     *            {@link oracle.resourcediscovery.ServiceInstanceAttribute}
     */
    public void setAttribute(ServiceInstanceAttribute attribute) throws ResourceDiscoveryException {
        // The attribute's type selects which name/value pair is sent. The other pair is ignored,
        // so a STRING attribute's binary fields never reach the native side.
        switch (attribute.getType()) {
        case STRING:
            NativeMethods.serviceInstanceSetAttribute(nativeContext, attribute.getStringName(),
                            attribute.getStringValue());
            break;
        case BINARY:
            NativeMethods.serviceInstanceSetAttribute(nativeContext, attribute.getBinaryName(),
                            attribute.getBinaryValue());
            break;
        default:
            // Reached only if a type constant is added without a matching case here.
            throw new InternalErrorException(RdjMsgID.INVALID_TYPE, attribute.getType().toString());
        }
    }

    /**
     * Delete the attribute name and value pair.
     * 
     * @param attribute
     *            {@link oracle.resourcediscovery.ServiceInstanceAttribute}
     */
    public void deleteAttribute(ServiceInstanceAttribute attribute) throws ResourceDiscoveryException,
                    NoAttributesException {
        // Only the name is needed to delete; the value is not sent.
        switch (attribute.getType()) {
        case STRING:
            NativeMethods.serviceInstanceDeleteAttribute(nativeContext, attribute.getStringName());
            break;
        case BINARY:
            NativeMethods.serviceInstanceDeleteAttribute(nativeContext, attribute.getBinaryName());
            break;
        default:
            throw new InternalErrorException(RdjMsgID.INVALID_TYPE, attribute.getType().toString());
        }
    }

    /**
     * Sets the UNIVERSE tag.
     * 
     * @param universe
     *            universe value
     */
    public void setUniverse(String universe) {
        // A null universe surfaces as the unchecked InternalErrorException, not the checked
        // exception that the other string setters declare.
        try {
            setTag(ServiceInstanceTags.UNIVERSE, universe);
        } catch (ServiceInstanceTagNotSetException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Returns the value of the UNIVERSE tag
     */
    public String getUniverse() {
        // Declared without a checked exception, so any not-set failure surfaces as
        // InternalErrorException.
        try {
            return getStringTag(ServiceInstanceTags.UNIVERSE);
        } catch (ServiceInstanceTagNotSetException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Sets the DOMAIN tag
     * 
     * @param domain
     *            name
     */
    public void setDomain(String domain) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.DOMAIN, domain);
    }

    /**
     * Returns the value of the DOMAIN tag
     */
    public String getDomain() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.DOMAIN);
    }

    /**
     * Sets the NETWORK_PROTOCOL tag
     * 
     * @param protocolName
     *            name of protocol, typically UDP or TCP
     */
    public void setNetworkProtocol(String protocolName) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.NETWORK_PROTOCOL, protocolName);
    }

    /**
     * Returns the value of the NETWORK_PROTOCOL tag.
     */
    public String getNetworkProtocol() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.NETWORK_PROTOCOL);
    }

    /**
     * Sets the SERVICE_TYPE tag
     * 
     * @param serviceType
     *            type of the service
     */
    public void setServiceType(String serviceType) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.SERVICE_TYPE, serviceType);
    }

    /**
     * Returns the value of the SERVICE_TYPE tag.
     */
    public String getServiceType() {
        // Same handling as getUniverse: not-set failures become InternalErrorException.
        try {
            return getStringTag(ServiceInstanceTags.SERVICE_TYPE);
        } catch (ServiceInstanceTagNotSetException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Sets the UNIVERSE_PART tag.
     * 
     * @param universePart
     *            knows how to interpret the universe scope for application specific data
     */
    public void setUniversePart(String universePart) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.UNIVERSE_PART, universePart);
    }

    /**
     * Returns the value of the UNIVERSE_PART tag.
     */
    public String getUniversePart() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.UNIVERSE_PART);
    }

    /**
     * Sets the desired ServiceInstanceUniqueness value
     * 
     * @param uniqueness on address and port
     * @see ServiceInstanceUniqueness
     */
    public void setUniqueness(ServiceInstanceUniqueness uniqueness) throws ServiceInstanceTagNotSetException {
        // The field is assigned before the native tag is written, so it holds the new value even
        // if the write throws. A null argument leaves the field null and then fails on valueOf().
        this.uniqueness = uniqueness;
        // Stored as the decimal text of the enum code, e.g. UNIQUE becomes "2".
        setTag(ServiceInstanceTags.UNIQUENESS, uniqueness.valueOf());
    }

    /**
     * Returns the desired ServiceInstanceUniqueness value
     * 
     * Note this returns the value last set from Java (or null if none) and may be different than the value in the
     * underlying native ServiceInstance object.
     * 
     * @see ServiceInstanceUniqueness
     */
    public ServiceInstanceUniqueness getUniqueness() {
        return uniqueness;
    }

    /**
     * Sets the NONSERVICE tag. Values are <code>true</code>: the service instance is a non-service object that occupies
     * space in the universe; it is just a place holder to reserve space.
     * 
     * @param isPlaceholder
     *            boolean indicates that this instance is just a place holder
     */
    public void setNonservice(boolean isPlaceholder) throws ResourceDiscoveryException {
        setTag(ServiceInstanceTags.NONSERVICE, isPlaceholder);
    }

    /**
     * Returns the value of the NONSERVICE tag.
     */
    public boolean getNonservice() throws ServiceInstanceTagNotSetException {
        return getBooleanTag(ServiceInstanceTags.NONSERVICE);
    }

    /**
     * Sets the TTL tag
     * 
     * @param ttl
     *            (Time-To-Live) Duration in seconds that this instance may be cached before discarding because
     *            information is stale.
     */
    public void setTTL(int ttl) throws ResourceDiscoveryException {
        setTag(ServiceInstanceTags.TTL, ttl);
    }

    /**
     * Returns the value of the TTL tag .
     */
    public int getTTL() throws ServiceInstanceTagNotSetException {
        return getIntegerTag(ServiceInstanceTags.TTL);
    }

    /**
     * Sets the PRIORITY tag
     * 
     * @param priority
     *            integer
     */
    public void setPriority(int priority) throws ResourceDiscoveryException {
        setTag(ServiceInstanceTags.PRIORITY, priority);
    }

    /**
     * Returns the value of the PRIORITY tag
     */
    public int getPriority() throws ServiceInstanceTagNotSetException {
        return getIntegerTag(ServiceInstanceTags.PRIORITY);
    }

    /**
     * Sets the WEIGHT tag.
     * 
     * @param weight
     *            integer
     */
    public void setWeight(int weight) {
        setTag(ServiceInstanceTags.WEIGHT, weight);
    }

    /**
     * Returns the value of the WEIGHT tag.
     */
    public int getWeight() throws ServiceInstanceTagNotSetException {
        return getIntegerTag(ServiceInstanceTags.WEIGHT);
    }

    /**
     * Sets the HOST tag.
     * 
     * @param host
     *            IP address in IPv4 or IPv6 format
     */
    public void setHost(String host) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.HOST, host);
    }

    /**
     * Returns the value of the HOST tag.
     */
    public String getHost() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.HOST);
    }

    /**
     * Sets the PORT tag.
     * 
     * @param portNumber
     *            IP port number
     */
    public void setPortNumber(int portNumber) throws ResourceDiscoveryException {
        // Only negatives are rejected here; no upper limit is checked before the value reaches the
        // native side.
        if (portNumber < 0) {
            throw new ResourceDiscoveryException(RdjMsgID.INVALID_PORT_NUMBER, Integer.valueOf(portNumber));
        }
        setTag(ServiceInstanceTags.PORT, portNumber);
    }

    /**
     * Returns the value of the PORT tag.
     */
    public int getPortNumber() throws ServiceInstanceTagNotSetException {
        return getIntegerTag(ServiceInstanceTags.PORT);
    }

    /**
     * Sets the TEXT_ENCODING_VERSION tag.
     * 
     * @param textEncodingVersion
     *            the parameter must be set; it should include the ASCII name of the text encoding and a version number,
     *            as follows: UTF-8, v1
     */
    public void setTextEncodingVersion(String textEncodingVersion) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.TEXT_ENCODING_VERSION, textEncodingVersion);
    }

    /**
     * Returns the value of the TEXT_ENCODING_VERSION tag.
     */
    public String getTextEncodingVersion() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.TEXT_ENCODING_VERSION);
    }

    /**
     * Sets the PROTOCOL_VERSION tag.
     * 
     * @param protocolVersion
     *            include a version number, as follows: v1
     */
    public void setProtocolVersion(String protocolVersion) throws ServiceInstanceTagNotSetException {
        setTag(ServiceInstanceTags.PROTOCOL_VERSION, protocolVersion);
    }

    /**
     * Returns the value of the PROTOCOL_VERSION tag.
     */
    public String getProtocolVersion() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.PROTOCOL_VERSION);
    }

    /**
     * Gets the value of the ORIGINAL_URL tag.
     * 
     * @see oracle.resourcediscovery.ServiceInstanceTags#ORIGINAL_URL
     */
    public String getOriginalURL() throws ServiceInstanceTagNotSetException {
        return getStringTag(ServiceInstanceTags.ORIGINAL_URL);
    }

    /**
     * Sets whether or not to use only the localhost when looking for the subnets on which to search for this instance.
     * 
     * @param localhostOnly
     *            If true, use the localhost only. If false, do normal processing.
     */
    public void setLocalHostOnly(boolean localhostOnly) {
        setTag(ServiceInstanceTags.LOCALHOST_ONLY, localhostOnly);
    }

    /**
     * Returns true if we should use only the localhost when looking for the subnets on which to search for this
     * instance.
     */
    public boolean getLocalHostOnly() throws ServiceInstanceTagNotSetException {
        return getBooleanTag(ServiceInstanceTags.LOCALHOST_ONLY);
    }

    /**
     * Sets a boolean tag as "TRUE" or "FALSE".
     */
    private void setTag(ServiceInstanceTags whichTag, boolean value) {
        setTagInternal(whichTag, (value) ? "TRUE" : "FALSE");
    }

    /**
     * Sets an integer tag as its decimal string.
     */
    private void setTag(ServiceInstanceTags whichTag, int value) {
        // Example: 8080 becomes "8080" and -1 becomes "-1".
        setTagInternal(whichTag, Integer.toString(value));
    }

    /**
     * Sets a string tag; a null value is rejected with ServiceInstanceTagNotSetException.
     */
    private void setTag(ServiceInstanceTags whichTag, String value) throws ServiceInstanceTagNotSetException {
        if (value == null) {
            throw new ServiceInstanceTagNotSetException();
        }
        setTagInternal(whichTag, value);
    }

    /**
     * Sets the tag in the native instance; native errors are rethrown as InternalErrorException.
     */
    public void setTagInternal(ServiceInstanceTags whichTag, String value) {
        // Public, so callers can write any tag, including ORIGINAL_URL which has no dedicated
        // setter, with no null check on the value.
        try {
            // The native side identifies tags by integer code, e.g. PORT is 11.
            int tagNumber = whichTag.valueOf();
            NativeMethods.serviceInstanceSetTag(nativeContext, tagNumber, value);
        } catch (ResourceDiscoveryException fatal) {
            throw new InternalErrorException(fatal);
        }
    }

    /**
     * String results go through cloneNativeString. The integer and boolean readers instead parse
     * the raw native string and then free it.
     */
    private String getStringTag(ServiceInstanceTags whichTag) throws ServiceInstanceTagNotSetException {
        return getTag(whichTag, true);
    }

    private int getIntegerTag(ServiceInstanceTags whichTag) throws ServiceInstanceTagNotSetException {
        String tagValue = getTag(whichTag, false);
        // The value is parsed first because the native string is released right after. Non-decimal
        // text throws NumberFormatException from here.
        int value = Integer.parseInt(tagValue);
        resourceDiscovery.freeNativeString(tagValue);
        return value;
    }

    private boolean getBooleanTag(ServiceInstanceTags whichTag) throws ServiceInstanceTagNotSetException {
        String tagValue = getTag(whichTag, false);
        // Boolean.parseBoolean ignores case and returns false for anything but "true", including
        // null, so "TRUE" written by setTag reads back as true.
        boolean value = Boolean.parseBoolean(tagValue);
        resourceDiscovery.freeNativeString(tagValue);
        return value;
    }

    /**
     * With clone true the caller gets a cloned string. With clone false it gets the raw native
     * string, which the callers above pass to freeNativeString.
     */
    private String getTag(ServiceInstanceTags whichTag, boolean clone) throws ServiceInstanceTagNotSetException {
        try {
            int tagNumber = whichTag.valueOf();
            String tagValue = NativeMethods.serviceInstanceGetTag(nativeContext, tagNumber);

            if (clone) {
                tagValue = resourceDiscovery.cloneNativeString(tagValue);
            }
            return tagValue;
        } catch (ResourceDiscoveryException fatal) {
            throw new InternalErrorException(fatal);
        }
    }

    /**
     * Returns the ResourceDiscovery object associated with this object.
     */
    protected ResourceDiscovery getResourceDiscovery() {
        return resourceDiscovery;
    }

    /**
     * Returns the live native handle, which is null after terminate().
     */
    protected byte[] getNativeContext() {
        return nativeContext;
    }

    /**
     * Displays the details of this ServiceInstance. Debug purposes only.
     */
    public void show() {
        NativeMethods.serviceInstanceShow(nativeContext);
    }

    /**
     * Return an encoded string representing this instance in the format it was created with.
     * 
     * @return A String in this instance's format.
     * 
     * @see oracle.resourcediscovery.ServiceAddressFormats
     */
    @Override
    public String toString() {
        // addressFormat is null for instances not built from a string; toString(format) then uses
        // the default.
        return toString(addressFormat);
    }

    /**
     * Returns a string representing this instance.
     * 
     * @param format
     *            format in which to encode this instance; the default format is used if null
     * @return A String in the specified format.
     * @see oracle.resourcediscovery.ServiceAddressFormats
     */
    public String toString(ServiceAddressFormats format) {
        if (format == null) {
            format = ServiceAddressFormats.getDefault();
        }
        // The native result is returned through cloneNativeString rather than directly, matching
        // getStringTag.
        String value = NativeMethods.serviceInstanceToString(nativeContext, format.valueOf());
        return resourceDiscovery.cloneNativeString(value);
    }

    /*
     * Releases resources allocated by this instance.
     */
    private void terminate() throws ResourceDiscoveryException {
        // Nulling the context afterwards makes a second terminate skip the native release.
        if (nativeContext != null) {
            NativeMethods.serviceInstanceTerminate(nativeContext);
        }
        nativeContext = null;
    }

    /**
     * Releases JNI resources associated with this instance.
     * 
     * <pre>
     * ServiceInstance Service = ServiceInstance.terminate(Service);
     * </pre>
     */
    public static ServiceInstance terminate(ServiceInstance instance) {
        try {
            // A null instance is accepted and returns null without any native call.
            if (instance == null) {
                return null;
            }

            // Afterwards the native context is null, and other methods would hand that null to the
            // native layer.
            instance.terminate();
        } catch (ResourceDiscoveryException fatal) {
            throw new InternalErrorException(fatal);
        }
        // Always returns null, so callers can clear their reference in one statement, as in the
        // example above.
        return null;
    }

} // end of class ServiceInstance
