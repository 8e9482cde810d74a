package oracle.wlm.dbwlm.srvm;

/**
 * Makes the clusterware adapter of the cluster's version.
 */
public interface SRVMAdapterFactory
{
  SRVMAdapter getSRVMAdapter() throws InfrastructureException;
}
