package oracle.cluster.jwccred.seckeys;

import oracle.cluster.jwccred.common.StoreException;

/**
 * The certificates a clusterware user's store trusts.
 */
public interface CertificateManager
{
  /** trusts the certificate (base64 or PEM) under the given ID */
  public void addTrustEntry(String certificate, String id) throws StoreException;
}
