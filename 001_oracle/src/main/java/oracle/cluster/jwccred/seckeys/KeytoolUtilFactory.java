package oracle.cluster.jwccred.seckeys;

import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.seckeys.impl.CRSKeytoolUtil;

/**
 * Gives the key tool of the clusterware's TLS stores.
 */
public class KeytoolUtilFactory
{
  private static CRSKeytoolUtil s_crsKeytoolUtil;

  private KeytoolUtilFactory()
  {
  }

  /** the key tool of the stores TLSConfiguration names; the stores are made when missing */
  public static synchronized CRSKeytoolUtil getCRSKeytoolUtilInstance() throws StoreException
  {
    if (s_crsKeytoolUtil == null)
    {
      s_crsKeytoolUtil = new CRSKeytoolUtil();
    }
    s_crsKeytoolUtil.ensureStores();
    return s_crsKeytoolUtil;
  }
}
