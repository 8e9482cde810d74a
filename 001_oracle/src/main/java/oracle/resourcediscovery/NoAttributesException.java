package oracle.resourcediscovery;

/**
 * A service instance has no attributes (or not the one asked for).
 */
public class NoAttributesException extends ResourceDiscoveryException
{
    public static final long serialVersionUID = 1L;

    public NoAttributesException ()
    {
        super ("The service instance has no attributes");
    }
}
