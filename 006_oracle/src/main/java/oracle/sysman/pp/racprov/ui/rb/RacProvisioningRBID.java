package oracle.sysman.pp.racprov.ui.rb;

/**
 * Keys of RacProvisioningRB and its locale variants that the code names by constant. Each value
 * is the key's own name, as the bundles' other keys are.
 */
public final class RacProvisioningRBID
{
  private RacProvisioningRBID()
  {
  }

  public static final String CLUSTER_IDENTIFICATION_SEARCH_TEXT = "CLUSTER_IDENTIFICATION_SEARCH_TEXT";
  public static final String CLUSTER_IDENTIFICATION_SEARCH_GO = "CLUSTER_IDENTIFICATION_SEARCH_GO";
}
