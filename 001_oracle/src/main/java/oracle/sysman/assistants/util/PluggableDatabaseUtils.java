package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * What the steps ask of the pluggable databases of the session's container database, through
 * the session's SQL engine.
 */
public class PluggableDatabaseUtils
{
  private final StepContext m_context;

  public PluggableDatabaseUtils(StepContext context)
  {
    m_context = context;
  }

  /**
   * @return the GUID of the pluggable database (its name in any case), as v$pdbs gives it, or
   *         null when the container has no such PDB
   */
  public String getPDBGUID(String pdbName) throws InterruptedException, IOException, SQLFatalErrorException
  {
    String[][] rows = m_context.getStepSQLInterface().getResultFromQuery("select name, guid from v$pdbs", 2);
    if (rows != null)
    {
      for (String[] row : rows)
      {
        if (row != null && row.length > 1 && row[0] != null && row[0].trim().equalsIgnoreCase(pdbName))
        {
          return row[1].trim();
        }
      }
    }
    return null;
  }

  /**
   * @return the default folder of the PDB's wallet: ORACLE_BASE/admin/&lt;db unique
   *         name&gt;/&lt;PDB GUID&gt;/wallet
   * @throws IllegalStateException when the PDB's GUID cannot be read
   */
  public String getPDBWalletFolder(String pdbName)
  {
    String guid;
    try
    {
      guid = getPDBGUID(pdbName);
    }
    catch (InterruptedException | IOException | SQLFatalErrorException e)
    {
      Trace.out(e);
      throw new IllegalStateException("cannot read the GUID of " + pdbName + ": " + e.getMessage(), e);
    }
    if (guid == null)
    {
      throw new IllegalStateException("no pluggable database " + pdbName);
    }
    CommonAttributes attributes = m_context.getCommonAttributes();
    return attributes.getOracleBase() + File.separator + "admin" + File.separator + attributes.getDBUniqueName()
           + File.separator + guid + File.separator + "wallet";
  }
}
