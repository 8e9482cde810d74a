package oracle.cluster.jwccred.seckeys;

import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.seckeys.impl.CRSKeytoolUtil;
import oracle.cluster.jwccred.tls.TLSConfiguration;

/**
 * Gives the certificate manager of the clusterware's stores.
 */
public class CertificateManagerFactory
{
  private CertificateManagerFactory()
  {
  }

  /**
   * The manager of the CRS user's trust store (or of the trust store at storePath); a user
   * certificate name names the certificate the entries are kept with (entries go under "NAME_ID"
   * then).
   */
  public static CertificateManager getCRSCertificateManager(String usercertName, String storePath)
    throws StoreException
  {
    final CRSKeytoolUtil util = KeytoolUtilFactory.getCRSKeytoolUtilInstance();
    final String trustStore = (storePath != null) ? storePath : TLSConfiguration.getInstance().getTrustStorePath();
    return (certificate, id) -> util.addTrustEntry(certificate, usercertName == null ? id : usercertName + "_" + id,
                                                   trustStore);
  }
}
