package oracle.resourcediscovery;

/**
 * A tag of a service instance with its value.
 */
public class ServiceInstanceTag
{
    final ServiceInstanceTags tag;
    final String value;

    public ServiceInstanceTag (ServiceInstanceTags tag, String value)
    {
        this.tag = tag;
        this.value = value;
    }
}
