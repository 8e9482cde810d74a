package oracle.cluster.credentials;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.AlreadyExistsException;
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

  /**
   * Makes a domain of the cluster's store; its parent domains must exist.
   */
  public CredDomain createDomain(String path) throws CredentialsException, AlreadyExistsException
  {
    return s_impl.createDomain(path);
  }

  /** a domain of the cluster's store */
  public CredDomain getDomainByPath(String path) throws NotExistsException, CredentialsException
  {
    return s_impl.getDomainByPath(path, true);
  }

  /** a domain below the given one, its path relative to it */
  public CredDomain getDomainByPath(String path, CredDomain parent) throws NotExistsException, CredentialsException
  {
    return s_impl.getDomainByPath(parent.getPath() + "/" + path, parent.isOCR());
  }

  /**
   * A new random password of 16 letters and digits.
   */
  public static char[] generateRandomPassword() throws CredentialsException
  {
    String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    SecureRandom random;
    try
    {
      random = SecureRandom.getInstance("SHA1PRNG");
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new CredentialsException(e);
    }
    char[] pwd = new char[16];
    for (int i = 0; i < pwd.length; i++)
    {
      pwd[i] = chars.charAt(random.nextInt(chars.length()));
    }
    return pwd;
  }

  /** the owner's access control entry, e.g. "owner:grid:r--" */
  public static String formatOwnerACLString(String owner, CredentialsACLPerm... perms)
  {
    return "owner:" + owner + ":" + permString(perms);
  }

  /** the primary group's access control entry, e.g. "pgrp:oinstall:r--" */
  public static String formatGroupACLString(String group, CredentialsACLPerm... perms)
  {
    return "pgrp:" + group + ":" + permString(perms);
  }

  /** the access control entry of all others, e.g. "other::r--" */
  public static String formatOtherACLString(CredentialsACLPerm... perms)
  {
    return "other::" + permString(perms);
  }

  private static String permString(CredentialsACLPerm... perms)
  {
    char[] rwx = "---".toCharArray();
    for (CredentialsACLPerm perm : perms)
    {
      rwx[perm.getPosition()] = perm.getLetter();
    }
    return new String(rwx);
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
