package oracle.assistants.common.lib.db;

import java.util.Arrays;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;

/**
 * A pluggable database of a database: its open mode, on this instance (v$pdbs) or on each
 * instance of the cluster database (gv$pdbs), read in the PDB's own container.
 */
public class PDBInfo
{
  private final DBInfo m_dbInfo;
  private final String m_pdbName;

  public PDBInfo(DBInfo dbInfo, String pdbName)
  {
    m_dbInfo = dbInfo;
    m_pdbName = pdbName;
  }

  public String getPdbName()
  {
    return m_pdbName;
  }

  /**
   * @return the open mode on this instance (MOUNTED, READ WRITE, READ ONLY, MIGRATE)
   * @throws AssistantException when it cannot be read (no such PDB: its container cannot be set)
   */
  public String getOpenMode() throws AssistantException
  {
    return m_dbInfo.executeQuery("select open_mode from v$pdbs", m_pdbName, true)[0];
  }

  /**
   * @return the open mode on each instance of the cluster database
   * @throws AssistantException when it cannot be read
   */
  public List<String> getOpenModeFromRAC() throws AssistantException
  {
    return Arrays.asList(m_dbInfo.executeQuery("select open_mode from gv$pdbs", m_pdbName, true));
  }
}
