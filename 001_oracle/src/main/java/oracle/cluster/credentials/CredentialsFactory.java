package oracle.cluster.credentials;

import java.util.Map;

import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;

/**
 * The cluster's credential domains and the wrap files that carry credentials and settings from
 * one cluster to another (the public face of CredentialsFactoryImpl).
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

  public CredDomain createDomain(String name, String path, boolean isOCR) throws CredentialsException
  {
    return s_impl.createDomain(name, path, isOCR);
  }

  public CredDomain getDomainByPath(String path, boolean isOCR) throws NotExistsException, CredentialsException
  {
    return s_impl.getDomainByPath(path, isOCR);
  }

  public ONSProperties getONSProperties(String wrapFile) throws NotExistsException, CredentialsException
  {
    return s_impl.getONSProperties(wrapFile);
  }

  public SCANProperties getSCANProperties(String wrapFile) throws NotExistsException, CredentialsException
  {
    return s_impl.getSCANProperties(wrapFile);
  }

  public void setPropertiesOnWrapFile(String wrapFile, String section, Map<String, String> props)
    throws CredentialsException
  {
    s_impl.setPropertiesOnWrapFile(wrapFile, section, props);
  }

  /**
   * The value of a key in a section of a wrap file (such as the client data of a provisioning
   * client), null when the section lacks the key.
   */
  public String getCredentialProperty(String wrapFile, String section, String key) throws CredentialsException
  {
    try
    {
      return CredentialsFactoryImpl.readWrapSection(wrapFile, section).get(key);
    }
    catch (NotExistsException nee)
    {
      throw new CredentialsException(nee);
    }
  }
}
