package oracle.cluster.mgmtcommon;

import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The administrative credentials of the management repository's database: the SYS user with its
 * password as the clusterware's wallet MGMTDB keeps it (where the credentials of the repository's
 * users are stored, MgmtWallet), connected AS SYSDBA.
 */
public class MgmtCommonCred
{
  private static final String WALLET_TYPE = "MGMTDB";
  private static final String WALLET_NAME = "";
  private static final String DBA_ROLE = "SYSDBA";

  private static MgmtCommonCred s_instance;

  private final String m_sysUser = MgmtUser.SYS_USER.getDatabaseUsername();

  private MgmtCommonCred()
  {
  }

  public static synchronized MgmtCommonCred getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new MgmtCommonCred();
    }
    return s_instance;
  }

  public String getSysUser()
  {
    return m_sysUser;
  }

  /**
   * @return the password of SYS in the wallet MGMTDB, empty when the wallet holds none (the
   *         operating system's authentication of the DBA group then logs in)
   */
  public char[] getSysPassword()
  {
    try
    {
      CLSW wallet = CLSW.getInstance();
      wallet.initializeCLSW();
      try
      {
        String secret = wallet.getSecret(WALLET_TYPE, WALLET_NAME, m_sysUser);
        return (secret == null) ? new char[0] : secret.toCharArray();
      }
      finally
      {
        wallet.terminateCLSW();
      }
    }
    catch (CLSWException e)
    {
      Trace.out(15, "No password of " + m_sysUser + " in the wallet " + WALLET_TYPE + ": " + e.getMessage());
      return new char[0];
    }
  }

  public static String getDBARole()
  {
    return DBA_ROLE;
  }
}
