package oracle.cluster.impl.crs.cops;

/**
 * The configuration policy set that the native layer registers with the clusterware.
 */
public class PolicySetter
{
}
