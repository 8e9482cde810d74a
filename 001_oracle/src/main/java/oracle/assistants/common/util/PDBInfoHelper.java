package oracle.assistants.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.lib.db.DBInfo;

/**
 * The pluggable databases of a database as settings beans.
 */
public class PDBInfoHelper
{
  private static PDBInfoHelper s_instance;

  private PDBInfoHelper()
  {
  }

  public static synchronized PDBInfoHelper getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new PDBInfoHelper();
    }
    return s_instance;
  }

  /**
   * @return the database's pluggable databases (v$pdbs, the seed left out), by name
   * @throws AssistantException when they cannot be read
   */
  public List<PDBSettings> getExistingPDBSettings(DBInfo dbInfo) throws AssistantException
  {
    List<PDBSettings> pdbs = new ArrayList<PDBSettings>();
    for (String name : dbInfo.executeQuery("select name from v$pdbs where name <> 'PDB$SEED' order by con_id"))
    {
      PDBSettings pdb = new PDBSettings();
      pdb.setPdbName(name);
      pdbs.add(pdb);
    }
    return pdbs;
  }
}
