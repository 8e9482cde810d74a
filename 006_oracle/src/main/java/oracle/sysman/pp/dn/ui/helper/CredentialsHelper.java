package oracle.sysman.pp.dn.ui.helper;

import java.util.Map;

import oracle.sysman.pp.dn.ui.databeans.CredentialsDataBean;

/**
 * Reads the preferred credentials that the delete-node pages keep: a map of each target's
 * credentials (a map of CredentialsDataBean by the host they are for, or by the database user,
 * e.g. "sys", "dbsnmp") by target name.
 */
public class CredentialsHelper
{
  private static final CredentialsHelper INSTANCE = new CredentialsHelper();

  private CredentialsHelper()
  {
  }

  public static CredentialsHelper getInstance()
  {
    return INSTANCE;
  }

  /** The target's credentials for the host or user; null when none are kept. */
  public CredentialsDataBean getCredentials(Map credsMap, String targetName, String hostOrUser)
  {
    if (credsMap == null || targetName == null)
      return null;
    Map creds = (Map)credsMap.get(targetName);
    return creds == null ? null : (CredentialsDataBean)creds.get(hostOrUser);
  }
}
