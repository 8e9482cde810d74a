package oracle.assistants.common.lib.asm;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.lib.db.RemoteDBInfo;
import oracle.net.ca.cx.backend.Listener;
import oracle.net.ca.cx.exception.InvalidDataException;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * The ASM instance of this host as the assistants' library sees it: the first ASM SID of the
 * oratab and its home, reached through the home's listener (LISTENER).
 */
public class ASMInfo
{
  private static Logger logger = Logger.getLogger(ASMInfo.class.getName());

  private static final String ASMSNMP_USER = "ASMSNMP";
  private static final String LISTENER_NAME = "LISTENER";

  private static ASMInfo instance;

  private final String sid;
  private final String oracleHome;

  protected ASMInfo(String sid, String oracleHome)
  {
    this.sid = sid;
    this.oracleHome = oracleHome;
  }

  /**
   * @return the ASM instance of this host (without SID and home when the oratab lists none)
   */
  public static synchronized ASMInfo getInstance()
  {
    if (instance == null)
    {
      String[] sids = OsUtilsBase.getOsUtils().enumerateASMSIDs();
      String asmSid = (sids.length > 0) ? sids[0] : null;
      instance = new ASMInfo(asmSid, (asmSid == null) ? null : OsUtilsBase.getOsUtils().getOracleHome(asmSid));
    }
    return instance;
  }

  /**
   * @return the connect description of the ASM instance's service through the best address of
   *         its home's listener, or null when there is no ASM instance or the listener has no
   *         address
   */
  public String getASMConnectionString()
  {
    if (sid == null || oracleHome == null)
    {
      return null;
    }
    try
    {
      String address = new Listener(LISTENER_NAME, oracleHome).getEndpoints().getBestAddress();
      return "(DESCRIPTION=" + address + "(CONNECT_DATA=(SERVICE_NAME=+ASM)))";
    }
    catch (InvalidDataException e)
    {
      logger.log(Level.INFO, "No address of the listener of " + oracleHome + ": " + e.getMessage());
      return null;
    }
  }

  /**
   * @return whether the ASM monitoring user (ASMSNMP) logs in to the instance of the connect
   *         string with the password, as SYSDBA
   */
  public boolean checkASMConnectionViaConnString(String connectionString, String password) throws IOException
  {
    return new RemoteDBInfo(oracleHome, connectionString, ASMSNMP_USER, password)
      .checkConnection(ASMSNMP_USER, password, "sysdba");
  }
}
