package oracle.resourcediscovery;

/**
 * A tag of a service instance has no value (or is given none).
 */
public class ServiceInstanceTagNotSetException extends ResourceDiscoveryException
{
    public static final long serialVersionUID = 1L;

    public ServiceInstanceTagNotSetException ()
    {
        super ("The tag of the service instance is not set");
    }
}
