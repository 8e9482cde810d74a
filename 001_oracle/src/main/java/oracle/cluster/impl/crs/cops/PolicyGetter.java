package oracle.cluster.impl.crs.cops;

/**
 * Receives the configuration policy set that the native layer reads from the clusterware.
 */
public class PolicyGetter
{
}
