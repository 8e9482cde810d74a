package oracle.sysman.pp.dn.ui.databeans;

import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;

/**
 * Preferred credentials that the repository keeps for a target (a home's host user, or a
 * database user such as sys or dbsnmp).
 */
public class CredentialsDataBean extends ProvCommonCredentialsDataBean
{
  public CredentialsDataBean(String username, String password)
  {
    setUsername(username);
    setPassword(password);
  }

  /** Whether both the user name and the password are given. */
  public boolean isCredentialsValid()
  {
    return getUsername() != null && getUsername().length() > 0 && getPassword() != null && getPassword().length() > 0;
  }
}
