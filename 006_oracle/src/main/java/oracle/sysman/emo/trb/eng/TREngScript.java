package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.trb.adap.TRDBAccess;

/**
 * A reorganization script of the engine: its id, the database session whose script table holds
 * its lines, who runs it and where, and what its generated command-line client script must provide.
 */
public class TREngScript
{
  public TREngScript (int scriptId, TRDBAccess targetDBAccess, String user,
                      String encryptedPasswd, String role, String connectionDescriptor,
                      String oracleHome, boolean unix, boolean tableWithLong,
                      boolean useRenameTablespace)
  {
    m_scriptId = scriptId;
    m_targetDBAccess = targetDBAccess;
    m_user = user;
    m_encryptedPasswd = encryptedPasswd;
    m_role = role;
    m_connectionDescriptor = connectionDescriptor;
    m_oracleHome = oracleHome;
    m_unix = unix;
    m_tableWithLong = tableWithLong;
    m_useRenameTablespace = useRenameTablespace;
  }

  public int getScriptId ()
  {
    return m_scriptId;
  }

  public TRDBAccess getTargetDBAccess ()
  {
    return m_targetDBAccess;
  }

  public String getUser ()
  {
    return m_user;
  }

  public String getEncryptedPasswd ()
  {
    return m_encryptedPasswd;
  }

  public String getRole ()
  {
    return m_role;
  }

  public String getConnectionDescriptor ()
  {
    return m_connectionDescriptor;
  }

  public String getOracleHome ()
  {
    return m_oracleHome;
  }

  /**
   * The folder of the home's libraries, ending with a separator so a library's file name can be
   * appended: lib on Unix, bin on Windows.
   */
  public String getOracleLibPath (String oracleHome)
  {
    if (m_unix)
    {
      return oracleHome + "/lib/";
    }
    return oracleHome + "\\bin\\";
  }

  public boolean isUnix ()
  {
    return m_unix;
  }

  /** Whether a table of the script has a LONG column (its data is copied by the LONG helpers). */
  public boolean getTableWithLong ()
  {
    return m_tableWithLong;
  }

  /** Whether the script renames tablespaces (old ones are dropped by mgmt$reorg_dropTbsp). */
  public boolean getUseRenameTablespace ()
  {
    return m_useRenameTablespace;
  }

  private int m_scriptId;
  private TRDBAccess m_targetDBAccess;
  private String m_user;
  private String m_encryptedPasswd;
  private String m_role;
  private String m_connectionDescriptor;
  private String m_oracleHome;
  private boolean m_unix;
  private boolean m_tableWithLong;
  private boolean m_useRenameTablespace;
}
