package oracle.cluster.gridhome.credentials;

import oracle.cluster.impl.gridhome.credentials.CredentialsFactoryImpl;

/**
 * The credentials of the provisioning clients that a client cluster keeps (the public face of
 * CredentialsFactoryImpl).
 */
public class CredentialsFactory
{
  private static CredentialsFactory s_instance;
  private static CredentialsFactoryImpl s_impl;

  private CredentialsFactory()
  {
    s_impl = CredentialsFactoryImpl.getInstance();
  }

  public static synchronized CredentialsFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new CredentialsFactory();
    }
    return s_instance;
  }

  /**
   * Keeps the client data (a wrap file the server exported for the cluster) under the cluster's
   * name.
   */
  public void importClientData(String clusterName, String clientData) throws CredentialsException
  {
    s_impl.importClientData(clusterName, clientData);
  }

  /** removes the client data kept under the cluster's name */
  public void deleteClientCredentials(String clusterName) throws CredentialsException
  {
    s_impl.deleteClientCredentials(clusterName);
  }
}
